/*
 * Drives the cashier screens under 卖场收款 against the cashier answers of a local StoreServer. The
 * tests cover scanning goods into an open order, paying in cash with a payment added and then
 * removed, discounts, member binding, refused goods, the sales history with reprint, and the shift
 * close. Before each test a Bluetooth PrinterAPI connection is opened and the static PRINTED
 * buffer is emptied, so any receipt text checked belongs to that test alone. tearDown disconnects
 * the printer and stops the server. Many tests replace one answer with server.answer just before
 * the action that consumes it, so the order of those calls and the clicks that follow matters.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.szsicod.print.escpos.PrinterAPI;
import com.szsicod.print.io.BluetoothAPI;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ThreeDESUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cashier under 卖场收款 (scan sale and payment, sales history, shift close). */
@RunWith(RobolectricTestRunner.class)
public class CashierTest {

    private StoreServer server;

    @Before
    public void setUp() {
        server = startServer("cashier");
        // Connecting before any screen opens lets printing code find a connected printer.
        PrinterAPI.getInstance().connect(new BluetoothAPI(MyApplication.instance));
        // PRINTED is static and outlives each test; setLength(0) keeps an earlier receipt from
        // satisfying a later contains check.
        PrinterAPI.PRINTED.setLength(0);
    }

    @After
    public void tearDown() {
        PrinterAPI.getInstance().disconnect();
        stopServer(server);
    }

    @Test
    public void twoGoodsAreScannedPaidInCashAndTheReceiptPrinted() throws IOException {
        ScanSellActivity sell = open("扫描销售", ScanSellActivity.class);
        scanTwoGoods(sell);
        // get(1) is the second lookup, the one for the second bar code typed in scanTwoGoods.
        assertEquals("9787100000028", requests(server, "pos/cash/fetch_goods_list").get(1).fields.get("code"));
        StoreServer.Request added = requests(server, "pos/cash/confirm_sale_goods").get(1);
        // The goods id is sent 3DES-encrypted, so the expected value is built with the same
        // ThreeDESUtil call.
        assertEquals(ThreeDESUtil.encryptDESCBC("G2"), added.fields.get("spxxid"));
        assertEquals("XS001", added.fields.get("trade_no"));
        assertEquals("2", text(sell, R.id.tv_amount));
        // The total is the two sale prices added: 10.00 + 20.50 = 30.50.
        assertEquals("30.50", text(sell, R.id.tv_money));

        click(sell, R.id.acb_settle);
        PayActivityCombination pay = awaitNext(sell, PayActivityCombination.class);
        // Settling creates the sale order, whose billInfo names the open order XS001.
        assertTrue(requests(server, "pos/cash/create_saleorder").get(0).fields.get("billInfo").contains("XS001"));
        assertEquals("30.50", text(pay, R.id.tv_total));
        // The cash field is prefilled with the whole amount due.
        assertEquals("30.50", ((EditText) pay.findViewById(R.id.et_cash)).getText().toString());
        // Each cal_change answer is set just before the action it answers: after 10.00 of 30.50 is
        // paid, the server reports 20.50 still unpaid.
        server.answer("pos/cash/cal_change", "{\"errorCode\":\"0000\",\"hasErrors\":false,\"data\":{\"noAmount\":\"20.50\",\"changeAmount\":\"0.00\"}}");
        type(pay, R.id.et_cash, "10.00");
        click(pay, R.id.btn_cash);
        idleUntil("the part paid", () -> text(pay, R.id.tv_no_pay).equals("20.50"));
        server.answer("pos/cash/cal_change", "{\"errorCode\":\"0000\",\"hasErrors\":false,\"data\":{\"noAmount\":\"30.50\",\"changeAmount\":\"0.00\"}}");
        // Deleting the only payment row releases its 10.00 through giftcard_release and
        // recalculates with an empty payInfo, bringing the unpaid amount back to 30.50.
        row((RecyclerView) pay.findViewById(R.id.rv_pay_record), 0).findViewById(R.id.item_pay_del).performClick();
        idleUntil("the payment removed", () -> text(pay, R.id.tv_no_pay).equals("30.50"));
        assertTrue(last(server, "pos/giftcard/giftcard_release").fields.get("payInfo").contains("\"payMoney\":\"10.00\""));
        assertEquals("", last(server, "pos/cash/cal_change").fields.get("payInfo"));
        // With nothing left unpaid the screen confirms the payment, prints and finishes, which is
        // what the wait below watches for.
        server.answer("pos/cash/cal_change", "{\"errorCode\":\"0000\",\"hasErrors\":false,\"data\":{\"noAmount\":\"0.00\",\"changeAmount\":\"0.00\"}}");
        type(pay, R.id.et_cash, "30.50");
        click(pay, R.id.btn_cash);
        idleUntil("the receipt", pay::isFinishing);
        String payInfo = requests(server, "pos/cash/confirm_pay").get(0).fields.get("payInfo");
        // The confirmed payInfo holds only the final cash payment of 30.50; the removed 10.00 must
        // not appear in it.
        assertTrue(payInfo, payInfo.contains("\"payName\":\"现金\"") && payInfo.contains("\"payMoney\":\"30.50\"") && !payInfo.contains("10.00"));
        assertEquals("XS001", requests(server, "pos/cash/fetch_invoice").get(0).fields.get("code"));
        String receipt = PrinterAPI.PRINTED.toString();
        assertTrue(receipt, receipt.contains("1.语文课本") && receipt.contains("2.数学课本"));
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts the
        // occurrences: a total line printed twice gives 3 pieces, and 3 - 1 = 2.
        assertEquals(receipt, 2, receipt.split("合计金额:30.50", -1).length - 1);
        assertTrue(receipt, receipt.contains("新华书店") && receipt.contains("欢迎再来"));
    }

