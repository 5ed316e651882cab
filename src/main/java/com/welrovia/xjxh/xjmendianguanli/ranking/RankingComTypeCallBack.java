/*
 * Requests the comType ranking by passing the token, shop id, dept id and getAuthoCode value from
 * SharedPreferencesUtil to getRankingOrgCompanyTypeHttp, with this object enqueued as the
 * callback.
 */
package com.welrovia.xjxh.xjmendianguanli.ranking;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class RankingComTypeCallBack extends CallBackInfo {

    public RankingComTypeCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... params) {
        // The parent runs first. After that params are ignored, and every request uses the same
        // stored values.
        super.sendHttpRequest(params);
        MyApplication.responseInfoAPI
                .getRankingOrgCompanyTypeHttp(SharedPreferencesUtil.getToken(),
                        SharedPreferencesUtil.getShopId(),SharedPreferencesUtil.getDeptId(),SharedPreferencesUtil
                        .getAuthoCode(),"comType")
                .enqueue(this);
    }
}
