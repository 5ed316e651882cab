/*
 * Searches allotment goods using the stored token and two caller arguments. An
 * AllotmentSearchGoodsBean comes back through the CallBackInfo callback.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AllotmentSearchGoodsBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class AllotmentSearchGoodsCallBack constructor(activity: Activity) : CallBackInfo<AllotmentSearchGoodsBean>(activity) {

    override fun sendHttpRequest(vararg ery: String) {
        // Both ery[0] and ery[1] are required. No shop or department ID is added.
        MyApplication.responseInfoAPI.getAllotmenSearch(SharedPreferencesUtil.getToken(),ery[0],ery[1]).enqueue(this)
    }
}
