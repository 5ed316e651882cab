/*
 * Binds offline inventory records into rows of serial number, shelf code, save time and download
 * state, and reports the tapped record through the constructor callback. convert is called for
 * each row shown, on recycled views, so the time and state are reset on every bind rather than
 * only when a value is present.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.adapter

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineInventoryInfoEntity
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil

class OffLineShelfFuPanDownAdapter(
        var mActivity: Activity,
        var onItemClick: (OfflineInventoryInfoEntity) -> Unit
) :
        BaseQuickAdapter<OfflineInventoryInfoEntity, BaseViewHolder>(R.layout.offline_fu_pan_down_item) {

    override fun convert(helper: BaseViewHolder, item: OfflineInventoryInfoEntity) {
        val ll_item = helper.getView<LinearLayout>(R.id.ll_item)
        val tv_xu_hao = helper.getView<TextView>(R.id.tv_xu_hao)
        val tv_huo_jia = helper.getView<TextView>(R.id.tv_huo_jia)
        val tv_time = helper.getView<TextView>(R.id.tv_time)
        val tv_state = helper.getView<TextView>(R.id.tv_state)

        tv_xu_hao.text="${helper.adapterPosition+1}"
        tv_huo_jia.text=item.shelfCode
        // Times at or below zero render blank instead of being formatted.
        if (item.saveTime > 0){
            tv_time.text= DateUtil.stampToDate(item.saveTime)
        }else{
            tv_time.text=""
        }
        // A null download state shows as an empty cell rather than stale text.
        tv_state.text=item.downLoadStata ?:""

        // The whole row is the tap target, and rebinding the listener keeps it tied to this row's
        // item.
        ll_item.setOnClickListener {
            onItemClick.invoke(item)
        }
    }
}
