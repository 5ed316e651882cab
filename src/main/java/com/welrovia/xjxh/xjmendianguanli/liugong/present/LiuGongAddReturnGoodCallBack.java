/*
 * Sends the refund goods-confirmation request with the stored token and lets the CallBackInfo base
 * handle the typed response.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.present;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongAddReturnGoodResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class LiuGongAddReturnGoodCallBack extends CallBackInfo<LiuGongAddReturnGoodResult> {

    public LiuGongAddReturnGoodCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        // Needs at least five strings, passed in order after the token; fewer throws
        // ArrayIndexOutOfBoundsException before the call is enqueued.
        MyApplication.responseInfoAPI.liuGongRefundConfirmGoods(SharedPreferencesUtil.getToken(),strings[0],strings[1],strings[2],strings[3],strings[4]).enqueue(this);

    }
}
