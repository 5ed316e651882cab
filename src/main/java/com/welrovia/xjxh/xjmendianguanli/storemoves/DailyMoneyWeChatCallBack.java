/*
 * Fires one asynchronous getDialyMoney request; this object is the Retrofit callback given to
 * enqueue, so the DailyWhChatMoneyBean reply is handled by the logic inherited from CallBackInfo.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyWhChatMoneyBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import retrofit2.Call;

public class DailyMoneyWeChatCallBack extends CallBackInfo<DailyWhChatMoneyBean> {


    public DailyMoneyWeChatCallBack(Activity context) {
        super(context);
    }

    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        // Same argument order as the Ali pay request: two required caller args, a fixed "0", then
        // the number from getTicketMchNum read from preferences on each send.
        Call<DailyWhChatMoneyBean> call = MyApplication.responseInfoAPI.getDialyMoney(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getAuthoCode(),SharedPreferencesUtil.getUserId(),args[0],args[1],"0",SharedPreferencesUtil.getTicketMchNum());
        call.enqueue(this);
    }

}
