package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.AllotmentOneCallBack;
import com.welrovia.xjxh.xjmendianguanli.activity.MainActivity;
import com.welrovia.xjxh.xjmendianguanli.adapter.MainListAdapter;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.movestore.MoveStorePayBean;
import com.welrovia.xjxh.xjmendianguanli.movestore.MoveStorePayCallBack;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AllotmentAllBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;
import com.welrovia.xjxh.xjmendianguanli.relatedmovestore.RelatedMoveStoreZbmBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.relatedmovestore.RelatedMoveStoreZbmCallBack;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 16 (part b): 卖场移仓 and 跨店移仓 from the menu; the orphan allotment, related-move and
 * transfer-in callbacks each through their own call.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMovesTest {

    private StoreServer server;

    @After
    public void tearDown() {
        stopServer(server);
    }

    /** Logs in as LoginActivity leaves the prefs, with the server stand-in behind the app. */
    private void login(String... folders) {
        server = startServer(folders);
        pointAppAt(server, "EQ1");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", "token-1");
        SharedPreferencesUtil.putString(MyApplication.instance, "login_username", "clerk");
        SharedPreferencesUtil.putString(MyApplication.instance, "login_dianpuid", "S1");
        SharedPreferencesUtil.putString(MyApplication.instance, "deptid", "D1");
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", 3600);
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", DateUtil.getCurrentDateTotal());
    }

    private MovesGatherActivity openMenu(String label, String... folders) {
        login(folders);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        idleUntil("the menu", () -> menu.getAdapter().getItemCount() > 0);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 2000);
        List<String> labels = ((MainListAdapter) menu.getAdapter()).getData().stream().map(m -> m.text).collect(Collectors.toList());
        menu.findViewHolderForAdapterPosition(labels.indexOf(label)).itemView.findViewById(R.id.rl).performClick();
        MovesGatherActivity screen = next(main, MovesGatherActivity.class);
        idleUntil("the bill list", () -> asked("mobile/otherout/code"));
        return screen;
    }

    private StoreServer.Request last(String path) {
        List<StoreServer.Request> requests = server.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals("/eshop/rest/api/" + path)) {
                return requests.get(i);
            }
        }
        throw new AssertionError("no request to " + path + " in " + requests);
    }

    private boolean asked(String path) {
        return server.requests().stream().anyMatch(r -> r.path.equals("/eshop/rest/api/" + path));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aStoreMoveIsEnteredBrowsedAndDeleted() {
        MovesGatherActivity screen = openMenu("卖场移仓", "issue16b");
        assertEquals("卖场移仓", text(screen, R.id.tv_titlebar_left_right));
        assertEquals("F", last("mobile/otherout/code").fields.get("kdycFlag"));
        assertEquals("D1", last("mobile/otherout/code").fields.get("deptId"));
        ListView bills = screen.findViewById(R.id.lv_codes);
        idleUntil("the bills", () -> bills.getAdapter() != null && bills.getAdapter().getCount() == 1);
        bills.performItemClick(null, 0, 0);
        idleUntil("the bill", () -> text(screen, R.id.tv_bill).equals("单号：YC001\n接收：二楼仓"));
        assertEquals("YC001", last("mobile/otherout/checkcode").fields.get("code"));

        type(screen, R.id.et_bar_code, "9787000000011");
        click(screen, R.id.btn_search);
        idleUntil("the goods", () -> text(screen, R.id.tv_goods).startsWith("语文（上册）"));
        assertEquals("OU1", last("mobile/otherout/txm").fields.get("outUuid"));
        assertEquals("9787000000011", last("mobile/otherout/txm").fields.get("txm"));
        type(screen, R.id.et_qty, "3");
        click(screen, R.id.btn_entering);
        awaitToast("录入成功");
        StoreServer.Request sent = last("mobile/otherout/entry");
        assertEquals("OU1", sent.fields.get("outUuid"));
        assertEquals("G1", sent.fields.get("goodsId"));
        assertEquals("3", sent.fields.get("lrsl"));
        assertEquals("5", sent.fields.get("dqb"));

        click(screen, R.id.btn_browse);
        RecyclerView lines = screen.findViewById(R.id.rv_goods);
        idleUntil("the entered lines", () -> lines.getAdapter().getItemCount() == 1);
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 2000);
        View row = lines.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.activity_maintab_bottom_ll).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_delete).getVisibility());
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 2000);
        lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_delete).performClick();
        click(screen, R.id.btn_delete);
        awaitToast("删除成功");
        StoreServer.Request deleted = last("mobile/otherout/delitemlist");
        assertEquals("OU1", deleted.fields.get("outUuid"));
        assertEquals("[{\"itemId\":\"IT1\"}]", deleted.fields.get("itemsId_list"));
    }

    @Test
    public void aCrossStoreMoveAsksForCrossStoreBills() {
        MovesGatherActivity screen = openMenu("跨店移仓", "issue16b");
        assertEquals("跨店移仓", text(screen, R.id.tv_titlebar_left_right));
        assertEquals("T", last("mobile/otherout/code").fields.get("kdycFlag"));
        type(screen, R.id.et_code, "YC001");
        click(screen, R.id.btn_confirm);
        idleUntil("the bill", () -> text(screen, R.id.tv_bill).startsWith("单号：YC001"));
        assertEquals("T", last("mobile/otherout/checkcode").fields.get("kdycFlag"));
    }

    @Test
    public void emptyFieldsAreRefused() {
        MovesGatherActivity screen = openMenu("卖场移仓", "issue16b");
        click(screen, R.id.btn_confirm);
        awaitToast("请输入单号");
        type(screen, R.id.et_code, "YC001");
        click(screen, R.id.btn_confirm);
        idleUntil("the bill", () -> text(screen, R.id.tv_bill).startsWith("单号：YC001"));
        click(screen, R.id.btn_search);
        awaitToast("请输入条码");
        click(screen, R.id.btn_entering);
        awaitToast("请搜索商品");
        assertFalse(asked("mobile/otherout/txm"));
        assertFalse(asked("mobile/otherout/entry"));
    }

    @Test
    public void anUnknownBillShowsTheServersMessage() {
        MovesGatherActivity screen = openMenu("卖场移仓", "issue16b", "issue16b/errors");
        type(screen, R.id.et_code, "YC009");
        click(screen, R.id.btn_confirm);
        awaitToast("单号不存在");
        assertEquals("", text(screen, R.id.tv_bill));
        type(screen, R.id.et_bar_code, "9787000000011");
        click(screen, R.id.btn_search);
        awaitToast("请输入单号");
        assertFalse(asked("mobile/otherout/txm"));
    }

    /** Collects what the callbacks deliver on the main thread. */
    public static class Delivered {
        DatasBean bean;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(DatasBean bean) {
            this.bean = bean;
        }
    }

    private Delivered listen() {
        Delivered delivered = new Delivered();
        EventBus.getDefault().register(delivered);
        return delivered;
    }

    private Activity screen() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void anAllotmentBillIsFetchedByCode() {
        login("issue16b");
        Delivered delivered = listen();
        new AllotmentOneCallBack(screen(), 0).sendHttpRequest("DB001");
        idleUntil("the allotment bill", () -> delivered.bean instanceof AllotmentAllBean);
        assertEquals("AO1", ((AllotmentAllBean) delivered.bean).getList().get(0).getAllotOutId());
        StoreServer.Request sent = last("mobile/RfAllotOut/allotout/code");
        assertEquals("DB001", sent.fields.get("code"));
        assertEquals("S1", sent.fields.get("companyId"));
    }

    @Test
    public void aRelatedMoveEntersGoodsWithItsZbm() {
        login("issue16b");
        Delivered delivered = listen();
        new RelatedMoveStoreZbmCallBack(screen()).sendHttpRequest("OU1", "G1", "2", "ZB01", "1");
        idleUntil("the answer", () -> delivered.bean instanceof RelatedMoveStoreZbmBeanInfo);
        StoreServer.Request sent = last("mobile/otherout/entry_zbm");
        assertEquals("OU1", sent.fields.get("outUuid"));
        assertEquals("2", sent.fields.get("lrsl"));
        assertEquals("ZB01", sent.fields.get("zbm"));
        assertEquals("1", sent.fields.get("flag_addzbm"));
    }

    @Test
    public void transferInBillsAreListedForTheShop() {
        login("issue16b");
        Delivered delivered = listen();
        new MoveStorePayCallBack(screen()).sendHttpRequest();
        idleUntil("the transfer-in bills", () -> delivered.bean instanceof MoveStorePayBean);
        assertEquals("RK001", ((MoveStorePayBean) delivered.bean).getList().get(0).getOtherInWhCode());
        assertEquals("S1", last("mobile/RfOtherInWh/otherinwh/code").fields.get("companyId"));
    }
}
