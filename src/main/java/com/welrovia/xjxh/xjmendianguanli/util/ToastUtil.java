/*
 * Shows short centred toasts. makeText reuses one static Toast and shows it after a 100 ms delay.
 * makeBgTextBlack builds a new toast with a styled TextView on each call.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;

public class ToastUtil {

    private static Toast mToast;
    /**
     * Created when the class loads, so it binds to that thread's Looper. Loading the class on a
     * thread without a Looper throws.
     */
    private static Handler mHandler = new Handler();
    private static Runnable r = new Runnable() {
        @Override
        public void run() {
            mToast.show();
        }
    };

    public static void makeText(Context context, String message) {
        // Cancels any pending show, so several calls within 100 ms display only the last message.
        mHandler.removeCallbacks(r);
        if (mToast != null) {
            mToast.setText(message);
        } else {
            // The toast is built from MyApplication.getInstance(), not from the context argument.
            mToast = Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT);
        }
        if (mToast != null) {
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }

        mHandler.postDelayed(r, 100);
    }

    public static void makeText(String message) {
        makeText(MyApplication.instance, message);
    }

    /**
     * 显示带背景，白色字体Toast
     * @param context
     * @param message
     */
    public static void makeBgTextBlack(Context context, String message) {
        try {
            if (context == null) {
                // Without a context, falls back to the shared delayed toast.
                makeText(message);
                return;
            }
            Toast toast = new Toast(context);
            TextView tv = new TextView(context);
            tv.setBackgroundResource(R.drawable.toast_bg_404040);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(14);
            tv.setText(message);
            // Padding is 20 dp left and right and 11 dp top and bottom, converted to pixels.
            tv.setPadding(DensityUtil.dip2px(20, context), DensityUtil.dip2px(11, context), DensityUtil.dip2px(20, context), DensityUtil.dip2px(11, context));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(tv);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
