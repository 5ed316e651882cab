/*
 * Sends a barcode check request with the stored token and the first two caller arguments. The
 * reply comes back through the CallBackInfo callback.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.AdvanceCheckTxmBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

/**查验条形码*/
class AdvanceCheckTxmCallBack(activity: Activity) : CallBackInfo<AdvanceCheckTxmBean>(activity) {

    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        // ery needs at least two values. Unlike the department-bound calls, no department ID is
        // sent here.
        MyApplication.responseInfoAPI.getAdvanceCheckTxm(SharedPreferencesUtil.getToken(),ery[0],ery[1]).enqueue(this)
    }
}
