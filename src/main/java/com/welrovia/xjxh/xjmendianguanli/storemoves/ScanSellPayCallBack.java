/*
 * Queues the sell-pay request built from the stored token, the stored auth code and the single
 * caller argument args[0], with the response typed as SellPayBean.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.SellPayBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class ScanSellPayCallBack extends CallBackInfo<SellPayBean>{
    public ScanSellPayCallBack(Activity activity) {
        super(activity);
    }


    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        // At least one argument is required, since args[0] is read without a length check.
        MyApplication.responseInfoAPI
                .getSellPay(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getAuthoCode(),args[0])
                .enqueue(this);
    }
}
