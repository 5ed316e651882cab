/*
 * Downloads stocktaking bills and then the goods of their warehouses into local tables, so that
 * counting can go on offline. The bills arrive as a BlitemBean event on EventBus;
 * onEventMainThread replaces the stored bills, empties the goods table and requests page 1. Each
 * page callback hands its rows to an insert runnable on threadPoolExecutor, and that runnable
 * posts 12, 13 or 14 to myHandler. The handler refreshes the counts and asks for the next page
 * while the table holds full pages. page is shared between downloadGoods and that handler.
 */
package com.welrovia.xjxh.xjmendianguanli.offline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity
import com.welrovia.xjxh.xjmendianguanli.callback.OffLineBlitemCallBack
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineGoodsDaoBeanDao
import com.welrovia.xjxh.xjmendianguanli.global.Constant
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BlitemBean
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Offline stocktaking: downloads bills and goods for counting without the network.
 */
class OfflineActivity : BaseActivity() {

    companion object {
        fun start(context: Context, noUpdata: Boolean) {
            // With noUpdata true, the screen opens on the stored data without downloading.
            context.startActivity(Intent(context, OfflineActivity::class.java).putExtra("noUpdata", noUpdata))
        }
    }

    /** Runs the goods inserts (*GoodsPageInsertRunnable) off the main thread. */
    val threadPoolExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Shared with the insert runnables, which write through it on the executor thread.
     */
    val offlineGoodsDao: OfflineGoodsDaoBeanDao = DaoManager.getOfflineGoodsDao()

    /** Goods pages of 500 rows; a page that comes back full asks for the next one. */
    private var page = 1
    private var whList = ""

    /** 12, 13 and 14 come when the goods of page 1, page 2 and any later page are stored. */
    val myHandler = Handler(Looper.getMainLooper()) {
        showCounts()
        // The count covers the whole table, which works because the table is emptied before page
        // 1. After page 2, 1000 rows ask for page 3, while 820 rows stop the download. A page that
        // is empty or fails sends no message, which also stops the download.
        if (offlineGoodsDao.count() >= page * 500L) {
            downloadGoods(page + 1)
        }
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline)
        EventBus.getDefault().register(this)
        findViewById<TextView>(R.id.tv_titlebar_center)!!.text = "离线盘点"
        val logout = findViewById<TextView>(R.id.tv_titlebar_right)!!
        logout.text = "注销"
        logout.visibility = View.VISIBLE
        logout.setOnClickListener(LogoutClickListener)
        findViewById<EditText>(R.id.et_start_date)!!.setText(DateUtil.getCurrentDateHalf())
        findViewById<EditText>(R.id.et_end_date)!!.setText(DateUtil.getCurrentDateHalf())
        findViewById<View>(R.id.btn_download)!!.setOnClickListener { download() }
        findViewById<View>(R.id.btn_count)!!.setOnClickListener {
            startActivity(Intent(this, OffLineListActivity::class.java))
        }
        // Coming from the splash screen the stored data is used as it is.
        if (!intent.getBooleanExtra("noUpdata", false)) {
            download()
        }
    }

    override fun onResume() {
        super.onResume()
        showCounts()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Inserts already queued still run after shutdown.
        threadPoolExecutor.shutdown()
    }

    private fun download() {
        // The bill request uses the two date fields, which start from DateUtil.getCurrentDateHalf.
        OffLineBlitemCallBack(this).sendHttpRequest(
                findViewById<EditText>(R.id.et_start_date)!!.text.toString(),
                findViewById<EditText>(R.id.et_end_date)!!.text.toString())
    }

    /** The bills replace the stored ones; then the goods of their warehouses are fetched anew. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: BlitemBean) {
        val bills = bean.data.orEmpty()
        if (bills.isEmpty()) {
            ToastUtil.makeText("暂无盘点单")
            return
        }
        // Bills are replaced as a whole and the goods table is emptied, so the page check in
        // myHandler counts only rows from this download.
        DaoManager.getBlitemDao().deleteAll()
        DaoManager.getBlitemDao().insertInTx(bills)
        offlineGoodsDao.deleteAll()
        // Each warehouse is sent once: bills with ckid A, B and A give "A,B".
        whList = bills.map { it.ckid }.distinct().joinToString(",")
        showCounts()
        downloadGoods(1)
    }

    private fun downloadGoods(page: Int) {
        // Stored before the request, so the handler compares the row count against the page just
        // asked for.
        this.page = page
        // The callback type decides which message its insert sends: one for page 1, one for page 2
        // and one for every later page.
        val callback: StringCallback = when (page) {
            1 -> FirstGoodsPageCallback(this)
            2 -> SecondGoodsPageCallback(this)
            else -> LaterGoodsPageCallback(this)
        }
        // rows must stay 500 to match the 500 in myHandler's full-page check.
        OkGo.get<String>(Constant.DOMAIN + Constant.FETCH_GOODSLIST_OFF)
                .params("access_token", SharedPreferencesUtil.getToken())
                .params("eqcode", SharedPreferencesUtil.getAuthoCode())
                .params("startAt", findViewById<EditText>(R.id.et_start_date)!!.text.toString())
                .params("endAt", findViewById<EditText>(R.id.et_end_date)!!.text.toString())
                .params("rows", "500")
                .params("page", page.toString())
                .params("whList", whList)
                .execute(callback)
    }

    private fun showCounts() {
        findViewById<TextView>(R.id.tv_offline_bills)!!.text = "盘点单:" + DaoManager.getBlitemDao().count()
        findViewById<TextView>(R.id.tv_offline_goods)!!.text = "商品:" + offlineGoodsDao.count()
    }
}
