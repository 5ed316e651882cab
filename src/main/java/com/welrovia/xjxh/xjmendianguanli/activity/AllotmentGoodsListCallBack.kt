/*
 * Loads the allotment goods list with the stored token and two caller arguments. The
 * AllotmentGoodsListBean reply is delivered through CallBackInfo.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AllotmentGoodsListBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class AllotmentGoodsListCallBack constructor(activity: Activity) : CallBackInfo<AllotmentGoodsListBean>(activity) {


    override fun sendHttpRequest(vararg ery: String) {
        // Calls the API directly, without calling super.sendHttpRequest first.
        MyApplication.responseInfoAPI.allGoods(SharedPreferencesUtil.getToken(),ery[0],ery[1]).enqueue(this)

    }
}
