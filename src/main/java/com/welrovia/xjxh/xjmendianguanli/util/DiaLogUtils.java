/*
 * Shows one app-wide loading dialog with an animated image loaded by Glide, keeping the dialog and
 * its activity in static fields. Each show call closes any dialog still showing and builds a new
 * one for the given activity. dismiss closes the current dialog only while that last activity is
 * not destroyed.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;

public class DiaLogUtils {
    private static RoundCornerDialog loading;
    /**
     * The last activity passed to show; dismiss checks this one, not the activity that calls
     * dismiss.
     */
    private static Activity activity;

    public static void show(Activity activity) {
        if (activity == null) {
            return;
        }
        DiaLogUtils.activity = activity;

        // Closing the previous dialog first keeps only one loading dialog on screen when show is
        // called repeatedly.
        if (loading != null && loading.isShowing()) {
            if (!activity.isFinishing()) {
                loading.dismiss();
            }
        }

        //进度条样式start
        View view =
                View.inflate(MyApplication.instance,
                        R.layout.dialog_loading,
                        null);

        ImageView imageView = view.findViewById(R.id.iv_loading);
        Glide.with(MyApplication.instance)
                .load(R.drawable.loading)
                .dontAnimate()
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(imageView);
        //进度条样式end

        loading = new RoundCornerDialog(activity, 0, 0, view, R.style.RoundCornerDialog);
        // A touch outside does not cancel the loading dialog.
        loading.setCanceledOnTouchOutside(false);
        if (!activity.isFinishing() && loading != null) {
            loading.show();
        }
    }

    public static void dismiss() {
        // Activity.isDestroyed exists only from API 17, so on older devices this method never
        // dismisses.
        if (Build.VERSION.SDK_INT >= 17 && activity != null && !activity.isDestroyed()) {
            if (loading != null) {
                loading.dismiss();
            }
        }
    }
}
