/*
 * Binds each allotment goods row to item_allotment_goods from one ListBean. A row shows a running
 * number, shelf code, goods code and name, price, allotcount and pickcount.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AllotmentGoodsListBean

class AllotmentGoodsAdapter: BaseQuickAdapter<AllotmentGoodsListBean.ListBean, BaseViewHolder>(R.layout.item_allotment_goods) {
     override fun convert(helper: BaseViewHolder, item: AllotmentGoodsListBean.ListBean) {
        // layoutPosition is zero-based, so the first row shows 1.
        helper.itemView.findViewById<AppCompatTextView>(R.id.dialog_number).text =
                (helper.layoutPosition+1).toString()
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_tv_code).text ="货架编号:" + item.disshelfcode
        helper.itemView.findViewById<AppCompatTextView>(R.id.dialog_warehouse).text =
                item.goodsCode +  "\n" + item.goodsName
        // View IDs do not match their contents: dialog_goods_name shows price, dialog_goods_price
        // shows allotcount, and dialog_goods_sum shows pickcount.
        helper.itemView.findViewById<AppCompatTextView>(R.id.dialog_goods_name).text = item.price.toString()
        helper.itemView.findViewById<AppCompatTextView>(R.id.dialog_goods_price).text = item.allotcount.toString()
       helper.itemView.findViewById<AppCompatTextView>(R.id.dialog_goods_sum).text = item.pickcount.toString()
    }


}
