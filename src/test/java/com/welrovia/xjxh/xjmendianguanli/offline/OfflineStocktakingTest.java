/*
 * Drives the old offline stocktaking screens end to end under Robolectric, against a local
 * StoreServer that each test starts fresh. downloadAndOpenTheBills takes the app from the splash
 * through the offline home's download to the bill list. count fills the code and quantity fields
 * and saves. The tests then check toasts, row texts, the requests the server recorded and the
 * entries in the local database. Requests are read by index or as the last one, so their order is
 * part of what is checked.
 */
package com.welrovia.xjxh.xjmendianguanli.offline;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.SplashActivity;
import com.welrovia.xjxh.xjmendianguanli.dabao.EntryDatasDaoBean;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The old offline stocktaking (download, count, upload, browse and delete). */
@RunWith(RobolectricTestRunner.class)
public class OfflineStocktakingTest {

    /**
     * Replaced in anUploadTheServerRefusesStaysLocal, so tearDown stops whichever server the test
     * ended with.
     */
    private StoreServer server;

    @Before
    public void setUp() {
        server = startServer("offline");
    }

    @After
    public void tearDown() {
        stopServer(server);
    }

    /**
     * With "no network" set, saving the server settings empties the offline database and the splash
     * opens the offline home; the bill and its goods are downloaded there.
     */
    private OffLineListActivity downloadAndOpenTheBills() {
        SharedPreferencesUtil.putBoolean(MyApplication.instance, "nonetwork", true);
        pointAppAt(server, "EQ1");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", "token-1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        OfflineActivity offline = awaitNext(splash, OfflineActivity.class);

        click(offline, R.id.btn_download);
        TextView goods = offline.findViewById(R.id.tv_offline_goods);
        // The download runs in the background; the goods counter reaching "商品:2" is the signal
        // that it has finished, and only then is the bill count read.
        idleUntil("the goods", () -> "商品:2".equals(goods.getText().toString()));
        assertEquals("盘点单:1", text(offline, R.id.tv_offline_bills));
        // Index 0 is a request sent before the download, so the codes fetch is index 1 and page 1
        // of the goods list is index 2; any extra request earlier would shift these.
        assertEquals("/eshop/rest/api/pos/offline/fetch_codes", server.requests().get(1).path);
        StoreServer.Request goodsRequest = server.requests().get(2);
        assertEquals("/eshop/rest/api/pos/offline/fetch_goodsList_offPd", goodsRequest.path);
        assertEquals("W1", goodsRequest.fields.get("whList"));
        assertEquals("1", goodsRequest.fields.get("page"));

        click(offline, R.id.btn_count);
        return next(offline, OffLineListActivity.class);
    }

    private void count(OffLineListActivity bills, String code, String quantity) {
        type(bills, R.id.et_goods_coding, code);
        type(bills, R.id.et_count, quantity);
        click(bills, R.id.btn_save);
    }

    private List<EntryDatasDaoBean> entries() {
        return DaoManager.INSTANCE.getEntryDatasDao().loadAll();
    }

    @Test
    public void twoGoodsCountedOfflineAreUploadedWhenTheNetworkIsBack() {
        OffLineListActivity bills = downloadAndOpenTheBills();
        RecyclerView list = bills.findViewById(R.id.rv_bills);
        // Ticking row 0's checkbox selects the bill; without it a save is refused with "请选择盘点单",
        // as countingNeedsABillACodeAndKnownGoods shows.
        row(list, 0).findViewById(R.id.item_cb).performClick();

        count(bills, "9787000000011", "2");
        awaitToast("保存成功");
        count(bills, "9787000000022", "1");
        // Totals for 2 of ...011 and 1 of ...022: the quantity is 2 + 1 = 3.0, and the amount 25.5
        // is 20.00 for the first code (see the browse total in
        // aCountedEntryIsClearedInTheBrowseList) plus 5.50 for the second.
        idleUntil("the bill's totals", () -> "3.0".equals(text(row(list, 0), R.id.item_actv_9)));
        assertEquals("25.5", text(row(list, 0), R.id.item_actv_10));
        assertEquals("2", text(row(list, 0), R.id.item_actv_8));

        // Upload stays disabled while the app is offline.
        assertFalse(bills.findViewById(R.id.btn_upload).isEnabled());
        // Calls the application's network callback directly, as the system would when a network
        // appears; the test supplies a null network argument.
        MyApplication.getInstance().new AkuNetworkCallback().onAvailable(null);
        idleUntil("the upload button", () -> bills.findViewById(R.id.btn_upload).isEnabled());
        click(bills, R.id.btn_upload);
        awaitToast("上传成功");

        // The upload is the last request recorded.
        StoreServer.Request upload = server.requests().get(server.requests().size() - 1);
        assertEquals("/eshop/rest/api/check/offline/insert_pdInfo_off", upload.path);
        // pdInfo is checked as a JSON string by substring: the bill uuid B1, the goods id G1 and
        // the quantity "1" of the second count must all appear.
        assertTrue(upload.fields.get("pdInfo").contains("\"uuid\":\"B1\""));
        assertTrue(upload.fields.get("pdInfo").contains("\"spxxid\":\"G1\""));
        assertTrue(upload.fields.get("pdInfo").contains("\"qty\":\"1\""));
        // After a successful upload each stored entry must carry isUp true.
        for (EntryDatasDaoBean entry : entries()) {
            assertTrue(entry.getIsUp());
        }
    }

