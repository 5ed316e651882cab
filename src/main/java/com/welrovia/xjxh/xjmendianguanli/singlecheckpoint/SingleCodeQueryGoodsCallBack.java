/*
 * Queries goods by an ISBN or barcode value. It sends the token and shop id from
 * SharedPreferencesUtil plus two caller values, and enqueues itself as the response handler.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 * @描述 落点分配ISBN/条码查询商品信息(实际数量)回调类
 */
public class SingleCodeQueryGoodsCallBack extends CallBackInfo {
    public SingleCodeQueryGoodsCallBack(Activity activity) {
        super(activity);
    }

    /**
     * @描述 落点分配ISBN/条码查询商品信息(实际数量)发送请求
     */
    @Override
    public void sendHttpRequest(String... parameter) {
        super.sendHttpRequest(parameter);
        // Callers must pass at least two values: parameter[0] goes before the shop id and
        // parameter[1] after it. Passing fewer throws ArrayIndexOutOfBoundsException before any
        // request is made.
        MyApplication.responseInfoAPI.getSingleCodeQueryGoodsHttp(SharedPreferencesUtil.getToken(),
                parameter[0], SharedPreferencesUtil.getShopId(), parameter[1]).enqueue(this);
    }
}
