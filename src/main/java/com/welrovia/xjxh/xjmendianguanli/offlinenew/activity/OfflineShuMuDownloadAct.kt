/*
 * Downloads one stocktaking bill for offline use, then lists the stored bills so the user can open
 * a follow-up screen for one of them. A button sends the typed bill code to the server and asks
 * for its shelf list. On success the bill's first-count shelves, their recorded entries, the bill
 * row and its goods are replaced. The goods are then fetched page by page, 30 per request. Each
 * page is written to the database on an IO coroutine, and the next page's request is posted back
 * through the main-thread handler until the last page marks the bill finished.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity

import com.welrovia.xjxh.xjmendianguanli.dao.OfflineBillInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineEntryGoodRecodEntityDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineGoodsInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineInventoryInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.offlinenew.adapter.OffLineBillCodeAdapter
import com.welrovia.xjxh.xjmendianguanli.offlinenew.bean.OfflineDownBean
import com.welrovia.xjxh.xjmendianguanli.offlinenew.bean.OfflineGoodInfoResult
import com.welrovia.xjxh.xjmendianguanli.offlinenew.bean.OffLineHuoJiaListResult
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineBillInfoEntity
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineGoodsInfoEntity
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineInventoryInfoEntity
import com.welrovia.xjxh.xjmendianguanli.util.Convert
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import com.welrovia.xjxh.xjmendianguanli.wheelpicker.OptionPicker
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Bill rows come from the local database and are refreshed through myHandler. Tapping a row hands
 * its bill to BillScreenPickAction.
 */
class OfflineShuMuDownloadAct : BaseActivity() {
    /** Shown while the goods pages of a bill come in. */
    lateinit var alertDialog: AlertDialog

    /** Message what for "show the stored bills again". */
    val updateBillFlag = 112
    /**
     * Each row click invokes BillScreenPickAction with that row's bill.
     */
    private val mOffLineBillCodeAdapter = OffLineBillCodeAdapter(this, BillScreenPickAction())

