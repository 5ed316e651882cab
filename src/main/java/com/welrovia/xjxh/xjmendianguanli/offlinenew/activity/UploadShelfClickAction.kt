/*
 * Starts the upload of one shelf's inventory entries after a confirmation dialog. Inside an async
 * session transaction, it counts the shelf's records with Id past its lastEntryId and works out
 * how many pages of act.mRows records that makes. It then loads the first page and passes it to
 * doUploadShelfInfo as page 1, along with totalPage and the page's last record id. Later pages are
 * not loaded here. Every dialog or view change made inside the transaction is posted back through
 * runOnUiThread.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import android.view.View

import com.welrovia.xjxh.xjmendianguanli.dao.OfflineEntryGoodRecodEntityDao
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineEntryGoodRecodEntity
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineInventoryInfoEntity
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import com.welrovia.xjxh.xjmendianguanli.util.DialogUtilsNew
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil

internal class UploadShelfClickAction(private val act: OfflineDataUploadAct):Function1<OfflineInventoryInfoEntity, Unit>{
    override fun invoke(entity: OfflineInventoryInfoEntity) {
        // The dialog and upload start only when ClickUtils.isFastClick() returns true; otherwise
        // the tap does nothing.
        if (ClickUtils.isFastClick()) {
           val dun =  DialogUtilsNew().setTitleTopVisibility(View.VISIBLE).setTitleTopText("上传确认")
               .show("是否上传当前货架盘点数据", act)
            dun.setExecute(object : DialogUtilsNew.ExecuteImpl {
                override fun onConfirm() {
                    // The progress dialog is shown on the UI thread before the transaction is
                    // queued, so it stays up while the queries run in the background.
                    act.alertDialog.show()

                    DaoManager.getAsyncSession().runInTx {

                        // The lazy list is used only for its size. It is closed on both the empty
                        // and non-empty paths, so its cursor is released.
                        val queryBuilder = DaoManager.getOfflineEntryGoodRecodEntityDao().queryBuilder().where(OfflineEntryGoodRecodEntityDao.Properties.Shelf_code.eq(entity.shelfCode),
                                OfflineEntryGoodRecodEntityDao.Properties.ShelfFlag.eq(entity.shelfFlag)
                                ,OfflineEntryGoodRecodEntityDao.Properties.Id.gt(entity.lastEntryId))
                                .orderAsc(OfflineEntryGoodRecodEntityDao.Properties.Id).listLazy()

                        if (queryBuilder.size == 0){
                            act.runOnUiThread {
                                act.alertDialog.dismiss()
                                ToastUtil.makeText(act, "未找到数据")
                            }
                            queryBuilder.close()
                            return@runInTx
                        }

                        // round the page count up to cover a partial last page
                        var totalPage = (queryBuilder.size*1.0 / act.mRows).toInt()
                        // Example: 120 records with mRows 50 give 2.4, which truncates to 2, and
                        // since 2.4 > 2 the count becomes 3. 100 records give exactly 2.0, so no
                        // page is added.
                        if (queryBuilder.size*1.0 / act.mRows > totalPage) {
                            totalPage += 1
                        }
                        queryBuilder.close()

                        val tempList = mutableListOf<OfflineEntryGoodRecodEntity>()


                        // The first page uses the same filter and Id ordering as the count, with
                        // offset 0 and at most mRows rows.
                        tempList.addAll(DaoManager.getOfflineEntryGoodRecodEntityDao().queryBuilder().where(OfflineEntryGoodRecodEntityDao.Properties.Shelf_code.eq(entity.shelfCode),
                                OfflineEntryGoodRecodEntityDao.Properties.ShelfFlag.eq(entity.shelfFlag)
                                ,OfflineEntryGoodRecodEntityDao.Properties.Id.gt(entity.lastEntryId))
                                .orderAsc(OfflineEntryGoodRecodEntityDao.Properties.Id).limit(act.mRows)
                                .offset(0).list())

                        act.runOnUiThread {
                            if (tempList.isEmpty()) {
                                ToastUtil.makeText(act, "未找到数据")
                                act.alertDialog.dismiss()
                            } else {
                                act.actv_loading?.text = "数据上传中\n1/${totalPage}"
                                // entity.state is passed as the upload type. The last-page flag is
                                // true only when everything fits in one page. The last record's id
                                // is handed on as the next lastEntryId.
                                act.doUploadShelfInfo(entity.state , totalPage == 1,
                                        act.getDataString(tempList), entity.shelfCode, entity.shelfUuid, entity.shelfFlag
                                        , tempList[tempList.size - 1].id, 1, totalPage, tempList)
                            }
                        }
                    }



                }

                // Cancelling needs no cleanup, because the progress dialog and queries start only
                // on confirm.
                override fun onCancel() {

                }
            })
        }
    }

}
