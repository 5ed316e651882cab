/*
 * Returns the app's own versionName from PackageManager and logs it through LogUtil. If the
 * package lookup throws NameNotFoundException, it prints the stack trace and returns the empty
 * string.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;

public class LocalVersionName {
    public static String getLocalVersionName() {
        String localVersion = "";
        try {
            PackageInfo packageInfo = MyApplication.instance.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(MyApplication.instance.getPackageName(), 0);
            localVersion = packageInfo.versionName;
            LogUtil.d("TAG", "本软件的版本号。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }
}
