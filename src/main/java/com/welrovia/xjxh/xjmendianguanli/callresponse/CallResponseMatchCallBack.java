/*
 * Runs the base sendHttpRequest, then queues a getCallResponseMatchHttp call that sends only the
 * stored token and authorization code, with this object receiving the response.
 */
package com.welrovia.xjxh.xjmendianguanli.callresponse;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class CallResponseMatchCallBack extends CallBackInfo {
    public CallResponseMatchCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // params go to the base method only; none of them reach this API call.
        MyApplication.responseInfoAPI.getCallResponseMatchHttp(SharedPreferencesUtil.getToken()
                , SharedPreferencesUtil.getAuthoCode()).enqueue(this);
    }
}
