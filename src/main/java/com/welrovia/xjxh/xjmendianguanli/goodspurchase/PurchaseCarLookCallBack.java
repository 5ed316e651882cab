/*
 * Fetches the purchase cart listing. After the base class's sendHttpRequest runs, it queues the
 * cart lookup request with the stored token and registers itself as the callback.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class PurchaseCarLookCallBack extends CallBackInfo {
    public PurchaseCarLookCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);

        MyApplication.responseInfoAPI.getGoodsPurchaseLookHttp(SharedPreferencesUtil.getToken()).enqueue(this);
    }
}
