/*
 * Binds purchase goods entries into item_goods_entry_details rows, showing a one-based row number,
 * the item's cust value and its allotQty as text.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSearchGoodsDetailsBean

class GoodsAdapter:BaseQuickAdapter<PurchaseSearchGoodsDetailsBean.InfoBean.InputMessageBean, BaseViewHolder>(R.layout.item_goods_entry_details){

    override fun convert(helper: BaseViewHolder, item: PurchaseSearchGoodsDetailsBean.InfoBean.InputMessageBean){
        // layoutPosition is zero-based, so the first row shows 1 and the second shows 2.
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_goods_1).text = (helper.layoutPosition+1).toString()
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_goods_2).text = item.cust.toString()
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_goods_3).text = item.allotQty.toString()
    }
}
