/*
 * Sends getPurchaseSelectDelete with the stored token, the department id and one caller value, and
 * passes itself to enqueue so that it handles the reply.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSelectDeleteBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

//收货：删除码单
class PuschaseSelectDeleteCallBack(activity: Activity) : CallBackInfo<PurchaseSelectDeleteBean>(activity) {
    /**
     * Only ery[0] is used; calling with no arguments throws ArrayIndexOutOfBoundsException before
     * enqueue.
     */
    override fun sendHttpRequest(vararg ery: String?) {
        super.sendHttpRequest(*ery)
        MyApplication.responseInfoAPI.getPurchaseSelectDelete(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId(),
                ery[0])
                .enqueue(this)
    }
}
