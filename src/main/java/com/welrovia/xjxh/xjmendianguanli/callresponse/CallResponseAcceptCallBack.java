/*
 * Queues a getCallResponseAcceptHttp call on MyApplication.responseInfoAPI with the stored token,
 * authorization code and two caller values, with this object as its callback.
 */
package com.welrovia.xjxh.xjmendianguanli.callresponse;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class CallResponseAcceptCallBack extends CallBackInfo {
    public CallResponseAcceptCallBack(Activity activity){
        super(activity);
    }
    @Override
    public void sendHttpRequest(String...params) {
        // params must hold at least two values, or the indexing throws.
        MyApplication.responseInfoAPI.getCallResponseAcceptHttp(SharedPreferencesUtil.getToken()
                ,SharedPreferencesUtil.getAuthoCode(),params[0],params[1]).enqueue(this);
    }
}
