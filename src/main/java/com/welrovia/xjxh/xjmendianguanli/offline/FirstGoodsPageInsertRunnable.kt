/*
 * Copies one parsed page into the activity's offline goods table on the thread pool, then signals
 * the activity's handler. Each DataBean becomes a new OfflineGoodsDaoBean and is inserted, and the
 * DAO is detached before the next row.
 */
package com.welrovia.xjxh.xjmendianguanli.offline

import com.welrovia.xjxh.xjmendianguanli.dabao.OfflineGoodsDaoBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.OffGoodsBean

class FirstGoodsPageInsertRunnable(private val callback: FirstGoodsPageCallback,private val goodsBean: OffGoodsBean): Runnable {

    override fun run() {
        goodsBean.apply {
            val data: List<OffGoodsBean.DataBean> = goodsBean.data
            // The callback only queues this runnable when data is non-empty, so the loop runs at
            // least once.
            data.forEach { dataBean ->
                val offlineGoodsDaoBean = OfflineGoodsDaoBean()
                offlineGoodsDaoBean.apply {
                    d_ACCNUM = dataBean.d_ACCNUM
                    d_BBXXNAME = dataBean.d_BBXXNAME
                    d_DJ = dataBean.d_DJ
                    d_HJ = dataBean.d_HJ
                    d_PM = dataBean.d_PM
                    d_QTY = dataBean.d_QTY
                    d_SPXXID = dataBean.d_SPXXID
                    d_TXM = dataBean.d_TXM
                    d_UUID = dataBean.d_UUID
                    d_WAREHOUSE = dataBean.d_WAREHOUSE
                    d_WHNAME = dataBean.d_WHNAME
                    // Every stored row gets d_HAVEDISK "0" whatever the server sent; it is the one
                    // field not copied.
                    d_HAVEDISK = "0"

                    callback.activity.offlineGoodsDao.insert(offlineGoodsDaoBean)
                }
                callback.activity.offlineGoodsDao.detachAll()
            }

            // Sent once, 100 ms after the last row; 12 tells this insert apart from the Second and
            // Later runnables, which send 13 and 14.
            callback.activity.myHandler.sendEmptyMessageDelayed(12, 100)
        }
    }
}
