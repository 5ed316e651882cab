/*
 * Builds the query request from the stored token, caller value 0, the stored shop id, dept id and
 * autho code, then caller values 1 and 2. It enqueues the call with this object as the callback,
 * so CallBackInfo handles the GoodsPurchaseQueryInfoBean.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import retrofit2.Call;

public class GoodsPurchaseQueryCallBack extends CallBackInfo {
    public GoodsPurchaseQueryCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... value) {
        super.sendHttpRequest(value);
        // Callers pass three values. The four stored fields are read each time a request is sent,
        // so changes to them apply to the next request.
        Call<GoodsPurchaseQueryInfoBean> call = MyApplication.responseInfoAPI.getGoodsPurchaseQueryHttp(
                SharedPreferencesUtil.getToken(),value[0], SharedPreferencesUtil.getShopId(),
                SharedPreferencesUtil.getDeptId(), SharedPreferencesUtil.getAuthoCode(),
                value[1],value[2]);
        call.enqueue(this);
    }
}
