/*
 * Binds offline bill rows (BlitemDaoBean) to the item_goods layout. Each row's fields are shown as
 * text, and its checkbox image follows isSelect. A checkbox click rewrites isSelect across the
 * whole adapter data list and then redraws every row. The selection therefore lives in the data
 * beans, not in the views.
 */
package com.welrovia.xjxh.xjmendianguanli.offline

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.dabao.BlitemDaoBean

class GoodsOffAdapter : BaseQuickAdapter<BlitemDaoBean, BaseViewHolder>(R.layout.item_goods) {
    override fun convert(helper: BaseViewHolder, item: BlitemDaoBean) {
        // The shown row number is one-based, so position 0 displays "1".
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_1).text =
                (helper.layoutPosition + 1).toString()
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_2).text = item.pddh
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_3).text = item.ckmc
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_4).text = item.pdlx
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_5).text = item.bmmc
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_6).text = item.zt
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_7).text = item.upType
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_8).text = item.qty
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_9).text = item.number
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_10).text = item.my
        // cb_2 is shown for a selected bean and cb_1 otherwise. This runs on every bind, so the
        // image is rebuilt from data after each refresh.
        helper.itemView.findViewById<AppCompatImageView>(R.id.item_cb).setImageResource(if (item.getIsSelect()) R.mipmap.cb_2 else R.mipmap.cb_1)
        helper.itemView.findViewById<AppCompatImageView>(R.id.item_cb)
                .setOnClickListener {
                    // Single selection: toggle the clicked row, clear all others
                    data.forEachIndexed { index, blitemDaoBean ->
                        if (index == helper.layoutPosition) {
                            // index equals layoutPosition here, so this flips the clicked row's
                            // own state. Clicking an already selected row leaves nothing selected.
                            blitemDaoBean.isSelect = !item.isSelect
                        } else {
                            blitemDaoBean.isSelect = false
                        }
                    }
                    // A full refresh is needed because rows other than the clicked one may have
                    // been cleared and must redraw their checkbox images.
                    notifyDataSetChanged()
                }
    }
}
