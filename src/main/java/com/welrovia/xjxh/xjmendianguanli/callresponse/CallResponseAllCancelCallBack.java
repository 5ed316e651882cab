/*
 * Runs the base sendHttpRequest, then queues a getCallResponseAllRefusedHttp call with the stored
 * token, authorization code and one caller value, with this object handling the response.
 */
package com.welrovia.xjxh.xjmendianguanli.callresponse;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class CallResponseAllCancelCallBack extends CallBackInfo {
    public CallResponseAllCancelCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // At least one value is required, and only params[0] is read.
        MyApplication.responseInfoAPI.getCallResponseAllRefusedHttp(SharedPreferencesUtil.getToken()
                , SharedPreferencesUtil.getAuthoCode(), params[0]).enqueue(this);
    }
}
