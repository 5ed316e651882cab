/*
 * Requests distribution details, sending the stored token and shop id followed by two caller
 * values, and enqueues itself to receive the response.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 * @描述 落点分配到货信息回调
 */
public class SingleDistributionInfoCallBack extends CallBackInfo {
    public SingleDistributionInfoCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... parameter) {
        super.sendHttpRequest(parameter);
        // parameter must hold at least two entries, which go in order after the shop id; fewer
        // throw.
        MyApplication.responseInfoAPI.getSingleGoodsCheckDistributionHttp(SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getShopId(), parameter[0], parameter[1]).enqueue(this);
    }
}
