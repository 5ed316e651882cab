/*
 * Checks app-wide behaviour under Robolectric against the local StoreServer. It covers the update
 * download handed to the installer, the logout sent on shutdown, the crash log screen, the
 * slow-network and connectivity toasts, and a scanner broadcast driving an activity write-off.
 * Each test gets a fresh server loaded with the "appservices" answers, and the app is pointed at
 * it through its own settings screen. tearDown lets requests still in flight return before the
 * server stops.
 */
package com.welrovia.xjxh.xjmendianguanli;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.activity.LoginActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.MainActivity;
import com.welrovia.xjxh.xjmendianguanli.exection.LogcatActivity;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.goodspurchase.GoodsPurchaseQueryActivity;
import com.welrovia.xjxh.xjmendianguanli.network.NewWorkService;
import com.welrovia.xjxh.xjmendianguanli.spaceverification.SpaceVerificationAct;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {

    private StoreServer server;

    @Before
    public void setUp() {
        server = startServer("appservices");
        // EQ1 is what the shutdown test later expects as the eqcode field.
        pointAppAt(server, "EQ1");
    }

    @After
    public void tearDown() {
        stopServer(server);
    }

    @Test
    public void aNewerClientIsDownloadedFromTheServerAndHandedToTheInstaller() throws Exception {
        // The download URL points back at the same server, so the client fetch stays local and
        // shows up in its request log.
        String apk = "http://127.0.0.1:" + server.port() + "/eshop/rest/api/download/client";
        server.answer("mobile/fetch_updateclient", "{\"errorCode\":\"0000\",\"hasErrors\":false,"
                + "\"update_info\":{\"version\":\"99\",\"message\":\"新功能\",\"url\":\"" + apk + "\",\"forceUpdate\":false}}");
        server.answer("download/client", "{\"apk\":1}");
        Application app = RuntimeEnvironment.getApplication();
        // Storage and camera are granted up front, as on a device where the user already allowed
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog[] update = new Dialog[1];
        // The update dialog is told apart from other shown dialogs by having a tv_confirm view.
        // The one-slot array lets the lambda hand it out.
        idleUntil("the update dialog", () -> (update[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.tv_confirm) != null).findFirst().orElse(null)) != null);
        TextView notes = update[0].findViewById(R.id.tv_message);
        assertEquals("新功能", notes.getText().toString());
        update[0].findViewById(R.id.tv_confirm).performClick();

        idleUntil("the installer", () -> {
            Intent intent = shadowOf(login).peekNextStartedActivity();
            // Only the head of the started intents is checked, so the installer intent must be the
            // next one started.
            return intent != null && Intent.ACTION_VIEW.equals(intent.getAction());
        });
        Intent install = shadowOf(login).getNextStartedActivity();
        // The APK MIME type is what marks this intent as an install request.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(asked(server, "download/client"));
    }

    @Test
    public void theShutdownBroadcastLogsTheUserOutOnTheServer() {
        SharedPreferencesUtil.putString(MyApplication.instance, "token", "token-1");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
        idleUntil("the logout", () -> asked(server, "pos/cash/cancellation"));
        // The newest request of any path is read as the logout. It must carry the stored token and
        // the EQ1 code from setUp.
        StoreServer.Request logout = server.requests().get(server.requests().size() - 1);
        assertEquals("token-1", logout.fields.get("access_token"));
        assertEquals("EQ1", logout.fields.get("eqcode"));
    }

    @Test
    public void aCrashIsShownByTheLogScreenWhichGoesBackToTheMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // AppDriver's security manager turns the handler's exit into a SecurityException. Catching
        // it lets the test inspect what was started.
        try {
            // The default handler is invoked directly, so no real thread has to die.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        } catch (SecurityException exit) {
            // the handler ends the process once the log screen is started
        }
        Intent crash = shadowOf(main).getNextStartedActivity();
        assertEquals(LogcatActivity.class.getName(), crash.getComponent().getClassName());
        LogcatActivity log = Robolectric.buildActivity(LogcatActivity.class, crash).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message must start with the thrown exception's text, boom.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("boom"));

        // The positive button must lead back to the main menu, which next() asserts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(log, MainActivity.class);
    }

    @Test
    public void aSlowNetworkShowsTheToast() {
        Robolectric.buildService(NewWorkService.class).create().startCommand(0, 1);
        // Allows up to 20 s, twice idleUntil's own limit.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end && !"当前网速状况不佳".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())) {
            // An always-true condition makes idleUntil run the main looper for one 50 ms slice and
            // return.
            idleUntil("a sample", () -> true);
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertEquals("当前网速状况不佳", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNetworkChangeReachesTheScreenInFront() {
        logIn();
        Robolectric.buildActivity(GoodsPurchaseQueryActivity.class).setup();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        awaitToast("网络恢复正常");
    }

    @Test
    public void anActivityCodeScannedByTheBroadcastScannerIsQueriedAndWrittenOff() {
        SpaceVerificationAct screen = openFromMenu(SpaceVerificationAct.class, "活动核销");
        assertEquals("活动核销", text(screen, R.id.tv_titlebar_left_right));

        // Searching with both fields empty must give the empty-input toast.
        click(screen, R.id.btn_search);
        awaitToast("手机号或核销码不能为空");

        // Sends the scanner's broadcast action with the code in the Scan_context extra, as a
        // hardware scanner would.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.scancontext").putExtra("Scan_context", "C123"));
        idleUntil("the query", () -> asked(server, "crm/rf/query_activity_code"));
        // The scanned code must arrive as the keywords field of the query.
        assertEquals("C123", server.requests().get(server.requests().size() - 1).fields.get("keywords"));
        TextView member = screen.findViewById(R.id.tv_member);
        idleUntil("the member", () -> member.getText().toString().equals("会员名称：张三"));

        // Tapping tv_hexiao in the first row writes that activity off. Its uuid, A1, must be in
        // the newest request.
        row((RecyclerView) screen.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_hexiao).performClick();
        awaitToast("核销成功");
        assertEquals("A1", server.requests().get(server.requests().size() - 1).fields.get("uuid"));
    }
}
