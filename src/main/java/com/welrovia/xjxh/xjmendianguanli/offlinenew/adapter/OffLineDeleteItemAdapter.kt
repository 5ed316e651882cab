/*
 * Binds offline delete records into rows with a serial number, type, shelf code, download time and
 * state, plus a fixed operation label. A tap on that label passes the row's item to the
 * constructor callback. convert runs for each row shown on recycled views, so each field is
 * rewritten on every bind.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.adapter

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.offlinenew.bean.OfflineDeleteItemBean
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil

class OffLineDeleteItemAdapter(
        var mActivity: Activity,
        var onItemClick: (OfflineDeleteItemBean) -> Unit
) :
        BaseQuickAdapter<OfflineDeleteItemBean, BaseViewHolder>(R.layout.offline_shelf_upload_item) {

    override fun convert(helper: BaseViewHolder, item: OfflineDeleteItemBean) {
        val ll_item = helper.getView<LinearLayout>(R.id.ll_item)
        val tv_xu_hao = helper.getView<TextView>(R.id.tv_xu_hao)

        val tv_type = helper.getView<TextView>(R.id.tv_type)
        val tv_huo_jia = helper.getView<TextView>(R.id.tv_huo_jia)
        val tv_time = helper.getView<TextView>(R.id.tv_time)
        val tv_state = helper.getView<TextView>(R.id.tv_state)
        val tv_operate = helper.getView<TextView>(R.id.tv_operate)
        // The operation column carries the same fixed label in every row of this list.
        tv_operate.text="删除"

        tv_type.text=item.type ?:""
        tv_xu_hao.text="${helper.adapterPosition+1}"
        tv_huo_jia.text=item.shelfCode
        // Non-positive download times show an empty cell, which also wipes any text a recycled
        // view still holds.
        if (item.downLoadTime > 0){
            tv_time.text= DateUtil.stampToDate(item.downLoadTime)
        }else{
            tv_time.text=""
        }
        tv_state.text=item.state ?:""

        // Only the operation cell is clickable here, not the whole row; the listener is replaced
        // on each bind so it captures the current item.
        tv_operate.setOnClickListener {
            onItemClick.invoke(item)
        }

    }
}
