/*
 * Loads the row list shown by HNSaveEntryBrowseAdapter by calling getHNShelvesBrowseInfo with the
 * stored token. The reply comes back through CallBackInfo typed as HNSaveEntryShelvesBrowseInfo.
 */
package com.welrovia.xjxh.xjmendianguanli.hncheck;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 * 上架浏览界面
 */
public class NewSaveEntryOrderBrowseCallBack extends CallBackInfo<HNSaveEntryShelvesBrowseInfo> {

    public NewSaveEntryOrderBrowseCallBack(Activity activity) {
        super(activity);
    }

    private static final String TAG = "NewSaveEntryOrderBrowse";

    @Override
    public void sendHttpRequest(String... strings) {
        // The base call runs before the request is queued. strings[0] to strings[2] are passed in
        // order, so callers must supply at least three.
        super.sendHttpRequest(strings);
        MyApplication.responseInfoAPI.
                getHNShelvesBrowseInfo(SharedPreferencesUtil.getToken(), strings[0], strings[1], strings[2])
                .enqueue(this);
    }
}
