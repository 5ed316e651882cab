/*
 * Keeps one static BroadcastReceiver for scanner result broadcasts and a static onStatusData
 * callback that callers set and read. newInstanceReveiver must run before registerReceiver,
 * because registering does nothing while the receiver is still null. Registration and
 * unregistration both go through the application instance, so the receiver is not tied to any one
 * activity's lifecycle. Each new receiver reads the barcode strings, barcode type (-1 when absent)
 * and scan state ("ok" means success) from the intent extras.
 */
package com.welrovia.xjxh.xjmendianguanli.Receiverutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;

/**
 * 用于接受扫描数据
 */
public class ReceiverUtils {

    private final static String TAG = "ReceiverUtils";
    /**
     * Static so that registerReceiver and unRegisterReceiver act on the same object that
     * newInstanceReveiver created; calling newInstanceReveiver again replaces it.
     */
    private static BroadcastReceiver mReceiver;
    private static onStatusData statusData;

    public static ReceiverUtils.onStatusData getStatusData() {
        return statusData;
    }

    public static void setStatusData(onStatusData statusData) {
        ReceiverUtils.statusData = statusData;
    }

    /**
     * Callback contract for passing scanned text to whichever screen set it through setStatusData.
     */
    public interface onStatusData {
        public void setTextData(String data);
    }

    public static void newInstanceReveiver() {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String barcode1 = intent.getStringExtra("SCAN_BARCODE1");
                String barcode2 = intent.getStringExtra("SCAN_BARCODE2");
                int barcodeType = intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                // The comparison is written on the literal, so a missing SCAN_STATE extra gives
                // false instead of throwing.
                boolean scanstatus = "ok".equals(intent.getStringExtra("SCAN_STATE"));
            }
        };
    }

    public static void registerReceiver() {
        if (mReceiver != null) {
            IntentFilter filter = new IntentFilter();
            // The filter matches only this one action, so other broadcasts never reach the
            // receiver.
            filter.addAction("nlscan.action.SCANNER_RESULT");
            MyApplication.instance.registerReceiver(mReceiver, filter);
        }
    }

    public static void unRegisterReceiver() {
        if (mReceiver != null) {
            // Android throws IllegalArgumentException when unregistering a receiver that is not
            // registered; the empty catch means a second call, or a call before registerReceiver,
            // does not crash.
            try {
                MyApplication.instance.unregisterReceiver(mReceiver);
            } catch (Exception e) {
            }
        }
    }


}
