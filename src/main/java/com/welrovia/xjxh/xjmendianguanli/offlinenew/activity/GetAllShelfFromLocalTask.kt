/*
 * Reads the current bill's inventory records whose PanDianState is "1" or "2", newest UploadTime
 * first. It shows them in the activity's shelf upload list on the UI thread and shows a toast when
 * there are none.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import com.welrovia.xjxh.xjmendianguanli.dao.OfflineInventoryInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil

internal class GetAllShelfFromLocalTask(private val act: OfflineDataUploadAct) {

    fun run() {

        val data = DaoManager.getOfflineInventoryInfoEntityDao().queryBuilder()
            .where(OfflineInventoryInfoEntityDao.Properties.BillCode.eq(act.mBillCode),
                OfflineInventoryInfoEntityDao.Properties.PanDianState.`in`("1","2"))
            .orderDesc(OfflineInventoryInfoEntityDao.Properties.UploadTime).list()
        act.runOnUiThread {
            // The adapter gets the list even when it is empty, so an earlier listing is cleared
            // before the toast appears.
            act.mOffLineShelfUploadAdapter.setNewData(data)
            if (data.isNullOrEmpty()){
                ToastUtil.makeText(act, "暂无货架数据")
            }
        }

    }

}
