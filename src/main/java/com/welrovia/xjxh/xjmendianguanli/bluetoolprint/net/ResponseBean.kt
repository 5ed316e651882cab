/*
 * Serializable envelope for server replies. Each generic slot (data, list, result, orderlist and
 * the others) can hold the typed payload, next to status codes, messages and totals.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net

import java.io.Serializable

class ResponseBean<T> : Serializable {

    var code: String? = null
    /**
     * JsonConvert treats any value other than "0000" here as a failure and throws MyException.
     */
    var errorCode: String? = null
    var errorMessage: String? = null
    var query_url: String = ""
    var access_token: String? = null
    var data: T? = null
    var records: Int = 0
    var total: Int = 0
    var subCode: String = ""
    var subMsg: String = ""
    var list: T? = null
    var imglist: T? = null
    var reFund: String = ""
    var result: T? = null
    var orderlist: T? = null
    var auth: String? = null
    var settle_pay_list: T? = null
    var paytype_list: T? = null
    var discount: String? = null
    var paytype: String = ""
    var match_type: String = ""
    var curr_total_sy: String = ""
    var curr_total_qty: Double = 0.0
    var linkNumber: Int = 1
    var giftsHave: String = ""
    var guaDan: String = ""
    //退款的金额
    var reFundMoney: Float = 0.toFloat()
}
