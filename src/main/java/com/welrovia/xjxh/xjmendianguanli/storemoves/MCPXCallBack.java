/*
 * Issues one asynchronous getMCPX query and hands this object to enqueue, so the
 * StoresForBarCodeQueryInfo reply arrives through the callback methods inherited from
 * CallBackInfo.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import retrofit2.Call;

public class MCPXCallBack extends CallBackInfo<StoresForBarCodeQueryInfo> {


    public MCPXCallBack(Activity context) {
        super(context);
    }

    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        // Unlike the daily requests this one sends the shop id, with the authorization code third;
        // two caller args are required, followed by two fixed "1" values.
        Call<StoresForBarCodeQueryInfo> call = MyApplication.responseInfoAPI.getMCPX(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getShopId(), SharedPreferencesUtil.getAuthoCode(),args[0],args[1],"1","1");
        call.enqueue(this);
    }

}
