/*
 * Sends the purchase-history request. sendHttpRequest runs the base CallBackInfo step first, then
 * enqueues the API call with the stored token, param[0], the stored department id, param[1] and
 * the fixed string "10". This object is registered as the response callback.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class GoodsQueryPurchaseHistoryCallback extends CallBackInfo {

    public GoodsQueryPurchaseHistoryCallback(Activity mActivity) {
        super(mActivity);
    }

    @Override
    public void sendHttpRequest(String... param) {
        super.sendHttpRequest(param);
        // Needs at least two params, otherwise param[1] throws ArrayIndexOutOfBoundsException.
        MyApplication.responseInfoAPI.getGoodsQueryPurchaseHistoryHttp(SharedPreferencesUtil.getToken(),param[0], SharedPreferencesUtil.getDeptId(), param[1], "10").enqueue(this);
    }
}
