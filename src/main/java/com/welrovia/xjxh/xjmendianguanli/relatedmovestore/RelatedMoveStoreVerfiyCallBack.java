/*
 * Sends a document verification request with the saved token, shop id and department id, the
 * caller's first argument, a per-instance status and a constant "1". Status defaults to "F" unless
 * the second constructor sets it.
 */
package com.welrovia.xjxh.xjmendianguanli.relatedmovestore;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 * 单据审核
 */
public class RelatedMoveStoreVerfiyCallBack extends CallBackInfo {

    private String status = "F";

    public RelatedMoveStoreVerfiyCallBack(Activity activity) {
        super(activity);
    }

    public RelatedMoveStoreVerfiyCallBack(Activity activity, String status) {
        super(activity);
        this.status = status;
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        // Argument order matters here: strings[0] sits between the shop id and the department id,
        // whereas the all-list request sends no caller value at all.
        MyApplication.responseInfoAPI.getMovesGatherVerfiy(SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getShopId(),
                strings[0],
                SharedPreferencesUtil.getDeptId(),
                status,
                "1")
                .enqueue(this);
    }
}
