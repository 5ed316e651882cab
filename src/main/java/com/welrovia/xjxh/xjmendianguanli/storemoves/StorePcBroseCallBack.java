/*
 * Sends getStorePcBrose with the saved token and params[0], with this object as the callback. The
 * StoreBroseBean reply carries the rows that StoreBroseAdapter displays.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class StorePcBroseCallBack extends CallBackInfo<StoreBroseBean> {
    public StorePcBroseCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // An empty params array throws ArrayIndexOutOfBoundsException here.
        MyApplication.responseInfoAPI
                .getStorePcBrose(SharedPreferencesUtil.getToken(),params[0])
                .enqueue(this);
    }
}
