/*
 * Binds offline bill records into list rows showing a serial number, the bill code, the save time
 * and the download state, and hands a tapped record back through the constructor callback.
 * BaseQuickAdapter calls convert for each row it shows, reusing recycled views, so every field is
 * rewritten on each bind.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.adapter

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineBillInfoEntity
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil

class OffLineBillCodeAdapter(
        var mActivity: Activity,
        var onItemClick: (OfflineBillInfoEntity) -> Unit
) :
        BaseQuickAdapter<OfflineBillInfoEntity, BaseViewHolder>(R.layout.offline_bill_code_down_item) {

    override fun convert(helper: BaseViewHolder, item: OfflineBillInfoEntity) {
        val ll_item = helper.getView<LinearLayout>(R.id.ll_item)
        val tv_xu_hao = helper.getView<TextView>(R.id.tv_xu_hao)
        val tv_bill_code = helper.getView<TextView>(R.id.tv_bill_code)
        val tv_time = helper.getView<TextView>(R.id.tv_time)
        val tv_state = helper.getView<TextView>(R.id.tv_state)

        // Serial numbers are 1-based: the row at adapter position 0 shows "1".
        tv_xu_hao.text="${helper.adapterPosition+1}"
        tv_bill_code.text=item.billCode
        if (item.saveTime > 0){
            tv_time.text= DateUtil.stampToDate(item.saveTime)
        }else{
            tv_time.text=""
        }
        tv_state.text=item.downState ?:""

        ll_item.setOnClickListener {
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            onItemClick.invoke(item)
        }
    }
}