    @Test
    public void aDiscountGoesToTheServerAndThePaymentShowsTheNewTotal() throws IOException {
        ScanSellActivity sell = open("扫描销售", ScanSellActivity.class);
        scanTwoGoods(sell);
        // The discounted total 25.00 is what create_saleorder answers once the discount applies,
        // and the payment screen shows it.
        server.answer("pos/cash/create_saleorder", "{\"errorCode\":\"0000\",\"hasErrors\":false,\"data\":{\"totalPay\":\"25.00\"}}");
        click(sell, R.id.acb_discount);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("30.50", ((EditText) dialog.findViewById(R.id.aced_receivable_money)).getText().toString());
        ((EditText) dialog.findViewById(R.id.aced_official_money)).setText("25.00");
        // The change field is derived from the two amounts: 30.50 - 25.00 = 5.5, shown without a
        // trailing zero.
        assertEquals("5.5", ((EditText) dialog.findViewById(R.id.aced_change_money)).getText().toString());
        dialog.findViewById(R.id.tv_do_changed).performClick();
        PayActivityCombination pay = awaitNext(sell, PayActivityCombination.class);
        // Discount authority is checked for the user clerk, and order_discounts then carries the
        // order number and the discounted total.
        assertEquals("clerk", requests(server, "pos/cash/verify_discountauth").get(0).fields.get("userId"));
        StoreServer.Request discount = requests(server, "pos/cash/order_discounts").get(0);
        assertEquals("XS001", discount.fields.get("code"));
        assertEquals("25.00", discount.fields.get("totalAmount"));
        // The discount path still creates the sale order only once.
        assertEquals(1, requests(server, "pos/cash/create_saleorder").size());
        assertEquals("25.00", text(pay, R.id.tv_total));
    }

