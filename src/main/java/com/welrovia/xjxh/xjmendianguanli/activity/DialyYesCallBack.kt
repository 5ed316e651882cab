/*
 * Sends the day-end request with the stored token, authorization code and user id, the fixed
 * method "dayend" and the first argument, queuing it so this object receives the DailyYesBean
 * response.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyYesBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

/*
* 本日交班请求
* */
class DialyYesCallBack(activity: Activity) : CallBackInfo<DailyYesBean>(activity) {
    /*
    * 发送请求
    * */
    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        // At least one argument is required, since ery[0] is read without checking.
        MyApplication.responseInfoAPI.getDailyYes(
            SharedPreferencesUtil.getToken(),//token = token
            SharedPreferencesUtil.getAuthoCode(),//authocode = authocode
            SharedPreferencesUtil.getUserId(),//id = userid
            "dayend",//method = dayend
            ery[0])
            .enqueue(this)
    }
}
