/*
 * Exercises the 流供 sale and ticket flows. The main screen loads the order list, and an order code
 * submitted with Enter loads that order. From there, a sale screen makes a temp order through a
 * remark dialog, scans goods, applies a discount and pays; or the ticket list leads to a ticket's
 * lines, printing and a refund. The helpers build on each other in the order openLiuGong,
 * openOrder, openSale, scanOneGood, so each test starts at the depth it needs. Per-test answers
 * are swapped in with server.answer before the step that asks for them, and ClickUtils' last click
 * time is reset before guarded clicks so quick test clicks go through.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.ListActivity;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 流供 sale (goods scanned, discount, payment) and 流供 tickets with a refund, from the
 * menu entry 流供.
 */
@RunWith(RobolectricTestRunner.class)
public class LiuGongTest {

    /**
     * A two-hit answer for the goods search (G2 and G3), which makes the sale screen open a list
     * to pick from instead of filling the good at once.
     */
    private static final String TWO_GOODS = "{\"errorCode\":\"0000\",\"hasErrors\":false,\"list\":["
            + "{\"spxxid\":\"G2\",\"whid\":\"W1\",\"pm\":\"数学\",\"spbh\":\"9787002\",\"dj\":\"15.00\",\"sflx\":\"1\",\"kgsl\":10},"
            + "{\"spxxid\":\"G3\",\"whid\":\"W1\",\"pm\":\"数学练习\",\"spbh\":\"9787003\",\"dj\":\"12.00\",\"sflx\":\"1\",\"kgsl\":5}]}";

    private StoreServer server;

    @After
    public void tearDown() {
        stopServer(server);
    }

    /** The 流供 screen from the menu, with its order list loaded. */
    private LiuGongMainActivity openLiuGong() throws Exception {
        return openLiuGong(null);
    }

    /** The 流供 screen from the menu, with this answer to the order list (null: the folder's). */
    private LiuGongMainActivity openLiuGong(String orderList) throws Exception {
        // Every test here uses the liugong answers; an orderList given here replaces only the
        // order list answer, and it is set before the menu is opened so the first request gets it.
        server = startServer("liugong");
        if (orderList != null) {
            server.answer("rf/floworder/getfloworderlist", orderList);
        }
        pointAppAt(server, "EQ1");
        LiuGongMainActivity main = openFromMenu(LiuGongMainActivity.class, "流供");
        // Also waits for the loading dialog to close, not just for the request, so the list has
        // been handled before a code is typed.
        idleUntil("the 流供 orders", () -> asked(server, "rf/floworder/getfloworderlist") && !BaseActivity.roundCornerDialog_loading.isShowing());
        return main;
    }

    private static void enterCode(LiuGongMainActivity main, String code) {
        type(main, R.id.et_number_of_collection, code);
        // A key-down Enter is what submits the code; no confirm button is clicked.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private LiuGongMainActivity openOrder() throws Exception {
        LiuGongMainActivity main = openLiuGong();
        enterCode(main, "LG001");
        // LG001 resolves to order F1 from the loaded list, and the detail request sends that uuid,
        // not the typed code.
        idleUntil("the order", () -> text(main, R.id.tv_code).equals("LG001"));
        assertEquals("F1", last(server, "rf/floworder/getfloworderdetail").fields.get("uuid"));
        assertEquals("流供开始", text(main, R.id.tv_state));
        assertEquals("5%", text(main, R.id.tv_discount));
        return main;
    }

    /** Clicks a view that ClickUtils lets through once a second, as a user's pace would. */
    private static void tap(Activity activity, int id) {
        // Zeroing the last click time makes the next click count as coming long after the previous
        // one.
        ClickUtils.Companion.setLastClickTime(0);
        click(activity, id);
    }

