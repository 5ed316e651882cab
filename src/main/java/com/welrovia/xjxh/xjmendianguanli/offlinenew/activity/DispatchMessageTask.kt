/*
 * Loads one page of a shelf's locally saved entry records and hands it to the activity's upload
 * routine. The query runs on whatever thread calls run(). The result is then posted to the UI
 * thread. There, an empty page closes the progress dialog, and a non-empty one updates the
 * progress text and calls doUploadShelfInfo.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import com.welrovia.xjxh.xjmendianguanli.dao.OfflineEntryGoodRecodEntityDao
import com.welrovia.xjxh.xjmendianguanli.offlinenew.bean.OfflineUploadBean
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineEntryGoodRecodEntity
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager

internal class DispatchMessageTask(private val act: OfflineDataUploadAct,
                                   private val offlineUploadBean: OfflineUploadBean) {

    fun run() {
        val tempList = ArrayList<OfflineEntryGoodRecodEntity>()
        // Records must match the bean's shelf code and flag and have SaveTime greater than
        // lastEntryId, sorted by SaveTime ascending. Limit and offset pick page curPage: for
        // example, mRows 50 and curPage 2 skip 100 rows and return at most 50.
        tempList.addAll(DaoManager.getOfflineEntryGoodRecodEntityDao().queryBuilder().where(
            OfflineEntryGoodRecodEntityDao.Properties.Shelf_code.eq(offlineUploadBean.shelfCode),
            OfflineEntryGoodRecodEntityDao.Properties.ShelfFlag.eq(offlineUploadBean.shelfFlag)
            , OfflineEntryGoodRecodEntityDao.Properties.SaveTime.gt(
                offlineUploadBean.lastEntryId))
            .orderAsc(OfflineEntryGoodRecodEntityDao.Properties.SaveTime)
            .limit(act.mRows)
            .offset(offlineUploadBean.curPage * act.mRows)
            .list())

        act.runOnUiThread {
            if (tempList.isEmpty()) {
                act.alertDialog.dismiss()
            } else {
                act.actv_loading?.text = "数据上传中\n${offlineUploadBean.curPage}/${offlineUploadBean.totalPage}"
                // The second argument is true once curPage has reached totalPage, which marks this
                // as the final page. The id of the list's last element is passed on as the next
                // lastEntryId.
                act.doUploadShelfInfo(offlineUploadBean.type, offlineUploadBean.curPage >= offlineUploadBean.totalPage, act.getDataString(tempList),
                    offlineUploadBean.shelfCode, offlineUploadBean.shelfId, offlineUploadBean.shelfFlag, tempList[tempList.size - 1].id,
                    offlineUploadBean.curPage, offlineUploadBean.totalPage, tempList)
            }
        }

    }

}
