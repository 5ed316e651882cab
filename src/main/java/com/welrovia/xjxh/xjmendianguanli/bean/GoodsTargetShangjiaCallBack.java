/*
 * Sends the shelving target request through getGoodsTargetShangjiaHttp with the saved token and
 * strings[0], after super.sendHttpRequest has run. The queued call reports back to this object, so
 * CallBackInfo handles the answer, and strings needs at least one element.
 */
package com.welrovia.xjxh.xjmendianguanli.bean;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class GoodsTargetShangjiaCallBack extends CallBackInfo {

    public GoodsTargetShangjiaCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        MyApplication.responseInfoAPI.getGoodsTargetShangjiaHttp(SharedPreferencesUtil.getToken(),strings[0]).enqueue(this);
    }
}