    /** The sale screen with its temp order made from the remark dialog. */
    private LiuGongSaleActivity openSale(LiuGongMainActivity main) {
        tap(main, R.id.btn_add_buy);
        LiuGongSaleActivity sale = next(main, LiuGongSaleActivity.class);
        // The remark dialog opens by itself when the sale screen starts.
        idleUntil("the remark dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog remark = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) remark.findViewById(R.id.et_tips)).setText("初一订书");
        // Reset again here, because performClick on the dialog's confirm does not go through tap.
        ClickUtils.Companion.setLastClickTime(0);
        remark.findViewById(R.id.tv_confirm).performClick();
        // SO1 is the temp order number from fetch_orderinfo; later sale requests send it back as
        // trade_no and as code.
        idleUntil("the temp order", () -> text(sale, R.id.tv_code).equals("当前销售单号：SO1"));
        StoreServer.Request order = last(server, "pos/cash/fetch_orderinfo");
        assertEquals("初一订书", order.fields.get("remark"));
        assertEquals("F1", order.fields.get("floworderid"));
        assertEquals("备注：初一订书", text(sale, R.id.tv_remark));
        return sale;
    }

    private void scanOneGood(LiuGongSaleActivity sale) {
        type(sale, R.id.et_bar_code, "9787001");
        click(sale, R.id.btn_search);
        idleUntil("the good", () -> text(sale, R.id.tv_title).equals("书名：语文"));
        assertEquals("9787001", last(server, "pos/cash/fetch_goods_list").fields.get("code"));
        assertEquals("F1", last(server, "pos/cash/fetch_goods_list").fields.get("floworderid"));
        type(sale, R.id.et_number, "2");
        tap(sale, R.id.btn_confirm_sale);
        idleUntil("the entered count", () -> text(sale, R.id.tv_num).equals("已录数量：2"));
        StoreServer.Request entered = last(server, "pos/cash/confirm_sale_goods");
        assertEquals("SO1", entered.fields.get("trade_no"));
        assertEquals("2", entered.fields.get("qty"));
        assertEquals("F1", entered.fields.get("floworderid"));
    }

    /**
     * Opens the discount dialog, checks that it starts with the sale screen's amount as the
     * receivable, then enters the given amount and applies it; what follows depends on the
     * discount answers.
     */
    private AlertDialog discount(LiuGongSaleActivity sale, String money) {
        tap(sale, R.id.tv_discount);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text(sale, R.id.tv_money), ((EditText) dialog.findViewById(R.id.aced_receivable_money)).getText().toString());
        ((EditText) dialog.findViewById(R.id.aced_official_money)).setText(money);
        dialog.findViewById(R.id.tv_do_changed).performClick();
        return dialog;
    }

