/*
 * Parses the response body into an OffGoodsBean; on errorCode "0000" with rows, it queues
 * LaterGoodsPageInsertRunnable on the activity's threadPoolExecutor to store them, otherwise it
 * shows errorMessage as a toast.
 */
package com.welrovia.xjxh.xjmendianguanli.offline

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.OffGoodsBean
import com.welrovia.xjxh.xjmendianguanli.util.Convert
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

/**
 * Same flow as FirstGoodsPageCallback, but the background insert ends with message 14.
 */
class LaterGoodsPageCallback(val activity: OfflineActivity) : StringCallback() {

    override fun onSuccess(response: Response<String>) {

        val goodsBean: OffGoodsBean = Convert.fromJson(response.body(), OffGoodsBean::class.java)

        goodsBean.apply {
            if (goodsBean.errorCode == "0000") {
                val data = goodsBean.data
                // Null or empty data under "0000" queues nothing, so the activity never gets
                // message 14 for this response.
                if (!data.isNullOrEmpty()) {
                    activity.threadPoolExecutor.execute(LaterGoodsPageInsertRunnable(this@LaterGoodsPageCallback, goodsBean))
                }
            } else {
                ToastUtil.makeText(goodsBean.errorMessage)
            }
        }
    }
}
