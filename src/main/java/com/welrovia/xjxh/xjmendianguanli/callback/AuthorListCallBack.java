/*
 * Queues a getEqlist request with the caller's first parameter, with this object receiving the
 * AuthoEqulistResult response.
 */
package com.welrovia.xjxh.xjmendianguanli.callback;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AuthoEqulistResult;

public class AuthorListCallBack extends CallBackInfo<AuthoEqulistResult> {
    public AuthorListCallBack(Activity instance) {
        super(instance);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // params needs at least one value, or params[0] throws before the request is queued.
        MyApplication.responseInfoAPI.getEqlist(params[0]).enqueue(this);
    }
}
