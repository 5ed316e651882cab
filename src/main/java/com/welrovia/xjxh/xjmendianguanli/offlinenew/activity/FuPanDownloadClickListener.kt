/*
 * Starts or resumes a shelf re-count download when the button is tapped, after checking local
 * state. It reads the typed shelf code, looks for an existing "复盘" task for that shelf and the
 * current bill, and then chooses a fresh download, a resume from the next page, or a confirmed
 * full re-download. A fresh download is refused while the first matching task row still has entry
 * records not yet uploaded. Each download path ends in act.doDownLoadFuPanData, whose callback
 * creates or updates the task rows this listener reads.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import android.app.AlertDialog
import android.view.View
import android.widget.AutoCompleteTextView

import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineEntryGoodRecodEntityDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineInventoryInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineInventoryInfoEntity
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import com.welrovia.xjxh.xjmendianguanli.util.DialogUtilsNew
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil

internal class FuPanDownloadClickListener(private val act: OffLineFuPanDownLoadAct) : View.OnClickListener {
    override fun onClick(v: View) {
        // Work happens only when ClickUtils.isFastClick() returns true; otherwise the tap is
        // ignored.
        if (ClickUtils.isFastClick()) {
            val shelfCode = act.findViewById<AutoCompleteTextView>(R.id.et_goods_coding).text.toString().trim { it <= ' ' }
            /*开始下载*/
            if (StringUtils.checkIsNotNull(shelfCode)) {
                // An existing re-count task for this shelf and bill decides between resuming and
                // re-downloading; without one, a new task is needed.
                val findList = DaoManager.getOfflineInventoryInfoEntityDao().queryBuilder().where(OfflineInventoryInfoEntityDao.Properties.ShelfCode.eq(shelfCode), OfflineInventoryInfoEntityDao.Properties.BillCode.eq(act.mBillCode), OfflineInventoryInfoEntityDao.Properties.State.eq("复盘")).list()
                if (findList.isNullOrEmpty()) {
                    // Any task row for the shelf and bill shows the shelf is known locally, and
                    // its shelfUuid is reused for the new download.
                    val list = DaoManager.getOfflineInventoryInfoEntityDao().queryBuilder().where(OfflineInventoryInfoEntityDao.Properties.ShelfCode.eq(shelfCode), OfflineInventoryInfoEntityDao.Properties.BillCode.eq(act.mBillCode)).limit(1).list()
                    if (list.isNullOrEmpty()) {
                        ToastUtil.makeText(act, "货架号不存在")
                    } else {
                        /*判断是否有未上传的数据*/
                        val notUpEntry = DaoManager.getOfflineEntryGoodRecodEntityDao().queryBuilder().where(OfflineEntryGoodRecodEntityDao.Properties.Shelf_code.eq(shelfCode), OfflineEntryGoodRecodEntityDao.Properties.ShelfFlag.eq(list[0].shelfFlag), OfflineEntryGoodRecodEntityDao.Properties.Id.gt(list[0].lastEntryId)).orderAsc(OfflineEntryGoodRecodEntityDao.Properties.Id).limit(1).list()
                        if (notUpEntry.isNullOrEmpty() || list[0].upLoadStata == "已完成") {
                            // Page 1 with true asks the callback to create a new task row, so the
                            // empty shelfFlag is not used.
                            act.doDownLoadFuPanData(shelfCode, list[0].shelfUuid, "", 1, true)
                        } else {
                            val normalPromptDialog: DialogUtilsNew = DialogUtilsNew().setKonwVisible().setTitleTopVisibility(View.VISIBLE).setTitleTopText("提示")
                                    .show("该货架下有未上传的数据，请上传或删除后再下载", act)
                            normalPromptDialog.setExecute(object : DialogUtilsNew.ExecuteImpl {
                                override fun onConfirm() {
                                }

                                override fun onCancel() {
                                }
                            })
                        }
                    }
                } else {
                    val inventoryInfoEntity: OfflineInventoryInfoEntity = findList[0]
                    // A task whose saved page is past page 1 and has reached totalPage is treated
                    // as complete and needs confirmation to restart.
                    if (inventoryInfoEntity.curragePage > 1 && inventoryInfoEntity.curragePage >= inventoryInfoEntity.totalPage) {
                        AlertDialog.Builder(act)
                                .setTitle("提示")
                                .setMessage("该货架已下载完成，是否需要重新下载")
                                .setPositiveButton("确认") { dia, i ->
                                    dia.dismiss()
                                    // Old entry records for this shelf, flag and bill are deleted
                                    // inside an async transaction before page 1 is requested again
                                    // under the same shelfFlag.
                                    DaoManager.getAsyncSession().runInTx {
                                        val delete = DaoManager.getOfflineEntryGoodRecodEntityDao().queryBuilder().where(OfflineEntryGoodRecodEntityDao.Properties.Shelf_code.eq(shelfCode), OfflineEntryGoodRecodEntityDao.Properties.ShelfFlag.eq(inventoryInfoEntity.shelfFlag), OfflineEntryGoodRecodEntityDao.Properties.Check_code.eq(act.mBillCode)).list()

                                        DaoManager.getOfflineEntryGoodRecodEntityDao().deleteInTx(delete)
                                        act.doDownLoadFuPanData(shelfCode, inventoryInfoEntity.shelfUuid, inventoryInfoEntity.shelfFlag, 1)

                                    }
                                }.setNegativeButton("取消", DismissOnClickListener)
                                .create().show()
                    } else {
                        // Resumes after the last saved page: curragePage 2 gives page 3, and 0
                        // (nothing saved yet) gives page 1.
                        var curPage = 1
                        if (inventoryInfoEntity.curragePage != 0) curPage += inventoryInfoEntity.curragePage
                        act.doDownLoadFuPanData(shelfCode, inventoryInfoEntity.shelfUuid, inventoryInfoEntity.shelfFlag, curPage)
                    }
                }

            } else {
                ToastUtil.makeText(act, "请输入准备复盘的货架号")
            }
        }
    }
}
