/*
 * Binds purchase search items into item_purchase_confirm rows, one text view per field, with qty,
 * ydsl, cysl and my shown through toString.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSearchBean

class PurchaseConfirmAdapter : BaseQuickAdapter<PurchaseSearchBean.InfoBean.ItemsBean, BaseViewHolder>(R.layout.item_purchase_confirm) {

    override fun convert(helper: BaseViewHolder, item: PurchaseSearchBean.InfoBean.ItemsBean) {

        // Joins pm and spxxId with a slash, so pm "Milk" and spxxId 42 give Milk/42.
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv1).text = item.pm + "/" + item!!.spxxId
        // dj gets the full-width yuan sign, so 3.5 shows as ￥3.5.
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv2).text = "￥" + item.dj
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv3).text = item.qty.toString()
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv4).text = item.ydsl.toString()
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv5).text = item.cysl.toString()
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv6).text = item.my.toString()
    }
}
