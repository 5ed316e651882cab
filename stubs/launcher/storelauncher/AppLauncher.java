/*
 * Start command: does the host's part of starting the app under Robolectric (its host here) and
 * no more. It starts the server stand-in (stubs/server/data), launches the manifest's launcher
 * activity, sets the server setting to the stand-in through the app's own settings screen, logs
 * in and chooses the first store, and prints each screen it reaches with its visible texts.
 * Run: mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 * (user and password: -Dlauncher.user=... -Dlauncher.password=...)
 */
package storelauncher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.DepartmentChoiceActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.LoginActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.MainActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.ServerSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        StoreServer server = startServer();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(launcherClass(launcher), launcher).setup().get();
            print(splash);

            LoginActivity login = awaitNext(splash, LoginActivity.class);
            print(login);
            click(login, R.id.tv_server_setting);
            ServerSettingActivity settings = next(login, ServerSettingActivity.class);
            type(settings, R.id.et_ip, "127.0.0.1");
            type(settings, R.id.et_port_number, String.valueOf(server.port()));
            type(settings, R.id.et_authorization_code, "EQ1");
            print(settings);
            click(settings, R.id.btn_confirm);
            awaitToast("设置成功");

            type(login, R.id.et_username, System.getProperty("launcher.user", "clerk"));
            type(login, R.id.et_password, System.getProperty("launcher.password", "secret"));
            click(login, R.id.btn_login);
            // the shipped login answer has two stores, so the store choice comes next
            DepartmentChoiceActivity choice = awaitNext(login, DepartmentChoiceActivity.class);
            print(choice);
            click(choice, R.id.rl_drop_down);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog().getListView()).performItemClick(0);
            click(choice, R.id.btn_confirm);
            MainActivity main = next(choice, MainActivity.class);
            idleUntil("the menu", () -> texts(main.getWindow().getDecorView()).size() > 2);
            print(main);
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherClass(Intent launcher) {
        try {
            return (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("[screen] " + activity.getClass().getSimpleName() + " " + texts(activity.getWindow().getDecorView()));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
