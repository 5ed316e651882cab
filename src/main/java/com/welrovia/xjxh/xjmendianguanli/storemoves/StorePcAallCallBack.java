/*
 * Requests getStorePcAll using only the saved token and department id from SharedPreferencesUtil,
 * with this object as the callback for a StorePcAllbean reply.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class StorePcAallCallBack extends CallBackInfo<StorePcAllbean> {
    public StorePcAallCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // The params go to the base method but are not used in this request, so a call with no
        // params still works here.
        MyApplication.responseInfoAPI.getStorePcAll
                (SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getDeptId())
                .enqueue(this);
    }
}
