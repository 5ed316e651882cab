/*
 * Sums the counted quantity for one item in the activity's current count bill, only over shelves
 * flagged as needing a count, and shows the total in a text view. The database query and summing
 * run on the IO dispatcher, and only the final text update goes back to the main thread.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import android.widget.TextView
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineEntryGoodRecodEntityDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineInventoryInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineEntryGoodRecodEntity
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineInventoryInfoEntity
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.greendao.query.QueryBuilder

//获取已盘数
fun OfflineSaveEntryActivity.getYiPanShulang(mSpxxId: String) {
    GlobalScope.launch(Dispatchers.IO) {

        // A record must match both the given item id and the activity's mCheckBillCode, which is
        // read when the coroutine runs.
        val builder: QueryBuilder<OfflineEntryGoodRecodEntity> = DaoManager.getOfflineEntryGoodRecodEntityDao().queryBuilder()
            .where(
                OfflineEntryGoodRecodEntityDao.Properties.SpxxId.eq(mSpxxId),
                OfflineEntryGoodRecodEntityDao.Properties.Check_code.eq(mCheckBillCode)
            )
        // Only count records on shelves that take part in the count
        builder.join(
            OfflineEntryGoodRecodEntityDao.Properties.Shelf_code,
            OfflineInventoryInfoEntity::class.java,
            OfflineInventoryInfoEntityDao.Properties.ShelfCode
        )
            .where(
                OfflineInventoryInfoEntityDao.Properties.NeedCount.eq(true)
            )
        val list = builder.list()


        // With no matching records the total stays 0.0. Records with check_qty 2.0 and 3.5 give
        // 5.5.
        var totalQty = 0.0
        list?.forEach {
            totalQty += it.check_qty
        }

        // The view is updated on the main thread because this code is running on an IO thread.
        runOnUiThread {
            findViewById<TextView>(R.id.tv_maxcan_check).text = "已盘数量:${totalQty}"
        }
    }

}
