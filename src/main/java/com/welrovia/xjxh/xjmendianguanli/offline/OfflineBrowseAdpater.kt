/*
 * Binds each EntryDatasDaoBean to one row of the item_save_entry_browse_1 layout, filling
 * quantity, title, ISBN, price and 版别 text and hiding the count view.
 */
package com.welrovia.xjxh.xjmendianguanli.offline

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.dabao.EntryDatasDaoBean
import com.welrovia.xjxh.xjmendianguanli.util.TextColorUtils

class OfflineBrowseAdpater : BaseQuickAdapter<EntryDatasDaoBean, BaseViewHolder>(R.layout.item_save_entry_browse_1) {

    override fun convert(helper: BaseViewHolder, item: EntryDatasDaoBean) {

        helper.itemView.findViewById<TextView>(R.id.tv_physical_inventory).text = "数量:" + item.qty
        // A null d_PM shows as "null", as do null fields joined to the labels.
        helper.itemView.findViewById<TextView>(R.id.tv_title).text = item.d_PM.toString()
        helper.itemView.findViewById<TextView>(R.id.tv_isbn).text = "ISBN:" + item.d_TXM
        helper.itemView.findViewById<TextView>(R.id.tv_price).text = TextColorUtils.setTextPriceColor(item.d_DJ).toString()
        helper.itemView.findViewById<TextView>(R.id.tv_bottle).text = "版别:" + item.d_BBXXNAME
        // INVISIBLE, unlike GONE, keeps the count view's space, so the row layout does not shift.
        helper.itemView.findViewById<TextView>(R.id.tv_count_the_number).visibility = View.INVISIBLE

    }
}
