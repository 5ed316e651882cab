/*
 * Sends the day-end print request: like the plain day-end call it passes token, authorization
 * code, user id and "dayend", then the first argument as request code and the second as post data,
 * queued with this object as callback.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyYesInvoceBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

/*
* 本日交班  打印请求
* */
class DialyYesInvoceCallBack(activity: Activity): CallBackInfo<DailyYesInvoceBean>(activity) {
    /*
    * 发送请求
    * */
    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        // Exactly this order of two arguments is expected; fewer than two fails on ery[1].
        MyApplication.responseInfoAPI.getDailyYesInvoce(
            SharedPreferencesUtil.getToken(),//token = token
            SharedPreferencesUtil.getAuthoCode(),//authocode = authocode
            SharedPreferencesUtil.getUserId(),//id = userid
            "dayend",//method = dayend
            ery[0],//requestCode = requestCode
            ery[1])//post = dailyEnd
            .enqueue(this)
    }
}
