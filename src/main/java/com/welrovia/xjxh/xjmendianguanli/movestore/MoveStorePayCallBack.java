/*
 * Sends the getMoveStorePay request using only the stored token and shop ID.
 */
package com.welrovia.xjxh.xjmendianguanli.movestore;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class MoveStorePayCallBack extends CallBackInfo {


    public MoveStorePayCallBack(Activity activity) {
        super(activity);

    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);

        // params is passed to the superclass but not read here, so callers may send none; both
        // values come from SharedPreferencesUtil at send time.
        MyApplication.responseInfoAPI.getMoveStorePay(SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getShopId()).enqueue(this);


    }

}
