/*
 * Sends the BATCK_DEL request and passes itself as the callback, so the reply is handled by
 * CallBackInfo as an HnDeleteBean.
 */
package com.welrovia.xjxh.xjmendianguanli.hncheck;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class HnDeleteCallBack extends CallBackInfo<HnDeleteBean> {

    public HnDeleteCallBack(Activity activity) {
        super(activity);
    }

    private static final String TAG = "HnDeleteCallBack";

    @Override
    public void sendHttpRequest(String... strings) {
        // The base call runs first, then the request goes out with the stored token. At least two
        // strings are needed, since strings[0] and strings[1] are both read.
        super.sendHttpRequest(strings);
        MyApplication.responseInfoAPI.BATCK_DEL(SharedPreferencesUtil.getToken(), strings[0], strings[1]).enqueue(this);
    }
}
