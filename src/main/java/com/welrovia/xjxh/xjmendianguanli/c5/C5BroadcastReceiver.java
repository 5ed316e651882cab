/*
 * Listens for scanner broadcasts with the action com.android.scancontext and passes each scanned
 * barcode to one static listener. newInstanceReveiver builds the receiver and registers it on the
 * application instance, and setC5CallBackDataImpl chooses who gets the data. These can be called
 * in either order, but a scan that arrives while no listener is set is dropped. All state is
 * static, so one listener serves the whole app, and setting a new one replaces the old.
 */
package com.welrovia.xjxh.xjmendianguanli.c5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;

public class C5BroadcastReceiver {
    private static final String TAG = "C5BroadcastReceiver";
    private static BroadcastReceiver mScanDataReceiver;


    /**
     * Each call creates a new receiver and overwrites mScanDataReceiver; a receiver registered
     * earlier stays registered until it is passed to unRegisterReceiver.
     */
    public static void newInstanceReveiver(){
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //获取扫描的结果
                if (intent.getAction().equals("com.android.scancontext")) {
                    String barcode = intent.getStringExtra("Scan_context");
                    String barcodeType = intent.getStringExtra("Scan_type");
                    // A scan is forwarded only when a listener is set and the Scan_context extra
                    // is present; the Scan_type value is read but not passed on.
                    if(C5CallBackDataImpl!=null&&barcode!=null){
                        Log.d(TAG, "onReceive: "+barcode);
                        C5CallBackDataImpl.getC5CallbackData(barcode);
                    }
                }
            }
        };
        registerReceiver(mScanDataReceiver);
    }




    public interface C5CallBackDataImpl {
        void getC5CallbackData(String barcode);
    }

    private static   C5CallBackDataImpl C5CallBackDataImpl;





    public static void setC5CallBackDataImpl(C5CallBackDataImpl callBackDataImpl){
        C5CallBackDataImpl=callBackDataImpl;
    }

    public static C5CallBackDataImpl getC5CallBackDataImpl(){
        return C5CallBackDataImpl;

    }




    public static void registerReceiver(BroadcastReceiver receiver){

        if (receiver != null)
        {
            IntentFilter rcvFilter = new IntentFilter();
            //扫码的action值。声明接收者接收广播的过滤条件。
            rcvFilter.addAction("com.android.scancontext");
            //注册广播接收者，开始接收广播信息

            MyApplication.instance.registerReceiver(receiver, rcvFilter);
        }
    }

    /**
     * Any exception from unregistering is swallowed, such as the one for a receiver that was never
     * registered, so a second call for the same receiver has no visible effect.
     */
    public static void unRegisterReceiver(BroadcastReceiver receiver){

        if (receiver != null)
        {
            try
            {
                MyApplication.instance.unregisterReceiver(receiver);
            }
            catch(Exception e)
            {
            }
        }
    }
}
