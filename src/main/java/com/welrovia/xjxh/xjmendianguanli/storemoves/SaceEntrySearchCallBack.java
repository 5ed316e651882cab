/*
 * Queues the save-entry search request with the stored token and three caller arguments; the
 * result is typed as SaveEntryGoodsInfo.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class SaceEntrySearchCallBack extends CallBackInfo<SaveEntryGoodsInfo>{
    public SaceEntrySearchCallBack(Activity activity){
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        // Only the token comes from preferences; args[0] to args[2] are read without a length
        // check, so all three must be present.
        MyApplication.responseInfoAPI.getSaveEntrySearch(SharedPreferencesUtil.getToken(),args[0],args[1], args[2]).enqueue(this);
    }
}
