/*
 * Holds the gift voucher check answer; balance defaults to an empty string, and every other
 * property may be null.
 */
package com.welrovia.xjxh.xjmendianguanli.bean

import java.io.Serializable

/**
 * 礼品券验证返回的数据
 */
class GiftCardBean : Serializable {
    var balance: String = ""
    var name: String? = null
    var type: String? = null
    var changeType: String? = null
    var createdAt: String? = null
    var enddate: String? = null
}
