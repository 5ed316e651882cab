/*
 * Binds offline inventory records into upload-list rows with a serial number, shelf code, upload
 * time and upload state. It shows an operation cell only for records whose upload state is one of
 * two specific values. A tap on that cell passes the record to the constructor callback. Views are
 * recycled, so visibility is set in both directions on every bind.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.adapter

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineInventoryInfoEntity
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil

class OffLineShelfUploadAdapter(
        var mActivity: Activity,
        var onItemClick: (OfflineInventoryInfoEntity) -> Unit
) :
        BaseQuickAdapter<OfflineInventoryInfoEntity, BaseViewHolder>(R.layout.offline_shelf_upload_item) {

    override fun convert(helper: BaseViewHolder, item: OfflineInventoryInfoEntity) {
        val ll_item = helper.getView<LinearLayout>(R.id.ll_item)
        val tv_xu_hao = helper.getView<TextView>(R.id.tv_xu_hao)

        val tv_type = helper.getView<TextView>(R.id.tv_type)
        val tv_huo_jia = helper.getView<TextView>(R.id.tv_huo_jia)
        val tv_time = helper.getView<TextView>(R.id.tv_time)
        val tv_state = helper.getView<TextView>(R.id.tv_state)
        val tv_operate = helper.getView<TextView>(R.id.tv_operate)

        // The type column is filled from the record's state field, with null shown as empty.
        tv_type.text=item.state ?:""
        tv_xu_hao.text="${helper.adapterPosition+1}"
        tv_huo_jia.text=item.shelfCode
        if (item.uploadTime > 0){
            tv_time.text= DateUtil.stampToDate(item.uploadTime)
        }else{
            tv_time.text=""
        }
        tv_state.text=item.upLoadStata ?:""

       // This is an exact string match, so a null upLoadStata or any other value falls to the
       // INVISIBLE branch.
       if ("未上传"==item.upLoadStata||"未完成"==item.upLoadStata){
            tv_operate.visibility= View.VISIBLE
        }else{
            //隐藏操作列，但保留其所占位置
            tv_operate.visibility= View.INVISIBLE
        }

        // The listener is set for every row, but an INVISIBLE view receives no taps, so only rows
        // with a visible operation cell can trigger the callback.
        tv_operate.setOnClickListener {
            onItemClick.invoke(item)
        }

    }
}
