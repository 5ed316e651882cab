/*
 * Asks the API to create a new package number, passing the stored token and one caller argument.
 * Nothing is returned directly.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.AdvanceNewPackageBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

/**生成包号*/
 class AdvanceNewPackageCallBack(activity: Activity) : CallBackInfo<AdvanceNewPackageBean>(activity) {

    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        // AdvanceNewPackageClickListener passes activity.uuid as ery[0].
        MyApplication.responseInfoAPI.getAdvanceNewPackage(SharedPreferencesUtil.getToken(),ery[0]).enqueue(this)
    }
}
