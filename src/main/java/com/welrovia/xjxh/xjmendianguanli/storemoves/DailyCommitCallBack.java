/*
 * Sends one asynchronous getDialyCommit request built from stored session values plus two caller
 * arguments, and the DailyCommitBean reply comes back through the Retrofit callback methods
 * inherited from CallBackInfo.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyCommitBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import retrofit2.Call;

public class DailyCommitCallBack extends CallBackInfo<DailyCommitBean> {
    public DailyCommitCallBack(Activity context){
        super(context);
    }

    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        // Needs at least two args or indexing throws; args[0] goes before a fixed "0" and args[1]
        // after it, matching the parameter order of getDialyCommit.
        Call<DailyCommitBean> call = MyApplication.responseInfoAPI.getDialyCommit(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getAuthoCode(),SharedPreferencesUtil.getUserId(),args[0],"0",args[1]);
        call.enqueue(this);
    }
}
