/*
 * Requests order details for the order-fetch presenter using the stored token, the auth code and
 * the caller's arguments. The call is enqueued with this object as its callback.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.net

import android.app.Activity
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongFetchOrderPresent
import com.welrovia.xjxh.xjmendianguanli.presenter.net.OrderInfo
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

/**
 * 获取订单详情，回调方法
 * activity 上下文
 */
class LiuGongOrderCallBack(activity: Activity) :
    LiuGongFetchOrderPresent<OrderInfo>(activity) {

    /**
     * ery[0] falls back to an empty string when no arguments are given, but ery[1] is always read,
     * so callers must pass at least two strings or indexing throws.
     */
    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        MyApplication.responseInfoAPI.getLiugongOrderInfo(
            SharedPreferencesUtil.getToken(),
            SharedPreferencesUtil.getAuthoCode(),
            if (ery.isNotEmpty()) ery[0] else "",
            ery!![1]
        )
            .enqueue(this)
    }
}
