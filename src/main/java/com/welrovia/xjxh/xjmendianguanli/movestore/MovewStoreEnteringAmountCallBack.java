/*
 * Sends the getMoveStoreAmount request with the stored token followed by three values from params
 * in order.
 */
package com.welrovia.xjxh.xjmendianguanli.movestore;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class MovewStoreEnteringAmountCallBack extends CallBackInfo {


    public MovewStoreEnteringAmountCallBack(Activity activity) {
        super(activity);

    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);


        // The token is fetched on each send. params must carry at least three entries, and their
        // order must match the API method's parameters.
        MyApplication.responseInfoAPI.getMoveStoreAmount(SharedPreferencesUtil.getToken(),
                params[0], params[1],
                params[2]).enqueue(this);

    }

}
