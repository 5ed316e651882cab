/*
 * Queues a getAtAllForNumbers request with the stored token and shop id, with this object as the
 * callback, so the AtAllforNumbersBean response comes back through CallBackInfo.
 */
package com.welrovia.xjxh.xjmendianguanli.callback;

import android.app.Activity;
import android.util.Log;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtAllforNumbersBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class AtAllforNumbersCallBack extends CallBackInfo<AtAllforNumbersBean> {
    private static final String TAG = "AtAllforNumbersCallBack";

    public AtAllforNumbersCallBack(Activity instance) {
        super(instance);
    }

    @Override
    public void sendHttpRequest(String... params) {
        // The base call runs before the request is queued; the caller's params are not sent, only
        // the stored values are.
        super.sendHttpRequest(params);
        Log.d(TAG, "sendHttpRequest: " + SharedPreferencesUtil.getShopId());
        MyApplication.responseInfoAPI.getAtAllForNumbers(
                SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getShopId()
        ).enqueue(this);

    }
}
