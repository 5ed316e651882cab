/*
 * Fetches getMovesGatherEntering asynchronously and receives the MovesGatherEnteringBean through
 * the inherited CallBackInfo callback.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import retrofit2.Call;

public class MovesGatherEnteringCallBack extends CallBackInfo<MovesGatherEnteringBean> {
    public MovesGatherEnteringCallBack(Activity context) {
        super(context);
    }

    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        // Takes args[0] and args[1] after the stored token and shop id, so two arguments are
        // needed.
        Call<MovesGatherEnteringBean> call = MyApplication.responseInfoAPI.getMovesGatherEntering(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getShopId(),args[0],args[1]);
        call.enqueue(this);
    }
}
