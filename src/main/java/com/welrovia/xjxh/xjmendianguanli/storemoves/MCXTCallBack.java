/*
 * Runs one asynchronous getMCXTGoods lookup and receives the StoresReturnBarCodeQueryInfo through
 * the inherited CallBackInfo callback, since this object is what enqueue gets.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import retrofit2.Call;

public class MCXTCallBack extends CallBackInfo<StoresReturnBarCodeQueryInfo>{
    public MCXTCallBack(Activity context) {
        super(context);

    }

    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        // No authorization code is sent here, only token and shop id before the two caller args,
        // so args must hold at least two entries.
        Call<StoresReturnBarCodeQueryInfo> call = MyApplication.responseInfoAPI.getMCXTGoods(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getShopId(),args[0],args[1]);
        call.enqueue(this);
    }

}
