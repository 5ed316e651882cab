package com.welrovia.xjxh.xjmendianguanli;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.activity.MainActivity;
import com.welrovia.xjxh.xjmendianguanli.adapter.MainListAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.MainListModel;
import com.welrovia.xjxh.xjmendianguanli.activity.ServerSettingActivity;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import storeserver.StoreServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app under Robolectric the way a user would, against the server stand-in. */
public final class AppDriver {

    private AppDriver() {
    }

    static {
        // The crash handler (exection.Exection) ends the process; in a test run that would end the
        // test JVM, so its exit becomes a SecurityException instead (other exits go ahead).
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
                    if (frame.getClassName().endsWith(".exection.Exection")) {
                        throw new SecurityException("exit " + status);
                    }
                }
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
    }

    /**
     * Starts the server stand-in with the shipped start-path answers plus the answers in
     * src/test/resources/server/&lt;folder&gt; (each folder given, later ones win). Also does what a
     * new process would: Robolectric keeps the app's statics from one test to the next.
     */
    public static StoreServer startServer(String... folders) {
        MyApplication.instance = (MyApplication) RuntimeEnvironment.getApplication();
        MainActivity.instance = null;
        setStatic(ToastUtil.class, "mToast", null);
        setStatic(ToastUtil.class, "mHandler", new Handler(Looper.getMainLooper()));
        setStatic(SharedPreferencesUtil.class, "sharedPreferences", null);
        setStatic(EventBus.class, "defaultInstance", null);
        try {
            Path data = Files.createTempDirectory("server-data");
            copy(Paths.get("stubs/server/data"), data);
            for (String folder : folders) {
                copy(Paths.get("src/test/resources/server", folder), data);
            }
            return new StoreServer(0, data).start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void setStatic(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the requests that the screens still have in flight come back, then stops the server. */
    public static void stopServer(StoreServer server) {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        server.stop();
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Runs the main looper until the condition holds, for 10 s at the most. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what + " (latest toast: " + ShadowToast.getTextOfLatestToast() + ")");
    }

    /** Waits until a toast with this text shows. */
    public static void awaitToast(String text) {
        idleUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen that `from` started next, created and resumed as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits for `from` to start the expected screen (passing over other intents), then opens it. */
    public static <T extends Activity> T awaitNext(Activity from, Class<T> expected) {
        idleUntil(expected.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(from).peekNextStartedActivity()) != null
                    && (intent.getComponent() == null || !expected.getName().equals(intent.getComponent().getClassName()))) {
                shadowOf(from).getNextStartedActivity();
            }
            return intent != null;
        });
        return next(from, expected);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view to click", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in as LoginActivity leaves things (token and user in the settings), opens the main menu
     * and taps the entry with this label; returns the screen it opens.
     */
    public static <T extends Activity> T openFromMenu(String label, Class<T> expected) {
        SharedPreferencesUtil.putString(MyApplication.instance, "token", "token-1");
        SharedPreferencesUtil.putString(MyApplication.instance, "login_username", "clerk");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        idleUntil("the menu", () -> menu.getAdapter().getItemCount() > 0);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 4000);
        List<MainListModel> entries = ((MainListAdapter) menu.getAdapter()).getData();
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).text.equals(label)) {
                menu.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rl).performClick();
                return next(main, expected);
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    /** Points the app at the server through its own server setting screen, as a user would. */
    public static void pointAppAt(StoreServer server, String authCode) {
        ServerSettingActivity settings = Robolectric.buildActivity(ServerSettingActivity.class).setup().get();
        type(settings, R.id.et_ip, "127.0.0.1");
        type(settings, R.id.et_port_number, String.valueOf(server.port()));
        type(settings, R.id.et_authorization_code, authCode);
        click(settings, R.id.btn_confirm);
        awaitToast("设置成功");
    }
}
