/*
 * Lists activity sessions, putting each bean's name into the country_item TextView.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.selfcancel.SelfActivitySessionResult

class SessionInfoAdapter : BaseQuickAdapter<SelfActivitySessionResult.ActivitySessionBean, BaseViewHolder>(R.layout.url_listitem) {
    override fun convert(helper: BaseViewHolder, item: SelfActivitySessionResult.ActivitySessionBean) {
        // country_item is also the click target, reported through the base adapter's item-child
        // click listener with the row position.
        helper.addOnClickListener(R.id.country_item)
            .getView<TextView>(R.id.country_item).setText(item.name)
    }
}
