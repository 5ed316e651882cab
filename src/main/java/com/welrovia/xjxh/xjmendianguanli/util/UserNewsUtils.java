/*
 * Fills header views with the logged-in store and staff names read from shared preferences, joined
 * by a full-width comma, plus the app version prefixed with "v". setString fills two plain
 * TextViews; setStrings fills a ToolbarTitleView and also sets the department name.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.customview.ToolbarTitleView;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;

public class UserNewsUtils {

    public static void setString(TextView tvnewsmessage,TextView tvversion ){
        String dianpumingcheng = SharedPreferencesUtil.getString(MyApplication.getInstance(), "login_dianpumingcheng", "");
        String dianyuanming = SharedPreferencesUtil.getString(MyApplication.getInstance(), "login_dianyuanming", "");

        // Both reads default to an empty string, so an unset name still produces text such as "，".
        // The update is skipped only when a read returns null.
        if (dianpumingcheng != null && dianyuanming != null) {
            tvnewsmessage.setText(dianpumingcheng+ "，"+dianyuanming);
            tvversion.setText("v" + LocalVersionName.getLocalVersionName());
        }
    }

    public static void setStrings(ToolbarTitleView tvnewsmessage) {
        String dianpumingcheng = SharedPreferencesUtil.getString(MyApplication.getInstance(), "login_dianpumingcheng", "");
        String dianyuanming = SharedPreferencesUtil.getString(MyApplication.getInstance(), "login_dianyuanming", "");
        String deptnames = SharedPreferencesUtil.getString(MyApplication.getInstance(), "deptnames", "");

        if (dianpumingcheng != null && dianyuanming != null) {
            tvnewsmessage.setTvInfoText(dianpumingcheng +"，" + dianyuanming, "v" + LocalVersionName.getLocalVersionName());
            // deptnames is not part of the null check, so an empty value is passed through as it
            // is.
            tvnewsmessage.setDeptName(deptnames);
        }

    }
}
