/*
 * Follows goods collection from the main menu against StoreServer answers chosen per test. A
 * collection bill number is confirmed, then goods are looked up by bar code and entered, browsed,
 * deleted, edited or sent again. openBillScreen starts the server and waits for the bill screen's
 * first mainbill request. chooseBill confirms CJ001 and checks the customer the server returns,
 * and openBill chains both into the entry screen. When MainActivity.IS_XINJIANG_URL is true,
 * browse opens the GuanPei screen instead; tearDown resets that static flag so it cannot reach
 * later tests.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.guanpeicaiji.GuanPeiCommodityCollectionBrowseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 商品采集: from the menu through a collection bill, its entries and its browse screens. */
@RunWith(RobolectricTestRunner.class)
public class CommodityCollectionTest {

    /**
     * Set only in openBillScreen; it stays null if startServer never returned, hence the null
     * check in tearDown.
     */
    private StoreServer server;

    @After
    public void tearDown() {
        MainActivity.IS_XINJIANG_URL = false;
        if (server != null) {
            stopServer(server);
        }
    }

    @Test
    public void aBarCodeWithAQuantityIsCollectedAndTheServersTotalsShow() {
        CommodityCollectionSecondActivity entry = openBill("commoditycollection");

        type(entry, R.id.et_barCode, "9787536692930");
        click(entry, R.id.btnSearch);
        idleUntil("the goods", () -> entry.findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        assertEquals("三体", text(entry, R.id.tv_title));
        StoreServer.Request search = last(server, "goodsColl/query/txm");
        assertEquals("9787536692930", search.fields.get("txm"));
        // M1 is never typed by the test, so the entry screen must carry it forward from the
        // mainbill answer for CJ001.
        assertEquals("M1", search.fields.get("mainBillUuid"));

        type(entry, R.id.et_collection_number, "3");
        click(entry, R.id.btnEntering);
        // This screen shows its toasts with a text view, so awaitTextToast is used here instead of
        // awaitToast.
        awaitTextToast("录入成功");
        StoreServer.Request sent = last(server, "goodsColl/add/entry");
        assertEquals("G1", sent.fields.get("goodsId"));
        assertEquals("M1", sent.fields.get("mainBillUuid"));
        assertEquals("3", sent.fields.get("qty"));
        // A first entry asks the server to check the collection history.
        assertEquals("true", sent.fields.get("needCheckHistory"));
        // The totals come from the server's answer, 15 summed and 5 recorded, not from the 3 just
        // typed.
        assertEquals("汇总数量：15", text(entry, R.id.tv_summary_number));
        assertEquals("已录数量：5", text(entry, R.id.tv_have_record_number));
    }

    @Test
    public void browseListsTheBillsEntriesAndDeletesTheOneSelected() {
        CommodityCollectionActivity bill = openBillScreen("commoditycollection");
        chooseBill(bill);
        click(bill, R.id.btn_browse);
        CommodityCollectionBrowseActivity browse = awaitNext(bill, CommodityCollectionBrowseActivity.class);

        ListView goods = browse.findViewById(R.id.lv_goods);
        idleUntil("two entries", () -> goods.getAdapter().getCount() == 2);
        assertEquals("M1", last(server, "goodsColl/query/itemlist").fields.get("mainBillUuid"));
        assertEquals("总记录数：2", text(browse, R.id.tv_total_number_of_records));
        assertEquals("总数量:5", text(browse, R.id.tv_total_number));
        assertEquals("115.00", text(browse, R.id.tv_total_ministrial));

        // A long press shows the delete bar rl; tapping the second row's icon selects I2 for
        // deletion.
        row(goods, 0).findViewById(R.id.ll).performLongClick();
        assertEquals(View.VISIBLE, browse.findViewById(R.id.rl).getVisibility());
        row(goods, 1).findViewById(R.id.iv_delete).performClick();
        click(browse, R.id.btn_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除吗？", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();

        awaitToast("删除成功");
        StoreServer.Request delete = last(server, "goodsColl/delet/itemlist");
        // Only the selected entry is sent, as a JSON array of plain ids.
        assertEquals("[\"I2\"]", delete.fields.get("itemsId_list"));
        assertEquals("M1", delete.fields.get("mainBillUuid"));
        // After the delete the list is requested a second time and the delete bar hides again.
        idleUntil("the list again", () -> requests(server, "goodsColl/query/itemlist").size() == 2);
        assertEquals(View.GONE, browse.findViewById(R.id.rl).getVisibility());
    }

    @Test
    public void anEmptyBillBarCodeOrQuantityIsRefused() {
        CommodityCollectionActivity bill = openBillScreen("commoditycollection");
        click(bill, R.id.btn_confirm);
        awaitToast("请选择采集单号");
        click(bill, R.id.btn_browse);
        awaitToast("请选择采集单号");
        // Only the start-up mainbill request exists, so neither click with an empty number reached
        // the server.
        assertTrue(requests(server, "goodsColl/query/mainbill").size() == 1);

        chooseBill(bill);
        CommodityCollectionSecondActivity entry = awaitNext(bill, CommodityCollectionSecondActivity.class);
        click(entry, R.id.btnSearch);
        // A lookup without a bar code is refused before any request.
        awaitTextToast("请输入条码");
        type(entry, R.id.et_barCode, "9787536692930");
        click(entry, R.id.btnSearch);
        idleUntil("the goods", () -> entry.findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        click(entry, R.id.btnEntering);
        awaitTextToast("请输入采集数量");
        // An empty quantity is refused, and no entry request was sent.
        assertTrue(requests(server, "goodsColl/add/entry").isEmpty());
    }

    @Test
    public void goodsCollectedBeforeAreSentAgainOnlyWhenTheClerkConfirms() {
        // Adding the collected folder makes the entry answer report that the goods was collected
        // before.
        CommodityCollectionSecondActivity entry = openBill("commoditycollection", "commoditycollection/collected");
        type(entry, R.id.et_barCode, "9787536692930");
        click(entry, R.id.btnSearch);
        idleUntil("the goods", () -> entry.findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        type(entry, R.id.et_collection_number, "3");
        click(entry, R.id.btnEntering);

        // The wait targets a dialog that has et_message, the question dialog, rather than just any
        // latest dialog.
        idleUntil("the question", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_message) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("该商品已采集，是否继续采集", ((TextView) ask.findViewById(R.id.tv_message)).getText().toString());
        // The first send carries needCheckHistory true; confirming sends the same entry a second
        // time with false.
        assertEquals("true", last(server, "goodsColl/add/entry").fields.get("needCheckHistory"));
        ask.findViewById(R.id.tv_logout_confirm).performClick();
        idleUntil("the entry sent again", () -> requests(server, "goodsColl/add/entry").size() == 2);
        assertEquals("false", last(server, "goodsColl/add/entry").fields.get("needCheckHistory"));
    }

    @Test
    public void inXinjiangBrowseOpensTheGuanPeiScreenWhereAQuantityIsChanged() {
        // The static flag has to be set before the menu opens the bill screen so that browse picks
        // the GuanPei screen.
        MainActivity.IS_XINJIANG_URL = true;
        CommodityCollectionActivity bill = openBillScreen("commoditycollection");
        chooseBill(bill);
        click(bill, R.id.btn_browse);
        GuanPeiCommodityCollectionBrowseActivity browse = awaitNext(bill, GuanPeiCommodityCollectionBrowseActivity.class);

        ListView goods = browse.findViewById(R.id.lv_goods);
        idleUntil("two entries", () -> goods.getAdapter().getCount() == 2);
        assertEquals("总记录数：2", text(browse, R.id.tv_total_number_of_records));
        View edit = row(goods, 0).findViewById(R.id.btn_edit2);
        // The edit button is visible on each row of this screen.
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("说明：修改为0时，该明细直接删除", ((TextView) dialog.findViewById(R.id.tv_notice)).getText().toString());

        dialog.findViewById(R.id.tv_determine).performClick();
        // Confirming with no quantity is refused, and the dialog stays usable for the next try.
        awaitToast("请输入修改数量");
        ((TextView) dialog.findViewById(R.id.tv_message)).setText("4");
        dialog.findViewById(R.id.tv_determine).performClick();
        // After the change the list is requested a second time; modify carries the row's item_uuid
        // I1 and the new quantity 4.
        idleUntil("the list again", () -> requests(server, "goodsColl/query/itemlist").size() == 2);
        StoreServer.Request modify = last(server, "goodsColl/item/modify");
        assertEquals("I1", modify.fields.get("item_uuid"));
        assertEquals("4", modify.fields.get("qty"));
    }

    /** Logged in, the menu's 商品采集 opens the bill screen, which has asked for the bills. */
    private CommodityCollectionActivity openBillScreen(String... data) {
        server = startServer(data);
        pointAppAt(server, "EQ1");
        CommodityCollectionActivity bill = openFromMenu(CommodityCollectionActivity.class, "商品采集");
        // Waiting for exactly one mainbill request ensures the start-up load finished and gives
        // the tests a baseline count.
        idleUntil("the bills", () -> requests(server, "goodsColl/query/mainbill").size() == 1);
        return bill;
    }

    /** The bill CJ001 typed and confirmed: the server checks it and names its customer. */
    private void chooseBill(CommodityCollectionActivity bill) {
        type(bill, R.id.et_number_of_collection, "CJ001");
        click(bill, R.id.btn_confirm);
        idleUntil("the customer", () -> "新华书店".equals(text(bill, R.id.et_customer_name)));
        // The typed number reaches the server as queryCode, and the customer id comes back with
        // the name.
        assertEquals("CJ001", last(server, "goodsColl/query/mainbill").fields.get("queryCode"));
        assertEquals("K01", text(bill, R.id.et_customer_ID));
    }

    private CommodityCollectionSecondActivity openBill(String... data) {
        CommodityCollectionActivity bill = openBillScreen(data);
        chooseBill(bill);
        // Confirming the bill opens the entry screen, so openBill returns that screen.
        return awaitNext(bill, CommodityCollectionSecondActivity.class);
    }

    /** Waits for a toast whose view is a text, as ToastUtil.makeBgTextBlack shows them. */
    private static void awaitTextToast(String text) {
        // getView can be null for a plain toast; instanceof is then false, so the wait keeps
        // polling instead of throwing.
        idleUntil("toast " + text, () -> ShadowToast.getLatestToast() != null
                && ShadowToast.getLatestToast().getView() instanceof TextView
                && text.equals(((TextView) ShadowToast.getLatestToast().getView()).getText().toString()));
    }
}
