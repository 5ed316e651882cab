/*
 * Requests the related-store gather list using the saved token, shop id and department id, plus a
 * status value that is fixed for each instance. The status defaults to "F" and only the second
 * constructor replaces it; the trailing "1" is always sent unchanged.
 */
package com.welrovia.xjxh.xjmendianguanli.relatedmovestore;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class RelatedMoveStoreAllCallBack extends CallBackInfo {

    /**
     * Read on every request, so one instance always sends the same status.
     */
    private String status = "F";

    public RelatedMoveStoreAllCallBack(Activity activity) {
        super(activity);
    }

    public RelatedMoveStoreAllCallBack(Activity activity, String status) {
        super(activity);
        this.status = status;
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        MyApplication.responseInfoAPI.getMovesGather(SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getShopId(),
                SharedPreferencesUtil.getDeptId(),
                status,
                "1")
                .enqueue(this);
    }

}
