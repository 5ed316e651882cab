/*
 * Requests store goods with the saved token plus the first two params. The call is queued with
 * this object as its callback, so the reply arrives typed as StoreEnterBean.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class StoreEnterCallBack extends CallBackInfo<StoreEnterBean> {

    public StoreEnterCallBack(Activity activity){
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // Fewer than two params throws ArrayIndexOutOfBoundsException here, after the base
        // sendHttpRequest has run but before anything is queued.
        MyApplication.responseInfoAPI.getStoreGoods
                (SharedPreferencesUtil.getToken(),params[0],params[1])
                .enqueue(this);
    }
}
