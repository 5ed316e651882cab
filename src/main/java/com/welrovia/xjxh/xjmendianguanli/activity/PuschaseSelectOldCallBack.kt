/*
 * Sends getPurchaseSelectOld with the stored token, the department id and one caller value, and
 * passes itself to enqueue so that it receives the reply.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSelectOldBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class PuschaseSelectOldCallBack(activity: Activity) : CallBackInfo<PurchaseSelectOldBean>(activity) {
    /**
     * ery[0] is the only value sent; calling with no arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun sendHttpRequest(vararg ery: String?) {
        super.sendHttpRequest(*ery)
        //当前供应商查找旧码单
        MyApplication.responseInfoAPI.getPurchaseSelectOld(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId(),
                ery[0])
                .enqueue(this)
    }
}
