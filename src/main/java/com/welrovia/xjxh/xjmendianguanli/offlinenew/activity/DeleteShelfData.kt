/*
 * Clears what was recorded for one shelf of the current bill and resets that shelf's inventory row
 * so it is no longer marked as uploaded. Entry records must match shelfCode, shelfFlag and
 * mBillCode together, so other shelves or flags of the same bill are untouched. Unlike bill
 * deletion, the activity stays open and only the tapped row leaves the list.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import com.welrovia.xjxh.xjmendianguanli.dao.OfflineEntryGoodRecodEntityDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineInventoryInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.offlinenew.bean.OfflineDeleteItemBean
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil

fun OfflineDataDeleteAct.deleteShelfData(offlineDeleteItemBean: OfflineDeleteItemBean) {
    val result =
        DaoManager.getOfflineEntryGoodRecodEntityDao().queryBuilder().where(
                OfflineEntryGoodRecodEntityDao.Properties.Shelf_code.eq(offlineDeleteItemBean.shelfCode),
                OfflineEntryGoodRecodEntityDao.Properties.ShelfFlag.eq(offlineDeleteItemBean.shelfFlag),
                OfflineEntryGoodRecodEntityDao.Properties.Check_code.eq(mBillCode)
            ).list()
    // Unlike the bill deletion, this has no empty check, so deleteInTx is called even when the
    // list is empty.
    DaoManager.getOfflineEntryGoodRecodEntityDao().deleteInTx(result)
    val entity =
        DaoManager.getOfflineInventoryInfoEntityDao().queryBuilder().where(
                OfflineInventoryInfoEntityDao.Properties.BillCode.eq(mBillCode),
                OfflineInventoryInfoEntityDao.Properties.ShelfCode.eq(offlineDeleteItemBean.shelfCode),
                OfflineInventoryInfoEntityDao.Properties.ShelfFlag.eq(offlineDeleteItemBean.shelfFlag)
            ).build()
    // The inventory row is kept rather than deleted: lastEntryId and curragePage both go back to
    // zero and upLoadStata returns to its not-uploaded literal.
    if (null != entity.unique()) {
        entity.unique().lastEntryId = 0L
        entity.unique().curragePage = 0
        entity.unique().upLoadStata = "未上传"
        DaoManager.getOfflineInventoryInfoEntityDao().update(entity.unique())
    }
    // Only the list changes here; no event is posted and finish() is not called.
    runOnUiThread {
        ToastUtil.makeText(this, "删除成功")
        mOffLineDeleteItemAdapter.data.remove(offlineDeleteItemBean)
        mOffLineDeleteItemAdapter.notifyDataSetChanged()
    }
}
