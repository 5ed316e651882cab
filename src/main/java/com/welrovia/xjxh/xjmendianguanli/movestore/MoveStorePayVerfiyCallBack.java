/*
 * Sends the getMoveStoreVerfiy request with the stored token, the stored shop ID and one value
 * from params.
 */
package com.welrovia.xjxh.xjmendianguanli.movestore;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class MoveStorePayVerfiyCallBack extends CallBackInfo {


    public MoveStorePayVerfiyCallBack(Activity activity) {
        super(activity);

    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);

        // Only params[0] is read, so an empty params throws ArrayIndexOutOfBoundsException after
        // the superclass call has run.
        MyApplication.responseInfoAPI.getMoveStoreVerfiy(SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getShopId(),
                params[0]).enqueue(this);


    }

}
