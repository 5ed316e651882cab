/*
 * Fetches history tickets by sending the stored token, the fixed literal "sale" and args[0], and
 * receives the response as a HistroySellTicket through this callback.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.HistroySellTicket;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class ScanSellTicketCallBack extends CallBackInfo<HistroySellTicket> {
    public ScanSellTicketCallBack(Activity activity) {
        super(activity);
    }


    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        // Unlike the goods, order and pay callbacks, this one sends no auth code; args[0] must be
        // present.
        MyApplication.responseInfoAPI
                .getHistroyTicket(SharedPreferencesUtil.getToken(), "sale", args[0])
                .enqueue(this);
    }
}
