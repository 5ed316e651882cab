/*
 * Removes every local record tied to the activity's mBillCode and resets that bill's download
 * state, then refreshes the list and closes the screen. Goods rows, entry records matched on
 * Check_code, and inventory rows are queried in turn, and each table's matches are deleted in one
 * transaction. The bill row itself is kept, with curragePage set back to 0 and downState reset to
 * its not-downloaded literal. All UI work is posted through runOnUiThread, so the function can be
 * run from a worker thread.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import com.welrovia.xjxh.xjmendianguanli.dao.OfflineBillInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineEntryGoodRecodEntityDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineGoodsInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineInventoryInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.offlinenew.bean.OfflineDeleteItemBean
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil

import org.greenrobot.eventbus.EventBus

fun OfflineDataDeleteAct.deleteBillData(offlineDeleteItemBean: OfflineDeleteItemBean) {
    val goods =
        DaoManager.getOfflineGoodsInfoEntityDao().queryBuilder().where(
                OfflineGoodsInfoEntityDao.Properties.BillCode.eq(mBillCode)
            ).list()
    // The null and empty check skips deleteInTx when the bill has no goods stored.
    if (null != goods && goods.isNotEmpty()) {
        DaoManager.getOfflineGoodsInfoEntityDao().deleteInTx(goods)
    }
    val result =
        DaoManager.getOfflineEntryGoodRecodEntityDao().queryBuilder().where(
                OfflineEntryGoodRecodEntityDao.Properties.Check_code.eq(mBillCode)
            ).list()
    if (null != result && result.isNotEmpty()) {
        DaoManager.getOfflineEntryGoodRecodEntityDao().deleteInTx(result)
    }
    val entity =
        DaoManager.getOfflineInventoryInfoEntityDao().queryBuilder().where(
                OfflineInventoryInfoEntityDao.Properties.BillCode.eq(mBillCode)
            ).list()
    if (null != entity && entity.isNotEmpty()) {
        DaoManager.getOfflineInventoryInfoEntityDao().deleteInTx(entity)
    }
    // build() returns a query that the following lines run again through unique(). In greenDAO,
    // unique() gives null when no bill has this code and throws if several rows share it.
    val billQuery =
        DaoManager.getOfflineBillInfoEntityDao().queryBuilder().where(
                OfflineBillInfoEntityDao.Properties.BillCode.eq(mBillCode)
            ).build()
    if (null != billQuery.unique()) {
        billQuery.unique().curragePage = 0
        billQuery.unique().downState = "未下载"
        DaoManager.getOfflineBillInfoEntityDao().update(billQuery.unique())
    }
    // The toast, removal of the tapped row, the event post and finish() all run in this order on
    // the main thread.
    runOnUiThread {
        ToastUtil.makeText(this, "删除成功")
        mOffLineDeleteItemAdapter.data.remove(offlineDeleteItemBean)
        mOffLineDeleteItemAdapter.notifyDataSetChanged()
        // The plain string event goes to every subscriber on the default EventBus before this
        // activity finishes.
        EventBus.getDefault().post("finish_select_act")
        this.finish()
    }
}
