/*
 * Robolectric tests that drive the goods placement, shelving, tallying and shelf query screens
 * from the main menu against a local StoreServer, then check both the screen text and the fields
 * of the requests the app sent. Each test starts its own server through open, which stores it in
 * the shared server field for tearDown to stop. openPlacementWithGoods and searchTally walk the
 * menu up to the screen under test, and pick imitates choosing a dropdown row, because the popup
 * is never shown.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods placement (商品摆放) and goods tallying (商品理货), from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class GoodsPutAndTallyingTest {

    /**
     * Placement and shelving both send to this path, so the tests count requests to it to prove
     * that a refused input sent nothing.
     */
    private static final String PUT = "mobile/location/goods_location_put";

    /**
     * Set by open at the start of each test and read by every later server check in that test.
     */
    private StoreServer server;

    @After
    public void tearDown() {
        // Runs after every test, so each test gets a fresh server with its own answers.
        stopServer(server);
    }

    @Test
    public void aBarCodePlacedFromOneShelfOntoAnotherIsSentAndTheListShowsIt() {
        // The helper has already chosen A01 as the source and B02 as the target, and nothing has
        // been placed yet.
        GoodsPutSecondActivity put = openPlacementWithGoods("goodsput");
        type(put, R.id.ed_lying_number, "3");
        click(put, R.id.btn_ying);
        awaitToast("摆放成功");

        // The shelves are sent by the ids SH1 and SH2 from the answer data, not by the codes A01
        // and B02 shown in the fields.
        Map<String, String> sent = last(server, PUT).fields;
        assertEquals("G1", sent.get("spxxid"));
        assertEquals("SH1", sent.get("fromShelf"));
        assertEquals("W1", sent.get("fromWarehouse"));
        assertEquals("SH2", sent.get("targetShelf"));
        assertEquals("W1", sent.get("targetWarehouse"));
        assertEquals("3", sent.get("putcount"));
        assertEquals("仓库名称: 门店仓", text(put, R.id.tv_goods_ckmc));
        // Both the bar code lookup and the shelf list are asked for with the warehouse W1.
        assertEquals("W1", last(server, "mobile/location/goods_txm").fields.get("sel_warehouse"));
        assertEquals("W1", last(server, "mobile/location/dept/shelf_list").fields.get("sel_warehouse"));
        ListView placed = put.findViewById(R.id.lv_inventory_bfwz);
        // A second request to this path in this test is what shows that the placement list was
        // reloaded after the placement succeeded.
        idleUntil("the placements reloaded", () -> requests(server, "inventory/fetch_goods_inv").size() == 2);
        // Passing a null convertView makes the adapter build a fresh row that can be read
        // directly.
        View row = placed.getAdapter().getView(0, null, placed);
        assertEquals("B02", text(row, R.id.tv_2));
        assertEquals("3", text(row, R.id.tv_3));
    }

    @Test
    public void anEmptyShelfCodeIsRefusedWithoutARequest() {
        GoodsPutActivity entry = open("商品摆放", GoodsPutActivity.class, "goodsput");
        // Taking the request count first means any request caused by the click would show up as a
        // difference.
        int before = server.requests().size();
        click(entry, R.id.btn_query);
        awaitToast("请输入货架编号");
        assertEquals(before, server.requests().size());
    }

    @Test
    public void aPlacementTheServerRefusesShowsItsMessageAndKeepsTheCount() {
        // The refused folder comes later, so its answer to the placement is the one served.
        GoodsPutSecondActivity put = openPlacementWithGoods("goodsput", "goodsput/refused");
        type(put, R.id.ed_lying_number, "2");
        click(put, R.id.btn_ying);
        awaitToast("目标货架已停用");
        assertEquals("2", last(server, PUT).fields.get("putcount"));
        // After a refusal, the typed count stays in the field and the field keeps focus, ready for
        // a retry.
        assertEquals("2", text(put, R.id.ed_lying_number));
        assertTrue(put.findViewById(R.id.ed_lying_number).hasFocus());
    }

    @Test
    public void tallyingAWarehousesGoodsConfirmsACountedNumber() {
        GoodsTallYingMessageActivity tally = searchTally("goodsput");
        TextView stock = tally.findViewById(R.id.tv_kying_number);
        // The search answer arrives asynchronously, so the test waits for the stock text before
        // reading the screen.
        idleUntil("the goods", () -> stock.getText().toString().equals("库存数量: 10"));
        assertEquals("山海经", text(tally, R.id.tv_title));
        ListView placed = tally.findViewById(R.id.lv_inventory_bfwz);
        View place = placed.getAdapter().getView(0, null, placed);
        assertEquals("A01", text(place, R.id.tv_2));
        // Placement rows on the tallying screen hide the edit and delete actions.
        assertEquals(View.GONE, place.findViewById(R.id.tv_update_num).getVisibility());
        assertEquals(View.GONE, place.findViewById(R.id.tv_delete).getVisibility());

        type(tally, R.id.ed_lying_number, "4");
        click(tally, R.id.btn_ying);
        awaitToast("录入成功");
        Map<String, String> sent = last(server, "zhengli/confirmin").fields;
        assertEquals("G1", sent.get("spxxid"));
        assertEquals("W1", sent.get("warehouse"));
        assertEquals("4", sent.get("count"));
    }

    @Test
    public void aTallySearchWithTwoHitsIsListedReloadedOnAPullAndShowsThePickedGoodsEdition() {
        // With two hits the search opens a list screen instead of showing one goods item directly.
        GoodsTallYingMessageActivity tally = searchTally("goodsput", "tallying/twohits");
        GoodsTallYingMessageListActivity list = awaitNext(tally, GoodsTallYingMessageListActivity.class);
        ListView goods = list.findViewById(R.id.lv_goods);
        idleUntil("the two hits", () -> goods.getAdapter().getCount() == 2);

        // A positive drag pulls down to refresh, which asks again for page 1.
        drag(list.findViewById(R.id.customize_to_decorate_pull_refresh_view), 300);
        // The refresh makes the third request to this path in this test.
        idleUntil("the hits asked again", () -> requests(server, "zhengli/find/goodsInfo").size() == 3);
        idleUntil("the two hits again", () -> goods.getAdapter().getCount() == 2);
        assertEquals("1", last(server, "zhengli/find/goodsInfo").fields.get("page"));

        // Tapping the ll view of row 1 picks the second hit, and the list sets it as its result.
        goods.getAdapter().getView(1, null, goods).findViewById(R.id.ll).performClick();
        // Robolectric does not return the list's result by itself, so it is handed to the tally
        // screen with result code 15 together with the list's result intent.
        shadowOf(tally).receiveResult(list.getIntent(), 15, shadowOf(list).getResultIntent());
        idleUntil("the picked goods", () -> text(tally, R.id.tv_price).equals("32.00元"));
        // G2 is the second hit, so its detail is the one fetched.
        assertEquals("G2", last(server, "zhengli/fetch_goods_detail").fields.get("spxxid"));
        assertEquals("版 别: 中华书局", text(tally, R.id.tv_bottle));
    }

    @Test
    public void aShelvingSendsTheSourceShelfsIdAndOnlyATargetShelfFromTheList() {
        // Shelving needs no shelf code first: the bar code search is the entry step.
        GoodsShangJiaSecondActivity shelving = open("商品上架", GoodsShangJiaSecondActivity.class, "goodsput");
        type(shelving, R.id.et_bar_code, "9787000000001");
        click(shelving, R.id.btn_search);
        AutoCompleteTextView sources = shelving.findViewById(R.id.act_sources_put);
        AutoCompleteTextView targets = shelving.findViewById(R.id.act_target_put);
        idleUntil("the shelves", () -> sources.getAdapter() != null && targets.getAdapter() != null);
        // The shelf list is asked for with the device code EQ1 that open passed to pointAppAt.
        assertEquals("EQ1", last(server, "mobile/location/dept/shelf_list").fields.get("eqcode"));
        pick(sources, 0);
        pick(targets, 1);
        click(shelving, R.id.btn_ying);
        awaitToast("摆放成功");

        Map<String, String> sent = last(server, PUT).fields;
        assertEquals("G1", sent.get("spxxid"));
        assertEquals("SH1", sent.get("fromShelf"));
        assertEquals("SH2", sent.get("targetShelf"));
        // No count was typed, yet the shelving sends a count of 1.
        assertEquals("1", sent.get("putcount"));

        // a typed target shelf code that is not in the list is refused
        type(shelving, R.id.act_target_put, "C03");
        // The typed code leaves the target without a shelf picked from the list, so the press is
        // refused before any request is made.
        click(shelving, R.id.btn_ying);
        awaitToast("目标货架不能为空");
        // Only the earlier successful shelving reached the server.
        assertEquals(1, requests(server, PUT).size());
    }

    @Test
    public void aPickedEditionsOwnSourceShelvesAreAskedForOnceItIsShown() {
        // The editions folder makes the search return several goods, so a hits list opens.
        GoodsShangJiaSecondActivity shelving = open("商品上架", GoodsShangJiaSecondActivity.class, "goodsput", "goodsput/editions");
        type(shelving, R.id.et_bar_code, "9787000000001");
        click(shelving, R.id.btn_search);
        GoodsPutListActivity hits = awaitNext(shelving, GoodsPutListActivity.class);
        // Picking index 1 selects the goods with id G2.
        pickGoods(shelving, hits, 1);
        idleUntil("the source shelves", () -> asked(server, "mobile/location/goods_from_shelfs"));
        // The source shelves are asked for exactly once, for the shown edition only.
        assertEquals(1, requests(server, "mobile/location/goods_from_shelfs").size());
        assertEquals("G2", last(server, "mobile/location/goods_from_shelfs").fields.get("spxxid"));
    }

    @Test
    public void aShelfCodeShowsTheShelfAndTheGoodsOnIt() {
        ShelfQueryActivity shelf = open("商品位置分布", ShelfQueryActivity.class, "goodsput");
        type(shelf, R.id.et_goods_coding, "A01");
        click(shelf, R.id.btn_query);
        RecyclerView goods = shelf.findViewById(R.id.rv_info);
        idleUntil("the goods on the shelf", () -> goods.getAdapter().getItemCount() == 1);
        // The code A01 is first resolved to the shelf id SH1, and the goods on the shelf are then
        // fetched by that id.
        assertEquals("A01", last(server, "mobile/location/shelfCode").fields.get("shelfCode"));
        assertEquals("SH1", last(server, "mobile/location/get_shelf_put_goods").fields.get("shelf_id"));
        assertEquals("货架编号：A01", text(shelf, R.id.tv_hjbh));
        assertEquals("山海经", text(row(goods, 0), R.id.tv_name));
    }

    @Test
    public void aShelfsGoodsPageThatFailsIsAskedForAgainOnTheNextPull() throws IOException {
        // Twenty identical rows serve as a full page; the same body answers every page, so the
        // count goes from 20 to 40.
        StringBuilder page = new StringBuilder("{\"errorCode\":\"0000\",\"hasErrors\":false,\"data\":{\"list\":[");
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"pm\":\"山海经\",\"dj\":\"28.0\",\"put_count\":\"5\"}");
        }
        String fullPage = page.append("]}}").toString();
        ShelfQueryActivity shelf = open("商品位置分布", ShelfQueryActivity.class, "goodsput");
        // Set after open so it replaces the folder's answer for this path.
        server.answer("mobile/location/get_shelf_put_goods", fullPage);
        type(shelf, R.id.et_goods_coding, "A01");
        click(shelf, R.id.btn_query);
        RecyclerView goods = shelf.findViewById(R.id.rv_info);
        idleUntil("a full page", () -> goods.getAdapter().getItemCount() == 20);

        // The next page request gets this error body.
        server.answer("mobile/location/get_shelf_put_goods", "{\"errorCode\":\"2001\",\"hasErrors\":true,\"errorMessage\":\"查询超时\"}");
        // A negative drag pulls up to load the next page.
        drag(shelf.findViewById(R.id.smart_layout), -300);
        awaitToast("查询超时");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the footer closes
        server.answer("mobile/location/get_shelf_put_goods", fullPage);
        drag(shelf.findViewById(R.id.smart_layout), -300);
        idleUntil("the second page", () -> goods.getAdapter().getItemCount() == 40);
        // Request 0 is the first page, request 1 is the failed page 2 and request 2 is its retry.
        List<StoreServer.Request> asked = requests(server, "mobile/location/get_shelf_put_goods");
        // The retry asks for page 2 again, so a failed page does not move the page counter
        // forward.
        assertEquals("2", asked.get(1).fields.get("page"));
        assertEquals("2", asked.get(2).fields.get("page"));
    }

    /** Logged in with the server's answers in these folders, the menu entry with this label tapped. */
    private <T extends android.app.Activity> T open(String label, Class<T> screen, String... data) {
        // Every test goes through here, so the server field always belongs to the current test.
        server = startServer(data);
        pointAppAt(server, "EQ1");
        return openFromMenu(screen, label);
    }

    /** 商品理货 from the menu with these answers: the first warehouse picked, bar code 9787000000001 searched. */
    private GoodsTallYingMessageActivity searchTally(String... data) {
        GoodsTallYingActivity warehouses = open("商品理货", GoodsTallYingActivity.class, data);
        // The warehouse list is requested when the screen opens, so the test waits for it before
        // pressing the query button.
        idleUntil("the warehouses", () -> asked(server, "zhengli/getallwarehous"));
        click(warehouses, R.id.btn_query);
        // The warehouse dialog appears asynchronously after the press.
        idleUntil("the warehouse list", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Row 0 is the warehouse W1, which the tally later sends.
        shadowOf((ListView) dialog.findViewById(R.id.lv)).performItemClick(0);
        GoodsTallYingMessageActivity tally = next(warehouses, GoodsTallYingMessageActivity.class);
        type(tally, R.id.et_bar_code, "9787000000001");
        click(tally, R.id.btn_search);
        return tally;
    }

    /** 商品摆放 from the menu: shelf A01, then the goods of a bar code with source A01 and target B02 picked. */
    private GoodsPutSecondActivity openPlacementWithGoods(String... data) {
        GoodsPutActivity entry = open("商品摆放", GoodsPutActivity.class, data);
        type(entry, R.id.et_goods_coding, "A01");
        click(entry, R.id.btn_query);
        GoodsPutSecondActivity put = awaitNext(entry, GoodsPutSecondActivity.class);

        type(put, R.id.et_barCode, "9787000000001");
        click(put, R.id.btn_search);
        AutoCompleteTextView sources = put.findViewById(R.id.act_sources_put);
        AutoCompleteTextView targets = put.findViewById(R.id.act_target_put);
        idleUntil("the shelves", () -> sources.getAdapter() != null && targets.getAdapter() != null);
        assertEquals("山海经", text(put, R.id.tv_title));
        pick(sources, 0);
        pick(targets, 1);
        assertEquals("A01", sources.getText().toString());
        assertEquals("B02", targets.getText().toString());
        // Nothing may be placed until the count is confirmed.
        assertFalse(asked(server, PUT));
        return put;
    }

    /** Taps the dropdown row at `position`: the field takes its text, then hears of the click. */
    private static void pick(AutoCompleteTextView field, int position) {
        // The field's adapter must already be set, and the screen must have set an item click
        // listener on the field.
        ListAdapter adapter = field.getAdapter();
        // Passing false keeps the text change from filtering the adapter or opening the popup.
        field.setText(String.valueOf(adapter.getItem(position)), false);
        View row = adapter.getView(position, null, (android.view.ViewGroup) field.getParent());
        // The popup's ListView is never shown, so the listener is called directly with a null
        // parent and a row built against the field's parent.
        field.getOnItemClickListener().onItemClick(null, row, position, adapter.getItemId(position));
    }
}
