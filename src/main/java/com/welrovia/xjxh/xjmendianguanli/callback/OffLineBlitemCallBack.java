/*
 * Queues a FETCH_CODES request with the stored token and the getAuthoCode value, with this object
 * receiving the BlitemBean response.
 */
package com.welrovia.xjxh.xjmendianguanli.callback;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BlitemBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class OffLineBlitemCallBack extends CallBackInfo<BlitemBean> {
    public OffLineBlitemCallBack(Activity instance) {
        super(instance);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // A fixed "2" goes in third place, ahead of params[0] and params[1], so callers must pass
        // at least two values.
        MyApplication.responseInfoAPI.FETCH_CODES(
                SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getAuthoCode(),
                "2",
                params[0],
                params[1]
                ).enqueue(this);
    }
}
