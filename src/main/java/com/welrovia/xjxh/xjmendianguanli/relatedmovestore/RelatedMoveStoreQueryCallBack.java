/*
 * Queries goods for related-store document entry, sending the saved token and shop id followed by
 * the caller's first two arguments, and queues the call with this object as callback.
 */
package com.welrovia.xjxh.xjmendianguanli.relatedmovestore;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 * 关联门店各类单据信息录入(查商品)
 */
public class RelatedMoveStoreQueryCallBack extends CallBackInfo {
    public RelatedMoveStoreQueryCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        // Fewer than two arguments makes the array access throw after the base call has run.
        MyApplication.responseInfoAPI.getMovesGatherEntering(SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getShopId(),
                strings[0],
                strings[1])
                .enqueue(this);
    }
}
