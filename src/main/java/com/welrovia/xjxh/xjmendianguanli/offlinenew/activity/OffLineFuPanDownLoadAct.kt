/*
 * Downloads recount data for one shelf of a bill, page by page. The download button's listener
 * works out the start page and calls doDownLoadFuPanData, which records the shelf code, shows a
 * blocking dialog and posts a form request with 30 rows per page, handing flag, page, isNew and
 * shelf code to DoDownLoadFuPanDataCallback. myHandler then either asks for the next page of the
 * same shelf or reloads the shelf list. On start, two background threads load the shelf
 * suggestions and the recount shelf list.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineInventoryInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.offlinenew.adapter.OffLineShelfFuPanDownAdapter
import com.welrovia.xjxh.xjmendianguanli.offlinenew.bean.OfflineDownShelfBean
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import org.json.JSONObject
import java.util.LinkedList

/**
 * Recount (复盘) download of one shelf of bill "billCode": the shelf's goods with their counts come
 * in pages and are stored as entries of a 复盘 task.
 */
class OffLineFuPanDownLoadAct : BaseActivity() {

    lateinit var mBillCode: String
    lateinit var alertDialog: AlertDialog
    /** Shelf codes of the bill, offered while typing. */
    val linkedList = LinkedList<String>()
    /**
     * IgnoreFuPanShelfClick is passed as the row action, so tapping a row has no effect.
     */
    val mOffLineShelfFuPanDownAdapter = OffLineShelfFuPanDownAdapter(this, IgnoreFuPanShelfClick)
    /**
     * Message codes for myHandler; any code other than downEntryFlag reloads the list.
     */
    val downEntryFlag = 111
    val updateShelfFlag = 112
    /**
     * Set by each download call, so the handler continues the shelf that was downloaded last.
     */
    private var mShelfCode = ""
    private val fuPanApi = "/fine/movego/FetchFuPanInfo"

    /** downEntryFlag: the next page of the shelf being downloaded; updateShelfFlag: reload the list. */
    val myHandler = Handler(Looper.getMainLooper()) {
        if (it.what == downEntryFlag) {
            // The task is read again by bill, shelf and 复盘 state, so the next page uses the stored
            // uuid and flag instead of values carried in the message.
            val task = DaoManager.getOfflineInventoryInfoEntityDao().queryBuilder().where(
                    OfflineInventoryInfoEntityDao.Properties.BillCode.eq(mBillCode),
                    OfflineInventoryInfoEntityDao.Properties.ShelfCode.eq(mShelfCode),
                    OfflineInventoryInfoEntityDao.Properties.State.eq("复盘")).build().unique()
            // The message only carries the page to request next.
            doDownLoadFuPanData(task.shelfCode, task.shelfUuid, task.shelfFlag, (it.obj as OfflineDownShelfBean).curPage)
        } else {
            Thread(GetAllShelfFromLocalFuPanRunnable(this)).start()
        }
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_fupan_download)
        findViewById<TextView>(R.id.tv_titlebar_center)!!.text = "复盘下载"
        mBillCode = intent.getStringExtra("billCode")!!
        // Not cancelable, so it stays on screen until code dismisses it.
        alertDialog = AlertDialog.Builder(this).setMessage("数据下载中").setCancelable(false).create()
        val recyclerView = findViewById<RecyclerView>(R.id.rv_shelves)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mOffLineShelfFuPanDownAdapter
        findViewById<View>(R.id.btn_download)!!.setOnClickListener(FuPanDownloadClickListener(this))
        Thread(GetAllShelfFromLocalRunnable(this)).start()
        // Both loads run at the same time on their own threads.
        Thread(GetAllShelfFromLocalFuPanRunnable(this)).start()
    }

    /** isNew: the callback first creates the shelf's 复盘 task, whose flag the entries take. */
    fun doDownLoadFuPanData(shelfCode: String, shelfUuid: String, shelfFlag: String, page: Int, isNew: Boolean = false) {
        mShelfCode = shelfCode
        // Callers include a database transaction thread, so the dialog is shown through
        // runOnUiThread.
        runOnUiThread { alertDialog.show() }
        val reqParams = JSONObject()
        reqParams.put("billCode", mBillCode)
        reqParams.put("userCode", ConfigLoader.getInstance().userName)
        reqParams.put("shelfCode", shelfCode)
        reqParams.put("shelfId", shelfUuid)
        reqParams.put("curPage", page)
        reqParams.put("pageSize", 30)
        // For a new task shelfFlag is empty; the callback uses isNew to create the task and take
        // its flag.
        ServiceApi.instance.doDownloadPandianData(DoDownLoadFuPanDataCallback(this, shelfFlag, isNew, page, shelfCode), fuPanApi, reqParams)
    }
}
