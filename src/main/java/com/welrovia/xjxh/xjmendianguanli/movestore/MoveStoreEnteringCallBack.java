/*
 * Sends the getMoveStoreEntering request with the stored token followed by two values from params.
 */
package com.welrovia.xjxh.xjmendianguanli.movestore;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class MoveStoreEnteringCallBack extends CallBackInfo {


    public MoveStoreEnteringCallBack(Activity activity) {
        super(activity);

    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);

        // The token comes from SharedPreferencesUtil on each send. params must have at least two
        // entries or indexing throws.
        MyApplication.responseInfoAPI.getMoveStoreEntering(SharedPreferencesUtil.getToken(),
                params[0], params[1]
        ).enqueue(this);


    }

}
