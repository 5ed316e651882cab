/*
 * Posts a goods sale with the stored token and the caller's values, and passes itself to enqueue
 * as the response callback.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import android.app.Activity
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.SellGoodsBean

class CommitSaleGoodsCallBack(activity: Activity) : CallBackInfo<SellGoodsBean>(activity) {
    override fun sendHttpRequest(vararg ery: String) {
        var jyjd = ""
        // Callers must pass at least six values. A seventh value is optional and is sent as jyjd;
        // without it, an empty string is sent.
        if (ery.size >6){
            jyjd = ery[6]
        }
        MyApplication.responseInfoAPI
            .getSellGoods(SharedPreferencesUtil.getToken(), ery[0], ery[1],
               ery[2], ery[3], ery[4], ery[5], jyjd)
            .enqueue(this)

    }
}
