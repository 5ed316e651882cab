/*
 * Handles taps on a payment record's delete button, proceeding only when ClickUtils.isFastClick
 * returns true. If the combination returns a non-empty data string, GiftPayHttp cancels that
 * payment and calChange for the tapped position runs from its callback; otherwise calChange runs
 * at once.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils
import com.welrovia.xjxh.xjmendianguanli.util.GiftPayHttp
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils

internal class PayRecordDeleteClickListener( private val combination: PayActivityCombination) : BaseQuickAdapter.OnItemChildClickListener {
override fun onItemChildClick(
    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
    view: View,
    position: Int
) {
    when (view.id) {
        R.id.item_pay_del -> {
            //删除本条刷卡信息
            if (ClickUtils.isFastClick()) {
                //已有支付数据时先向服务器取消支付,再删除本条刷卡信息
                val dataStr: String = combination.getCurrentDataStrNew()
                if (StringUtils.checkIsNotNull(dataStr)) {
                    // calChange is handed over as the callback, so it runs when cancelPay invokes
                    // it rather than right away.
                    GiftPayHttp().cancelPay(combination, dataStr
                    ){ combination.calChange(position) }
                } else {//此条数据尚未支付
                    combination.calChange(position)
                }
            }
        }
    }
}

}
