/*
 * Runs CallBackInfo's own sendHttpRequest first, then requests getTitle with
 * SharedPreferencesUtil.getAuthoCode() and enqueues itself for the TitleBean reply.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.TitleBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class TitleCallBack(activity: Activity) : CallBackInfo<TitleBean>(activity) {
    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        MyApplication.responseInfoAPI.getTitle(
            SharedPreferencesUtil.getAuthoCode(),
            if (1 > ery.size) "12344" else ery[0]
        )
            .enqueue(this)
    }
}
