/*
 * Requests getMovesGatherBrowes for a single caller-supplied value and lets the inherited
 * CallBackInfo callback receive the MovesGatherBrowesBean.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import retrofit2.Call;

public class MovesGatherBrowesCallBack extends CallBackInfo<MovesGatherBrowesBean>{

    public MovesGatherBrowesCallBack(Activity context) {
        super(context);
    }


    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        // Only args[0] is used, after token and shop id, so one argument is enough.
        Call<MovesGatherBrowesBean> call = MyApplication.responseInfoAPI.getMovesGatherBrowes(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getShopId(),args[0]);
        call.enqueue(this);
    }
}
