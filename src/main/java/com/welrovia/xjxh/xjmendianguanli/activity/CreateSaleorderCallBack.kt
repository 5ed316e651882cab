/*
 * Sends the create-sale-order request with the stored token and authorization code plus the first
 * argument as the request parameter, queuing the call asynchronously with this object receiving
 * the typed response.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CreateSaleorderBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

/*
* 创建销售单请求
* */
class CreateSaleorderCallBack(activity: Activity): CallBackInfo<CreateSaleorderBean>(activity) {
    /*
    * 发送请求
    * */
    override fun sendHttpRequest(vararg ery: String) {
        // Callers must pass at least one argument, because ery[0] is read below without a size
        // check.
        super.sendHttpRequest(*ery)
        // 开始请求
        MyApplication.responseInfoAPI.getCreateSaleorder(
            SharedPreferencesUtil.getToken(),//token = token
            SharedPreferencesUtil.getAuthoCode(),//authocode = authocode
            ery[0])//请求参数
                 .enqueue(this)
     }
}
