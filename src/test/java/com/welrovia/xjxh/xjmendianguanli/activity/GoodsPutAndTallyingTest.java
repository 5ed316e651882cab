package com.welrovia.xjxh.xjmendianguanli.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 5: goods placement (商品摆放) and goods tallying (商品理货), from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class GoodsPutAndTallyingTest {

    private static final String PUT = "/eshop/rest/api/mobile/location/goods_location_put";

    private StoreServer server;
    private MainActivity main;

    @After
    public void tearDown() {
        stopServer(server);
    }

    @Test
    public void aBarCodePlacedFromOneShelfOntoAnotherIsSentAndTheListShowsIt() {
        GoodsPutSecondActivity put = openPlacementWithGoods("issue5");
        type(put, R.id.ed_lying_number, "3");
        click(put, R.id.btn_ying);
        awaitToast("摆放成功");

        Map<String, String> sent = lastRequest(PUT).fields;
        assertEquals("G1", sent.get("spxxid"));
        assertEquals("SH1", sent.get("fromShelf"));
        assertEquals("W1", sent.get("fromWarehouse"));
        assertEquals("SH2", sent.get("targetShelf"));
        assertEquals("3", sent.get("putcount"));
        ListView placed = put.findViewById(R.id.lv_inventory_bfwz);
        idleUntil("the placements reloaded", () -> server.requests().stream()
                .filter(r -> r.path.endsWith("inventory/fetch_goods_inv")).count() == 2);
        View row = placed.getAdapter().getView(0, null, placed);
        assertEquals("B02", ((TextView) row.findViewById(R.id.tv_2)).getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_3)).getText().toString());
    }

    @Test
    public void anEmptyShelfCodeIsRefusedWithoutARequest() {
        GoodsPutActivity entry = openFromMenu("issue5", 0, GoodsPutActivity.class);
        int before = server.requests().size();
        click(entry, R.id.btn_query);
        awaitToast("请输入货架编号");
        assertEquals(before, server.requests().size());
    }

    @Test
    public void aPlacementTheServerRefusesShowsItsMessageAndKeepsTheCount() {
        GoodsPutSecondActivity put = openPlacementWithGoods("issue5", "issue5/refused");
        type(put, R.id.ed_lying_number, "2");
        click(put, R.id.btn_ying);
        awaitToast("目标货架已停用");
        assertEquals("2", lastRequest(PUT).fields.get("putcount"));
        assertEquals("2", ((TextView) put.findViewById(R.id.ed_lying_number)).getText().toString());
        assertTrue(put.findViewById(R.id.ed_lying_number).hasFocus());
    }

    @Test
    public void tallyingAWarehousesGoodsConfirmsACountedNumber() {
        GoodsTallYingActivity warehouses = openFromMenu("issue5", 1, GoodsTallYingActivity.class);
        idleUntil("the warehouses", () -> server.requests().stream().anyMatch(r -> r.path.endsWith("zhengli/getallwarehous")));
        click(warehouses, R.id.btn_query);
        idleUntil("the warehouse list", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf((ListView) dialog.findViewById(R.id.lv)).performItemClick(0);
        GoodsTallYingMessageActivity tally = next(warehouses, GoodsTallYingMessageActivity.class);

        type(tally, R.id.et_bar_code, "9787000000001");
        click(tally, R.id.btn_search);
        TextView stock = tally.findViewById(R.id.tv_kying_number);
        idleUntil("the goods", () -> stock.getText().toString().equals("库存数量: 10"));
        assertEquals("山海经", ((TextView) tally.findViewById(R.id.tv_title)).getText().toString());

        type(tally, R.id.ed_lying_number, "4");
        click(tally, R.id.btn_ying);
        awaitToast("录入成功");
        Map<String, String> sent = lastRequest("/eshop/rest/api/zhengli/confirmin").fields;
        assertEquals("G1", sent.get("spxxid"));
        assertEquals("W1", sent.get("warehouse"));
        assertEquals("4", sent.get("count"));
    }

    @Test
    public void theShelvingScreenWhichNothingOpensSendsAShelving() {
        openFromMenu(new String[]{"issue5"}, 0);
        GoodsShangJiaSecondActivity shelving = Robolectric.buildActivity(GoodsShangJiaSecondActivity.class).setup().get();
        type(shelving, R.id.et_bar_code, "9787000000001");
        click(shelving, R.id.btn_search);
        AutoCompleteTextView targets = shelving.findViewById(R.id.act_target_put);
        idleUntil("the shelves", () -> targets.getAdapter() != null);
        assertEquals("EQ1", lastRequest("/eshop/rest/api/mobile/location/dept/shelf_list").fields.get("eqcode"));
        pick(targets, 1);
        click(shelving, R.id.btn_ying);
        awaitToast("摆放成功");

        Map<String, String> sent = lastRequest(PUT).fields;
        assertEquals("G1", sent.get("spxxid"));
        assertEquals("SH2", sent.get("targetShelf"));
        assertEquals("1", sent.get("putcount"));
    }

    /** Logged in, the menu from the server, and the row at `position` tapped. */
    private <T extends android.app.Activity> T openFromMenu(String data, int position, Class<T> screen) {
        openFromMenu(new String[]{data}, position);
        return next(main, screen);
    }

    private void openFromMenu(String[] data, int position) {
        server = startServer(data);
        pointAppAt(server, "EQ1");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", "token-1");
        SharedPreferencesUtil.putString(MyApplication.instance, "login_username", "clerk");
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", 30);
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", DateUtil.getCurrentDateTotal());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        idleUntil("the menu", () -> menu.getAdapter().getItemCount() > 0);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 2000);
        menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl).performClick();
    }

    /** 商品摆放 from the menu: shelf A01, then the goods of a bar code with source A01 and target B02 picked. */
    private GoodsPutSecondActivity openPlacementWithGoods(String... data) {
        openFromMenu(data, 0);
        GoodsPutActivity entry = next(main, GoodsPutActivity.class);
        type(entry, R.id.et_goods_coding, "A01");
        click(entry, R.id.btn_query);
        GoodsPutSecondActivity put = awaitNext(entry, GoodsPutSecondActivity.class);

        type(put, R.id.et_barCode, "9787000000001");
        click(put, R.id.btn_search);
        AutoCompleteTextView sources = put.findViewById(R.id.act_sources_put);
        AutoCompleteTextView targets = put.findViewById(R.id.act_target_put);
        idleUntil("the shelves", () -> sources.getAdapter() != null && targets.getAdapter() != null);
        assertEquals("山海经", ((TextView) put.findViewById(R.id.tv_title)).getText().toString());
        pick(sources, 0);
        pick(targets, 1);
        assertEquals("A01", sources.getText().toString());
        assertEquals("B02", targets.getText().toString());
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals(PUT)));
        return put;
    }

    /** Taps the dropdown row at `position`: the field takes its text, then hears of the click. */
    private static void pick(AutoCompleteTextView field, int position) {
        ListAdapter adapter = field.getAdapter();
        field.setText(String.valueOf(adapter.getItem(position)), false);
        View row = adapter.getView(position, null, (android.view.ViewGroup) field.getParent());
        field.getOnItemClickListener().onItemClick(null, row, position, adapter.getItemId(position));
    }

    private StoreServer.Request lastRequest(String path) {
        idleUntil(path, () -> server.requests().stream().anyMatch(r -> r.path.equals(path)));
        return server.requests().stream().filter(r -> r.path.equals(path)).reduce((a, b) -> b).get();
    }
}
