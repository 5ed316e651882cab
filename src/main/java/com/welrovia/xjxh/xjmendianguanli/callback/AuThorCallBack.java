/*
 * Queues a getAuthor request and lets this object receive the AuthorBean response.
 */
package com.welrovia.xjxh.xjmendianguanli.callback;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AuthorBean;

public class AuThorCallBack extends CallBackInfo<AuthorBean> {
    public AuThorCallBack(Activity instance) {
        super(instance);
    }

    private static final String TAG="AuThorCallBack";
    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // params[0] is the only value sent; no stored token or shop id is added.
        MyApplication.responseInfoAPI.getAuthor(
                params[0]
        ).enqueue(this);
    }
}
