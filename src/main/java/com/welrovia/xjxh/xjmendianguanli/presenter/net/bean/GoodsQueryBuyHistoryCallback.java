/*
 * Sends the buy-history request through MyApplication.responseInfoAPI and passes itself to enqueue
 * as the callback for the reply.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class GoodsQueryBuyHistoryCallback extends CallBackInfo {
    public GoodsQueryBuyHistoryCallback(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... userName) {
        super.sendHttpRequest(userName);

        // Needs at least two arguments, userName[0] and userName[1], which go in beside the saved
        // token and department id. Fewer arguments throw ArrayIndexOutOfBoundsException.
        MyApplication.responseInfoAPI.getGoodsQueryBuyHistoryHttp(
                SharedPreferencesUtil.getToken(),
                userName[0],
                SharedPreferencesUtil.getDeptId(),
                userName[1], "10").enqueue(this);

    }
}
