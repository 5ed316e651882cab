/*
 * Sends the GET_FLOWORDER_FETCH_RETURN_ORDER_INFO request from three params in order, and the
 * reply comes back through this object as the Retrofit callback.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.present;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongReturnListResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;

public class LiuGongXiaoTuiListCallBack extends CallBackInfo<LiuGongReturnListResult> {


    public LiuGongXiaoTuiListCallBack(Activity activity) {
        super(activity);

    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
        // This needs at least three params; the superclass call runs first, so it still runs even
        // when indexing then fails.
        MyApplication.responseInfoAPI.GET_FLOWORDER_FETCH_RETURN_ORDER_INFO(params[0], params[1], params[2]).enqueue(this);
    }

}
