/*
 * Sends the member-bind request with the stored token and order id plus two caller values, and
 * queues it so this object receives the asynchronous result.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil.*
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.MemberBindBean

class MemberBindCallBack(activity: Activity) : CallBackInfo<MemberBindBean>(activity) {
    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        // Callers must pass at least two values, or indexing ery throws
        // ArrayIndexOutOfBoundsException.
        MyApplication.responseInfoAPI.getMemberBind(
            getToken(),
            getOrderid(),
            ery[0],
            ery[1]
        )
            .enqueue(this)
    }
}
