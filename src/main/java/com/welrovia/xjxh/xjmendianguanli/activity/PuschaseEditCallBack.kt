/*
 * Sends getPurchaseSearchGoodsEnter with the token, the department id and four caller values;
 * PuschaseSearchGoodsEnterCallBack calls the same endpoint, but this class is bound to a
 * PurchaseConfirmActivity.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSearchGoodsEditBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

class  PuschaseEditCallBack(purchaseConfirmActivity: PurchaseConfirmActivity) : CallBackInfo<PurchaseSearchGoodsEditBean>(purchaseConfirmActivity) {
    override fun sendHttpRequest(vararg ery: String?) {
        super.sendHttpRequest(*ery)
        // ery must hold four values in the order the API takes them; the spread passes the same
        // array to the base method first.
        MyApplication.responseInfoAPI.getPurchaseSearchGoodsEnter(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId(),
                ery[0],ery[1],ery[2],ery[3]).enqueue(this)
    }
}
