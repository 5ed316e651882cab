/*
 * Queues a getAtAllForBrowse request with the stored token, the caller's first parameter and the
 * stored shop id, with this object receiving the AtAllForBrowseBean response.
 */
package com.welrovia.xjxh.xjmendianguanli.callback;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtAllForBrowseBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class AtallForBrowseCallBack extends CallBackInfo<AtAllForBrowseBean> {
    public AtallForBrowseCallBack(Activity instance) {
        super(instance);
    }

    private static final String TAG="AtallForBrowseCallBack";
    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // params must hold at least one value, or reading params[0] throws
        // ArrayIndexOutOfBoundsException before the request is queued.
        MyApplication.responseInfoAPI.getAtAllForBrowse(
                SharedPreferencesUtil.getToken(),
                params[0],
                SharedPreferencesUtil.getShopId()
        ).enqueue(this);
    }
}
