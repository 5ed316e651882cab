/*
 * Requests the fetch type list with the stored token and authoCode and lets the CallBackInfo base
 * handle the response.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.present;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongPayTypeResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class LiuGongPayTypeCallBack extends CallBackInfo<LiuGongPayTypeResult> {

    public LiuGongPayTypeCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        // The arguments given to sendHttpRequest are ignored here; the request always sends the
        // fixed literals "1" and "10".
        MyApplication.responseInfoAPI.getFetchTypeList(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getAuthoCode(),"1","10").enqueue(this);

    }
}
