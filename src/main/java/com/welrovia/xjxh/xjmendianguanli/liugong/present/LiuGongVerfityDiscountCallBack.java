/*
 * Sends the postVerifyDiscount request built from four strings taken from params in order, and
 * gets the reply back through this object, which acts as the Retrofit callback.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.present;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongVerifyDiscountResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;

public class LiuGongVerfityDiscountCallBack extends CallBackInfo<LiuGongVerifyDiscountResult> {


    public LiuGongVerfityDiscountCallBack(Activity activity) {
        super(activity);

    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // params needs at least four entries. With fewer, an ArrayIndexOutOfBoundsException is
        // thrown after the superclass call has already run.
        MyApplication.responseInfoAPI.postVerifyDiscount(params[0], params[1], params[2], params[3]
        ).enqueue(this);

    }

}
