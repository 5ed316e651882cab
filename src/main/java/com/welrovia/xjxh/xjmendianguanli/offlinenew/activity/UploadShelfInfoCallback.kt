/*
 * Handles the server response for one page of a shelf upload and drives the next page. On error
 * code "0000" it marks the page's records as uploaded. If pages remain, it posts an
 * OfflineUploadBean for page + 1 to the activity's handler with what = uploadFlag. It then writes
 * progress to the shelf's inventory record. On the final page it closes the progress dialog and
 * sends updateShelfData so the shelf list reloads. Any other code, or a failed request, closes the
 * dialog and shows an error message.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import android.os.Message

import com.welrovia.xjxh.xjmendianguanli.dao.OfflineInventoryInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.offlinenew.bean.OfflineGoodInfoResult
import com.welrovia.xjxh.xjmendianguanli.offlinenew.bean.OfflineUploadBean
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineEntryGoodRecodEntity
import com.welrovia.xjxh.xjmendianguanli.util.Convert
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation

import org.json.JSONException

/**
 * The constructor values describe the page just sent: its records, its number out of totalPage,
 * the shelf's identity, the upload type and the id of its last record.
 */
@Suppress("OverridingDeprecatedMember")
class UploadShelfInfoCallback(private val act: OfflineDataUploadAct,
                              private val dataList: List<OfflineEntryGoodRecodEntity>,
                              private val page: Int, private val totalPage: Int, private val shelfCode: String
                              , private val shelfId: String
                              , private val shelfFlag: String, private val type: String
                              , private val lastEntryId: Long) : StringCallback() {

    override fun onSuccess(response: Response<String>) {
        val result = Convert.fromJson(response.body(), OfflineGoodInfoResult::class.java)

        if (result.errorCode == "0000") {

            if (dataList.isNotEmpty()) {
                // The isUp updates run through the async session, so this method carries on
                // without waiting for them to be written.
                DaoManager.getAsyncSession().runInTx {
                    for (entryGoodRecodEntity in dataList) {
                        entryGoodRecodEntity.isUp = true
                        DaoManager.getOfflineEntryGoodRecodEntityDao().update(entryGoodRecodEntity)
                    }
                }
            }
            // Example: page 2 of 3 queues page 3, while page 3 of 3 goes to the success toast
            // instead.
            if (page < totalPage) {
                val offlineUploadBean = OfflineUploadBean()
                offlineUploadBean.curPage = page + 1
                offlineUploadBean.totalPage = totalPage
                offlineUploadBean.shelfCode = shelfCode
                offlineUploadBean.shelfId = shelfId
                offlineUploadBean.shelfFlag = shelfFlag
                offlineUploadBean.type = type
                // lastEntryId is passed to the next page's bean unchanged.
                offlineUploadBean.lastEntryId = lastEntryId

                val message = Message.obtain()
                message.what = act.uploadFlag
                message.obj = offlineUploadBean
                act.myHandler.sendMessage(message)
            } else {
                ToastUtil.makeText(act, "上传成功")
            }

            // Finds the inventory record with the same shelf code and flag. If none exists, no
            // progress is written and the dialog stays open.
            val offlineInventoryInfoEntityQuery = DaoManager.getOfflineInventoryInfoEntityDao().queryBuilder().where(
                OfflineInventoryInfoEntityDao.Properties.ShelfCode.eq(shelfCode),
                OfflineInventoryInfoEntityDao.Properties.ShelfFlag.eq(shelfFlag)).build()
            if (offlineInventoryInfoEntityQuery.unique() != null) {
                // uploadTime is set only while it is zero or negative, so it keeps the time of the
                // first successful page.
                if (offlineInventoryInfoEntityQuery.unique().uploadTime <= 0) {
                    offlineInventoryInfoEntityQuery.unique().uploadTime = System.currentTimeMillis()
                }
                // Storing lastEntryId lets a later upload of this shelf resume after these
                // records, because UploadShelfClickAction filters on Id greater than this value.
                offlineInventoryInfoEntityQuery.unique().lastEntryId = lastEntryId

                // The status is 未完成 while pages remain and 已完成 once the last page succeeds.
                if (page < totalPage) {
                    offlineInventoryInfoEntityQuery.unique().setUpLoadStata("未完成")
                } else {
                    act.alertDialog.dismiss()
                    offlineInventoryInfoEntityQuery.unique().setUpLoadStata("已完成")
                    ToastUtil.makeText(act, "上传完成")
                    act.myHandler.sendEmptyMessage(act.updateShelfData)
                }
                DaoManager.getOfflineInventoryInfoEntityDao().update(offlineInventoryInfoEntityQuery.unique())
            }
        } else {
            act.alertDialog.dismiss()
            ToastUtil.makeText(act, result.errorMessage)
        }


    }

    /**
     * The dialog is always closed. If there is a body, its errorMessage field is shown. A body
     * that is not valid JSON only prints a stack trace, and the user sees no message.
     */
    override fun onError(response: Response<String>?) {
        super.onError(response)
        act.alertDialog.dismiss()
        try {
            if (response?.body() != null) {
                ToastUtil.makeText(NBSJSONObjectInstrumentation.init(response.body()).optString("errorMessage"))
            } else {
                ToastUtil.makeText(act, "请求错误")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
