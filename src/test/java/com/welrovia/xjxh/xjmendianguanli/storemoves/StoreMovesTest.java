/*
 * Drives the two menu entries that share MovesGatherActivity and differ by the kdycFlag they send,
 * plus three callbacks reached only by direct calls, under Robolectric against a local
 * StoreServer. There is no @Before: each test calls login with the server folders it needs, which
 * starts the server, points the app at it and logs in. Screen tests go from bill to barcode search
 * to entry, then to browse and delete, checking the fields of the last request to each path.
 * Callback tests await the posted answer instead.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.AllotmentOneCallBack;
import com.welrovia.xjxh.xjmendianguanli.movestore.MoveStorePayBean;
import com.welrovia.xjxh.xjmendianguanli.movestore.MoveStorePayCallBack;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AllotmentAllBean;
import com.welrovia.xjxh.xjmendianguanli.relatedmovestore.RelatedMoveStoreZbmBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.relatedmovestore.RelatedMoveStoreZbmCallBack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * 卖场移仓 and 跨店移仓 from the menu; the orphan allotment, related-move and
 * transfer-in callbacks each through their own call.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMovesTest {

    /**
     * Set only by login, which every test calls first; tearDown stops it.
     */
    private StoreServer server;

    @After
    public void tearDown() {
        stopServer(server);
    }

    /** Logs in as LoginActivity leaves the prefs, with the server stand-in behind the app. */
    private void login(String... folders) {
        server = startServer(folders);
        pointAppAt(server, "EQ1");
        logIn();
    }

    private MovesGatherActivity openMenu(String label, String... folders) {
        login(folders);
        MovesGatherActivity screen = openFromMenu(MovesGatherActivity.class, label);
        // The screen fetches the bill codes when it opens; waiting for that request keeps later
        // checks from reading the screen before it has loaded.
        idleUntil("the bill list", () -> asked(server, "mobile/otherout/code"));
        return screen;
    }

    @Test
    public void aStoreMoveIsEnteredBrowsedAndDeleted() {
        MovesGatherActivity screen = openMenu("卖场移仓", "storemoves");
        assertEquals("卖场移仓", text(screen, R.id.tv_titlebar_left_right));
        // 卖场移仓 sends kdycFlag "F", while 跨店移仓 sends "T".
        assertEquals("F", last(server, "mobile/otherout/code").fields.get("kdycFlag"));
        assertEquals("D1", last(server, "mobile/otherout/code").fields.get("deptId"));
        ListView bills = screen.findViewById(R.id.lv_codes);
        idleUntil("the bills", () -> bills.getAdapter() != null && bills.getAdapter().getCount() == 1);
        // Clicks the first bill as if it were tapped, with no view and an id of 0.
        bills.performItemClick(null, 0, 0);
        idleUntil("the bill", () -> text(screen, R.id.tv_bill).equals("单号：YC001\n接收：二楼仓"));
        // Picking the bill checks its code with the server, and the answer fills tv_bill with the
        // code and the receiving warehouse.
        assertEquals("YC001", last(server, "mobile/otherout/checkcode").fields.get("code"));

        type(screen, R.id.et_bar_code, "9787000000011");
        click(screen, R.id.btn_search);
        idleUntil("the goods", () -> text(screen, R.id.tv_goods).startsWith("语文（上册）"));
        // The outUuid OU1 sent with the barcode comes from the checked bill, not from the test.
        assertEquals("OU1", last(server, "mobile/otherout/txm").fields.get("outUuid"));
        assertEquals("9787000000011", last(server, "mobile/otherout/txm").fields.get("txm"));
        type(screen, R.id.et_qty, "3");
        click(screen, R.id.btn_entering);
        awaitToast("录入成功");
        // The entry request uses outUuid and goodsId G1 from the earlier answers and lrsl from the
        // typed 3; the test does not type the dqb "5".
        StoreServer.Request sent = last(server, "mobile/otherout/entry");
        assertEquals("OU1", sent.fields.get("outUuid"));
        assertEquals("G1", sent.fields.get("goodsId"));
        assertEquals("3", sent.fields.get("lrsl"));
        assertEquals("5", sent.fields.get("dqb"));

        click(screen, R.id.btn_browse);
        RecyclerView lines = screen.findViewById(R.id.rv_goods);
        idleUntil("the entered lines", () -> lines.getAdapter().getItemCount() == 1);
        // Long-pressing a line switches the list to delete mode; the main looper is idled so the
        // delete button's visibility is updated before it is read.
        row(lines, 0).findViewById(R.id.activity_maintab_bottom_ll).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_delete).getVisibility());
        row(lines, 0).findViewById(R.id.cb_delete).performClick();
        click(screen, R.id.btn_delete);
        awaitToast("删除成功");
        StoreServer.Request deleted = last(server, "mobile/otherout/delitemlist");
        assertEquals("OU1", deleted.fields.get("outUuid"));
        // The ticked line is sent as a JSON array holding its item id.
        assertEquals("[{\"itemId\":\"IT1\"}]", deleted.fields.get("itemsId_list"));
    }

    @Test
    public void aCrossStoreMoveAsksForCrossStoreBills() {
        MovesGatherActivity screen = openMenu("跨店移仓", "storemoves");
        assertEquals("跨店移仓", text(screen, R.id.tv_titlebar_left_right));
        assertEquals("T", last(server, "mobile/otherout/code").fields.get("kdycFlag"));
        type(screen, R.id.et_code, "YC001");
        click(screen, R.id.btn_confirm);
        idleUntil("the bill", () -> text(screen, R.id.tv_bill).startsWith("单号：YC001"));
        // The bill check also carries "T", not only the request for the code list.
        assertEquals("T", last(server, "mobile/otherout/checkcode").fields.get("kdycFlag"));
    }

    @Test
    public void emptyFieldsAreRefused() {
        MovesGatherActivity screen = openMenu("卖场移仓", "storemoves");
        // The checks go in order: no bill code, then no barcode, then entering before any goods
        // has been found.
        click(screen, R.id.btn_confirm);
        awaitToast("请输入单号");
        type(screen, R.id.et_code, "YC001");
        click(screen, R.id.btn_confirm);
        idleUntil("the bill", () -> text(screen, R.id.tv_bill).startsWith("单号：YC001"));
        click(screen, R.id.btn_search);
        awaitToast("请输入条码");
        click(screen, R.id.btn_entering);
        awaitToast("请搜索商品");
        // None of the refused steps may reach the server.
        assertFalse(asked(server, "mobile/otherout/txm"));
        assertFalse(asked(server, "mobile/otherout/entry"));
    }

    @Test
    public void anUnknownBillShowsTheServersMessage() {
        // The "storemoves/errors" folder answers the bill check with an error, and its message is
        // shown as the toast.
        MovesGatherActivity screen = openMenu("卖场移仓", "storemoves", "storemoves/errors");
        type(screen, R.id.et_code, "YC009");
        click(screen, R.id.btn_confirm);
        awaitToast("单号不存在");
        // tv_bill stays empty after the refusal, and a barcode search then asks for a bill code
        // again without sending a request.
        assertEquals("", text(screen, R.id.tv_bill));
        type(screen, R.id.et_bar_code, "9787000000011");
        click(screen, R.id.btn_search);
        awaitToast("请输入单号");
        assertFalse(asked(server, "mobile/otherout/txm"));
    }

    /**
     * A bare activity that serves only as the callbacks' context.
     */
    private Activity screen() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void anAllotmentBillIsFetchedByCode() {
        login("storemoves");
        Posted posted = listen();
        new AllotmentOneCallBack(screen(), 0).sendHttpRequest("DB001");
        AllotmentAllBean answer = posted.await(AllotmentAllBean.class);
        assertEquals("AO1", answer.getList().get(0).getAllotOutId());
        StoreServer.Request sent = last(server, "mobile/RfAllotOut/allotout/code");
        assertEquals("DB001", sent.fields.get("code"));
        // companyId S1 comes from the login, not from this call.
        assertEquals("S1", sent.fields.get("companyId"));
    }

    @Test
    public void aRelatedMoveEntersGoodsWithItsZbm() {
        login("storemoves");
        Posted posted = listen();
        // The first, third, fourth and fifth arguments come back as outUuid, lrsl, zbm and
        // flag_addzbm; the second, G1, is not checked.
        new RelatedMoveStoreZbmCallBack(screen()).sendHttpRequest("OU1", "G1", "2", "ZB01", "1");
        posted.await(RelatedMoveStoreZbmBeanInfo.class);
        StoreServer.Request sent = last(server, "mobile/otherout/entry_zbm");
        assertEquals("OU1", sent.fields.get("outUuid"));
        assertEquals("2", sent.fields.get("lrsl"));
        assertEquals("ZB01", sent.fields.get("zbm"));
        assertEquals("1", sent.fields.get("flag_addzbm"));
    }

    @Test
    public void transferInBillsAreListedForTheShop() {
        login("storemoves");
        Posted posted = listen();
        // Takes no arguments; the shop is sent as companyId taken from the login.
        new MoveStorePayCallBack(screen()).sendHttpRequest();
        MoveStorePayBean answer = posted.await(MoveStorePayBean.class);
        assertEquals("RK001", answer.getList().get(0).getOtherInWhCode());
        assertEquals("S1", last(server, "mobile/RfOtherInWh/otherinwh/code").fields.get("companyId"));
    }
}
