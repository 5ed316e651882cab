/*
 * Binds each goods line of a history order into an item_histroy_order_goods row, filling the goods
 * name, price, sum and money views from pm, dj, qty and money.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.HistroySellOrderBean

class HistroyOrderGoodsAdapter : BaseQuickAdapter<HistroySellOrderBean.ListBean.GoodslistBean, BaseViewHolder>(R.layout.item_histroy_order_goods) {

    override fun convert(helper: BaseViewHolder, item: HistroySellOrderBean.ListBean.GoodslistBean) {
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_histroy_goods_name).text = item.pm
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_histroy_goods_price).text = item.dj
        // qty alone goes through toString, while the other three fields are assigned as text
        // directly.
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_histroy_goods_sum).text = item.qty.toString()
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_histroy_goods_money).text = item.money
    }
}
