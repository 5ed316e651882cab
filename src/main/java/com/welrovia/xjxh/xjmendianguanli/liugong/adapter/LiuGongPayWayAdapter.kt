/*
 * Binds each pay-type bean to a list row that shows its name, an optional money amount and an icon
 * chosen by its code. Taps on a row are passed to the callback given at construction.
 * BaseQuickAdapter owns the list data and calls convert once per bound row.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongPayTypeResult
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils

class LiuGongPayWayAdapter(
    var mActivity: Activity,
    var needShowMoney: Boolean = false,
    var onItemClick: (payBean: LiuGongPayTypeResult.PayTypeBean) -> Unit
) :
    BaseQuickAdapter<LiuGongPayTypeResult.PayTypeBean, BaseViewHolder>(R.layout.liu_gong_pay_way_item) {
    override fun convert(helper: BaseViewHolder, item: LiuGongPayTypeResult.PayTypeBean) {
        val ivLog = helper.getView<ImageView>(R.id.iv_log)
        val tvPayName = helper.getView<TextView>(R.id.tv_pay_name)
        val tvMoney = helper.getView<TextView>(R.id.tv_money)
        val llItem = helper.getView<LinearLayout>(R.id.ll_item)
        if (StringUtils.checkIsNotNull(item.name)) {
            tvPayName.text = item.name
        } else {
            tvPayName.text = ""
        }
        // Money shows only when needShowMoney is set and the value passes checkIsNotNull, so money
        // "12.5" is shown as ¥12.5.
        if (needShowMoney && StringUtils.checkIsNotNull(item.money)) {
            tvMoney.text = "¥" + item.money
        } else {
            tvMoney.text = ""
        }
        // Visibility is reset first because a recycled row may still be INVISIBLE from an earlier
        // item with an unknown code.
        ivLog.visibility = View.VISIBLE
        if ("cash" == item.code) {
            ivLog.setImageResource(R.mipmap.money)
        } else if ("91" == item.code) {
            ivLog.setImageResource(R.mipmap.weixinpay)
        } else if ("92" == item.code) {
            ivLog.setImageResource(R.mipmap.alpay)
        } else {
            ivLog.visibility = View.INVISIBLE
        }
        // The listener is set on every bind, so a reused row reports its current item rather than
        // an earlier one.
        llItem.setOnClickListener { onItemClick.invoke(item) }
    }

}
