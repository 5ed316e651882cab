/*
 * Sends a goods entry request built from the stored token and shop id plus five caller values, and
 * enqueues itself as the handler for the reply.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 * @描述 落点点入加到汇总表中回调
 */
public class SingleEntryGoodsCallBack extends CallBackInfo {
    public SingleEntryGoodsCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... parameter) {
        super.sendHttpRequest(parameter);
        // Order matters: parameter[0] comes before the shop id and parameter[1] to parameter[4]
        // follow it. Passing fewer than five values throws ArrayIndexOutOfBoundsException.
        MyApplication.responseInfoAPI.getSingleEntryGoodsHttp(SharedPreferencesUtil.getToken(),
                parameter[0], SharedPreferencesUtil.getShopId(), parameter[1],
                parameter[2], parameter[3], parameter[4]).enqueue(this);
    }

}
