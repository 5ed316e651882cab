/*
 * Requests a DailyNoBean through getDailyNo asynchronously, with this object registered as the
 * Retrofit callback so the inherited CallBackInfo logic receives the reply.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyNoBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import retrofit2.Call;

public class DailyNoCallBack extends CallBackInfo<DailyNoBean> {
    public DailyNoCallBack(Activity context) {
        super(context);
    }

    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        // Only the stored token, authorization code and user id go into this request; the args
        // reach only the superclass call above.
        Call<DailyNoBean> call = MyApplication.responseInfoAPI.getDailyNo(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getAuthoCode(),SharedPreferencesUtil.getUserId());
        call.enqueue(this);
    }
}
