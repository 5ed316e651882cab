/*
 * Whenever this receiver gets a broadcast, it posts the stored user id, device authorization code
 * and access token to the "pos/cash/cancellation" endpoint under Constant.DOMAIN using OkGo. The
 * request is asynchronous, so onReceive returns before any reply arrives. The success handler is
 * empty, so the outcome is not used, and failures fall back to StringCallback's default handling.
 */
package com.welrovia.xjxh.xjmendianguanli.Receiverutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrovia.xjxh.xjmendianguanli.global.Constant;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

public class ShutdownBroadcast extends BroadcastReceiver
{


    @Override
    public void onReceive(Context context, Intent intent)
    {
        HttpParams params = new HttpParams();
        // All three values come from SharedPreferencesUtil at the moment the broadcast arrives, so
        // they reflect whatever session was last stored.
        params.put("userId", SharedPreferencesUtil.getUserId());
        params.put("eqcode", SharedPreferencesUtil.getAuthoCode());
        params.put("access_token", SharedPreferencesUtil.getToken());
        OkGo.<String>post(Constant.DOMAIN +"pos/cash/cancellation").params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response)
                    {
                    }
                });
    }
}
