/*
 * Requests home-page data for verification. It sends the saved token, the caller's first argument,
 * and the stored department id and auth code, queued with this object as callback.
 */
package com.welrovia.xjxh.xjmendianguanli.selfcancel;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 * 首页多信息查询
 */
public class SelfCancelCallBack extends CallBackInfo {

    public SelfCancelCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        // One argument is required, and it is the only caller-supplied value sent.
        MyApplication.responseInfoAPI.getSelfCancelHomeHttp(SharedPreferencesUtil.getToken(),
                strings[0],
                SharedPreferencesUtil.getDeptId(),
                SharedPreferencesUtil.getAuthoCode())
                .enqueue(this);
    }
}
