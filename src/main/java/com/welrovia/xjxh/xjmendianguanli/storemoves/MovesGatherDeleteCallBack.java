/*
 * Sends getMovesGatherBrowesDelete asynchronously and receives the result as a DeleteBean through
 * the inherited CallBackInfo callback.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import retrofit2.Call;

public class MovesGatherDeleteCallBack extends CallBackInfo<DeleteBean> {
    public MovesGatherDeleteCallBack(Activity context) {
        super(context);
    }

    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        // Requires at least two string args, sent after the stored token and shop id.
        Call<DeleteBean> call = MyApplication.responseInfoAPI.getMovesGatherBrowesDelete(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getShopId(),args[0],args[1]);
        call.enqueue(this);
    }
}
