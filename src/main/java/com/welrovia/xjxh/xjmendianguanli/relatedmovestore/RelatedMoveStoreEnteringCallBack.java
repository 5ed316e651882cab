/*
 * Submits related-store document entry data: the saved token and shop id, then strings[0],
 * strings[1] and strings[2] placed into fixed slots among empty strings, queued with this object
 * as callback.
 */
package com.welrovia.xjxh.xjmendianguanli.relatedmovestore;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 * 关联门店各类单据信息录入
 */
public class RelatedMoveStoreEnteringCallBack extends CallBackInfo {
    public RelatedMoveStoreEnteringCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        // The third caller value goes to the seventh parameter, and slots five, six, eight and
        // nine are always empty strings, so callers must pass at least three arguments.
        MyApplication.responseInfoAPI.getMovesGatherYesEntering(SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getShopId(),
                strings[0],
                strings[1],
                "",
                "",
                strings[2],
                "",
                "")
                .enqueue(this);
    }
}