    @Test
    public void anEmptyDiscountedMoneyIsRefused() {
        ScanSellActivity sell = open("扫描销售", ScanSellActivity.class);
        scan(sell, "9787100000011", 1);
        click(sell, R.id.acb_discount);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_do_changed).performClick();
        awaitToast("请输入折后金额");
        // The dialog stays open after the refusal, and no authority check was requested.
        assertTrue(dialog.isShowing());
        assertTrue(requests(server, "pos/cash/verify_discountauth").isEmpty());
    }

    @Test
    public void aGoodsTheServerRefusesIsNotAdded() throws IOException {
        ScanSellActivity sell = open("扫描销售", ScanSellActivity.class);
        // An answer with hasErrors true shows its errorMessage as the toast and leaves the goods
        // list empty and the total at zero.
        server.answer("pos/cash/confirm_sale_goods", "{\"errorCode\":\"2001\",\"hasErrors\":true,\"errorMessage\":\"商品已下架\"}");
        type(sell, R.id.aced_code, "9787100000011");
        click(sell, R.id.acb_add);
        awaitToast("商品已下架");
        assertEquals(0, ((RecyclerView) sell.findViewById(R.id.rv_goods)).getAdapter().getItemCount());
        assertEquals("0.00", text(sell, R.id.tv_money));

        // An empty goods list ends the lookup before confirm_sale_goods, so that path keeps only
        // its one earlier request.
        server.answer("pos/cash/fetch_goods_list", "{\"errorCode\":\"0000\",\"hasErrors\":false,\"list\":[]}");
        click(sell, R.id.acb_add);
        awaitToast("未查询到该商品");
        assertEquals(1, requests(server, "pos/cash/confirm_sale_goods").size());
    }

    @Test
    public void anEmptyMemberCodeIsRefused() {
        ScanSellActivity sell = open("扫描销售", ScanSellActivity.class);
        // The member button shows its default label before any member is bound.
        assertEquals("使用会员", text(sell, R.id.actv_member));
        click(sell, R.id.actv_member);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_logout_confirm).performClick();
        awaitToast("请输入会员码");
        // An empty member code keeps the dialog open and sends no member_bind request.
        assertTrue(dialog.isShowing());
        assertTrue(requests(server, "pos/cash/member_bind").isEmpty());
    }

    @Test
    public void aMemberBoundForOneSaleIsNotKeptForTheNextOrder() throws IOException {
        ScanSellActivity sell = open("扫描销售", ScanSellActivity.class);
        // Scanning waits until the screen has stored the open order id in shared preferences.
        idleUntil("the open order", () -> "XS001".equals(SharedPreferencesUtil.getOrderid()));
        scan(sell, "9787100000011", 1);
        server.answer("pos/cash/member_bind", "{\"errorCode\":\"0000\",\"hasErrors\":false}");
        click(sell, R.id.actv_member);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_message)).setText("M001");
        dialog.findViewById(R.id.tv_logout_confirm).performClick();
        // After a successful bind the button switches to its cancel label and tv_member shows the
        // bound code.
        idleUntil("the member", () -> text(sell, R.id.actv_member).equals("取消会员"));
        assertEquals("M001", text(sell, R.id.tv_member));

        click(sell, R.id.acb_settle);
        PayActivityCombination pay = awaitNext(sell, PayActivityCombination.class);
        // The cash field is already prefilled with the amount due, so a single tap pays the whole
        // order.
        click(pay, R.id.btn_cash);
        idleUntil("the receipt", pay::isFinishing);
        // Robolectric does not pass the finished payment screen's result back by itself, so it is
        // delivered by hand. After it, the member label is back to its default and the member code
        // is cleared.
        shadowOf(sell).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertEquals("使用会员", text(sell, R.id.actv_member));
        assertEquals("", text(sell, R.id.tv_member));
    }

    @Test
    public void theHistoryListsTwoOrdersAndReprintsOne() {
        ScanSellTicketActivity history = open("历次销售", ScanSellTicketActivity.class);
        RecyclerView orders = history.findViewById(R.id.rv_order);
        // The history loads both orders after opening; the second row is XS002.
        idleUntil("the orders", () -> orders.getAdapter().getItemCount() == 2);
        assertEquals("XS002", text(row(orders, 1), R.id.item_actv_histroy_order));
        // Tapping the second order's up-down icon expands its goods, one line in rv_order_goods.
        row(orders, 1).findViewById(R.id.item_iv_up_down).performClick();
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.rv_order_goods)).getAdapter().getItemCount());

        click(history, R.id.btn_reprint);
        // The reprint fetches the invoice for XS002 with type sale and prints it, so the wait
        // watches the shared print buffer.
        idleUntil("the reprint", () -> PrinterAPI.PRINTED.toString().contains("合计金额:30.50"));
        assertEquals("XS002", requests(server, "pos/cash/fetch_invoice").get(0).fields.get("code"));
        assertEquals("sale", requests(server, "pos/cash/fetch_invoice").get(0).fields.get("type"));
    }

    @Test
    public void theShiftCloseShowsTheSumsAndPrintsThem() {
        // Opening scan-sale first stores the merchant number M01 in shared preferences; the shift
        // close later sends it as mchNum.
        open("扫描销售", ScanSellActivity.class);
        idleUntil("the device settings", () -> "M01".equals(SharedPreferencesUtil.getTicketMchNum()));
        DailySettleActivity daily = open("交班日结", DailySettleActivity.class);
        // The screen fills the settle date with the unsettled day from the server before any
        // query.
        idleUntil("the unsettled day", () -> text(daily, R.id.et_settle_date).equals("2026-12-16"));
        click(daily, R.id.btn_query);
        idleUntil("the sums", () -> text(daily, R.id.tv_sums).contains("系统合计:38.50"));
        assertTrue(text(daily, R.id.tv_sums).contains("微信:8.00"));
        assertEquals("2026-12-16", requests(server, "pos/cash/fetch_dailysettle_invoice").get(0).fields.get("settle_at"));

        click(daily, R.id.btn_print);
        // PRINTED is read right after the click without waiting, so the shift-close print runs
        // within the click.
        String printed = PrinterAPI.PRINTED.toString();
        assertTrue(printed, printed.contains("现金:30.50") && printed.contains("微信:8.00") && printed.contains("系统合计:38.50"));

        click(daily, R.id.btn_settle);
        awaitToast("日结成功");
        // Settling fetches the day's amounts again with the same settle date.
        assertEquals("2026-12-16", last(server, "pos/dayend/fetchWham").fields.get("settle_at"));
        List<StoreServer.Request> amounts = requests(server, "pos/dayend/daily_opt_settle");
        // One daily_opt_settle request goes out per pay type in answer order, 微信 then 支付宝, each
        // with the stored merchant number.
        assertEquals("微信", amounts.get(0).fields.get("payType"));
        assertEquals("支付宝", amounts.get(1).fields.get("payType"));
        assertEquals("M01", amounts.get(0).fields.get("mchNum"));
        StoreServer.Request settled = last(server, "pos/dayend/confirm_settle");
        assertEquals("2026-12-16", settled.fields.get("settle_at"));
        // Each settle item has real_amount = amount + diff, e.g. 8.0 + 0.3 = 8.3 for 微信 and 30.5 +
        // 0.0 = 30.5 for cash.
        assertEquals("[{\"amount\":30.5,\"pay_type\":\"现金\",\"diff\":0.0,\"real_amount\":30.5},"
                + "{\"amount\":8.0,\"pay_type\":\"微信\",\"diff\":0.3,\"real_amount\":8.3}]", settled.fields.get("settleItems"));
    }

    @Test
    public void aShiftClosePaidOnlyInCashIsPrinted() throws IOException {
        // Replacing the invoice answer before the screen opens gives a day paid only in cash: one
        // total group holding a single cash line.
        server.answer("pos/cash/fetch_dailysettle_invoice", "{\"errorCode\":\"0000\",\"hasErrors\":false,\"data\":[{\"dayendtime\":\"2026-12-16\","
                + "\"casher\":\"clerk\",\"paylist\":[{\"type\":\"系统合计\",\"money\":\"30.50\",\"list\":[{\"type\":\"现金\",\"money\":\"30.50\"}]}]}]}");
        DailySettleActivity daily = open("交班日结", DailySettleActivity.class);
        idleUntil("the unsettled day", () -> text(daily, R.id.et_settle_date).equals("2026-12-16"));
        click(daily, R.id.btn_query);
        idleUntil("the sums", () -> text(daily, R.id.tv_sums).contains("系统合计:30.50"));
        click(daily, R.id.btn_print);
        String printed = PrinterAPI.PRINTED.toString();
        assertTrue(printed, printed.contains("现金:30.50") && printed.contains("系统合计:30.50"));
    }

    @Test
    public void theShiftCloseAsksForAQueryOfTheDayBeforeSettling() {
        DailySettleActivity daily = open("交班日结", DailySettleActivity.class);
        idleUntil("the unsettled day", () -> text(daily, R.id.et_settle_date).equals("2026-12-16"));
        click(daily, R.id.btn_settle);
        // Settling before any query is refused.
        awaitToast("请先查询");

        click(daily, R.id.btn_query);
        idleUntil("the sums", () -> text(daily, R.id.tv_sums).contains("系统合计:38.50"));
        // Changing the date after a query makes the query stale, so settling is refused again.
        type(daily, R.id.et_settle_date, "2026-12-17");
        // Clearing the earlier toast keeps awaitToast from matching the first refusal a second
        // time.
        ShadowToast.reset();
        click(daily, R.id.btn_settle);
        awaitToast("请先查询");
        // Neither refusal reached the server's day-end fetch.
        assertFalse(asked(server, "pos/dayend/fetchWham"));
    }

    /** Scans 语文课本 (10.00) and 数学课本 (20.50) into the open order XS001. */
    private void scanTwoGoods(ScanSellActivity sell) throws IOException {
        // The order id is stored only once the screen has opened its order, so scanning waits for
        // it.
        idleUntil("the open order", () -> "XS001".equals(SharedPreferencesUtil.getOrderid()));
        scan(sell, "9787100000011", 1);
        // These two answers are set after the first scan, so the first goods uses the folder's
        // defaults and the second gets G2 at 20.50.
        server.answer("pos/cash/fetch_goods_list", "{\"errorCode\":\"0000\",\"hasErrors\":false,\"list\":[{\"spxxid\":\"G2\",\"whid\":\"W1\",\"sflx\":\"0\"}]}");
        server.answer("pos/cash/confirm_sale_goods", "{\"errorCode\":\"0000\",\"hasErrors\":false,\"data\":"
                + "{\"uuid\":\"U2\",\"spxxid\":\"G2\",\"pm\":\"数学课本\",\"dj\":\"20.00\",\"salePrice\":\"20.50\",\"qty\":1,\"sy\":\"20.50\"}}");
        scan(sell, "9787100000028", 2);
    }

    /** Types a bar code, adds it and waits for the goods row. */
    private void scan(ScanSellActivity sell, String code, int rows) {
        type(sell, R.id.aced_code, code);
        click(sell, R.id.acb_add);
        RecyclerView goods = sell.findViewById(R.id.rv_goods);
        // rows is the row count expected after this scan, not a row index.
        idleUntil("goods row " + rows, () -> goods.getAdapter().getItemCount() == rows);
    }

    /** Opens 卖场收款 in the main menu and taps the entry of its 收款 list. */
    private <T extends android.app.Activity> T open(String label, Class<T> expected) {
        // Every open points the app at the server again, so two screens opened in one test reach
        // the same server.
        pointAppAt(server, "EQ1");
        return openFromMenu(expected, "卖场收款", label);
    }
}
