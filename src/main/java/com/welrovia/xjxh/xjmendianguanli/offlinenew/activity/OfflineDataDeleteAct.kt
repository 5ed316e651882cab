/*
 * Lists a bill's local data and deletes it one item at a time. Each tap starts a thread that calls
 * deleteBillData for a "书目" item and deleteShelfData for any other; loadLocalBill fills the list
 * on its own thread at start.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineBillInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.offlinenew.adapter.OffLineDeleteItemAdapter
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager

/**
 * The local data of bill "billCode": its goods ("书目") and each shelf task; 删除 clears one.
 */
class OfflineDataDeleteAct : BaseActivity() {

    lateinit var mBillCode: String
    /** When the bill's goods were downloaded. */
    var downTime = 0L
    val mOffLineDeleteItemAdapter = OffLineDeleteItemAdapter(this) {
        // Deletion runs off the main thread; deleteShelfData goes back to the UI thread for the
        // toast and the list update.
        Thread { if ("书目" == it.type) deleteBillData(it) else deleteShelfData(it) }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_data_delete)
        findViewById<TextView>(R.id.tv_titlebar_center)!!.text = "离线数据删除"
        mBillCode = intent.getStringExtra("billCode")!!
        // Stays 0 when the bill has no saved record; unique() expects at most one row per bill
        // code.
        downTime = DaoManager.getOfflineBillInfoEntityDao().queryBuilder()
                .where(OfflineBillInfoEntityDao.Properties.BillCode.eq(mBillCode)).build().unique()?.saveTime ?: 0L
        val recyclerView = findViewById<RecyclerView>(R.id.rv_shelves)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mOffLineDeleteItemAdapter
        Thread { loadLocalBill() }.start()
    }
}
