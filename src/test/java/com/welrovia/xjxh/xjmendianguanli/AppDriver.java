package com.welrovia.xjxh.xjmendianguanli;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.activity.MainActivity;
import com.welrovia.xjxh.xjmendianguanli.adapter.MainListAdapter;
import com.welrovia.xjxh.xjmendianguanli.activity.ServerSettingActivity;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import storeserver.StoreServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

    /** The text of the TextView (or field) with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id inside a row (or other view). */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The requests to /eshop/rest/api/&lt;path&gt; so far, oldest first. */
    public static List<StoreServer.Request> requests(StoreServer server, String path) {
        return server.requests().stream().filter(r -> r.path.endsWith("/" + path)).collect(Collectors.toList());
    }

    public static boolean asked(StoreServer server, String path) {
        return !requests(server, path).isEmpty();
    }

    /** The latest request to /eshop/rest/api/&lt;path&gt;; fails if there was none. */
    public static StoreServer.Request last(StoreServer server, String path) {
        List<StoreServer.Request> found = requests(server, path);
        if (found.isEmpty()) {
            throw new AssertionError("no request to " + path + " in " + server.requests());
        }
        return found.get(found.size() - 1);
    }

    /** The row at this position of a RecyclerView, laid out as on a screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at this position of a ListView, laid out as on a screen. */
    public static View row(ListView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    /** Taps this row of `picker`'s goods pick list and hands its answer to `from`, which started it for request 10. */
    public static void pickGoods(Activity from, Activity picker, int position) {
        ListView goods = picker.findViewById(R.id.lv_goods);
        goods.getAdapter().getView(position, null, goods).findViewById(R.id.ll).performClick();
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, 10, shadowOf(picker).getResultIntent());
    }

    /** A finger dragged down (dy > 0) or up (dy < 0) across this view, as a pull to refresh. */
    public static void drag(View view, float dy) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 500 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 500 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What EventBus posts to the main thread from the time of listen(), as a screen would get it. */
    public static final class Posted {
        private final List<Object> events = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(Object event) {
            events.add(event);
        }

        /** Waits for the first event of this type. */
        public <T> T await(Class<T> type) {
            idleUntil(type.getSimpleName(), () -> events.stream().anyMatch(type::isInstance));
            return type.cast(events.stream().filter(type::isInstance).findFirst().get());
        }
    }

    public static Posted listen() {
        Posted posted = new Posted();
        EventBus.getDefault().register(posted);
        return posted;
    }

    /** Leaves the settings as LoginActivity does after a login (clerk, store S1, department D1). */
    public static void logIn() {
        SharedPreferencesUtil.putString(MyApplication.instance, "token", "token-1");
        SharedPreferencesUtil.putString(MyApplication.instance, "login_username", "clerk");
        SharedPreferencesUtil.putString(MyApplication.instance, "login_password", "pw");
        SharedPreferencesUtil.putString(MyApplication.instance, "login_dianpuid", "S1");
        SharedPreferencesUtil.putString(MyApplication.instance, "deptid", "D1");
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", 3600);
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", DateUtil.getCurrentDateTotal());
    }

    /**
     * Logs in, opens the main menu and taps the entries with these labels in turn (an entry of a
     * submenu after the entry that opens it); returns the screen the last one opens.
     */
    public static <T extends Activity> T openFromMenu(Class<T> expected, String... labels) {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        idleUntil("the menu", () -> menu.getAdapter().getItemCount() > 0);
        for (String label : labels) {
            List<String> entries = ((MainListAdapter) menu.getAdapter()).getData().stream()
                    .map(m -> m.text).collect(Collectors.toList());
            assertTrue("no menu entry " + label + " in " + entries, entries.contains(label));
            row(menu, entries.indexOf(label)).findViewById(R.id.rl).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next(main, expected);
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
