/*
 * Sends getPurchaseSearchGoods with the stored token, the department id and two caller values, and
 * passes itself to enqueue so that it handles the reply.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSearchGoodsBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

//收货：搜索商品
class PuschaseSearchGoodsCallBack(activity: Activity?) : CallBackInfo<PurchaseSearchGoodsBean>(activity) {
    /**
     * Two values are read from ery; the activity given to the constructor may be null and goes to
     * CallBackInfo unchanged.
     */
    override fun sendHttpRequest(vararg ery: String?) {
        super.sendHttpRequest(*ery)
        MyApplication.responseInfoAPI.getPurchaseSearchGoods(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId(), ery[0], ery[1])
                .enqueue(this)
    }
}
