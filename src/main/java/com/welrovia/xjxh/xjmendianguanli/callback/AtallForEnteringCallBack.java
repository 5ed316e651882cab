/*
 * Queues a getAtAllForEntering request with the stored token and shop id around two values from
 * the caller, with this object receiving the AtAllForEnteringBean response.
 */
package com.welrovia.xjxh.xjmendianguanli.callback;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtAllForEnteringBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class AtallForEnteringCallBack extends CallBackInfo<AtAllForEnteringBean> {
    public AtallForEnteringCallBack(Activity instance) {
        super(instance);
    }

    private static final String TAG="AtallForEnteringCallBac";
    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // Needs two params: params[0] and params[1] go in that order between the token and the
        // shop id, and a call with only one value throws ArrayIndexOutOfBoundsException.
        MyApplication.responseInfoAPI.getAtAllForEntering(
                SharedPreferencesUtil.getToken(),
                params[0],
                params[1],
                SharedPreferencesUtil.getShopId()
        ).enqueue(this);
    }
}
