/*
 * Sends the getMoveStoreGoodsInfo request with the stored token and two values taken from params.
 */
package com.welrovia.xjxh.xjmendianguanli.movestore;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class MoveStoreGoodsInfoCallBack extends CallBackInfo {


    public MoveStoreGoodsInfoCallBack(Activity activity) {
        super(activity);

    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);

        // The token is read at send time, and params must hold at least two entries.
        MyApplication.responseInfoAPI.getMoveStoreGoodsInfo(SharedPreferencesUtil.getToken(), params[0], params[1]).enqueue(this);


    }

}
