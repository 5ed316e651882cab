/*
 * Queues a FETCH_GOODSLIST_OFF request with the stored token and the getAuthoCode value, with this
 * object receiving the OffGoodsBean response.
 */
package com.welrovia.xjxh.xjmendianguanli.callback;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.OffGoodsBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class OffLineGoodsCallBack extends CallBackInfo<OffGoodsBean> {

    public OffLineGoodsCallBack(Activity instance) {
        super(instance);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // A fixed "500" goes between params[1] and params[2], so four caller values are required
        // and fill positions three, four, six and seven.
        MyApplication.responseInfoAPI.FETCH_GOODSLIST_OFF(
                SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getAuthoCode(),
                params[0],
                params[1],
                "500",
                params[2],
                params[3]
                ).enqueue(this);
    }
}
