/*
 * Requests allotment start data for the stored shop, sending the token, shop ID and ery[0]. The
 * reply is parsed as an AllotmentStartAllBean.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AllotmentStartAllBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class AllotmentOneStartCallBack constructor(activity: Activity) : CallBackInfo<AllotmentStartAllBean>(activity) {


    override fun sendHttpRequest(vararg ery: String) {
        // Skips super.sendHttpRequest and needs at least one argument.
        MyApplication.responseInfoAPI.getAllStartotment(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getShopId(),ery[0]).enqueue(this)
    }
}
