/*
 * Runs the wholesale (卖场批销), sales return (卖场销退) and return receipt (销退实收) flows through their
 * screens against a StoreServer, with each test opening its own menu entry. The wholesale tests
 * share openWholesaleEntry, which waits for the batch list request, confirms batch PX001, checks
 * the code was sent and returns the entry screen. Each flow is checked from both sides: the toast
 * or text the screen shows, and the fields of the last request the server logged for a path. Error
 * tests add the wholesale-errors answers after wholesale and check the message as well as whether
 * any request went out.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 卖场批销, 卖场销退 and 销退实收, each from the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StoresWholesaleReturnReceiptTest {

    /**
     * Started by open in every test and stopped by tearDown.
     */
    private StoreServer server;

    @After
    public void tearDown() {
        stopServer(server);
    }

    /** Starts the server with these answers, logs in and opens the menu entry with this label. */
    private <T extends Activity> T open(String label, Class<T> screen, String... folders) {
        server = startServer(folders);
        pointAppAt(server, "EQ1");
        // Returns the screen as soon as it opens; callers wait for their own list request, since
        // the path differs per screen.
        return openFromMenu(screen, label);
    }

    private StoresForSecondActivity openWholesaleEntry(String... folders) {
        StoresForActivity batch = open("卖场批销", StoresForActivity.class, folders);
        // The batch code is typed only after the batch list request has been logged.
        idleUntil("the batch list", () -> asked(server, "mobile/saleout/code"));
        type(batch, R.id.et_number_of_for_batch, "PX001");
        click(batch, R.id.btn_confirm);
        StoresForSecondActivity entry = awaitNext(batch, StoresForSecondActivity.class);
        assertEquals("PX001", last(server, "mobile/saleout/checkcode").fields.get("code"));
        return entry;
    }

    /**
     * The bar code returns two goods; picking index 1 selects 数学（下册）, whose id G2 then appears on
     * the entry and on show_back.
     */
    @Test
    public void aBarCodeIsEnteredIntoAWholesaleBatchAndListed() {
        StoresForSecondActivity entry = openWholesaleEntry("wholesale");
        type(entry, R.id.et_bar_code, "978700000001");
        click(entry, R.id.btn_search);
        StoresForListActivity list = awaitNext(entry, StoresForListActivity.class);
        assertEquals("SO1", last(server, "mobile/saleout/txm").fields.get("saleOutId"));

        ListView goods = list.findViewById(R.id.lv_goods);
        assertEquals(2, goods.getAdapter().getCount());
        pickGoods(entry, list, 1);
        // The list screen closes itself once a pick is handed back to the entry screen.
        assertTrue(list.isFinishing());
        assertEquals("数学（下册）", text(entry, R.id.tv_title));

        type(entry, R.id.et_for_number, "3");
        click(entry, R.id.btn_entering);
        awaitToast("录入成功");
        StoreServer.Request sent = last(server, "mobile/saleout/entry");
        assertEquals("G2", sent.fields.get("goodsId"));
        assertEquals("SO1", sent.fields.get("saleOutId"));
        assertEquals("3", sent.fields.get("batchQty"));
        assertEquals("1", sent.fields.get("verifyGoods"));
        // The entered count is refreshed by a separate show_back request, so the test waits for
        // the text instead of reading it at once.
        idleUntil("the entered count", () -> text(entry, R.id.tv_have_record_number).equals("已录数量：3"));
        assertEquals("G2", last(server, "mobile/saleout/txm/show_back").fields.get("spxxId"));

        click(entry, R.id.btn_new_package);
        awaitToast("起新包成功");
        // Starting a new package sends the batch id SO1 as uuid.
        assertEquals("SO1", last(server, "mobile/saleout/addNewPkgNum").fields.get("uuid"));
    }

    @Test
    public void anEmptyBarCodeOrQuantityIsRefused() {
        StoresForSecondActivity entry = openWholesaleEntry("wholesale");
        // Requests are counted before the clicks; an equal count afterwards means both refusals
        // were made without a server call.
        int before = server.requests().size();
        click(entry, R.id.btn_search);
        awaitToast("请输入条码");
        // With no goods searched yet, entering is refused with the search prompt.
        click(entry, R.id.btn_entering);
        awaitToast("请搜索批销商品");
        assertEquals(before, server.requests().size());
    }

    @Test
    public void goodsOutsideTheBatchAreEnteredOnlyAfterConfirming() {
        StoresForSecondActivity entry = openWholesaleEntry("wholesale", "wholesale-errors");
        type(entry, R.id.et_bar_code, "978700000001");
        click(entry, R.id.btn_search);
        StoresForListActivity list = awaitNext(entry, StoresForListActivity.class);
        pickGoods(entry, list, 0);

        // Without a quantity the entry is refused on the screen first.
        click(entry, R.id.btn_entering);
        awaitToast("请输入批销数量");
        type(entry, R.id.et_for_number, "2");
        click(entry, R.id.btn_entering);
        // Requires a showing dialog that has tv_message, so an earlier dialog is not taken for the
        // question.
        idleUntil("the question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message).getRootView();
        assertEquals("该商品不在批销单中，是否继续录入", text(dialog, R.id.tv_message));
        // Confirming resends the entry, so two entry requests are logged in all: the one that drew
        // the question and this one.
        dialog.findViewById(R.id.tv_confirm).performClick();
        idleUntil("the second entry", () -> requests(server, "mobile/saleout/entry").size() == 2);
        // The resend carries verifyGoods 0.
        assertEquals("0", last(server, "mobile/saleout/entry").fields.get("verifyGoods"));
    }

    @Test
    public void aSalesReturnIsEnteredAndDeletedInBrowse() {
        StoresReturnActivity bill = open("卖场销退", StoresReturnActivity.class, "wholesale");
        idleUntil("the bill list", () -> asked(server, "mobile/salertnin/code"));
        type(bill, R.id.et_number_of_return_batch, "XT001");
        click(bill, R.id.btn_confirm);
        StoresReturnSecondActivity entry = awaitNext(bill, StoresReturnSecondActivity.class);

        type(entry, R.id.et_bar_code, "9787000000021");
        click(entry, R.id.btn_search);
        // A single hit fills this same screen, so the test waits on the title rather than for a
        // list screen.
        idleUntil("the goods", () -> text(entry, R.id.tv_title).equals("语文（上册）"));
        assertEquals("RI1", last(server, "mobile/salertnin/txm").fields.get("saleRtnInId"));
        type(entry, R.id.et_return_number, "2");
        click(entry, R.id.btn_entering);
        awaitToast("录入成功");
        StoreServer.Request sent = last(server, "mobile/salertnin/entry");
        assertEquals("RI1", sent.fields.get("saleRtnInId"));
        assertEquals("G3", sent.fields.get("goodsId"));
        assertEquals("2", sent.fields.get("batchQty"));
        idleUntil("the entered count", () -> text(entry, R.id.tv_have_record_number).equals("已录数量：2"));

        click(entry, R.id.btn_browse);
        StoresReturnBrowseActivity browse = next(entry, StoresReturnBrowseActivity.class);
        ListView lines = browse.findViewById(R.id.lv_goods);
        idleUntil("the entered lines", () -> lines.getAdapter().getCount() == 1);
        View row = row(lines, 0);
        // A long press turns on selection; idling the main looper lets the rl panel become visible
        // before it is checked.
        row.findViewById(R.id.ll).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, browse.findViewById(R.id.rl).getVisibility());
        // Marks row IT1; the delete request then carries it as a one-item JSON list under
        // itemsId_list.
        row.findViewById(R.id.iv_delete).performClick();
        click(browse, R.id.btn_delete);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).getRootView();
        dialog.findViewById(R.id.tv_ok).performClick();
        awaitToast("删除成功");
        StoreServer.Request deleted = last(server, "mobile/salertnin/delitemlist");
        assertEquals("RI1", deleted.fields.get("saleRtnInId"));
        assertEquals("[{\"itemId\":\"IT1\"}]", deleted.fields.get("itemsId_list"));
        // isDelete is a static flag, so it stays set after the browse screen's delete for other
        // code to read.
        assertTrue(StoresReturnSecondActivity.isDelete);
    }

    @Test
    public void aSalesReturnReceiptIsConfirmedForABill() {
        SaleReturnActivity bill = open("销退实收", SaleReturnActivity.class, "wholesale");
        idleUntil("the bill list", () -> asked(server, "mobile/RfSaleReturnIn/salertnin/code"));
        type(bill, R.id.et_number_of_return_batch, "ST001");
        click(bill, R.id.btn_confirm);
        SaleConfirmGoodsActivity receipt = awaitNext(bill, SaleConfirmGoodsActivity.class);
        assertEquals("ST001", last(server, "mobile/RfSaleReturnIn/salertnin/checkcode").fields.get("code"));
        // The customer name that checkcode returned is shown on the bill screen, not on the
        // receipt screen.
        assertEquals("育才中学", text(bill, R.id.et_return_number));

        // Entering before any search is refused with 请搜索商品.
        click(receipt, R.id.btn_entering);
        awaitToast("请搜索商品");
        type(receipt, R.id.et_bar_code, "9787000000031");
        click(receipt, R.id.btn_search);
        StoresForListActivity hits = awaitNext(receipt, StoresForListActivity.class);
        // The item search is keyed by the bill's uuid SR1, which later requests send back as
        // parentId.
        assertEquals("SR1", last(server, "mobile/RfSaleReturnIn/salertnin/saleRtInItem").fields.get("uuid"));
        ListView goods = hits.findViewById(R.id.lv_goods);
        assertEquals(2, goods.getAdapter().getCount());
        // The second hit's ISBN line matches the searched code, and that is the row picked below.
        assertEquals("ISBN：9787000000031", text(goods.getAdapter().getView(1, null, goods), R.id.tv_isbn));
        pickGoods(receipt, hits, 1);
        assertTrue(text(receipt, R.id.tv_goods).startsWith("英语（下册）"));
        type(receipt, R.id.et_qty, "4");
        click(receipt, R.id.btn_entering);
        awaitToast("录入成功");
        StoreServer.Request sent = last(server, "mobile/RfSaleReturnIn/salertnin/editsaleRtInItemQty");
        assertEquals("SR1", sent.fields.get("parentId"));
        assertEquals("G5", sent.fields.get("spxxId"));
        assertEquals("4", sent.fields.get("qty"));

        click(receipt, R.id.btn_browse);
        SaleConfirmGoodsBrowseActivity browse = next(receipt, SaleConfirmGoodsBrowseActivity.class);
        RecyclerView lines = browse.findViewById(R.id.rv_goods);
        idleUntil("the bill lines", () -> lines.getAdapter().getItemCount() == 1);
        assertEquals("SR1", last(server, "mobile/RfSaleReturnIn/salertnin/searchSaleRtInItem").fields.get("parentId"));
    }

    /**
     * With the error answers, the bill list request shows the server's message; confirming with no
     * bill chosen is then refused without a checkcode call.
     */
    @Test
    public void aReceiptBillListErrorShowsTheServersMessage() {
        SaleReturnActivity bill = open("销退实收", SaleReturnActivity.class, "wholesale", "wholesale-errors");
        awaitToast("暂无销退单");
        click(bill, R.id.btn_confirm);
        awaitToast("请选择销退单号");
        assertFalse(asked(server, "mobile/RfSaleReturnIn/salertnin/checkcode"));
    }
}
