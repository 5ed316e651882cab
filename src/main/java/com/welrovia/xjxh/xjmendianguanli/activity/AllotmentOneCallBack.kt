/*
 * Fetches allotment data for the stored shop ID, using the stored token and the first caller
 * argument. The type property is set at construction and defaults to 0.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AllotmentAllBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class AllotmentOneCallBack constructor(
        activity: Activity,
        var type : Int = 0) : CallBackInfo<AllotmentAllBean>(activity) {

    override fun sendHttpRequest(vararg ery: String) {
        // The shop ID, not the department ID, scopes this request.
        MyApplication.responseInfoAPI.getAllotment(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getShopId(),ery[0]).enqueue(this)
    }
}
