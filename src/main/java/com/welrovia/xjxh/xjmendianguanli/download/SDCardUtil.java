package com.welrovia.xjxh.xjmendianguanli.download;

import android.content.Context;
import android.os.StatFs;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;

import java.io.File;

/**
 * Where downloads go, and how much room is left there.
 */
public class SDCardUtil {

    /** The app's cache folder, on external storage when there is one. */
    public static String getAppCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    public static String getPackageCacheDir() {
        return getAppCacheDir(MyApplication.context);
    }

    /** Whether the device is rooted (a su binary is present). */
    public static boolean isRoot() {
        return new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
    }

    /** Free bytes on the storage that holds path. */
    public static long getLeftSpace(String path) {
        return new StatFs(path).getAvailableBytes();
    }
}
