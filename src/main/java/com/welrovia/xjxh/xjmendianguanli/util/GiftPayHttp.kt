/*
 * Wraps two gift-card calls to the POS REST endpoints through OkGoUtils.postRequest, each with a
 * DialogCallback tied to the given Activity. cancelPay posts serialized payment info and reports
 * only success, through a no-argument callback. VERIFY_GIFTCARD posts the card code, password, pay
 * type and order code, and hands the returned GiftCardBean to the caller. On failure, both methods
 * first run the base DialogCallback error handling, then show the server's errorMessage when the
 * exception is a MyException.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import android.app.Activity
import com.welrovia.xjxh.xjmendianguanli.bean.BaseResult
import com.welrovia.xjxh.xjmendianguanli.bean.GiftCardBean
import com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net.DialogCallback
import com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net.MyException
import com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net.OkGoUtils
import com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net.ResponseBean
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

class GiftPayHttp {

     /**
      * dataGson goes out unchanged as the payInfo form field, so the caller must pass it already
      * serialized.
      */
     fun cancelPay(
         activity:Activity,
         dataGson: String,
         onSuccess:  () -> Unit
    ) {
        OkGoUtils.postRequest("/eshop/rest/api/pos/giftcard/giftcard_release",
                HttpParams().apply { put("payInfo", dataGson) },
                object : DialogCallback<ResponseBean<BaseResult>>(activity,true) {
                    override fun onSuccess(response: Response<ResponseBean<BaseResult>>?) {
                        onSuccess.invoke()
                    }

                    // Failures that aren't MyException get only the base handling. The caller
                    // hears nothing, since cancelPay has no error callback.
                    override fun onError(response: Response<ResponseBean<BaseResult>>?) {
                        super.onError(response)

                        if (response!!.exception is MyException) {
                            val ex = (response.exception as MyException)
                            ToastUtil.makeText(ex.responseBean.errorMessage)
                        }
                    }
                })
    }

     /**
      * The defaults let a caller send just the code: an empty password and order code, and the pay
      * type giftcard.
      */
     fun VERIFY_GIFTCARD(
        activity:Activity,
        code:String,
        passwd:String="",
        payType:String="giftcard",
        orderCode:String="",
        onSuccess:(GiftCardBean) -> Unit,
        onError:(String) -> Unit
    ) {
        OkGoUtils.postRequest("/eshop/rest/api/pos/giftcard/verify_giftcard",
                                HttpParams().apply {
                                        put("code", code)
                                        put("passwd", passwd)
                                        put("payType", payType)
                                        put("orderCode", orderCode)
                                },
                                object : DialogCallback<ResponseBean<GiftCardBean?>>(activity,true){
                                    override fun onSuccess(response: Response<ResponseBean<GiftCardBean?>>?) {
                                        // The body and its data are force-unwrapped, so a success
                                        // response with no body or with null data throws
                                        // NullPointerException instead of calling onSuccess.
                                        onSuccess.invoke(response!!.body()!!.data!!)
                                    }

                                    override fun onError(response: Response<ResponseBean<GiftCardBean?>>?) {
                                        super.onError(response)

                                        // Only MyException failures show the server's
                                        // errorMessage here. Every failure is passed on to
                                        // onError, which shows the text it gets.
                                        if (response!!.exception is MyException) {
                                            val ex = (response.exception as MyException)
                                            val errorCode = ex.responseBean.errorCode
                                            ToastUtil.makeText(ex.responseBean.errorMessage)
                                            onError.invoke(ex.responseBean.errorMessage ?: "")
                                        } else {
                                            onError.invoke(response.exception?.message ?: "")
                                        }
                                    }
                                })

    }
}
