/*
 * Broadcast receiver that, for any intent delivered to it, shows a short toast saying the current
 * network speed is poor.
 */
package com.welrovia.xjxh.xjmendianguanli.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class NetWorkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "当前网速状况不佳", Toast.LENGTH_SHORT).show();

    }
}
