/*
 * Recomputes one offline bill's totals and saves them. It reads all offline goods for the bill's
 * warehouse (ckid) and all entry records for the bill's uuid, then sums the entries' qty and my
 * values. The results go into the activity's adapter row at index, and that same row object is
 * written back through the Blitem DAO.
 */
package com.welrovia.xjxh.xjmendianguanli.offline

import com.welrovia.xjxh.xjmendianguanli.dabao.BlitemDaoBean
import com.welrovia.xjxh.xjmendianguanli.dao.EntryDatasDaoBeanDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineGoodsDaoBeanDao
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils

class BillTotalsRunnable(private val blitemDaoBean: BlitemDaoBean,
                                  private val index: Int,
                                  private val activity: OffLineListActivity) : Runnable {

    override fun run() {
        val listBean = DaoManager.getOfflineGoodsDao().queryBuilder().where(
                OfflineGoodsDaoBeanDao.Properties.D_WAREHOUSE.eq(blitemDaoBean.ckid)
        ).list()
        val entryListBean = DaoManager.getEntryDatasDao().queryBuilder().where(
                EntryDatasDaoBeanDao.Properties.Uuid.eq(blitemDaoBean.uuid)
        ).list()
        // Running sums. Each step adds the next entry and passes the result through testKeepTwo.
        // For example, qty values 3 and 4.5 give an add of 7.5 before formatting.
        var quantity = 0.0
        var number = 0.0
        entryListBean.forEach {
            quantity =
                    NumberFormatUtils.testKeepTwo(NumberFormatUtils.add(it.qty.toDouble(), quantity)).toDouble()
            number =
                    NumberFormatUtils.testKeepTwo(NumberFormatUtils.add(it.my.toDouble(), number)).toDouble()
        }
        // The fields are reused across meanings. qty gets the warehouse goods count, number gets
        // the summed entry qty, and my gets the summed entry my.
        activity.goodsOffAdapter.data[index].apply {
            this.qty = listBean.size.toString()
            this.number = quantity.toString()
            this.my = number.toString()
        }
        // The adapter row is persisted, so the stored bill matches the row just edited.
        DaoManager.getBlitemDao().update(activity.goodsOffAdapter.data[index])
    }
}
