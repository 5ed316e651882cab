/*
 * Sends a delete request for related-store browse records. It combines the saved token and shop id
 * with two caller values in order, then queues the call with this object as callback.
 */
package com.welrovia.xjxh.xjmendianguanli.relatedmovestore;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 *  云店浏览量删除记录
 */
public class RelatedMoveStoreDeleteCallBack extends CallBackInfo {
    public RelatedMoveStoreDeleteCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        // Needs at least two arguments, because strings[0] and strings[1] are passed by position.
        MyApplication.responseInfoAPI.getMovesGatherBrowesDelete(SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getShopId(),
                strings[0],
                strings[1])
                .enqueue(this);
    }
}
