/*
 * Sends getPurchaseSearch with the stored token, the department id and two caller values, and
 * passes itself to enqueue so that the reply comes back through it.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSearchBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

/*收货单搜索*/
class PuschaseSearchCallBack(activity: Activity) : CallBackInfo<PurchaseSearchBean>(activity) {
    override fun sendHttpRequest(vararg ery: String?) {
        super.sendHttpRequest(*ery)
        // With fewer than two arguments, indexing throws ArrayIndexOutOfBoundsException after the
        // base call has already run, so nothing is enqueued.
        MyApplication.responseInfoAPI.getPurchaseSearch(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId()
                , ery[0], ery[1])
                .enqueue(this)
    }
}
