/*
 * Submits an allotment entry through allEntry with the stored token and three caller arguments.
 * The reply is read as a generic AllBean.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AllBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class AllotmentSearchGoodsEntrySuccessCallBack constructor(activity: Activity) : CallBackInfo<AllBean>(activity) {

    override fun sendHttpRequest(vararg ery: String) {
        // ery must hold at least three values.
        MyApplication.responseInfoAPI.allEntry(SharedPreferencesUtil.getToken(),ery[0],ery[1],ery[2]).enqueue(this)
    }
}
