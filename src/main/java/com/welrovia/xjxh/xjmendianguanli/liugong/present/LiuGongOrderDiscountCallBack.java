package com.welrovia.xjxh.xjmendianguanli.liugong.present;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongOrderDiscountResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;

/**
 * Needs six params, passed in order to postOrderDiscount: token, order code, user, authorising
 * user, discounted total and type ("ok" or "cancel").
 */
public class LiuGongOrderDiscountCallBack extends CallBackInfo<LiuGongOrderDiscountResult> {

    public LiuGongOrderDiscountCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        MyApplication.responseInfoAPI.postOrderDiscount(params[0], params[1], params[2], params[3], params[4], params[5]
        ).enqueue(this);
    }
}
