/*
 * Sends getPurchaseSelectCode with the stored token, the department id and three caller values,
 * and passes itself to enqueue so that the response returns through it.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSelectCodeBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class PuschaseSelectCodeCallBack(activity: Activity) : CallBackInfo<PurchaseSelectCodeBean>(activity) {
    override fun sendHttpRequest(vararg ery: String?) {
        super.sendHttpRequest(*ery)
        // Preferences are read on every send, so each request uses the latest token and department
        // id; ery needs three entries.
        MyApplication.responseInfoAPI.getPurchaseSelectCode(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId(),
                ery[0],ery[1],ery[2])
                .enqueue(this)
    }
}
