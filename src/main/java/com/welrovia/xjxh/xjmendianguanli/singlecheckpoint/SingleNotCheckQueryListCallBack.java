/*
 * Requests the list of goods not yet checked in when a task ends. It sends the token and shop id
 * from SharedPreferencesUtil plus one caller value, and enqueues itself for the response.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 * @描述 结束任务时未到货商品查询列表回调
 */
public class SingleNotCheckQueryListCallBack extends CallBackInfo {
    public SingleNotCheckQueryListCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... parameter) {
        super.sendHttpRequest(parameter);
        // Only parameter[0] is read and any extra values are ignored. Calling with no values
        // throws ArrayIndexOutOfBoundsException.
        MyApplication.responseInfoAPI.getSingleNotCheckQueryListHttp(
                SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getShopId(),
                parameter[0]).enqueue(this);
    }
}
