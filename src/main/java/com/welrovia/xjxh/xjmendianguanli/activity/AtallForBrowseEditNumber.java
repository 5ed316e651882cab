/*
 * Callback typed for AtallForBrowseEditNumberBean that sends the request itself, using the stored
 * token plus two caller-supplied parameters, and receives the reply through CallBackInfo.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtallForBrowseEditNumberBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class AtallForBrowseEditNumber extends CallBackInfo<AtallForBrowseEditNumberBean> {


    public AtallForBrowseEditNumber(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // Callers must pass at least two parameters, or params[1] throws
        // ArrayIndexOutOfBoundsException. enqueue(this) hands the response to this same callback
        // object.
        MyApplication.responseInfoAPI.getAtAllForBrowseNumber(SharedPreferencesUtil.getToken(),params[0],params[1]).enqueue(this);
    }
}
