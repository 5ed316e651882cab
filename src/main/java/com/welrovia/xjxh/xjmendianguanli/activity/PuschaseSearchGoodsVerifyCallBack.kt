/*
 * Sends getPurchaseSearchGoodsVerify with the stored token and the department id followed by three
 * caller values, and passes itself to enqueue to receive the reply.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSearchGoodsVerifyBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class PuschaseSearchGoodsVerifyCallBack(activity: Activity) : CallBackInfo<PurchaseSearchGoodsVerifyBean>(activity) {
    /**
     * ery[0] to ery[2] are passed in that order; a shorter array throws after
     * super.sendHttpRequest has run, so nothing is enqueued.
     */
    override fun sendHttpRequest(vararg ery: String?) {
        super.sendHttpRequest(*ery)
        MyApplication.responseInfoAPI.getPurchaseSearchGoodsVerify(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId(),
                ery[0],ery[1], ery[2])
                .enqueue(this)
    }
}
