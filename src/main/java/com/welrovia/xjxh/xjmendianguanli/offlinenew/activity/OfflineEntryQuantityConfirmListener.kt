/*
 * Handles the confirm tap on the quantity dialog of the offline browse screen. It reads the typed
 * quantity and stops with a toast if the text is empty or negative. Otherwise it dismisses the
 * dialog, shows DiaLogUtils' dialog and resets the activity's totals. On the IO dispatcher it
 * writes the quantity to the record and to the adapter item, updates the shelf's inventory record,
 * recalculates totals and posts message 108 to the activity's handler.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import android.widget.EditText
import android.view.View
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineInventoryInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineEntryGoodRecodEntity
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import com.welrovia.xjxh.xjmendianguanli.util.DiaLogUtils
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfflineEntryQuantityConfirmListener(private val  activity:OffLineEntryBrowseActivity, private val  dialogView: View?, val entity: OfflineEntryGoodRecodEntity,private val position:Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The !! needs dialogView to be non-null, and the view must contain et_message.
        val editText: EditText = dialogView!!.findViewById(R.id.et_message)

        val quantity: String = editText.getText().toString()
        if (quantity.isEmpty()) {
            ToastUtil.makeText("请输入数量")
            return
        }
        // For example, "-3" is rejected here and "7" passes.
        if (quantity.toLong() < 0) {
            ToastUtil.makeText("请输入合法数量")
            return
        }
        activity.roundCornerDialog!!.dismiss()
        DiaLogUtils.show(activity)
        // totalNumber and my are reset on the calling thread before the coroutine calls
        // activity.totalQuantity().
        activity.totalNumber = 0.0
        activity.my = "0"
        // Save the new quantity and mark the shelf's inventory record as unfinished
        activity.mainScope.launch(Dispatchers.IO) {
            entity.check_qty = quantity.toFloat()
            DaoManager.getOfflineEntryGoodRecodEntityDao().update(entity)
            // Also update the adapter's cached item at position, so the list shows the new count without
            // a reload.
            val item = activity.offlineBrowseAdpater.data[position]
            item.check_qty = quantity.toFloat()

            val build = DaoManager.getOfflineInventoryInfoEntityDao().queryBuilder()
                .where(
                    OfflineInventoryInfoEntityDao.Properties.ShelfCode.eq(activity.mShelfCode),
                    OfflineInventoryInfoEntityDao.Properties.ShelfFlag.eq(activity.mShelfFlag)
                )
                .build()
            // If no inventory record matches both the shelf code and the flag, the status is not
            // changed.
            if (build.unique() != null) {
                val unique = build.unique()
                unique.upLoadStata="未完成"
                DaoManager.getOfflineInventoryInfoEntityDao().update(build.unique())

            }
            activity.totalQuantity()

            // This is sent last, after the database writes and totalQuantity() have run in this
            // coroutine.
            activity.braHandler.sendEmptyMessage(108)
        }


    }
}
