/*
 * Sends getPurchaseSearchGoodsNumber with the stored token, the department id and two caller
 * values, passing itself to enqueue and null as its Activity.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSearchGoodsNumberBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class PuschaseSearchGoodsNumberCallBack() : CallBackInfo<PurchaseSearchGoodsNumberBean>(null) {
    /**
     * Values after ery[1] are ignored; with fewer than two values, indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun sendHttpRequest(vararg ery: String?) {
        super.sendHttpRequest(*ery)
        MyApplication.responseInfoAPI.getPurchaseSearchGoodsNumber(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId(),
                ery[0],ery[1])
                .enqueue(this)
    }
}
