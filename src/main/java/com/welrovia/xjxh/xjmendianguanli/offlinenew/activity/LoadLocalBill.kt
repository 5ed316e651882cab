/*
 * Builds the rows of the delete screen for the current bill from the local database and hands them
 * to the adapter on the main thread. When any goods exist for the bill, one summary row using the
 * activity's downTime comes first. After it comes one row per inventory record, newest saveTime
 * first.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import com.welrovia.xjxh.xjmendianguanli.dao.OfflineGoodsInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineInventoryInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.offlinenew.bean.OfflineDeleteItemBean
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager

fun OfflineDataDeleteAct.loadLocalBill() {
    val tempList = arrayListOf<OfflineDeleteItemBean>()
    val goods =
        DaoManager.getOfflineGoodsInfoEntityDao().queryBuilder().where(
                OfflineGoodsInfoEntityDao.Properties.BillCode.eq(mBillCode)
            ).limit(1).list()
    if (null != goods && goods.isNotEmpty()) {
        val item = OfflineDeleteItemBean()
        item.type = "书目"
        item.downLoadTime = downTime
        item.state = "已下载"
        tempList.add(item)
    }
    val invent =
        DaoManager.getOfflineInventoryInfoEntityDao().queryBuilder().where(
                OfflineInventoryInfoEntityDao.Properties.BillCode.eq(mBillCode)
            ).orderDesc(OfflineInventoryInfoEntityDao.Properties.SaveTime).list()
    if (null != invent) {
        invent.forEach {
            val item = OfflineDeleteItemBean()
            item.shelfCode = it.shelfCode
            item.downLoadTime = it.saveTime
            item.shelfFlag = it.shelfFlag
            item.type = it.state
            // Records in the initial-count state show their upload status, and every other state
            // shows its download status.
            if ("初盘" == it.state) {
                item.state = it.upLoadStata
            } else {
                item.state = it.downLoadStata
            }
            tempList.add(item)
        }
    }
    runOnUiThread {
        // setNewData replaces the whole adapter list, so running this again does not duplicate
        // rows.
        mOffLineDeleteItemAdapter.setNewData(tempList)
    }
}
