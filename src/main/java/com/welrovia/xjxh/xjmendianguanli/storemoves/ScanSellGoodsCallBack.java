/*
 * Queues the scan-goods lookup with the stored token and auth code, three required caller
 * arguments and an optional department id, and delivers the result as a ScanSellBean.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ScanSellBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class ScanSellGoodsCallBack extends CallBackInfo<ScanSellBean>{
    public ScanSellGoodsCallBack(Activity activity) {
        super(activity);
    }


    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        String deptid = "";
        // deptid comes from a fourth argument when one is given; with exactly three arguments it
        // is sent as an empty string.
        if(args.length > 3){
            deptid = args[3];
        }
        MyApplication.responseInfoAPI
                .getScanGoods(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getAuthoCode(),args[0],args[1],args[2],deptid)
                .enqueue(this);
    }
}
