/*
 * Static helpers for the app-update flow and for screen brightness. compareVersion orders dotted
 * numeric version strings, and its one-argument form reports whether a server version is newer
 * than the running app's versionName. installApk launches the system installer for an APK path, by
 * default the file from getPackagePath. It does so only after isSignedLikeThisApp confirms that
 * the archive carries this app's package name and signer set. The brightness methods read the
 * system setting, apply a 0–255 value to one activity window, or write the value back to the
 * system setting and notify observers.
 */
package com.welrovia.xjxh.xjmendianguanli.download;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.Toast;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class AppUtils {

    /**
     * True only when the server version is strictly newer than this app's versionName. If the name
     * can't be read, getVerName returns an empty string, its single part fails to parse, and the
     * result is false.
     */
    public static boolean compareVersion(String server) {
        return compareVersion(server, getVerName()) > 0;
    }

    /**
     * Compares part by part as integers, so "1.10" is newer than "1.9" (10 - 9 = 1, returns 1).
     * The result is always 1, 0 or -1. Any parsing failure gives 0, including a non-numeric part
     * or a null argument.
     */
    public static int compareVersion(String server, String local) {
        try {
            if (server.equals(local)) {
                return 0;
            }
            String[] server_arr = server.split("\\.");
            String[] local_arr = local.split("\\.");
            int length = Math.min(server_arr.length, local_arr.length);
            int diff = 0;
            int i = 0;
            // i is kept after the loop, so the tail checks below start at the first part that the
            // shorter string lacks.
            for (; i < length; ++i) {
                diff = Integer.parseInt(server_arr[i]) - Integer.parseInt(local_arr[i]);
                if (diff != 0) {
                    break;
                }
            }
            // When all shared parts match, extra trailing parts decide the result. "1.2.1" vs
            // "1.2" returns 1, while "1.2.0" vs "1.2" returns 0 because zero parts are ignored.
            if (diff == 0) {
                // j leaves i unchanged, so the local loop below starts at the same index. After
                // the first loop i equals the shorter length, so only the longer array can have
                // parts left.
                for (int j = i; j < server_arr.length; j++) {
                    if (Integer.parseInt(server_arr[j]) > 0) {
                        return 1;
                    }
                }

                for (; i < local_arr.length; i++) {
                    if (Integer.parseInt(local_arr[i]) > 0) {
                        return -1;
                    }
                }

                return 0;
            } else {
                return (diff > 0) ? 1 : -1;
            }
        } catch (Exception e) {
            // unparsable version parts are treated as equal
        }
        return 0;
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public static int getVerCode() {
        int verCode = -1;
        try {
            // The first lookup only reads back the package name, which the second lookup uses to
            // fetch versionCode; any exception leaves the result at -1.
            String packageName = MyApplication.getInstance().getPackageManager().getPackageInfo(
                    MyApplication.getInstance().getPackageName(), 0).packageName;
            verCode = MyApplication.getInstance().getPackageManager().getPackageInfo(
                    packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return verCode;
    }

    /**
     * 获取版本名称
     *
     * @return 当前应用的版本名称
     */
    public static String getVerName() {
        // The empty-string fallback makes compareVersion treat any server version as equal, so no
        // update is reported.
        String verName = "";
        try {
            String packageName = MyApplication.getInstance().getPackageManager().getPackageInfo(
                    MyApplication.getInstance().getPackageName(), 0).packageName;
            verName = MyApplication.getInstance().getPackageManager().getPackageInfo(
                    packageName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * Appends the fixed update file name to the directory from SDCardUtil.getPackageCacheDir.
     */
    public static String getPackagePath() {
        return SDCardUtil.getPackageCacheDir() + "/xjmendianguanli.apk";
    }

    public static boolean installApk(String filePath) {
        return installApk(MyApplication.getInstance(), filePath);
    }

    /**
     * Installs the update file at getPackagePath using the application context.
     */
    public static boolean installApk() {
        return installApk(getPackagePath());
    }

    /**
     * Returns true only once the installer activity has been started. A missing file, a failed
     * signature check or any exception gives false. FLAG_ACTIVITY_NEW_TASK lets this start from a
     * non-activity context such as the application.
     */
    public static boolean installApk(Context context, String filePath) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(filePath);
            // A missing file also resets APK_EXIST in DEMO_PREFERENCES to 0; the toast duration 0
            // is Toast.LENGTH_SHORT.
            if (!file.exists()) {
                android.widget.Toast.makeText(context, "文件不存在!", 0).show();
                SharedPreferences sharedPreferences = context.getSharedPreferences(
                        "DEMO_PREFERENCES", Context.MODE_PRIVATE);
                sharedPreferences.edit().putInt("APK_EXIST", 0).apply();
                return false;
            }
            // The installer is never launched for an archive that fails the package-name and
            // signer comparison.
            if (!isSignedLikeThisApp(context, file)) {
                return false;
            }
            LogUtil.e("filePath", filePath);
            intent.setDataAndType(Uri.parse("file://" + filePath),
                    "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Parses the archive without installing it. It requires the same package name as the running
     * app and the same set of signatures as the installed copy; wrapping both arrays in HashSets
     * makes order and duplicates irrelevant. An unreadable archive, missing signatures or a failed
     * lookup of the installed package all return false.
     */
    private static boolean isSignedLikeThisApp(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null
                    && new HashSet<>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns the system-wide brightness setting, or 0 if it can't be read.
     */
    public static int getScreenBrightness(Activity activity) {
        ContentResolver contentResolver = activity.getContentResolver();
        int defVal = 0;
        try {
            defVal = Settings.System.getInt(contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return defVal;
    }

    /**
     * Scales 0–255 to the window's 0.0–1.0 range, e.g. 128 becomes about 0.502. This affects only
     * this activity's window, not the system setting.
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        float f = (float) (brightness * (1.0f / 255.0f));
        lp.screenBrightness = f;
        activity.getWindow().setAttributes(lp);
    }

    public static void saveBrightness(int brightness) {
        saveBrightness(MyApplication.getInstance().getContentResolver(), brightness);
    }

    /**
     * Writes the system setting first, then notifies observers registered on its URI so they pick
     * up the new value.
     */
    public static void saveBrightness(ContentResolver contentResolver, int brightness) {
        final Uri BRIGHTNESS_URI = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
        Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
        contentResolver.notifyChange(BRIGHTNESS_URI, null);
    }
}
