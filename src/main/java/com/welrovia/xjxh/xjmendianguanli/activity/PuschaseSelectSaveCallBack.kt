/*
 * Sends getPurchaseSelectSave with the stored token, the department id and two caller values, and
 * passes itself to enqueue so that it handles the response.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSelectSaveBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class PuschaseSelectSaveCallBack(activity: Activity) : CallBackInfo<PurchaseSelectSaveBean>(activity) {
    override fun sendHttpRequest(vararg ery: String?) {
        super.sendHttpRequest(*ery)
        // Arguments are sent in the order given; with fewer than two, indexing throws before
        // enqueue, after the base method has already run.
        MyApplication.responseInfoAPI.getPurchaseSelectSave(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId(),
                ery[0],ery[1])
                .enqueue(this)
    }
}
