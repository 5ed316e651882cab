/*
 * Loads every "复盘" task of the current bill, newest saveTime first, on the thread running it, then
 * hands the list to the re-count shelf adapter on the UI thread.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import com.welrovia.xjxh.xjmendianguanli.dao.OfflineInventoryInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager

internal class GetAllShelfFromLocalFuPanRunnable(private val act: OffLineFuPanDownLoadAct) : Runnable {
    override fun run() {
        val all = DaoManager.getOfflineInventoryInfoEntityDao().queryBuilder().where(OfflineInventoryInfoEntityDao.Properties.BillCode.eq(act.mBillCode), OfflineInventoryInfoEntityDao.Properties.State.eq("复盘")).orderDesc(OfflineInventoryInfoEntityDao.Properties.SaveTime).list()
        act.runOnUiThread {
            act.mOffLineShelfFuPanDownAdapter.setNewData(all)
        }
    }
}
