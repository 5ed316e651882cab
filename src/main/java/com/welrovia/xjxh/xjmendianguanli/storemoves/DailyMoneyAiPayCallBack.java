/*
 * Fires one asynchronous getDialyAiliPayMoney request; this object is the Retrofit callback given
 * to enqueue, so the DailyAiPayMoneyBean reply is handled by the logic inherited from
 * CallBackInfo.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyAiPayMoneyBean;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import retrofit2.Call;

public class DailyMoneyAiPayCallBack extends CallBackInfo<DailyAiPayMoneyBean>{


    public DailyMoneyAiPayCallBack(Activity context) {
        super(context);
    }

    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        // Callers must pass at least two args; both come before a fixed "0", and the number from
        // getTicketMchNum is read from preferences again on every send.
        Call<DailyAiPayMoneyBean> call = MyApplication.responseInfoAPI.getDialyAiliPayMoney(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getAuthoCode(),SharedPreferencesUtil.getUserId(),args[0],args[1],"0",SharedPreferencesUtil.getTicketMchNum());
        call.enqueue(this);
    }

}
