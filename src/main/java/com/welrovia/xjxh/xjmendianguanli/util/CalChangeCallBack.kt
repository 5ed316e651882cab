/*
 * Sends one request through the shared API service with the stored token, the stored authorization
 * code and the first caller value, and passes itself to enqueue as the response callback.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import android.app.Activity
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CalChangeBean

class CalChangeCallBack(activity: Activity) : CallBackInfo<CalChangeBean>(activity) {
    override fun sendHttpRequest(vararg ery: String) {
        // Only ery[0] is read, so calling with no values throws an index error before anything is
        // sent.
        MyApplication.responseInfoAPI.getCalChange(SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getAuthoCode(),
                ery[0]).enqueue(this)
    }
}
