/*
 * Builds the getGoodsPurchaseCarHttp call from the first four caller values, with no stored token.
 * It enqueues the call with this object as the callback, so the parsed GoodsPurchaseCarInfoBean
 * reaches CallBackInfo.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;

import retrofit2.Call;

public class GoodsPurchaseCarCallBack extends CallBackInfo {
    public GoodsPurchaseCarCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... value) {
        super.sendHttpRequest(value);
        // Fewer than four values throw here, before the request is built.
        Call<GoodsPurchaseCarInfoBean> call = MyApplication.responseInfoAPI.getGoodsPurchaseCarHttp(value[0], value[1], value[2], value[3]);
        call.enqueue(this);
    }
}
