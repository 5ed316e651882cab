/*
 * Submits an advance entry record for the current department. It takes five required values and
 * two optional flags from the caller's arguments.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.AdvanceEntryBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

/**录入*/

class AdvanceEntryCallBack(activity: Activity) : CallBackInfo<AdvanceEntryBean>(activity) {

    override fun sendHttpRequest(vararg ery: String) {
        super.sendHttpRequest(*ery)
        // ery[0] to ery[4] are required, and ery[5] and ery[6] default to "F" when absent. With
        // five arguments, minjie and kualing are both "F". With six, minjie is ery[5] and kualing
        // is "F".
        var minjie = if (ery.size > 5) ery[5] else "F"
        var kualing = if (ery.size > 6) ery[6] else "F"
        MyApplication.responseInfoAPI.getAdvanceEntry(SharedPreferencesUtil.getToken(),SharedPreferencesUtil.getDeptId(),
                ery[0],ery[1],ery[2],ery[3],ery[4],minjie,kualing).enqueue(this)
    }
}
