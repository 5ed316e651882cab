/*
 * Queues getNewPackage with only the caller's first parameter and no stored token or shop id, and
 * lets this object receive the AtAllforNewPackageBean response.
 */
package com.welrovia.xjxh.xjmendianguanli.callback;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtAllforNewPackageBean;

public class AtallForNewpackageCallBack extends CallBackInfo<AtAllforNewPackageBean> {
    private static final String TAG="AtallForNewpackageCallB";

    public AtallForNewpackageCallBack(Activity instance) {
        super(instance);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // An empty params array makes params[0] throw before anything is queued.
        MyApplication.responseInfoAPI.getNewPackage(
                params[0]
        ).enqueue(this);
    }
}
