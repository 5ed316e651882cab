/*
 * Sends one add request through the shared responseInfoAPI, made of the stored token followed by
 * the first four caller values in order. It enqueues the call with this object as the callback, so
 * the response is handled by CallBackInfo.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import retrofit2.Call;

public class GoodsPurchaseAddCarCallBack extends CallBackInfo {
    public GoodsPurchaseAddCarCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... value) {
        super.sendHttpRequest(value);
        // value needs at least four entries; fewer throws ArrayIndexOutOfBoundsException before
        // anything is enqueued.
        Call<GoodsPurchaseAddCarInfoBean> call = MyApplication.responseInfoAPI
                .getGoodsPurchaseAddCarHttp(
                        SharedPreferencesUtil.getToken(),value[0],value[1],
                value[2],value[3]);
        call.enqueue(this);
    }
}
