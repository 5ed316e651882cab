/*
 * Requests the verification browse records, sending the saved token plus the caller's first two
 * arguments, and queues the call with this object as callback.
 */
package com.welrovia.xjxh.xjmendianguanli.selfcancel;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 * 核销浏览量记录
 */
public class SelfCancelBrowseListCallBack extends CallBackInfo {

    public SelfCancelBrowseListCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        // Unlike most requests here, no shop id is sent; two arguments are required.
        MyApplication.responseInfoAPI.getSelfCancelBrowseListHttp(SharedPreferencesUtil.getToken(),
                strings[0],
                strings[1])
                .enqueue(this);
    }
}