    /**
     * Runs on the main looper, so both the next-page request and the list refresh start on the UI
     * thread even when the message is sent from the IO coroutine. Any what other than
     * downGoodFlag, not only updateBillFlag, reloads every stored bill into the adapter.
     * downGoodFlag is read when a message arrives, so declaring it further down still works.
     */
    val myHandler = Handler(Looper.getMainLooper()) {
        if (it.what == downGoodFlag) {
            val offlineDownBean = it.obj as OfflineDownBean
            doDownLoadBillInfo(offlineDownBean.billCode, offlineDownBean.curPage)
        } else {
            mOffLineBillCodeAdapter.setNewData(DaoManager.getOfflineBillInfoEntityDao().loadAll())
        }
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_shumu_download)
        findViewById<TextView>(R.id.tv_titlebar_center)!!.text = "书目下载"
        alertDialog = AlertDialog.Builder(this).setMessage("数据下载中").setCancelable(false).create()
        val recyclerView = findViewById<RecyclerView>(R.id.rv_bills)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mOffLineBillCodeAdapter
        // Posted rather than called directly, so the first list load takes the same path as the
        // refreshes sent after each page.
        myHandler.sendEmptyMessage(updateBillFlag)
        findViewById<View>(R.id.btn_download)!!.setOnClickListener {
            val billCode = findViewById<EditText>(R.id.et_bill_code)!!.text.toString().trim()
            // A blank or whitespace-only code only shows a toast and sends no request.
            if (billCode.isEmpty()) ToastUtil.makeText("请输入盘点单号") else downLoadShelfList(billCode)
        }
    }

    /**
     * Returns true once any inventory row for this bill and shelf code has state 复盘, and false for
     * an empty or null result. The shelf-list callback calls it after deleting the bill's 初盘 rows.
     * Rows inserted earlier in that loop are 初盘, so only rows still holding 复盘 can match.
     */
    fun checkHasFupanShelf(billCode: String, shelfCode: String): Boolean {
        var flag = false

        val offlineInventoryInfoEntities = DaoManager.getOfflineInventoryInfoEntityDao().queryBuilder()
            .where(
                OfflineInventoryInfoEntityDao.Properties.BillCode.eq(billCode),
                OfflineInventoryInfoEntityDao.Properties.ShelfCode.eq(shelfCode)
            ).build()
            .list()
        if (offlineInventoryInfoEntities != null) {
            for (inventoryInfo in offlineInventoryInfoEntities) {
                if ("复盘" == inventoryInfo.state) {
                    flag = true
                    break
                }
            }
        }
        return flag
    }

    inner class DownLoadShelfListCallback// StringCallback 返回字符串对象
    constructor(// billCode 单号
        private val billCode: String
    ) : StringCallback() {


        // Order matters here. Old 初盘 shelves and their entries go first, then the new shelves,
        // then the bill row and goods are reset, and only then does page 1 start. A non-0000
        // errorCode only shows the server's message and leaves the stored data untouched.
        override fun onSuccess(response: Response<String>) {
            val resultGoodsInfoResult = Convert.fromJson(response.body(), OffLineHuoJiaListResult::class.java)
            if ("0000" == resultGoodsInfoResult.errorCode) {

                // remove the existing first-count shelves of this bill and their recorded entries
                val deleteList = DaoManager.getOfflineInventoryInfoEntityDao().queryBuilder()
                    .where(
                        OfflineInventoryInfoEntityDao.Properties.BillCode.eq(billCode),
                        OfflineInventoryInfoEntityDao.Properties.State.eq("初盘")
                    )
                    .build().list()
                if (deleteList != null) {
                    deleteList
                        .forEach {
                            // Entry records are matched by bill, shelf code and that shelf's
                            // shelfFlag. Each shelf's lookup and delete runs as its own
                            // transaction on the async session.
                            DaoManager.getAsyncSession().runInTx {
                                val listRecode = DaoManager.getOfflineEntryGoodRecodEntityDao().queryBuilder()
                                    .where(
                                        OfflineEntryGoodRecodEntityDao.Properties.Check_code.eq(billCode),
                                        OfflineEntryGoodRecodEntityDao.Properties.Shelf_code.eq(it.shelfCode),
                                        OfflineEntryGoodRecodEntityDao.Properties.ShelfFlag.eq(it.shelfFlag)
                                    ).build().list()
                                DaoManager.getOfflineEntryGoodRecodEntityDao().deleteInTx(listRecode)
                            }
                        }
                }

                // Removes the shelf rows whose entries were queued for deletion just above.
                DaoManager.getOfflineInventoryInfoEntityDao().deleteInTx(deleteList)

                if (resultGoodsInfoResult.shelfList != null && !resultGoodsInfoResult.shelfList.isEmpty()) {
                    val offlineHuoWeiList = ArrayList<OfflineInventoryInfoEntity>()
                    for (invListBean in resultGoodsInfoResult.shelfList) {
                        val invListBean1 = OfflineInventoryInfoEntity()
                        invListBean1.billCode = billCode
                        invListBean1.name = invListBean.name
                        invListBean1.saveTime = System.currentTimeMillis()
                        invListBean1.shelfCode = invListBean.code
                        invListBean1.shelfUuid = invListBean.uuid
                        invListBean1.state = "初盘"
                        // The insert time in milliseconds doubles as the tag that ties entry
                        // records to this particular shelf row.
                        invListBean1.shelfFlag = System.currentTimeMillis().toString()
                        invListBean1.deleteStata = "1"
                        invListBean1.upLoadStata = "未上传"

                        // A shelf that already has a 复盘 row for this bill is stored with needCount
                        // false. Otherwise it is true.
                        invListBean1.needCount = !checkHasFupanShelf(billCode, invListBean.code)

                        offlineHuoWeiList.add(invListBean1)

                        // Each shelf is inserted one by one. offlineHuoWeiList is filled, but the
                        // shown code does not read it afterwards.
                        DaoManager.getOfflineInventoryInfoEntityDao().insert(invListBean1)

                    }
                }

                // replace the bill record with a fresh one

                val list = DaoManager.getOfflineBillInfoEntityDao().queryBuilder()
                    .where(OfflineBillInfoEntityDao.Properties.BillCode.eq(billCode))
                    .list()

                // Every existing row with this code is deleted, so at most the fresh row below
                // remains.
                list.forEach {
                    DaoManager.getOfflineBillInfoEntityDao().delete(it)
                }

                // Starts at page 0 with state 下载中. The page callbacks later overwrite curragePage,
                // totalPage and downState.
                val offlineBillInfoEntity = OfflineBillInfoEntity()
                offlineBillInfoEntity.billCode = billCode
                offlineBillInfoEntity.billId = ""
                offlineBillInfoEntity.zt = "初盘"
                offlineBillInfoEntity.saveTime = System.currentTimeMillis()
                offlineBillInfoEntity.curragePage = 0
                offlineBillInfoEntity.downState = "下载中"

                DaoManager.getOfflineBillInfoEntityDao().insert(offlineBillInfoEntity)

                val listGood = DaoManager.getOfflineGoodsInfoEntityDao().queryBuilder()
                    .where(OfflineGoodsInfoEntityDao.Properties.BillCode.eq(billCode))
                    .build()
                    .list()

                // Old goods are cleared before page 1, so the new pages are not added on top of a
                // previous download.
                DaoManager.getOfflineGoodsInfoEntityDao().deleteInTx(listGood)

                doDownLoadBillInfo(billCode, 1)
            } else {
                ToastUtil.makeText(resultGoodsInfoResult.errorMessage)
            }
        }

        override fun onError(response: Response<String>?) {
            super.onError(response)
            try {
                if (response != null && response.body() != null) {
                    val errorMsg = JSONObject(response.body()).optString("errorMessage")
                    ToastUtil.makeText(errorMsg)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Message what for "request the next goods page". Its obj must be an OfflineDownBean.
     */
    var downGoodFlag = 111

    /**
     * Both the shelf-list request (flag 1) and the paged goods request (curPage, pageSize) are
     * posted to this same path.
     */
    private var downGoodApi = "/fine/movego/FetchGoodsInfo"//拉取单据货品种类待盘点信息

    /**
     * Opens one of four screens for the chosen bill, passing its code as the "billCode" extra.
     */
    inner class BillScreenPickAction : (OfflineBillInfoEntity) -> Unit {
        override fun invoke(billInfo: OfflineBillInfoEntity) {
            // Must stay in the same order as the picker labels below, because the picked index
            // selects the screen. For example, index 1 "离线数据上传" opens OfflineDataUploadAct.
            val screens = arrayOf(OfflineSaveEntryActivity::class.java, OfflineDataUploadAct::class.java, OffLineFuPanDownLoadAct::class.java, OfflineDataDeleteAct::class.java)
            val picker = OptionPicker(this@OfflineShuMuDownloadAct, arrayOf("离线盘点录入", "离线数据上传", "复盘下载", "离线数据删除"))
            picker.setOnOptionPickListener { index, _ -> startActivity(Intent(this@OfflineShuMuDownloadAct, screens[index]).putExtra("billCode", billInfo.billCode)) }
            picker.show()
        }

    }


    /**
     * Sends bill code, the configured user name and flag 1. A JSONException while building the
     * body is only printed, and the request is still sent.
     */
    fun downLoadShelfList(billCode: String) {
        val reqParams = JSONObject()

        try {
            reqParams.put("billCode", billCode)
            reqParams.put("userCode", ConfigLoader.getInstance().userName)
            reqParams.put("flag", "1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val downCallback = DownLoadShelfListCallback(billCode)

        ServiceApi.instance.doDownloadPandianData(downCallback, downGoodApi, reqParams)

    }


    /**
     * Handles one page of goods. curPage is the page this request asked for.
     */
    inner class DoDownLoadBillInfoCallback(
        private var curPage: Int,
        private var billCode: String
    ) : StringCallback() {

        override fun onSuccess(response: Response<String>) {
            val result = Convert.fromJson(response.body(), OfflineGoodInfoResult::class.java)
            if ("0000" == result.errorCode) {
                // The progress dialog is opened only on page 1. It is skipped if it is already up
                // or the activity is finishing.
                if (curPage == 1) {
                    if (!alertDialog.isShowing && !this@OfflineShuMuDownloadAct.isFinishing) {
                        alertDialog.show()
                    }
                }
                // Database work runs off the main thread. The UI is touched again only through
                // runOnUiThread or myHandler.
                GlobalScope.launch(Dispatchers.IO) {


                    // An empty or missing invList inserts nothing, but page bookkeeping below
                    // still runs.
                    if (result.invList != null && !result.invList.isEmpty()) {
                        val offlineGoodsInfoEntityList = ArrayList<OfflineGoodsInfoEntity>()
                        for (invListBean in result.invList) {
                            val offlineGoodsInfoEntity = OfflineGoodsInfoEntity()
                            offlineGoodsInfoEntity.billCode = billCode
                            offlineGoodsInfoEntity.sjzz = invListBean.sjzz
                            offlineGoodsInfoEntity.warehouseId = invListBean.warehouseId
                            offlineGoodsInfoEntity.cbsxxname = invListBean.cbsxxname
                            offlineGoodsInfoEntity.spbh = invListBean.spbh
                            offlineGoodsInfoEntity.dj = invListBean.dj
                            offlineGoodsInfoEntity.spxxId = invListBean.spxxId
                            offlineGoodsInfoEntity.yxflxxname = invListBean.yxflxxname
                            offlineGoodsInfoEntity.qty = invListBean.qty
                            offlineGoodsInfoEntity.txm = invListBean.txm
                            offlineGoodsInfoEntity.uuid = invListBean.uuid
                            offlineGoodsInfoEntity.pm = invListBean.pm
                            offlineGoodsInfoEntityList.add(offlineGoodsInfoEntity)
                        }

                        DaoManager.getOfflineGoodsInfoEntityDao()
                            .insertInTx(offlineGoodsInfoEntityList)

                    }


                    val billCodeQueryBuilder = DaoManager.getOfflineBillInfoEntityDao().queryBuilder()
                        .where(OfflineBillInfoEntityDao.Properties.BillCode.eq(billCode)).build()

                    // The bill row is looked up again by code on each page to record the page
                    // reached and the server's total.
                    if (billCodeQueryBuilder.unique() != null) {
                        billCodeQueryBuilder.unique().curragePage = curPage
                        billCodeQueryBuilder.unique().totalPage = result.totalPages
                    }

                    // Worked example with totalPages 3: page 1 posts page 2, page 2 posts page 3,
                    // and page 3 fails this test and takes the finishing branch. With totalPages
                    // 0, page 1 finishes at once.
                    if (curPage < result.totalPages) {
                        val sendMsg = Message.obtain()

                        val offlineDownBean = OfflineDownBean()
                        offlineDownBean.billCode = billCode
                        // The next page number travels in the message, and myHandler turns it into
                        // the next doDownLoadBillInfo call.
                        offlineDownBean.curPage = curPage + 1
                        offlineDownBean.totalPage = result.totalPages

                        sendMsg.`obj` = offlineDownBean
                        sendMsg.what = downGoodFlag
                        billCodeQueryBuilder.unique()?.downState = "下载中";
                        billCodeQueryBuilder.unique()?.let { DaoManager.getOfflineBillInfoEntityDao().update(it) }
                        myHandler.sendMessage(sendMsg)

                    } else {

                        // On the last page the bill is marked 已完成 and the dialog is closed on the
                        // UI thread.
                        billCodeQueryBuilder.unique().curragePage = curPage;
                        billCodeQueryBuilder.unique().totalPage = result.totalPages;
                        billCodeQueryBuilder.unique()?.downState = "已完成"

                        runOnUiThread {
                            alertDialog.dismiss()
                            ToastUtil.makeText("下载完成")
                        }


                    }
                    // Saves the finished page count, total and state to the database.
                    if (curPage >= result.totalPages && billCodeQueryBuilder.unique() != null) {
                        DaoManager.getOfflineBillInfoEntityDao().update(billCodeQueryBuilder.unique())
                    }


                    // Sent after every page, so the list shows progress while the download runs.
                    myHandler.sendEmptyMessage(updateBillFlag)

                }
            } else {
                // A non-0000 errorCode stops the page chain here and closes the dialog.
                alertDialog.dismiss()
                ToastUtil.makeText(result.errorMessage)
            }
        }

        /**
         * Any request failure ends the chain and closes the dialog. The server's errorMessage is
         * shown only if the body parses as JSON. A non-JSON body is printed and no toast appears.
         */
        override fun onError(response: Response<String>?) {
            super.onError(response)
            alertDialog.dismiss()
            try {
                if (response != null && response.body() != null) {
                    val errorMsg = JSONObject(response.body()).optString("errorMessage")
                    ToastUtil.makeText(errorMsg)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }


    }

    /**
     * Requests one goods page for the bill. The pages are numbered from 1.
     */
    fun doDownLoadBillInfo(billCode: String, billCurPage: Int) {
        val reqParams = JSONObject()

        try {
            reqParams.put("billCode", billCode)
            reqParams.put("userCode", ConfigLoader.getInstance().userName)
            reqParams.put("curPage", billCurPage)
            // Fixed page size. The server's totalPages is what decides when the chain stops.
            reqParams.put("pageSize", 30)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val downCallback = DoDownLoadBillInfoCallback(billCurPage, billCode)

        ServiceApi.instance.doDownloadPandianData(downCallback, downGoodApi, reqParams)
    }

    /**
     * A dialog button listener that only closes the dialog it was pressed on.
     */
    object DownNoticeDismissListener:DialogInterface.OnClickListener{
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

    }
}
