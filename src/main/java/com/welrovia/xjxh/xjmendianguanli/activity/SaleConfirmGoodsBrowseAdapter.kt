/*
 * Binds each SaleConfirmGoodsBrowseBean.ListBean into one item_sale_goods_browse row.
 * BaseQuickAdapter calls convert for each row it binds, and convert fills the row's four text
 * views.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaleConfirmGoodsBrowseBean

class SaleConfirmGoodsBrowseAdapter :
    BaseQuickAdapter<SaleConfirmGoodsBrowseBean.ListBean, BaseViewHolder>(R.layout.item_sale_goods_browse) {
    override fun convert(
        helper: BaseViewHolder,
        item: SaleConfirmGoodsBrowseBean.ListBean
    ) {

        (helper.itemView.findViewById(R.id.dialog_number) as AppCompatTextView).text =
            item.spmc + "\n" + item.spbh

        (helper.itemView.findViewById(R.id.dialog_goods_name) as AppCompatTextView).text =
            item.dj

        (helper.itemView.findViewById(R.id.dialog_goods_price) as AppCompatTextView).text =
            item.xtQty.toString()

        (helper.itemView.findViewById(R.id.dialog_goods_sum) as AppCompatTextView).text =
            item.ssQty.toString()
    }
}
