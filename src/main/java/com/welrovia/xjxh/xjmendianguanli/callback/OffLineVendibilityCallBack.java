/*
 * Queues a FETCH_EQUWH_OFF request with the stored token and the getAuthoCode value, with this
 * object receiving the OffLineVendibilityBean response.
 */
package com.welrovia.xjxh.xjmendianguanli.callback;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.OffLineVendibilityBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class OffLineVendibilityCallBack extends CallBackInfo<OffLineVendibilityBean> {

    public OffLineVendibilityCallBack(Activity instance) {
        super(instance);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // As in the equipment request, a fixed "500" goes between params[1] and params[2], so
        // three caller values are required.
        MyApplication.responseInfoAPI.FETCH_EQUWH_OFF(
                SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getAuthoCode(),
                params[0],
                params[1],
                "500",
                params[2]
                ).enqueue(this);
    }
}
