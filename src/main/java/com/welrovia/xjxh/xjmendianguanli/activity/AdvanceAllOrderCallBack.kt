/*
 * Fetches the full advance order list for the current department. sendHttpRequest takes no
 * arguments of its own and forwards none to the API.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.AdvanceAllOrderBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

 class AdvanceAllOrderCallBack(activity: Activity) : CallBackInfo<AdvanceAllOrderBean>(activity) {

    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        // Token and department ID come from stored preferences. enqueue makes the call
        // asynchronous, so the reply arrives later through this object's CallBackInfo handling.
        MyApplication.responseInfoAPI.getAdvanceAllOrder(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getDeptId()).enqueue(this)
    }
}
