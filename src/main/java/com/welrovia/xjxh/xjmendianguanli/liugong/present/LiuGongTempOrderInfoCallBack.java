/*
 * Requests temporary order info with five caller-supplied values and hands the response to the
 * CallBackInfo base.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.present;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongTempOrderInfoResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;

public class LiuGongTempOrderInfoCallBack extends CallBackInfo<LiuGongTempOrderInfoResult> {

    public LiuGongTempOrderInfoCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        // Unlike the other CallBackInfo subclasses here, no token is read; all five parameters
        // come from strings, which needs at least five entries.
        MyApplication.responseInfoAPI.getTempOrderInfo(strings[0],strings[1],strings[2],strings[3],strings[4]).enqueue(this);

    }
}
