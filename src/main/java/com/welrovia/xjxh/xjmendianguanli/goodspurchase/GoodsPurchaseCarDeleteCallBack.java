/*
 * Sends a delete request made of the stored token and the first caller value. It enqueues the call
 * with this object as the callback, so CallBackInfo handles the GoodsPurchaseCarDeleteInfoBean
 * response.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import retrofit2.Call;

public class GoodsPurchaseCarDeleteCallBack extends CallBackInfo {
    public GoodsPurchaseCarDeleteCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... value) {
        super.sendHttpRequest(value);
        // Only value[0] is read, so extra values are ignored. An empty argument list throws before
        // enqueueing.
        Call<GoodsPurchaseCarDeleteInfoBean> call = MyApplication.responseInfoAPI.getGoodsPurchaseCarDeleteHttp(
                SharedPreferencesUtil.getToken(),value[0]);
        call.enqueue(this);
    }
}
