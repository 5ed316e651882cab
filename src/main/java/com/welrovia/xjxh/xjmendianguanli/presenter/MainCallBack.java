/*
 * Sends the settingMain request using the stored token, with this object acting as its own
 * Retrofit callback for a MainBean reply. sendHttpRequest calls the CallBackInfo version first and
 * only then enqueues the call.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.MainBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class MainCallBack extends CallBackInfo<MainBean> {
    /**
     * 构造函数，用于初始化Activity
     */
    public MainCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... params) {
        // The params go only to the superclass; the settingMain request itself uses just the token
        // from SharedPreferencesUtil.
        super.sendHttpRequest(params);
        MyApplication.responseInfoAPI.settingMain(SharedPreferencesUtil.getToken())
                .enqueue(this);
    }
}
