/*
 * Calls getVerifyMember with the saved token and params[0], queuing it with this object as the
 * callback so the reply arrives as a MemberBean.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.MemberBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class VerifyMemberCallBack extends CallBackInfo<MemberBean> {
    public VerifyMemberCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // The base sendHttpRequest runs first; an empty params array then throws
        // ArrayIndexOutOfBoundsException here.
        MyApplication.responseInfoAPI
                .getVerifyMember(SharedPreferencesUtil.getToken(),params[0])
                .enqueue(this);
    }
}
