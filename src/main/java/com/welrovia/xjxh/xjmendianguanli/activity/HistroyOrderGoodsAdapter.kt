/*
 * Binds a fetched ticket's goods lines into item_histroy_order_goods rows: pm and txm on two
 * lines, dj as price, qty joined to salePrice with "*", and money as the total.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.presenter.net.FetchTicketBean

/**
 * Every bind writes all four text views, so a recycled row keeps no text from the item it showed
 * before.
 */
class HistroyOrderGoodsAdapter: BaseQuickAdapter<FetchTicketBean.DataBean.GoodslistBean, BaseViewHolder>(R.layout.item_histroy_order_goods) {
    /*
    * 数据转化
    * */
    override fun convert(helper: BaseViewHolder, item: FetchTicketBean.DataBean.GoodslistBean) {
        //商品名称和代码
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_histroy_goods_name).text = item.pm + "\n" + item.txm
        //商品单价
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_histroy_goods_price).text = item.dj
        //商品数量
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_histroy_goods_sum).text = item.qty + "*" + item.salePrice
        //合计
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_histroy_goods_money).text = item.money
    }
}
