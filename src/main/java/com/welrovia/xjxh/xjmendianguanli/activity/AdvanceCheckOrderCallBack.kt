/*
 * Checks an advance order code for the current department. The request carries the stored token,
 * the department ID and the first caller argument.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.AdvanceCheckOrderBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

 class AdvanceCheckOrderCallBack(activity: Activity) : CallBackInfo<AdvanceCheckOrderBean>(activity) {

    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        // ery must hold at least one value or ery[0] throws. Any further values are ignored.
        MyApplication.responseInfoAPI.getAdvanceCheckCode(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getDeptId(),ery[0]).enqueue(this)
    }
}
