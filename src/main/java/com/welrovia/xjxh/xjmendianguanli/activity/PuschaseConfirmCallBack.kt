/*
 * Sends getPurchaseConfirm with the stored token, the department id and one caller value, and
 * passes itself to enqueue so that it handles the reply.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseConfirmConfirmBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class PuschaseConfirmCallBack(purchaseConfirmActivity: PurchaseConfirmActivity) : CallBackInfo<PurchaseConfirmConfirmBean>(purchaseConfirmActivity) {
    override fun sendHttpRequest(vararg ery: String?) {
        super.sendHttpRequest(*ery)
        // Only ery[0] is read, so extra arguments are ignored; calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        MyApplication.responseInfoAPI.getPurchaseConfirm(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId(), ery[0])
                .enqueue(this)
    }
}
