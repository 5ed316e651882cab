/*
 * Sends getStorePcCode with the saved token, the saved department id and params[0], with this
 * object as the callback for the StorePcCodeBean reply.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class StorePcCodeCallBack extends CallBackInfo<StorePcCodeBean> {
    public StorePcCodeCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // Needs at least one param; an empty array throws ArrayIndexOutOfBoundsException.
        MyApplication.responseInfoAPI
                .getStorePcCode(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getDeptId(),params[0])
                .enqueue(this);
    }
}
