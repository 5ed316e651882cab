/*
 * Requests history orders with the stored token, the stored auth code, a fixed "10", the required
 * args[0] and optional start and end times, returning a HistroySellOrderBean.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.HistroySellOrderBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class ScanSellOrderCallBack extends CallBackInfo<HistroySellOrderBean> {
    public ScanSellOrderCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        String startTime = "";
        String endTime = "";
        // The time bounds are positional and default to empty: with two arguments startTime is
        // args[1] and endTime stays empty.
        if(args.length > 1){
            startTime = args[1];
        }

        if(args.length > 2){
            endTime = args[2];
        }
        MyApplication.responseInfoAPI
                .getHistroyOrder(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getAuthoCode(),"10", args[0],startTime,endTime)
                .enqueue(this);
    }
}
