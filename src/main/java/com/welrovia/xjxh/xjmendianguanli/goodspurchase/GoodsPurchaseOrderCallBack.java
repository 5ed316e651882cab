/*
 * Builds the order request from the stored token, caller values 0 to 4, the stored dept id, then
 * caller value 5. It enqueues the call with this object as the callback, so CallBackInfo receives
 * the GoodsPurchaseOrderInfoBean.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import retrofit2.Call;

public class GoodsPurchaseOrderCallBack extends CallBackInfo {
    public GoodsPurchaseOrderCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... value) {
        super.sendHttpRequest(value);
        // The dept id is placed between value[4] and value[5] from stored preferences. Callers
        // therefore pass six values and leave the dept id out.
        Call<GoodsPurchaseOrderInfoBean> call = MyApplication.responseInfoAPI.getGoodsPurchaseOrderHttp(
                SharedPreferencesUtil.getToken(),value[0],value[1],
                value[2],value[3],value[4], SharedPreferencesUtil.getDeptId(),
                value[5]);
        call.enqueue(this);
    }
}
