/*
 * Binds history sell orders into item_histroy_order rows showing code, creation time, sy and goods
 * count, and shades the selected order grey and the others white. Taps on item_iv_up_down are
 * registered with BaseQuickAdapter, which reports them to its item-child click listener along with
 * the row position.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.HistroySellOrderBean

class HistroyOrderAdapter : BaseQuickAdapter<HistroySellOrderBean.ListBean, BaseViewHolder>(R.layout.item_histroy_order) {

    override fun convert(helper: BaseViewHolder, item: HistroySellOrderBean.ListBean) {

        helper.addOnClickListener(R.id.item_iv_up_down)

        if (item.isSelect!!) {
            // Both colours are set explicitly, so a recycled row drops the previous order's
            // shading.
            helper.itemView.findViewById<ConstraintLayout>(R.id.item_cl).setBackgroundColor(Color.parseColor("#f6f6f6"))
        } else {
            helper.itemView.findViewById<ConstraintLayout>(R.id.item_cl).setBackgroundColor(Color.parseColor("#ffffff"))
        }
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_histroy_order).text = item.code
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_histroy_order_time).text = item.createdAt
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_histroy_order_summoney).text = item.sy
        // Counts goodslist entries, not quantities: three lines of 2 units each show 3.
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_histroy_order_amount).text = item.goodslist.size.toString()
    }
}
