/*
 * Sends one request and handles its reply through the inherited CallBackInfo logic.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class GoodsSourcesShangjiaCallBack extends CallBackInfo {

    public GoodsSourcesShangjiaCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        // Needs at least two strings; the stored token is passed first, then strings[0] and
        // strings[1].
        MyApplication.responseInfoAPI.getGoodsSourcesShangjiaHttp(SharedPreferencesUtil.getToken(),strings[0],strings[1]).enqueue(this);
    }
}
