/*
 * Saves an edited quantity for one product (spId) in the activity's warehouse. It writes the
 * quantity to the matching entry record's qty and to the offline goods record's d_HAVEDISK. It
 * also updates the list row at position, recomputes totals, and signals the activity's handler
 * with message 108.
 */
package com.welrovia.xjxh.xjmendianguanli.offline

import com.welrovia.xjxh.xjmendianguanli.dabao.OfflineGoodsDaoBean
import com.welrovia.xjxh.xjmendianguanli.dao.EntryDatasDaoBeanDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineGoodsDaoBeanDao
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager

class OffLineQuantitySaveRunnable(private val activity: OffLineBrowseActivity,
                               private val quantity: String,
                               private val spId: String,
                               private val position: Int) : Runnable {

    override fun run() {
        // Both queries filter on the same warehouse and product, so each targets the single record
        // that unique() expects.
        val enQueryBean = DaoManager.getEntryDatasDao().queryBuilder().where(
                EntryDatasDaoBeanDao.Properties.Ckid.eq(activity.ckid),
                EntryDatasDaoBeanDao.Properties.Spxxid.eq(spId)
        ).build()
        val queryBean = DaoManager.getOfflineGoodsDao().queryBuilder().where(
                OfflineGoodsDaoBeanDao.Properties.D_WAREHOUSE.eq(activity.ckid),
                OfflineGoodsDaoBeanDao.Properties.D_SPXXID.eq(spId)
        ).build()
        // When no entry record matches, the whole block is skipped. In that case neither table nor
        // the list row changes, and no 108 message is sent.
        enQueryBean.unique()?.apply {
            this.qty = quantity
            queryBean.unique().apply {
                this.d_HAVEDISK = quantity
            }
            DaoManager.getEntryDatasDao().update(enQueryBean.unique())
            DaoManager.getOfflineGoodsDao().update(queryBean.unique())
            // The in-memory row is updated as well, so the list shows the new quantity without
            // reloading from the database.
            activity.offlineBrowseAdpater.data[position].apply {
                this.qty = quantity
            }
            activity.totalQuantity()
            // Totals are recomputed before this message is sent.
            activity.braHandler.sendEmptyMessage(108)
        }
    }
}
