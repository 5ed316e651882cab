/*
 * Requests the getMovesGather list asynchronously and receives it as a MovesGatherBean through the
 * inherited CallBackInfo callback, using a flag fixed when the object is built.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import retrofit2.Call;

public class MovesGatherCallBack extends CallBackInfo<MovesGatherBean>{

    /**
     * Stays "F" with the one-argument constructor; the second constructor replaces it, and it then
     * stays the same for every later send.
     */
    private String flag = "F";

    public MovesGatherCallBack(Activity context) {
        super(context);
    }

    public MovesGatherCallBack(Activity context,String flag) {
        super(context);
        this.flag = flag;
    }


    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        // Ignores args; the request always carries the stored token, shop id and department id,
        // then the flag and an empty string.
        Call<MovesGatherBean> call = MyApplication.responseInfoAPI.getMovesGather(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getShopId(),SharedPreferencesUtil.getDeptId(),flag,"");
        call.enqueue(this);
    }
}
