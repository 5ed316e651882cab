package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.storemoves.StoreBroseBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

/**预进查询**/

class AdvanceSearchCallBack(activity: Activity) : CallBackInfo<StoreBroseBean>(activity) {

    /**
     * Needs one argument, sent with the stored token only. The reply is read as StoreBroseBean.
     */
    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        MyApplication.responseInfoAPI.getAdvanceSearch(SharedPreferencesUtil.getToken(),ery[0]).enqueue(this)
    }
}