    /**
     * Traces the totals: the first good (2) plus G2 (1) make the count read 3 and the amount 55.00
     * from curr_total_sy, and a discount to 50 makes the pay screen ask 50.00, paid in cash.
     */
    @Test
    public void twoGoodsAreSoldWithADiscountAndPaidInCash() throws Exception {
        LiuGongSaleActivity sale = openSale(openOrder());
        scanOneGood(sale);

        // Both answers are replaced before the search: the two-hit list, and an entry reply whose
        // running totals, 3 and 55.00, the screen then shows.
        server.answer("pos/cash/fetch_goods_list", TWO_GOODS);
        server.answer("pos/cash/confirm_sale_goods", "{\"errorCode\":\"0000\",\"hasErrors\":false,\"data\":"
                + "{\"uuid\":\"L2\",\"spxxid\":\"G2\",\"whid\":\"W1\",\"qty\":1,\"curr_total_qty\":3,\"curr_total_sy\":\"55.00\"}}");
        type(sale, R.id.et_bar_code, "数学");
        click(sale, R.id.btn_search);
        ListActivity browse = awaitNext(sale, ListActivity.class);
        RecyclerView rows = browse.findViewById(R.id.rv_content);
        assertEquals(2, rows.getAdapter().getItemCount());
        row(rows, 0).findViewById(R.id.ll).performClick();
        assertTrue(browse.isFinishing());
        Intent picked = shadowOf(browse).getResultIntent();
        // Robolectric does not deliver activity results by itself, so the result the list set is
        // handed back to the sale screen by hand, with the intent the sale screen started for a
        // result.
        shadowOf(sale).receiveResult(shadowOf(sale).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        assertEquals("书名：数学", text(sale, R.id.tv_title));
        type(sale, R.id.et_number, "1");
        tap(sale, R.id.btn_confirm_sale);
        idleUntil("both goods", () -> text(sale, R.id.tv_num).equals("已录数量：3"));
        assertEquals("55.00", text(sale, R.id.tv_money));

        discount(sale, "50");
        PayActivityLiuGong pay = awaitNext(sale, PayActivityLiuGong.class);
        // The discount goes through verify_discountauth with the clerk's credentials, then
        // order_discounts with SO1, 50 and type ok, then create_saleorder.
        StoreServer.Request verify = last(server, "pos/cash/verify_discountauth");
        assertEquals("clerk", verify.fields.get("userId"));
        assertEquals("pw", verify.fields.get("passwd"));
        StoreServer.Request discount = last(server, "pos/cash/order_discounts");
        assertEquals("SO1", discount.fields.get("code"));
        assertEquals("50", discount.fields.get("totalAmount"));
        assertEquals("ok", discount.fields.get("type"));
        String bill = last(server, "pos/cash/create_saleorder").fields.get("billInfo");
        // The bill sent to create_saleorder lists both goods: G1 from the first scan and G2 from
        // the pick.
        assertTrue(bill, bill.contains("\"spxxid\":\"G1\"") && bill.contains("\"spxxid\":\"G2\""));

        assertEquals("50.00", text(pay, R.id.tv_pay_money));
        RecyclerView ways = pay.findViewById(R.id.rv_pay_way);
        idleUntil("the pay ways", () -> ways.getAdapter().getItemCount() == 1);
        assertEquals("现金", text(row(ways, 0), R.id.tv_pay_name));
        row(ways, 0).findViewById(R.id.ll_item).performClick();
        awaitToast("支付成功");
        String payInfo = last(server, "pos/cash/confirm_pay").fields.get("payInfo");
        assertTrue(payInfo, payInfo.contains("\"code\":\"cash\"") && payInfo.contains("\"money\":\"50.00\""));
        // Paying closes the pay screen and the sale screen behind it.
        idleUntil("the sale to close", sale::isFinishing);
        assertTrue(pay.isFinishing());
    }

    /**
     * Ticket XP001 has two lines totalling 3; line L1 is returned with qty 1, and the refund
     * screen asks 18.00.
     */
    @Test
    public void aTicketIsPrintedAndOneLineRefunded() throws Exception {
        LiuGongMainActivity main = openOrder();
        tap(main, R.id.btn_ticket_list);
        LiuGongTicketListActivity tickets = next(main, LiuGongTicketListActivity.class);
        RecyclerView list = tickets.findViewById(R.id.rv_content);
        idleUntil("the tickets", () -> list.getAdapter().getItemCount() == 1);
        // The ticket list is fetched by the order's uuid F1.
        assertEquals("F1", last(server, "rf/floworder/tradeorder/datalist").fields.get("flowOrderUuid"));
        // Row clicks are guarded as well, so the click time is reset before performClick.
        ClickUtils.Companion.setLastClickTime(0);
        row(list, 0).performClick();
        LiuGongTicketDetailActivity detail = next(tickets, LiuGongTicketDetailActivity.class);
        RecyclerView lines = detail.findViewById(R.id.rv_content);
        idleUntil("the ticket lines", () -> lines.getAdapter().getItemCount() == 2);
        assertEquals("小票号：XP001", text(detail, R.id.tv_code));
        assertEquals("数量合计：3", text(detail, R.id.tv_slhj));
        assertEquals("sale", last(server, "rf/floworder/tradeorderitem/datalist").fields.get("type"));

        tap(detail, R.id.btn_print);
        awaitToast("打印成功");
        StoreServer.Request print = last(server, "wechat/order/cloud_prtxsxt");
        assertEquals("T1", print.fields.get("uuid"));
        assertEquals("SN1", print.fields.get("sn"));

        tap(detail, R.id.btn_xiao_tui);
        LiuGongXiaoTuiActivity refund = next(detail, LiuGongXiaoTuiActivity.class);
        // Opening the refund screen makes return order XT1, fetched by the ticket code XP001.
        idleUntil("the return order", () -> text(refund, R.id.tv_xiao_tui_code).equals("当前销退单号：XT1"));
        assertEquals("XP001", last(server, "pos/refund/fetch_orderitems").fields.get("code"));
        type(refund, R.id.et_bar_code, "9787001");
        click(refund, R.id.btn2);
        idleUntil("the sold good", () -> text(refund, R.id.tv_title).equals("书名：语文"));
        assertEquals("XP001", last(server, "pos/refund/search_orderitems").fields.get("code"));
        type(refund, R.id.et_number, "1");
        tap(refund, R.id.btn_save_xiaotui);
        idleUntil("the returned count", () -> text(refund, R.id.tv_num).equals("已录数量：1"));
        StoreServer.Request line = last(server, "pos/refund/confirm_goods");
        assertEquals("XT1", line.fields.get("code"));
        assertEquals("L1", line.fields.get("uuid"));
        assertEquals("add", line.fields.get("opt"));
        assertEquals("1", line.fields.get("qty"));

        tap(refund, R.id.btn_sumit_xiaotui);
        PayReturnActivityLiuGong back = awaitNext(refund, PayReturnActivityLiuGong.class);
        // refund_list carries the returned line's uuid L1.
        assertTrue(last(server, "pos/refund/fetch_paytype_settle").fields.get("refund_list").contains("\"uuid\":\"L1\""));
        assertEquals("18.00", text(back, R.id.tv_pay_money));
        click(back, R.id.btn_pay_confirm);
        awaitToast("退款成功");
        StoreServer.Request done = last(server, "pos/refund/confirmRefund");
        assertEquals("XT1", done.fields.get("code"));
        assertTrue(done.fields.get("paylist").contains("\"pay\":\"18.00\""));
        // Confirming the refund closes both the refund screen and the ticket detail screen.
        idleUntil("the refund screens to close", () -> refund.isFinishing() && detail.isFinishing());
    }

    @Test
    public void anOrderNotChosenOrUnknownAndAnEmptySearchAreRefused() throws Exception {
        LiuGongMainActivity main = openLiuGong();
        // Neither add-buy with no order chosen nor the unknown code LG999 may send anything, so
        // the request count must not change.
        int before = server.requests().size();
        tap(main, R.id.btn_add_buy);
        awaitToast("请选择流供单号");
        enterCode(main, "LG999");
        // An unknown code draws the 采集单号 prompt, the same one a code gets when no orders came.
        awaitToast("请选择采集单号");
        assertEquals(before, server.requests().size());

        enterCode(main, "LG001");
        idleUntil("the order", () -> text(main, R.id.tv_code).equals("LG001"));
        LiuGongSaleActivity sale = openSale(main);
        // Counted again after the sale opens, so the empty search and the entry without goods must
        // both stay off the server.
        before = server.requests().size();
        click(sale, R.id.btn_search);
        awaitToast("请输入商品信息");
        tap(sale, R.id.btn_confirm_sale);
        awaitToast("请先选择商品");
        assertEquals(before, server.requests().size());
    }

    @Test
    public void aDiscountWithoutAuthorityIsRefused() throws Exception {
        LiuGongSaleActivity sale = openSale(openOrder());
        scanOneGood(sale);
        // With auth no, the flow stops after the check: neither the discount nor the sale order is
        // requested.
        server.answer("pos/cash/verify_discountauth", "{\"errorCode\":\"0000\",\"hasErrors\":false,\"auth\":\"no\"}");
        discount(sale, "30");
        awaitToast("无打折权限");
        assertFalse(asked(server, "pos/cash/order_discounts"));
        assertFalse(asked(server, "pos/cash/create_saleorder"));
    }

    @Test
    public void anOrderTheServerRefusesShowsItsMessage() throws Exception {
        LiuGongMainActivity main = openLiuGong();
        // Set after the list has loaded, so only the detail request for LG002 fails.
        server.answer("rf/floworder/getfloworderdetail", "{\"errorCode\":\"2001\",\"hasErrors\":true,\"errorMessage\":\"流供单已作废\"}");
        enterCode(main, "LG002");
        awaitToast("流供单已作废");
        // LG002 maps to F2 in the loaded list.
        assertEquals("F2", last(server, "rf/floworder/getfloworderdetail").fields.get("uuid"));
        // The failed order leaves tv_code empty, so add-buy still finds no order chosen.
        assertEquals("", text(main, R.id.tv_code));
        tap(main, R.id.btn_add_buy);
        awaitToast("请选择流供单号");
    }

    @Test
    public void aCodeEnteredWhenNoOrdersCameIsRefused() throws Exception {
        // A success answer with no list, so any code typed afterwards is unknown and no detail is
        // asked for.
        LiuGongMainActivity main = openLiuGong("{\"errorCode\":\"0000\",\"hasErrors\":false}");
        enterCode(main, "LG001");
        awaitToast("请选择采集单号");
        assertFalse(asked(server, "rf/floworder/getfloworderdetail"));
    }
}
