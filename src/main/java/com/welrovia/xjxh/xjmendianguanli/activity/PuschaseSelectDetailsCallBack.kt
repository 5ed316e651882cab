/*
 * Sends getPurchaseSelectDetails with the stored token, the department id and two caller values;
 * it takes no constructor arguments and passes null as its Activity.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSelectDetailsBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class  PuschaseSelectDetailsCallBack() : CallBackInfo<PurchaseSelectDetailsBean>(null) {
    override fun sendHttpRequest(vararg ery: String?) {
        super.sendHttpRequest(*ery)
        // Arguments after ery[1] are ignored.
        MyApplication.responseInfoAPI.getPurchaseSelectDetails(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId(),
                ery[0],ery[1])
                .enqueue(this)
    }
}
