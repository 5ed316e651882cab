/*
 * Sends the scan-pay sell request with the stored token and authorization code plus one caller
 * value, and queues it so this object receives the result.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil.*
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.SellPayBean

class ScanSellPayCallBack(activity: Activity) : CallBackInfo<SellPayBean>(activity) {
    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        // Requires at least one argument, since ery[0] throws on an empty call.
        MyApplication.responseInfoAPI.getSellPay(
            getToken(),
            getAuthoCode(),
            ery[0]
        )
            .enqueue(this)
    }
}
