/*
 * Requests the warehouse list that can be added, sending the stored token, shop id and dept id,
 * and passes this object to enqueue so the response comes back to it.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 * @描述 选择落点分配添加仓库列表回调
 */
public class SingleAddWarHouseListCallBack extends CallBackInfo {
    public SingleAddWarHouseListCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... parameter) {
        super.sendHttpRequest(parameter);
        // Nothing is read from parameter here. All three values come from SharedPreferencesUtil at
        // the moment the request is sent.
        MyApplication.responseInfoAPI.getSingleAddWarHouseListHttp(SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getShopId(), SharedPreferencesUtil.getDeptId()).enqueue(this);
    }
}
