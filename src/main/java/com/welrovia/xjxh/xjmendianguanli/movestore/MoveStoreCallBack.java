/*
 * Sends the getMoveStore request with the stored token first and two values from params after it.
 */
package com.welrovia.xjxh.xjmendianguanli.movestore;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class MoveStoreCallBack extends CallBackInfo {


    public MoveStoreCallBack(Activity activity) {
        super(activity);

    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);

        // The token is read from SharedPreferencesUtil at send time, not passed in. params must
        // hold at least two entries.
        MyApplication.responseInfoAPI.getMoveStore(SharedPreferencesUtil.getToken(), params[0], params[1]).enqueue(this);


    }

}
