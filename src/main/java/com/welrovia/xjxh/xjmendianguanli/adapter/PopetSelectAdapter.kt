/*
 * Shows PurchaseSelectCodeBean.ListBean codes in item_select_pop rows whose checkbox mirrors
 * isSelect, and lets the user change that flag from either the row or the checkbox. The selection
 * is stored in the beans, and each change rebinds every row through notifyDataSetChanged.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter

import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSelectCodeBean

class PopetSelectAdapter : BaseQuickAdapter<PurchaseSelectCodeBean.ListBean, BaseViewHolder>(R.layout.item_select_pop) {

    override fun convert(helper: BaseViewHolder, item: PurchaseSelectCodeBean.ListBean?) {

        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv).text = item?.code
        helper.itemView.findViewById<CheckBox>(R.id.item_cb).isChecked = item?.isSelect!!
        helper.itemView.findViewById<ConstraintLayout>(R.id.item_cl).setOnClickListener {
            item?.let {
                item!!.isSelect = !item!!.isSelect!!
            }
            notifyDataSetChanged()
        }

        helper.itemView.findViewById<CheckBox>(R.id.item_cb).setOnClickListener {
            item?.let {
                // The checkbox has already toggled itself before this listener runs, so its
                // isChecked is copied into the bean instead of inverting the flag again.
                item!!.isSelect = helper.itemView.findViewById<CheckBox>(R.id.item_cb).isChecked
            }
            notifyDataSetChanged()
        }
    }
}
