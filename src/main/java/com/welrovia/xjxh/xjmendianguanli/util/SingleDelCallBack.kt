/*
 * Sends a single delete request with the stored token, the order id, the user id passed twice, a
 * fixed "100" and an empty string, then four caller values, and queues it with this object as the
 * callback.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil.*
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.SingleDelBean

class SingleDelCallBack(activity: Activity) : CallBackInfo<SingleDelBean>(activity) {
    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        // Callers must pass at least four values, or indexing ery throws.
        MyApplication.responseInfoAPI.getSingleDel(
            getToken(),
            getOrderid(),
            getUserId(),
            getUserId(),
            "100",
            "",
            ery[0],
            ery[1],
            ery[2],
            ery[3]
        )
            .enqueue(this)
    }
}
