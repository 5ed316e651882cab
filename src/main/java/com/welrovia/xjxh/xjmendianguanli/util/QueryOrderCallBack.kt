/*
 * Queries an order with the stored token and order id plus one caller value, and queues the call
 * so this object gets the asynchronous response.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil.*
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.QueryOrderBean

/**
 * 订单查询回调
 */
class QueryOrderCallBack(activity: Activity) : CallBackInfo<QueryOrderBean>(activity){
    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        // ery must hold at least one value, or indexing throws.
        MyApplication.responseInfoAPI.getQueryOrder(getToken(), getOrderid(),ery[0])
            .enqueue(this)
    }
}
