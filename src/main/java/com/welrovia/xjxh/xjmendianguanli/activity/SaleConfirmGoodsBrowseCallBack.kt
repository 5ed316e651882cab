/*
 * Sends SEARCHSALERTINITEM through MyApplication.responseInfoAPI with the stored token and three
 * caller strings, then enqueues it with this CallBackInfo as the callback.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaleConfirmGoodsBrowseBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class SaleConfirmGoodsBrowseCallBack(activity: Activity) :
    CallBackInfo<SaleConfirmGoodsBrowseBean>(activity) {
    override fun sendHttpRequest(vararg ery: String) {
        MyApplication.responseInfoAPI.SEARCHSALERTINITEM(
            SharedPreferencesUtil.getToken(),
            ery[0], ery[1], ery[2]
        )
            .enqueue(this)
    }
}
