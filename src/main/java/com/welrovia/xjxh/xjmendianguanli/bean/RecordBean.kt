/*
 * One payment record: code, name and amount, all nullable strings.
 */
package com.welrovia.xjxh.xjmendianguanli.bean

import java.io.Serializable

/**
 * 支付记录
 */
class RecordBean : Serializable {
    var payCode: String? = null
    var payName: String? = null
    var payMoney: String? = null
}
