/*
 * Queues getPost with the caller's first two params followed by the stored getAuthoCode value, and
 * this object receives the PostBean response.
 */
package com.welrovia.xjxh.xjmendianguanli.callback;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.PostBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class PostCallBack extends CallBackInfo<PostBean> {
    public PostCallBack(Activity instance) {
        super(instance);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // No token is sent here, and params needs at least two values, or indexing throws before
        // the request is queued.
        MyApplication.responseInfoAPI.getPost(params[0],params[1], SharedPreferencesUtil.getAuthoCode()).enqueue(this);
    }
}