    @Test
    public void countingNeedsABillACodeAndKnownGoods() {
        OffLineListActivity bills = downloadAndOpenTheBills();
        // The bill is not ticked yet, so even a valid code and quantity are refused for want of a
        // bill.
        count(bills, "9787000000011", "1");
        awaitToast("请选择盘点单");

        RecyclerView list = bills.findViewById(R.id.rv_bills);
        row(list, 0).findViewById(R.id.item_cb).performClick();
        // With the bill ticked, the checks go on in order: first an empty code, then a code the
        // downloaded goods do not contain.
        count(bills, "", "1");
        awaitToast("请输入条码");
        count(bills, "0000", "1");
        awaitToast("未找到该商品");
        // None of the three refused saves may leave an entry behind.
        assertTrue(entries().isEmpty());
    }

    @Test
    public void anUploadTheServerRefusesStaysLocal() {
        // The server from setUp is stopped and replaced by one that also reads the
        // "offline/refused" folder, whose upload answer is a refusal shown as "单据已盘点完成".
        stopServer(server);
        server = startServer("offline", "offline/refused");
        OffLineListActivity bills = downloadAndOpenTheBills();
        RecyclerView list = bills.findViewById(R.id.rv_bills);
        row(list, 0).findViewById(R.id.item_cb).performClick();
        count(bills, "9787000000011", "2");
        awaitToast("保存成功");

        MyApplication.getInstance().new AkuNetworkCallback().onAvailable(null);
        click(bills, R.id.btn_upload);
        awaitToast("单据已盘点完成");
        // A refused upload must leave the entry's isUp false.
        assertFalse(entries().get(0).getIsUp());
    }

    @Test
    public void aCountedEntryIsClearedInTheBrowseList() {
        OffLineListActivity bills = downloadAndOpenTheBills();
        RecyclerView list = bills.findViewById(R.id.rv_bills);
        row(list, 0).findViewById(R.id.item_cb).performClick();
        count(bills, "9787000000011", "2");
        awaitToast("保存成功");

        click(bills, R.id.btn_browse);
        OffLineBrowseActivity browse = next(bills, OffLineBrowseActivity.class);
        TextView total = browse.findViewById(R.id.tv_total);
        // 2 units of 9787000000011 make 20.00, so that code is priced at 10.00 each.
        assertEquals("总数量:2  码洋:20.00", total.getText().toString());

        // Tapping the entry's row opens a quantity dialog; confirming it while empty is refused
        // first.
        row((RecyclerView) browse.findViewById(R.id.rv_entries), 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick();
        awaitToast("请输入数量");

        ((EditText) dialog.findViewById(R.id.et_message)).setText("0");
        // A quantity of 0 clears the entry rather than deleting it: its qty becomes "0", the total
        // drops to 0 and the downloaded goods' D_HAVEDISK goes back to "0" as well.
        dialog.findViewById(R.id.tv_sure).performClick();
        idleUntil("the cleared entry", () -> "0".equals(entries().get(0).getQty()));
        idleUntil("the total", () -> total.getText().toString().startsWith("总数量:0"));
        assertEquals("0", DaoManager.INSTANCE.getOfflineGoodsDao().loadAll().get(0).getD_HAVEDISK());
    }
}
