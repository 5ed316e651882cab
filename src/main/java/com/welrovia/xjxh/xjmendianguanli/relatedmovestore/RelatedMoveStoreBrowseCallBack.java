/*
 * Sends the related-store browse request with the saved token and shop id plus the caller's first
 * argument, then queues the call with this object as its callback.
 */
package com.welrovia.xjxh.xjmendianguanli.relatedmovestore;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 *  关联门店浏览量
 */
public class RelatedMoveStoreBrowseCallBack extends CallBackInfo {

    public RelatedMoveStoreBrowseCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        // At least one argument is required; an empty call throws ArrayIndexOutOfBoundsException
        // after the base sendHttpRequest has already run.
        MyApplication.responseInfoAPI.getMovesGatherBrowes(SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getShopId(),
                strings[0])
                .enqueue(this);
    }
}
