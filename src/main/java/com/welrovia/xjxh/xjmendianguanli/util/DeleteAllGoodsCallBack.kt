/*
 * Sends a delete request built only from stored preferences: the token, the user id in two
 * parameter slots and the stored order id.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import android.app.Activity
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DeleteAllGoodsBean

class DeleteAllGoodsCallBack(activity: Activity) : CallBackInfo<DeleteAllGoodsBean>(activity) {

    override fun sendHttpRequest(vararg ery: String) {
        // Caller values go only to the base implementation; the request below uses none of them.
        super.sendHttpRequest(*ery)
        MyApplication.responseInfoAPI.getDelete(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getUserId(),
                SharedPreferencesUtil.getUserId(),SharedPreferencesUtil.getOrderid()).enqueue(this)

    }
}
