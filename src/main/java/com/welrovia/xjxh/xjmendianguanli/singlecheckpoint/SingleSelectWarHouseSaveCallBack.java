/*
 * Saves the chosen warehouses by sending the stored token plus three caller values in order, and
 * enqueues itself as the response handler.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 * @描述 选择落点分配仓库保存回调
 */
public class SingleSelectWarHouseSaveCallBack extends CallBackInfo {
    public SingleSelectWarHouseSaveCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... parameter) {
        super.sendHttpRequest(parameter);
        // No shop or dept id is added here, and at least three values must be passed.
        MyApplication.responseInfoAPI.getSingleSelectWarHouseSaveHttp(SharedPreferencesUtil.getToken(),
                parameter[0], parameter[1], parameter[2]).enqueue(this);
    }
}
