/*
 * Sends the delete-all variant with the stored token, the order id and the user id twice, then six
 * empty strings, and queues the call so this object handles the result.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil.*
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.SingleDelBeanAll

class SingleDelCallBackAll(activity: Activity) : CallBackInfo<SingleDelBeanAll>(activity) {
    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        // Caller arguments go only to the base method, and this request ignores them.
        MyApplication.responseInfoAPI.getSingleDelAll(
            getToken(),
            getOrderid(),
            getUserId(),
            getUserId(),
            "",
            "",
            "",
            "",
            "",
            ""
        )
            .enqueue(this)
    }
}
