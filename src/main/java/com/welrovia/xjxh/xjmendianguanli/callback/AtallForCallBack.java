/*
 * Queues a getAtAllFor request and lets this object receive the AtallforInfo response. The token
 * and shop id are read from SharedPreferencesUtil on each call, so the current stored values are
 * sent.
 */
package com.welrovia.xjxh.xjmendianguanli.callback;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtallforInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class AtallForCallBack extends CallBackInfo<AtallforInfo> {
    public AtallForCallBack(Activity instance) {
        super(instance);
    }

    private static final String TAG="AtallForCallBack";
    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // The shop id comes before the caller's value here, so the argument order differs from the
        // browse request.
        MyApplication.responseInfoAPI.getAtAllFor(
                SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getShopId(),
                params[0]
        ).enqueue(this);
    }
}
