/*
 * Handles the server reply for one page of a shelf re-count download and stores it locally. A
 * successful page either creates a new task row with state "复盘" or reuses the caller's shelfFlag.
 * An IO coroutine then inserts every shelf item as an entry record tagged with that flag. The same
 * coroutine records page progress on the task row and either asks act.myHandler to fetch the next
 * page or marks the download finished, so pages arrive one callback at a time. Failures dismiss
 * the progress dialog and show the server's message.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import android.os.Message

import com.welrovia.xjxh.xjmendianguanli.dao.OfflineInventoryInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.offlinenew.bean.OfflineDownShelfBean
import com.welrovia.xjxh.xjmendianguanli.offlinenew.bean.OfflineFuPanDownResult
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineEntryGoodRecodEntity
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineInventoryInfoEntity
import com.welrovia.xjxh.xjmendianguanli.util.Convert
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.greendao.query.Query
import org.json.JSONException

/**
 * Each instance covers one request: page is the page just asked for, shelfFlag is used only when
 * needSaveShlef is false, and shelfCode selects the task row whose progress is updated.
 */
internal class DoDownLoadFuPanDataCallback(private val act: OffLineFuPanDownLoadAct, private val shelfFlag: String, private val needSaveShlef: Boolean, private val page: Int, private val shelfCode: String) :
        StringCallback() {
    override fun onSuccess(response: Response<String>) {
        /*解析数据*/
        val bean = Convert.fromJson(response.body(), OfflineFuPanDownResult::class.java)
        // Only "0000" counts as success; any other code shows errorMessage, or an empty toast when
        // it is null, and closes the dialog.
        if (bean.errorCode == "0000") {
            if (bean.shelfList.isNullOrEmpty().not()) {
                // flag becomes the link between the task row and every entry record of this
                // download.
                val flag = if (needSaveShlef) {
                    /*新建一个当前任务*/
                    val inventoryInfoEntity = OfflineInventoryInfoEntity()
                    inventoryInfoEntity.billCode = act.mBillCode
                    inventoryInfoEntity.name = ""
                    inventoryInfoEntity.saveTime = System.currentTimeMillis()
                    // The task takes its shelf code and id from the first returned item; the later
                    // lookup by shelfCode finds this row only if that code equals the
                    // constructor's shelfCode.
                    inventoryInfoEntity.shelfCode = bean.shelfList[0].shelf_code
                    inventoryInfoEntity.shelfUuid = bean.shelfList[0].shelf_id
                    inventoryInfoEntity.state = "复盘"
                    // A new shelfFlag is taken from the current time in milliseconds, giving the
                    // created task a fresh time-based key for its entry records.
                    inventoryInfoEntity.shelfFlag = System.currentTimeMillis().toString()
                    inventoryInfoEntity.deleteStata = "1"
                    inventoryInfoEntity.upLoadStata = "未上传"
                    inventoryInfoEntity.downLoadStata = "下载中"
                    inventoryInfoEntity.needCount = true
                    inventoryInfoEntity.panDianState = "1"
                    inventoryInfoEntity.curragePage = page
                    DaoManager.getOfflineInventoryInfoEntityDao().insert(inventoryInfoEntity)
                    inventoryInfoEntity.shelfFlag
                } else {
                    shelfFlag
                }
                // Inserts and the follow-up query run off the main thread, and onSuccess returns
                // before they finish.
                GlobalScope.launch(Dispatchers.IO) {
                    for (datasBean in bean.shelfList) {
                        val entryRecode = OfflineEntryGoodRecodEntity()
                        entryRecode.check_id = datasBean.check_id
                        entryRecode.check_code = datasBean.check_code
                        entryRecode.shelf_code = datasBean.shelf_code
                        entryRecode.shelf_id = datasBean.shelf_id
                        entryRecode.shelfFlag = flag
                        entryRecode.pm = datasBean.pm
                        entryRecode.dj = datasBean.dj
                        entryRecode.txm = datasBean.txm
                        entryRecode.cbsxxname = datasBean.cbsxxname
                        entryRecode.isUp = false
                        entryRecode.inv_qty = datasBean.inv_qty
                        entryRecode.check_qty = datasBean.check_qty
                        // The amount is unit price times checked quantity; for example, dj "2.5"
                        // and check_qty 4 give 10 before testKeepTwo formats it.
                        entryRecode.my = NumberFormatUtils.testKeepTwo(NumberFormatUtils.mul(datasBean.dj, entryRecode.check_qty.toString()))
                        entryRecode.spxxId = datasBean.spxxid
                        entryRecode.saveTime = System.currentTimeMillis()
                        DaoManager.getOfflineEntryGoodRecodEntityDao().insert(entryRecode)
                    }
                    // Finds the re-count task for this bill and shelf to store progress on; with
                    // no match, progress is not saved but paging still continues.
                    val build: Query<OfflineInventoryInfoEntity> = DaoManager.getOfflineInventoryInfoEntityDao().queryBuilder().where(OfflineInventoryInfoEntityDao.Properties.BillCode.eq(act.mBillCode), OfflineInventoryInfoEntityDao.Properties.ShelfCode.eq(shelfCode), OfflineInventoryInfoEntityDao.Properties.State.eq("复盘")).build()
                    if (build.unique() != null) {
                        build.unique().curragePage = page
                        build.unique().totalPage = bean.totalPages
                    }
                    // With 3 total pages, page 2 queues a request for page 3, while page 3 takes
                    // the finish branch; a totalPages of 0 also finishes.
                    if (page < bean.totalPages) {
                        act.alertDialog.dismiss()
                        /*开启下一页*/
                        val obtain = Message.obtain()
                        val downShelfBean = OfflineDownShelfBean()
                        downShelfBean.billCode = act.mBillCode
                        downShelfBean.curPage = page + 1
                        downShelfBean.totalPage = bean.totalPages
                        obtain.obj = downShelfBean
                        // The next page number and totalPages travel to act.myHandler in an
                        // OfflineDownShelfBean under the downEntryFlag code.
                        obtain.what = act.downEntryFlag
                        act.myHandler.sendMessage(obtain)
                        build.unique()?.downLoadStata = "下载中"
                    } else {
                        /*下载完成*/
                        build.unique()?.curragePage = page
                        build.unique()?.totalPage = bean.totalPages
                        build.unique()?.downLoadStata = "已完成"
                        act.runOnUiThread {
                            act.alertDialog.dismiss()
                            ToastUtil.makeText("下载完成")
                        }
                    }
                    if (build.unique() != null) {
                        // The assignments above only change the loaded entity; this update writes
                        // them to the database.
                        DaoManager.getOfflineInventoryInfoEntityDao().update(build.unique())
                    }
                    // This message is sent after every page, finished or not, so the activity can
                    // refresh its shelf list.
                    act.myHandler.sendEmptyMessage(act.updateShelfFlag)
                }
            } else {
                ToastUtil.makeText("暂无下载数据")
                act.alertDialog.dismiss()
            }
        } else {
            ToastUtil.makeText(act, bean.errorMessage ?: "")
            act.alertDialog.dismiss()
        }
    }

    /**
     * Closes the dialog first, then tries to show errorMessage from a JSON error body; a body that
     * is not JSON is only logged.
     */
    override fun onError(response: Response<String>?) {
        super.onError(response)
        act.alertDialog.dismiss()
        try {
            if (response?.body() != null) ToastUtil.makeText(NBSJSONObjectInstrumentation.init(response.body()).optString("errorMessage"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
