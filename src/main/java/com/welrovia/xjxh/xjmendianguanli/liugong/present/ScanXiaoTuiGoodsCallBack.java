/*
 * Sends the GET_FLOWORDER_REFUND_SEARCH_ITEM request. The first two values are read from
 * SharedPreferencesUtil at send time, and the last two are taken from params, so callers pass only
 * two strings.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.present;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongXiaoTuiScanResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class ScanXiaoTuiGoodsCallBack extends CallBackInfo<LiuGongXiaoTuiScanResult> {


    public ScanXiaoTuiGoodsCallBack(Activity activity) {
        super(activity);

    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);

        // The token and auth code are fetched on every send, so a value stored after this object
        // was built is still used. params must hold at least two entries.
        MyApplication.responseInfoAPI.GET_FLOWORDER_REFUND_SEARCH_ITEM(
                SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getAuthoCode(), params[0], params[1]).enqueue(this);
    }

}
