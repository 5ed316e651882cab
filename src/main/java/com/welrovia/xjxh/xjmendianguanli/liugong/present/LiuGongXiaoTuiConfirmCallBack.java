/*
 * Sends the getFetchPaytypeSettle request built from the first three params, and the reply comes
 * back through this object as the Retrofit callback.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.present;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongReturnConfirmResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;

public class LiuGongXiaoTuiConfirmCallBack extends CallBackInfo<LiuGongReturnConfirmResult> {


    public LiuGongXiaoTuiConfirmCallBack(Activity activity) {
        super(activity);

    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);

        // This needs at least three params; a shorter array throws ArrayIndexOutOfBoundsException
        // before anything is enqueued.
        MyApplication.responseInfoAPI.getFetchPaytypeSettle(params[0], params[1], params[2]).enqueue(this);

    }

}
