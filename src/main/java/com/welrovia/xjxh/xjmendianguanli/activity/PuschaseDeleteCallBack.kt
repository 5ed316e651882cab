/*
 * Sends getPurchaseDeleteOrEditNumber with the stored token, the department id and two caller
 * values, and passes itself to enqueue to receive the response.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseDeleteOrEditNumberBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class PuschaseDeleteCallBack(activity: Activity) : CallBackInfo<PurchaseDeleteOrEditNumberBean>(activity) {
    override fun sendHttpRequest(vararg ery: String?) {
        super.sendHttpRequest(*ery)
        // The token and department id are read from preferences each time a request is sent, so a
        // changed login applies to the next call; ery needs two entries.
        MyApplication.responseInfoAPI.getPurchaseDeleteOrEditNumber(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId(), ery[0],ery[1])
                .enqueue(this)
    }
}
