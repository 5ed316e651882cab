/*
 * Drives the start of the app under Robolectric: server settings, login with a department choice,
 * login with an authorization code choice, session expiry, token renewal on the menu request,
 * logout, and moving menu items. setUp starts a StoreServer with its default answers and tearDown
 * stops it; tests that need other answers restart it. Checks read both the recorded requests and
 * the values stored through SharedPreferencesUtil, which the later screens depend on.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;


import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.MainListAdapter;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.MainListModel;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private StoreServer server;

    @Before
    public void setUp() {
        server = startServer();
    }

    @After
    public void tearDown() {
        stopServer(server);
    }

    @Test
    public void serverSettingsAreTestedAndSavedAndAnEmptyIpIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_server_setting);
        ServerSettingActivity settings = next(login, ServerSettingActivity.class);

        // An empty IP is refused before any request is made.
        click(settings, R.id.btn_confirm);
        awaitToast("请输入服务器IP");
        assertTrue(server.requests().isEmpty());

        type(settings, R.id.et_ip, "127.0.0.1");
        type(settings, R.id.et_port_number, String.valueOf(server.port()));
        type(settings, R.id.et_authorization_code, "EQ1");
        click(settings, R.id.btn_confirm);
        awaitToast("设置成功");

        // Confirming first tests the address with the auth/test request under /eshop/rest/api,
        // then saves it.
        assertEquals("/eshop/rest/api/mobile/auth/test", server.requests().get(0).path);
        assertEquals("EQ1", server.requests().get(0).fields.get("eqcode"));
        assertEquals("127.0.0.1", SharedPreferencesUtil.getString(MyApplication.instance, "server_ip", ""));
        assertEquals(String.valueOf(server.port()), SharedPreferencesUtil.getString(MyApplication.instance, "server_portnumber", ""));
        assertEquals("EQ1", SharedPreferencesUtil.getAuthoCode());

        // 保存 of a port that makes no address asks nothing and keeps the saved one; 检测 of another address, left
        // without 保存: the app goes on with the saved one
        ActivityController<ServerSettingActivity> again = Robolectric.buildActivity(ServerSettingActivity.class).setup();
        type(again.get(), R.id.et_port_number, "80a");
        click(again.get(), R.id.btn_confirm);
        awaitToast("设置未成功，请重新输入");
        // Still only the first auth/test request has been recorded.
        assertEquals(1, server.requests().size());
        assertEquals(String.valueOf(server.port()), SharedPreferencesUtil.getString(MyApplication.instance, "server_portnumber", ""));
        // Nothing listens on port 1 of the local host, so the toast shows the connection error's
        // message.
        type(again.get(), R.id.et_port_number, "1");
        click(again.get(), R.id.btn_check);
        awaitToast("Failed to connect to /127.0.0.1:1");
        // Closes the screen without saving; a new LoginActivity must then reach this server, so
        // the address that was only checked was not stored.
        again.pause().stop().destroy();
        int before = server.requests().size();
        Robolectric.buildActivity(LoginActivity.class).setup();
        idleUntil("a request to the saved server", () -> server.requests().size() > before);
    }

    @Test
    public void loginWithAStoreChoiceOpensTheServersMenu() {
        pointAppAt(server, "EQ1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash moves on to login by itself, and awaitNext waits for that.
        LoginActivity login = awaitNext(splash, LoginActivity.class);

        type(login, R.id.et_username, "clerk");
        type(login, R.id.et_password, "secret");
        click(login, R.id.btn_login);
        DepartmentChoiceActivity choice = awaitNext(login, DepartmentChoiceActivity.class);
        // Corp P1 is stored right after login, before any department is chosen.
        assertEquals("P1", SharedPreferencesUtil.getCorp());

        click(choice, R.id.btn_confirm);
        awaitToast("请选择工作部门");
        click(choice, R.id.rl_drop_down);
        // Picks item 1 of the department list; the shop id S2 checked below is that choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog().getListView()).performItemClick(1);
        click(choice, R.id.btn_confirm);
        MainActivity main = next(choice, MainActivity.class);

        assertEquals("token-1", SharedPreferencesUtil.getToken());
        assertEquals("S2", SharedPreferencesUtil.getShopId());
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        idleUntil("the menu", () -> menu.getAdapter().getItemCount() > 0);
        List<String> labels = new ArrayList<>();
        for (MainListModel model : ((MainListAdapter) menu.getAdapter()).getData()) {
            labels.add(model.text);
        }
        // The menu labels appear in the order the server sent them.
        assertEquals("[商品查询, 商品定位, 盘点录入, 卖场收款, 读者借阅]", labels.toString());

        // Row 3 is 卖场收款; clicking it sets the title to 收款, and the menu then shows 3 items.
        row(menu, 3).findViewById(R.id.rl).performClick();
        assertEquals("收款", text(main, R.id.tv_titlebar_center));
        assertEquals(3, menu.getAdapter().getItemCount());
    }

    @Test
    public void aServerThatWantsAnAuthCodeChoiceGetsTheChosenCodeAtLogin() {
        stopServer(server);
        server = startServer("authcode");
        pointAppAt(server, "EQ1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The authcode answer set makes login ask for a code; both auth/test requests are awaited
        // before typing so the login mode is settled.
        idleUntil("the login mode", () -> requests(server, "mobile/auth/test").size() == 2);
        type(login, R.id.et_username, "clerk");
        type(login, R.id.et_password, "secret");
        click(login, R.id.btn_login);
        AuthEqSelectAct choice = awaitNext(login, AuthEqSelectAct.class);

        click(choice, R.id.btn_confirm);
        awaitToast("请选择授权码");
        RecyclerView list = choice.findViewById(R.id.rv_eq);
        row(list, 1).findViewById(R.id.ll_item).performClick();
        click(choice, R.id.btn_confirm);
        // Hands the choice's result back to login by hand, since Robolectric does not deliver it.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent,
                shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());

        awaitNext(login, DepartmentChoiceActivity.class);
        // The last request, the login after the choice, carries EQ8 from row 1 instead of EQ1.
        assertEquals("EQ8", server.requests().get(server.requests().size() - 1).fields.get("eqcode"));
        assertEquals("EQ8", SharedPreferencesUtil.getAuthoCode());
    }

    @Test
    public void aSessionPastItsLifetimeLogsOutOnResume() {
        pointAppAt(server, "EQ1");
        logIn();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue(shadowOf(main).peekNextStartedActivity() == null);

        // a 720-minute session logged in 13 hours ago, seen in the afternoon (where a 12-hour clock
        // reads the time of day 12 hours short)
        TimeZone zone = TimeZone.getDefault();
        long now = System.currentTimeMillis();
        // The offset makes local time 14:00 now. now % 86400000 is the UTC time of day, and 14
        // hours minus that is the offset; for example, 09:30 UTC gives +4.5 hours.
        TimeZone.setDefault(new SimpleTimeZone((int) (14 * 3600_000L - now % 86400_000L), "afternoon"));
        try {
            SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", 720);
            // 13 hours ago is past the 720 minutes, or 12 hours, allowed; the stored pattern has
            // two spaces and a 24-hour HH.
            SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal",
                    new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(new Date(now - 13 * 3600_000L)));
            // Pausing and then resuming runs the expiry check in onResume while the shifted zone
            // is in force.
            controller.pause().resume();
        } finally {
            // Restores the zone so later tests see the real clock.
            TimeZone.setDefault(zone);
        }
        next(main, LoginActivity.class);
        assertEquals("", SharedPreferencesUtil.getToken());
        idleUntil("the logout", () -> asked(server, "pos/cash/cancellation"));
    }

    @Test
    public void aMenuAnswerOfAnExpiredTokenLogsInAgainAndAsksForTheMenuWithTheNewToken() throws Exception {
        pointAppAt(server, "EQ1");
        logIn();
        // errorCode 1001 marks the token as expired; the screen must log in again on its own.
        server.answer("mobile/rfMenu/getAllRfMenu", "{\"errorCode\":\"1001\",\"errorMessage\":\"令牌失效\",\"hasErrors\":true}");
        server.answer("mobile/auth/login", "{\"errorCode\":\"0000\",\"expir\":30,\"access_token\":\"token-2\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil("the login again", () -> asked(server, "mobile/auth/login"));
        // Swapped in after the new login starts, so the menu request that follows succeeds.
        server.answer("mobile/rfMenu/getAllRfMenu", "{\"errorCode\":\"0000\",\"hasErrors\":false,\"list\":[{\"name\":\"商品查询\"}]}");

        RecyclerView menu = main.findViewById(R.id.rv_menu);
        idleUntil("the menu", () -> menu.getAdapter().getItemCount() > 0);
        // The repeated menu request uses the renewed token, which is also stored.
        assertEquals("token-2", last(server, "mobile/rfMenu/getAllRfMenu").fields.get("access_token"));
        assertEquals("token-2", SharedPreferencesUtil.getToken());
    }

    @Test
    public void logoutFromTheMenuReturnsToLogin() {
        pointAppAt(server, "EQ1");
        // A stored token is enough for MainActivity here; no login request is made.
        SharedPreferencesUtil.putString(MyApplication.instance, "token", "token-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        click(main, R.id.tv_titlebar_right);
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("", SharedPreferencesUtil.getToken());
        idleUntil("the logout", () -> asked(server, "pos/cash/cancellation"));
    }

    @Test
    public void draggingAMenuEntryDownMovesIt() {
        List<MainListModel> items = new ArrayList<>();
        for (String text : new String[]{"A", "B", "C"}) {
            MainListModel model = new MainListModel();
            model.text = text;
            items.add(model);
        }
        MainListAdapter adapter = new MainListAdapter(items);
        // onItemMove reorders the list the adapter was given: moving 0 to 1 gives B, A, C, and
        // moving 1 back to 0 puts A first again.
        adapter.onItemMove(0, 1);
        assertEquals("B", items.get(0).text);
        assertEquals("A", items.get(1).text);
        adapter.onItemMove(1, 0);
        assertEquals("A", items.get(0).text);
    }
}
