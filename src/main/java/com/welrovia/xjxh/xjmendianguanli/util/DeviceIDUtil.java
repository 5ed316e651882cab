/*
 * Builds a device identifier from "a", a tag, and the first non-empty value among the Wi-Fi MAC
 * address, the IMEI, the SIM serial and a stored random UUID, then passes it to
 * MD5Util.md5Encrypt32Upper. getUUID supplies the last source and keeps its UUID in a private
 * SharedPreferences file, so this fallback stays stable across calls and restarts.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIDUtil {
    public static String getDeviceId(Context context) {
        StringBuilder builder = new StringBuilder();

        builder.append("a");

        try {

            //wifi mac地址
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            String wifiMac = info.getMacAddress();
            if (!TextUtils.isEmpty(wifiMac)) {
                builder.append("wifi");
                builder.append(wifiMac);
                LogUtil.e("getDeviceId : ", builder.toString());
                return MD5Util.md5Encrypt32Upper(builder.toString());
            }

            //IMEI（imei）
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The permission lint is suppressed here; without the phone-state permission this call
            // throws SecurityException, which the catch turns into the UUID fallback.
            @SuppressLint("MissingPermission") String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                builder.append("imei");
                builder.append(imei);
                LogUtil.e("getDeviceId : ", builder.toString());
                return MD5Util.md5Encrypt32Upper(builder.toString());
            }

            //序列号（sn）
            @SuppressLint("MissingPermission") String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                builder.append("sn");
                builder.append(sn);
                LogUtil.e("getDeviceId : ", builder.toString());
                return MD5Util.md5Encrypt32Upper(builder.toString());
            }

            //如果上面都没有， 则生成一个id：随机码
            String uuid = getUUID(context);
            if (!TextUtils.isEmpty(uuid)) {
                builder.append("id");
                builder.append(uuid);
                LogUtil.e("getDeviceId : ", builder.toString());
                return MD5Util.md5Encrypt32Upper(builder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            builder.append("id").append(getUUID(context));
        }

        // Reached after the catch, or when all four sources were empty, in which case only "a" is
        // passed on.
        return MD5Util.md5Encrypt32Upper(builder.toString());
    }

    public static String getUUID(Context context) {
        SharedPreferences mShare = context.getSharedPreferences("uuid", Context.MODE_PRIVATE);
        String uuid = null;
        if (mShare != null) {
            uuid = mShare.getString("uuid", "");
        }

        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            // commit writes synchronously, so a call made right after this one reads the same
            // UUID.
            mShare.edit().putString("uuid", uuid).commit();
        }

        return uuid;
    }
}
