/*
 * Sends getPurchaseSearchGoodsDetails with the stored token, the department id and two caller
 * values; it takes no constructor arguments and passes null to CallBackInfo as its Activity.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSearchGoodsDetailsBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class PuschaseSearchGoodsDetailCallBack() : CallBackInfo<PurchaseSearchGoodsDetailsBean>(null) {
    /**
     * ery must hold at least two values, or indexing throws before enqueue.
     */
    override fun sendHttpRequest(vararg ery: String?) {
        super.sendHttpRequest(*ery)
        MyApplication.responseInfoAPI.getPurchaseSearchGoodsDetails(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId(),
                ery[0],ery[1])
                .enqueue(this)
    }
}
