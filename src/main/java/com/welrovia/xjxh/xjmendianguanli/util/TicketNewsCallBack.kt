/*
 * Fetches ticket data with the stored token, the literal "sale" and one caller value, and queues
 * the call so this object handles the response.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil.*
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.FetchTicketBean

class TicketNewsCallBack(activity: Activity) : CallBackInfo<FetchTicketBean>(activity) {
    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        // Needs at least one argument for ery[0].
        MyApplication.responseInfoAPI.getFetch(getToken(),
            "sale",
            ery[0]).enqueue(this)
    }
}
