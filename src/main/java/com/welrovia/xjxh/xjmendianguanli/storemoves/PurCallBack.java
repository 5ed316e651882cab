/*
 * Fetches store purchase data for one goods id. It sends the stored token, the stored department
 * id and args[0], and queues the call so the PurBean result comes back through this CallBackInfo.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class PurCallBack extends CallBackInfo<PurBean> {
    public PurCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        MyApplication.responseInfoAPI
                .getStorePur(SharedPreferencesUtil.getToken(),  SharedPreferencesUtil.getDeptId(),args[0])
                .enqueue(this);
    }
}
