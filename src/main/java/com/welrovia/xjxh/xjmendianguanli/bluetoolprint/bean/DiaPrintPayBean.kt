/*
 * One printed row of the daily-close summary: a payment type with its system, manual and
 * difference amounts, all as strings.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint.bean

/**
 * 日结汇总打印的一行收款方式
 */
class DiaPrintPayBean {
    var type: String? = null
    var ds: String? = null
    var xiTongMoney: String? = null
    var renGongMoney: String? = null
    var diffItemMoney: String? = null
}
