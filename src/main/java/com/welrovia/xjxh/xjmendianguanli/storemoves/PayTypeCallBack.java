/*
 * Requests the pay-type list using the stored token, the stored auth code and two fixed literals;
 * the request reads nothing from args, so callers may pass none.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.PayTypeResult;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class PayTypeCallBack extends CallBackInfo<PayTypeResult> {
    public PayTypeCallBack(Activity activity) {
        super(activity);
    }


    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        // The literals "1" and "10" are fixed, so every call sends the same values.
        MyApplication.responseInfoAPI
                .getPayTypeList(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getAuthoCode(),"1","10")
                .enqueue(this);
    }
}
