/*
 * Sends the Zbm related-store request with the saved token and shop id followed by five caller
 * values in order, queued with this object as callback.
 */
package com.welrovia.xjxh.xjmendianguanli.relatedmovestore;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class RelatedMoveStoreZbmCallBack extends CallBackInfo {

    public RelatedMoveStoreZbmCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        // Callers must pass at least five strings; any extra ones are ignored.
        MyApplication.responseInfoAPI.getRelatedMoveStoreZbmHttp(SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getShopId(),
                strings[0],
                strings[1],
                strings[2],
                strings[3],
                strings[4])
                .enqueue(this);
    }
}
