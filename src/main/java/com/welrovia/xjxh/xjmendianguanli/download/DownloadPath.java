/*
 * Picks a cache directory with enough free space for downloads and creates named subfolders under
 * it. On rooted devices, a static initializer first reads the mount points listed on dev_mount
 * lines of /system/etc/vold.fstab. getAppCacheDir then tries three places in order: the external
 * cache dir, those mount points, and the internal cache dir. getCacheDir and its wrappers append a
 * subfolder name to the result and create that folder.
 */
package com.welrovia.xjxh.xjmendianguanli.download;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class DownloadPath {
    /**
     * One parsed dev_mount line: label, mount point, partition field and sysfs paths.
     */
    private static class VoldFstab {
        public String mLabel;
        public String mMountPoint;
        public String mPart;
        public String[] mSysfs;
    }

    private static final String DEV_MOUNT = "dev_mount";
    /**
     * Filled only by the static initializer. It stays empty on non-rooted devices or when the file
     * can't be opened.
     */
    private static ArrayList<VoldFstab> mVolds = new ArrayList<VoldFstab>();

    static {
        if (SDCardUtil.isRoot()) {
            BufferedReader buf = null;
            try {
                File vold_fstab = new File(Environment.getRootDirectory()
                        .getAbsoluteFile()
                        + File.separator
                        + "etc"
                        + File.separator + "vold.fstab");
                buf = new BufferedReader(new FileReader(vold_fstab));
                String line;
                while ((line = buf.readLine()) != null) {
                    line = line.trim();
                    // Fields are split on single spaces. For example, "dev_mount sdcard
                    // /mnt/sdcard:x auto /a:/b" gives label sdcard, mount point /mnt/sdcard, part
                    // auto and sysfs [/a, /b]. A matching line with fewer than five tokens throws,
                    // and the catch below ends parsing there, keeping entries already added.
                    if (line.startsWith(DEV_MOUNT)) {
                        String[] toks = line.split(" ");
                        VoldFstab vold = new VoldFstab();
                        vold.mLabel = toks[1];
                        vold.mMountPoint = toks[2].split(":")[0];
                        vold.mPart = toks[3];
                        vold.mSysfs = toks[4].split(":");
                        mVolds.add(vold);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes the reader whether parsing finished or stopped on an exception.
                if (buf != null)
                    try {
                        buf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    /**
     * Full path of the APK file inside the package cache folder.
     */
    public static String getPackagePath() {
        return getPackageCacheDir() + "/wox-vr-class.apk";
    }
    public static String getPackageCacheDir() {
        return getPackageCacheDir(MyApplication.getInstance());
    }

    public static String getPackageCacheDir(Context context) {
        return getCacheDir(context, "package");
    }

    /**
     * Returns null when no cache root is usable. Otherwise it creates the subfolder and returns
     * its path even if creation failed.
     */
    public static String getCacheDir(Context context, String name) {
        String cacheDir = getAppCacheDir(context);
        if (TextUtils.isEmpty(cacheDir))
            return null;
        cacheDir = cacheDir + File.separator + name;
        makeFolders(cacheDir);
        return cacheDir;
    }

    /**
     * Each candidate must report more than 30 after integer division by 1024 twice. So 32,505,856
     * (31 MiB if the value is bytes) passes, while anything smaller truncates to 30 or less and is
     * skipped.
     */
    public static String getAppCacheDir(Context context) {
        File externalStorage = context.getExternalCacheDir();
        if (externalStorage != null) {
            String path = externalStorage.getPath();
            long length = SDCardUtil.getLeftSpace(path) / 1024 / 1024;
            if (length > 30) {
                return path;
            }
        }

        File file;
        // Mount points must exist and be readable, writable and executable. The path returned is a
        // retrofit subfolder under the mount, not the mount itself.
        for (VoldFstab vold : mVolds) {
            file = new File(vold.mMountPoint);
            if (file.exists() && file.canRead()
                    && file.canWrite() && file.canExecute()) {
                String path = file.getAbsolutePath();
                long length = SDCardUtil.getLeftSpace(path) / 1024 / 1024;
                if (length > 30) {
                    return path + File.separator + "retrofit";
                }
            }
        }

        // The internal cache is the last candidate. If it also lacks space, a toast is shown and
        // null is returned.
        File cacheFile = context.getCacheDir();
        String path = cacheFile.getPath();
        long length = SDCardUtil.getLeftSpace(path) / 1024 / 1024;
        if (length > 30) {
            return path;
        }
        Toast.makeText(context, "存储空间不足!", Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * Returns true if the path is already a directory or mkdirs created it. An empty path, or an
     * existing regular file at that path, gives false.
     */
    public static boolean makeFolders(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return ((file.exists() && file.isDirectory()) || file.mkdirs());
    }

}
