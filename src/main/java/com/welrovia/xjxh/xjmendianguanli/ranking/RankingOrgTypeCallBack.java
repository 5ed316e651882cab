/*
 * Requests the ranking list for the "orgType" category with the token, shop id, department id and
 * auth code from SharedPreferencesUtil. The call is queued with this object as its callback, after
 * the superclass step runs.
 */
package com.welrovia.xjxh.xjmendianguanli.ranking;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class RankingOrgTypeCallBack extends CallBackInfo {

    public RankingOrgTypeCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        MyApplication.responseInfoAPI.getRankingOrgCompanyTypeHttp
                (SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getShopId(),SharedPreferencesUtil.getDeptId(),SharedPreferencesUtil.getAuthoCode(),"orgType")
                .enqueue(this);
    }


}
