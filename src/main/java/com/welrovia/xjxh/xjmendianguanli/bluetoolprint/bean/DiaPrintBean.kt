/*
 * Holds the system-total and manual-total record lists for a daily-close printout; both start as
 * null.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint.bean

import com.welrovia.xjxh.xjmendianguanli.bean.RecordBean

/**
 * 日结打印数据: 系统合计与人工合计的收款方式
 */
class DiaPrintBean {
    var xiTongList: List<RecordBean>? = null
    var renGongList: List<RecordBean>? = null
}
