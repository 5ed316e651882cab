/*
 * Drives the purchase receiving, direct purchase query and cart, refund-out and ranking screens
 * through the app's own UI under Robolectric. Each test runs against a StoreServer started from
 * the "purchase" answer set. Checks cover both what the screens show and the fields of the
 * requests the server recorded. Every test calls start() first, which starts the server, points
 * the app at it with code EQ1 and logs in; tearDown stops the server afterwards. Dialog content is
 * reached through shown(), because question and order dialogs are not part of an activity's view
 * tree.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.goodspurchase.GoodsPurchaseQueryActivity;
import com.welrovia.xjxh.xjmendianguanli.goodspurchase.PurchaseCarActivity;
import com.welrovia.xjxh.xjmendianguanli.ranking.RankingListActivity;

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

/**
 * Purchase receiving, direct purchase with its cart (卖场采购), refund-out and the ranking
 * list.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRefundRankingTest {

    /**
     * Set by start() inside each test and stopped in tearDown; the field carries the server from
     * one to the other.
     */
    private StoreServer server;

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, so a broken test does not leave its server
        // running into the next.
        stopServer(server);
    }

    /** The server with the purchase answers behind the app, logged in. */
    private void start() {
        // The server must be running before pointAppAt receives it, and logIn comes last so its
        // requests reach this server.
        server = startServer("purchase");
        pointAppAt(server, "EQ1");
        logIn();
    }

    /** The view with this id in a showing dialog (the loading dialog is one too), or null. */
    private static View shown(int id) {
        // Walks every dialog Robolectric recorded as shown; closed ones are skipped by isShowing,
        // and the first showing dialog that contains the id wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        // Returning null rather than failing lets callers poll with idleUntil until the dialog
        // appears.
        return null;
    }

    /**
     * Walks receiving in order: arrival number, purchase order list, order pick, bar code lookup,
     * quantity entry with its confirmation, then commit. The empty-input refusals are tried before
     * each step's real input.
     */
    @Test
    public void aPurchaseOrderIsPickedAndABarCodeReceivedAndCommitted() {
        start();
        PurchaseConfirmActivity purchase = openFromMenu(PurchaseConfirmActivity.class, "采购入库");

        click(purchase, R.id.btn_dh_code);
        awaitToast("请输入到货单号");
        click(purchase, R.id.btn_query);
        awaitToast("请先输入到货单号");
        // Neither refused click may reach the server: no recorded path contains rfpurin yet.
        assertFalse(server.requests().stream().anyMatch(r -> r.path.contains("rfpurin")));

        type(purchase, R.id.et_dh_code, "DH001");
        click(purchase, R.id.btn_dh_code);
        RecyclerView orders = purchase.findViewById(R.id.rv_pur_orders);
        // Polled because the order list arrives asynchronously; for DH001 the answer set yields
        // two orders.
        idleUntil("the purchase orders", () -> orders.getAdapter().getItemCount() == 2);
        assertEquals("DH001", last(server, "mobile/rfpurin/getAllPurCode").fields.get("dhCode"));
        // The vendor V1 and tax rate 13 are not typed by the test, so the order query takes them
        // from the earlier getAllPurCode answer.
        assertEquals("V1", last(server, "mobile/rfpurin/purOrders").fields.get("vendorId"));
        assertEquals("13", last(server, "mobile/rfpurin/purOrders").fields.get("taxRate"));

        // Picking with no row selected is refused before any row is clicked.
        click(purchase, R.id.btn_pick);
        awaitToast("请选择采购通知单");
        row(orders, 0).findViewById(R.id.item_cl).performClick();
        click(purchase, R.id.btn_pick);
        awaitToast("采购通知单已选择");
        // Selecting row 0 sends purinId P1 together with purchase order CG001.
        assertEquals("P1", last(server, "mobile/rfpurin/purOrderEntry").fields.get("purinId"));
        assertEquals("CG001", last(server, "mobile/rfpurin/purOrderEntry").fields.get("purOrderIds"));

        type(purchase, R.id.et_bar_code, "9787000000097");
        click(purchase, R.id.btn_query);
        // Waiting for tv_yd_qty to read 10 covers the itemQty answer; the title is checked only
        // after it.
        idleUntil("the goods to receive", () -> text(purchase, R.id.tv_yd_qty).equals("10"));
        assertEquals("书丁", text(purchase, R.id.tv_title));
        assertEquals("SP9", last(server, "mobile/rfpurin/itemQty").fields.get("spxxId"));

        type(purchase, R.id.et_number, "4");
        click(purchase, R.id.btn_entry);
        // The server asks to confirm a quantity below the one due (AllDialogUtils' question, tv_logout_confirm).
        idleUntil("the question", () -> asked(server, "mobile/rfpurin/beforSaveCheck") && shown(R.id.tv_logout_confirm) != null);
        // Only this click lets the entry go out; the entry request is read only after the success
        // toast.
        shown(R.id.tv_logout_confirm).performClick();
        awaitToast("收货成功");
        StoreServer.Request entry = last(server, "mobile/rfpurin/entry");
        assertEquals("P1", entry.fields.get("uuid"));
        assertEquals("SP9", entry.fields.get("spxxId"));
        assertEquals("4", entry.fields.get("qty"));
        RecyclerView lines = purchase.findViewById(R.id.rv_purin_items);
        // One receiving line after one entry.
        idleUntil("the receiving lines", () -> lines.getAdapter().getItemCount() == 1);

        click(purchase, R.id.btn_commit);
        awaitToast("入库单已提交");
        assertEquals("P1", last(server, "mobile/rfpurin/commitPurin").fields.get("uuid"));
        // A successful commit finishes the screen.
        assertTrue(purchase.isFinishing());
    }

    /**
     * Two lookups feed the cart; the cart must hold both lines before the order is placed.
     */
    @Test
    public void twoGoodsGoIntoTheCartAndTheOrderIsConfirmed() throws Exception {
        start();
        GoodsPurchaseQueryActivity query = openFromMenu(GoodsPurchaseQueryActivity.class, "卖场采购");

        type(query, R.id.et_bar_code, "9787000000011");
        click(query, R.id.btn_query);
        idleUntil("the first goods", () -> text(query, R.id.tv_title).equals("书甲"));
        assertEquals("9787000000011", last(server, "direct/purchase/fetch_goods_list").fields.get("goodsTxt"));
        type(query, R.id.et_number, "2");
        click(query, R.id.btn_add_car);
        awaitToast("已加入购物车");
        StoreServer.Request add = last(server, "direct/purchase/add_goods_list");
        assertEquals("SP1", add.fields.get("spxxId"));
        assertEquals("W1", add.fields.get("warehouseId"));
        assertEquals("2", add.fields.get("count"));

        // Replaces the fetch_goods_list answer for the rest of the test, so the second bar code
        // returns 书乙 with id SP2 in warehouse W1.
        server.answer("direct/purchase/fetch_goods_list", "{\"errorCode\":\"0000\",\"hasErrors\":false,\"list\":[{\"spxxid\":\"SP2\",\"warehouseId\":\"W1\",\"pm\":\"书乙\",\"txm\":\"9787000000028\",\"dj\":30.0,\"kc\":4}]}");
        type(query, R.id.et_bar_code, "9787000000028");
        click(query, R.id.btn_query);
        idleUntil("the second goods", () -> text(query, R.id.tv_title).equals("书乙"));
        // No quantity is typed this time, and the assertion below expects count 1.
        click(query, R.id.btn_add_car);
        // Waits for a second recorded add request rather than for a toast, which would read the
        // same as the first add's.
        idleUntil("the second goods in the cart", () -> requests(server, "direct/purchase/add_goods_list").size() == 2);
        assertEquals("SP2", last(server, "direct/purchase/add_goods_list").fields.get("spxxId"));
        assertEquals("1", last(server, "direct/purchase/add_goods_list").fields.get("count"));

        // The cart icon of the title bar opens the cart while the query screen is open.
        query.mTbtv.ivShopping.performClick();
        // The cart must be the activity the query screen started.
        PurchaseCarActivity car = next(query, PurchaseCarActivity.class);
        RecyclerView goods = car.findViewById(R.id.rv_purchase_car);
        idleUntil("the cart", () -> goods.getAdapter().getItemCount() == 2);

        // Select-all puts both cart items into the order, which is why selectItemIds reads C1,C2.
        click(car, R.id.cb_select_all);
        click(car, R.id.btn_order);
        idleUntil("the order form", () -> shown(R.id.btn_order_confirm) != null);
        // The order form is a dialog, so its confirm button is reached through shown().
        shown(R.id.btn_order_confirm).performClick();
        awaitToast("采购订单已生成");
        StoreServer.Request order = last(server, "direct/purchase/confirm_add_purorder");
        // Supplier G1, warehouse W1 and deal type T1 are not typed by the test; they come from the
        // answer set.
        assertEquals("G1", order.fields.get("gysId"));
        assertEquals("W1", order.fields.get("warehouse"));
        assertEquals("T1", order.fields.get("dealType"));
        assertEquals("C1,C2", order.fields.get("selectItemIds"));
    }

    /**
     * An empty bar code is caught on the device before any fetch_goods_list request is made.
     */
    @Test
    public void anEmptyBarCodeIsRefused() {
        start();
        GoodsPurchaseQueryActivity query = openFromMenu(GoodsPurchaseQueryActivity.class, "卖场采购");
        click(query, R.id.btn_query);
        awaitToast("请输入商品条码");
        assertFalse(server.requests().stream().anyMatch(r -> r.path.contains("fetch_goods_list")));
    }

    @Test
    public void aRefundOrderIsEnteredAndItsGoodsSumShown() {
        start();
        AdvanceEnteringActivtiy refund = openFromMenu(AdvanceEnteringActivtiy.class, "退货出库");

        click(refund, R.id.btn_check);
        awaitToast("请输入退货单号");
        // The empty-number check happens before any refundOut request.
        assertFalse(server.requests().stream().anyMatch(r -> r.path.contains("refundOut")));

        type(refund, R.id.et_code, "TH001");
        click(refund, R.id.btn_check);
        awaitToast("单号已确认");
        assertEquals("TH001", last(server, "mobile/refundOut/checkcode").fields.get("code"));

        type(refund, R.id.et_bar_code, "9787000000073");
        click(refund, R.id.btn_query);
        // tv_ktsl is the last field to fill, so the other fields are read after it; the quantities
        // are shown in decimal form, 5.0 and 2.0.
        idleUntil("the goods sum", () -> text(refund, R.id.tv_ktsl).equals("5.0"));
        assertEquals("书丙", text(refund, R.id.tv_title));
        assertEquals("003", text(refund, R.id.tv_package));
        assertEquals("2.0", text(refund, R.id.tv_req_qty));
        // The txm lookup sends uuid R1 although the test typed TH001, so the id comes from the
        // checkcode answer.
        assertEquals("R1", last(server, "mobile/refundOut/txm").fields.get("uuid"));
        assertEquals("SP7", last(server, "mobile/refundOut/itemQty").fields.get("spxxId"));

        type(refund, R.id.et_number, "1");
        click(refund, R.id.btn_entry);
        awaitToast("录入成功");
        StoreServer.Request entry = last(server, "mobile/refundOut/entry");
        assertEquals("SP7", entry.fields.get("spxxId"));
        assertEquals("R1", entry.fields.get("uuid"));
        assertEquals("1", entry.fields.get("qty"));
        // sjgys G7 is never entered on screen; it is carried from an earlier answer into the
        // entry.
        assertEquals("G7", entry.fields.get("sjgys"));
    }

    @Test
    public void aRefusedEntryShowsTheServersMessage() throws Exception {
        start();
        // Set before the screen opens so the only entry gets the refusal; the toast must show the
        // server's errorMessage.
        server.answer("mobile/refundOut/entry", "{\"errorCode\":\"2001\",\"errorMessage\":\"超出可退数量\",\"hasErrors\":true}");
        AdvanceEnteringActivtiy refund = openFromMenu(AdvanceEnteringActivtiy.class, "退货出库");
        type(refund, R.id.et_code, "TH001");
        click(refund, R.id.btn_check);
        awaitToast("单号已确认");
        type(refund, R.id.et_bar_code, "9787000000073");
        click(refund, R.id.btn_query);
        idleUntil("the goods sum", () -> text(refund, R.id.tv_ktsl).equals("5.0"));
        // 9 is above the 5.0 shown in tv_ktsl.
        type(refund, R.id.et_number, "9");
        click(refund, R.id.btn_entry);
        awaitToast("超出可退数量");
    }

    @Test
    public void theRankingIsShownAndOneGoodsGoesIntoTheCart() {
        start();
        RankingListActivity ranking = openFromMenu(RankingListActivity.class, "排行榜");
        RecyclerView goods = ranking.findViewById(R.id.rl_ranking_goods_item);
        idleUntil("the ranking", () -> goods.getAdapter().getItemCount() == 2);
        // The ranking request is sent with type orgType.
        assertEquals("orgType", last(server, "ranking/fetch_ranking_list").fields.get("type"));
        assertEquals("书甲", text(row(goods, 0), R.id.tv_title));

        // With every amount empty, adding is refused on the device and no add_goods_list request
        // is recorded.
        click(ranking, R.id.btn_add_car);
        awaitToast("请输入采购数量");
        assertFalse(server.requests().stream().anyMatch(r -> r.path.contains("add_goods_list")));

        // a cleared amount counts as none before the plus
        ((EditText) row(goods, 0).findViewById(R.id.tv_amount)).setText("");
        // Plus on a cleared field gives 1 rather than an error, and the cart count in
        // tv_car_number follows it.
        row(goods, 0).findViewById(R.id.iv_add).performClick();
        assertEquals("1", text(row(goods, 0), R.id.tv_amount));
        idleUntil("the count", () -> text(ranking, R.id.tv_car_number).equals("1"));
        click(ranking, R.id.btn_add_car);
        awaitToast("已加入购物车");
        StoreServer.Request add = last(server, "direct/purchase/add_goods_list");
        assertEquals("SP1", add.fields.get("spxxId"));
        assertEquals("W1", add.fields.get("warehouseId"));
        assertEquals("1", add.fields.get("count"));
    }
}
