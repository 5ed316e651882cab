/*
 * Queues a getAtAllForShopEntering request with this object as callback, for an
 * AtAllForShopEnertingBean response.
 */
package com.welrovia.xjxh.xjmendianguanli.callback;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtAllForShopEnertingBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class AtallForShopEnteringCallBack extends CallBackInfo<AtAllForShopEnertingBean> {
    public AtallForShopEnteringCallBack(Activity instance) {
        super(instance);
    }

    private static final String TAG="AtallForShopEnteringCal";
    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // Four caller values are required and are passed in order after the token; for example,
        // params a, b, c, d produce the arguments token, a, b, c, d, shopId.
        MyApplication.responseInfoAPI.getAtAllForShopEntering(
                SharedPreferencesUtil.getToken(),
                params[0],
                params[1],
                params[2],
                params[3],
                SharedPreferencesUtil.getShopId()
        ).enqueue(this);
    }
}
