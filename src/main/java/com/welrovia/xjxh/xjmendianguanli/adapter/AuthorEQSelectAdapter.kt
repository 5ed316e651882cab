/*
 * Binds equipment beans into author_eq_select_item rows with a check icon, name and eq code, and
 * passes the tapped row's bean to onItemClick. isCheck is never changed here, so the icon changes
 * only after the callback owner updates the bean and the row is bound again.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AuthoEqulistResult

class AuthorEQSelectAdapter(
    var mActivity: Activity,
    var onItemClick: ((item: AuthoEqulistResult.EquListBean) -> Unit)
) :
    BaseQuickAdapter<AuthoEqulistResult.EquListBean, BaseViewHolder>(R.layout.author_eq_select_item) {

    override fun convert(helper: BaseViewHolder, item: AuthoEqulistResult.EquListBean) {
        val llLL = helper.getView<LinearLayout>(R.id.ll_item)
        val ivCheck = helper.getView<ImageView>(R.id.iv_check)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvEQCode = helper.getView<TextView>(R.id.tv_eq_code)
        // Both branches set an image, so a recycled row never keeps the previous item's icon.
        if (item.isCheck) {
            ivCheck.setImageResource(R.mipmap.c1)
        } else {
            ivCheck.setImageResource(R.mipmap.c2)
        }
        tvName.text = item.name ?: ""
        tvEQCode.text = item.eqcode ?: ""


        llLL.setOnClickListener { onItemClick(item) }
    }
}
