/*
 * Requests order info using the token and authorization code stored through SharedPreferencesUtil,
 * and queues the call so this object handles the response.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil.*
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.OrderInfo

/**
 * 订单信息回调
 */
class OrderCallBack(activity: Activity) : CallBackInfo<OrderInfo>(activity) {
    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        // Caller arguments reach only the base method, and none go into this request.
        MyApplication.responseInfoAPI.getOrderInfo(getToken(),
            getAuthoCode()).enqueue(this)

    }

}
