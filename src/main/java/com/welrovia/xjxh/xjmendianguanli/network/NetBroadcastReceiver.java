/*
 * Reads the active network on each connectivity broadcast and pushes the resulting status code to
 * the static listeners on the two base activity classes.
 */
package com.welrovia.xjxh.xjmendianguanli.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseQuickActivity;

/**
 * Tells the screens when the network comes or goes: 1 Wi-Fi, 0 mobile, -1 none.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    public interface NetChangeListener {
        void onChangeListener(int status);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network leaves the status at -1. Any connected type other
        // than Wi-Fi reports 0.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        int netType = -1;
        if (info != null && info.isConnected()) {
            netType = info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
        }
        // Each listener is null-checked on its own, so the status reaches whichever is set and is
        // dropped when neither is.
        if (BaseActivity.listener != null) {
            BaseActivity.listener.onChangeListener(netType);
        }
        if (BaseQuickActivity.listener != null) {
            BaseQuickActivity.listener.onChangeListener(netType);
        }
    }
}
