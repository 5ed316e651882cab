/*
 * Sends the moves-gather verify request and receives its result as a CallBackInfo typed on
 * MovesGatherVerfiyBean; the caller supplies one value in args[0] and the token, shop id and
 * department id come from stored preferences.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class MovesGatherVerfiyCallBack extends CallBackInfo<MovesGatherVerfiyBean>{
    /**
     * Sent as the fifth request parameter; stays "F" unless the two-argument constructor replaces
     * it.
     */
    private String flag="F";
    public MovesGatherVerfiyCallBack(Activity activity){
        super(activity);
    }
    public MovesGatherVerfiyCallBack(Activity activity, String isNotSou){
        super(activity);
        flag=isNotSou;
    }
    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        MyApplication.responseInfoAPI.getMovesGatherVerfiy(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getShopId(), args[0], SharedPreferencesUtil.getDeptId(),flag,"").enqueue(this);
    }
}
