/*
 * Sends the stored token followed by three caller values and enqueues itself as the response
 * handler. No shop or dept id is added to this request.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 * @描述 落点点入落点info回调
 */
public class SingleInputDistributionNumberCallBack extends CallBackInfo {
    public SingleInputDistributionNumberCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... parameter) {
        super.sendHttpRequest(parameter);
        // Needs at least three parameter values, each passed through unchanged and unchecked.
        MyApplication.responseInfoAPI.getSingleInputDistributionNumberHttp(SharedPreferencesUtil.getToken(),
                parameter[0], parameter[1], parameter[2]).enqueue(this);
    }
}
