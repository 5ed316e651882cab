/*
 * Requests a ticket print using the token plus the ticket origin id and SN saved in
 * SharedPreferencesUtil, with the response handled by the CallBackInfo base.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.present;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongPrintResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class LiuGongPrintTicketCallBack extends CallBackInfo<LiuGongPrintResult> {

    public LiuGongPrintTicketCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        // Needs at least two strings; they fill the last two request parameters in order.
        MyApplication.responseInfoAPI.liuGongPrintTicket(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getTicketOrginid(),SharedPreferencesUtil.getTicketSN(),strings[0],strings[1]).enqueue(this);

    }
}
