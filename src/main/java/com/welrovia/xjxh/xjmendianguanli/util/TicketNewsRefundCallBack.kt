/*
 * Makes the same fetch as the sale callback but with the literal "refund", so both share one
 * endpoint and result type, and this object handles the response.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil.*
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.FetchTicketBean

class TicketNewsRefundCallBack(activity: Activity) : CallBackInfo<FetchTicketBean>(activity) {
    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        // Needs at least one argument, or ery[0] throws.
        MyApplication.responseInfoAPI.getFetch(getToken(),
            "refund",
            ery[0]).enqueue(this)
    }
}
