/*
 * Uploads the counted shelves of a bill in pages of mRows records. A row tap is handled by
 * UploadShelfClickAction, which counts the pages and sends page 1 through doUploadShelfInfo;
 * UploadShelfInfoCallback gets the page list, page numbers, shelf and lastId. myHandler reacts to
 * uploadFlag by running DispatchMessageTask with the next page's OfflineUploadBean on a new
 * thread, and to any other code by running GetAllShelfFromLocalTask to reload the shelves.
 * onCreate starts the first load by sending updateShelfData.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity
import com.welrovia.xjxh.xjmendianguanli.offlinenew.adapter.OffLineShelfUploadAdapter
import com.welrovia.xjxh.xjmendianguanli.offlinenew.bean.OfflineUploadBean
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineEntryGoodRecodEntity
import com.welrovia.xjxh.xjmendianguanli.util.Convert
import org.json.JSONObject

/**
 * Upload of the counted shelves of bill "billCode", mRows entry records a request.
 */
class OfflineDataUploadAct : BaseActivity() {

    lateinit var mBillCode: String
    /**
     * Both the page size of each request and the divisor for the page count.
     */
    val mRows = 50
    lateinit var alertDialog: AlertDialog
    /** The progress text of alertDialog. */
    var actv_loading: TextView? = null
    val mOffLineShelfUploadAdapter = OffLineShelfUploadAdapter(this, UploadShelfClickAction(this))
    val uploadFlag = 113
    val updateShelfData = 114
    private val uploadApi = "/fine/movego/UploadCheckInfo"

    /** uploadFlag: the next page of a shelf; updateShelfData: reload the shelves. */
    val myHandler = Handler(Looper.getMainLooper()) {
        if (it.what == uploadFlag) {
            val offlineUploadBean = it.obj as OfflineUploadBean
            // Each task is run with run() on a fresh thread, keeping database and network work off
            // the main thread.
            Thread { DispatchMessageTask(this, offlineUploadBean).run() }.start()
        } else {
            Thread { GetAllShelfFromLocalTask(this).run() }.start()
        }
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_data_upload)
        findViewById<TextView>(R.id.tv_titlebar_center)!!.text = "离线数据上传"
        mBillCode = intent.getStringExtra("billCode")!!
        actv_loading = TextView(this)
        alertDialog = AlertDialog.Builder(this).setView(actv_loading).setCancelable(false).create()
        val recyclerView = findViewById<RecyclerView>(R.id.rv_shelves)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mOffLineShelfUploadAdapter
        // The first load goes through the handler, the same path as later reloads.
        myHandler.sendEmptyMessage(updateShelfData)
    }

    /**
     * The page is sent as one JSON string in the "data" form field.
     */
    fun getDataString(list: List<OfflineEntryGoodRecodEntity>): String = Convert.toJson(list)

    /**
     * type is the task's state and isLast marks the final page. shelfFlag, lastId, curPage,
     * totalPage and list are not sent; only the callback uses them.
     */
    fun doUploadShelfInfo(type: String, isLast: Boolean, data: String, shelfCode: String, shelfUuid: String, shelfFlag: String,
                          lastId: Long, curPage: Int, totalPage: Int, list: List<OfflineEntryGoodRecodEntity>) {
        val reqParams = JSONObject()
        reqParams.put("billCode", mBillCode)
        reqParams.put("userCode", ConfigLoader.getInstance().userName)
        reqParams.put("type", type)
        // ServiceApi sends every value as a string, so this field goes out as "true" or "false".
        reqParams.put("isLast", isLast)
        reqParams.put("shelfCode", shelfCode)
        reqParams.put("shelfId", shelfUuid)
        reqParams.put("data", data)
        ServiceApi.instance.doDownloadPandianData(UploadShelfInfoCallback(this, list, curPage, totalPage, shelfCode, shelfUuid,
                shelfFlag, type, lastId), uploadApi, reqParams)
    }
}
