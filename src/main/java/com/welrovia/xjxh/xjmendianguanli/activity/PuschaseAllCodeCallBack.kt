/*
 * Sends getPurchaseAllCode with the stored token, the department id and two caller values, and
 * passes itself to enqueue so that it receives the reply.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseAllBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

//收货：查询码单
class PuschaseAllCodeCallBack(activity: Activity) : CallBackInfo<PurchaseAllBean>(activity) {
    /**
     * ery must hold at least two values; with fewer, indexing throws
     * ArrayIndexOutOfBoundsException after the base call and before enqueue.
     */
    override fun sendHttpRequest(vararg ery: String?) {
        super.sendHttpRequest(*ery)
        MyApplication.responseInfoAPI.getPurchaseAllCode(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId(), ery[0], ery[1])
                .enqueue(this)
    }
}
