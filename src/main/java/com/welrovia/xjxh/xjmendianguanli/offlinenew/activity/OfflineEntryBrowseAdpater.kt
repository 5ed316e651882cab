/*
 * Binds each stored entry record to one browse row, filling in quantity, title, ISBN, formatted
 * price and edition name, and toggling an upload marker by isUp.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineEntryGoodRecodEntity
import com.welrovia.xjxh.xjmendianguanli.util.TextColorUtils

class OfflineEntryBrowseAdpater : BaseQuickAdapter<OfflineEntryGoodRecodEntity, BaseViewHolder>
    (R.layout.item_save_entry_browse_shanghai) {
    override fun convert(helper: BaseViewHolder, item: OfflineEntryGoodRecodEntity) {
        helper.let {
            it.itemView.findViewById<TextView>(R.id.tv_physical_inventory).text = "数量:${item.check_qty}"
            // If pm is null, the string template shows the text "null".
            it.itemView.findViewById<TextView>(R.id.tv_title).text = "${item.pm}"
            it.itemView.findViewById<TextView>(R.id.tv_isbn).text = "ISBN:${item.txm}"
            it.itemView.findViewById<TextView>(R.id.tv_price).text = "${TextColorUtils.setTextPriceColor(item.dj)}"
            it.itemView.findViewById<TextView>(R.id.tv_bottle).text = "版别:${item.cbsxxname}"
            // INVISIBLE rather than GONE keeps the marker's space, so the row keeps the same
            // layout whether or not the record has been uploaded.
            it.itemView.findViewById<TextView>(R.id.tv_upload_state).visibility = if (item.isUp) View.VISIBLE else View.INVISIBLE
        }
    }
}
