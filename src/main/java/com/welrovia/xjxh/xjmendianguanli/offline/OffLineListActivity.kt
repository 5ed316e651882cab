/*
 * Lists the downloaded bills and lets the user add counted quantities to the selected bill's
 * warehouse and then upload its unsent entries. save finds the goods by barcode, adds to or
 * creates the matching entry, and copies the new quantity into the goods row. upload collects the
 * bill's entries with isUp false, and upNext posts them 500 at a time. UploadBatchCallback
 * advances idxs when a batch is accepted and sends 505 to MyHandler, which either calls upNext
 * again or stops. Bill totals are counted again on a single-thread executor whenever the screen
 * resumes or a quantity is saved.
 */
package com.welrovia.xjxh.xjmendianguanli.offline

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
import com.lzy.okgo.OkGo
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity
import com.welrovia.xjxh.xjmendianguanli.dabao.BlitemDaoBean
import com.welrovia.xjxh.xjmendianguanli.dabao.EntryDatasDaoBean
import com.welrovia.xjxh.xjmendianguanli.dao.EntryDatasDaoBeanDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineGoodsDaoBeanDao
import com.welrovia.xjxh.xjmendianguanli.global.Constant
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.impl.NetWorkIsConnectImpl
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import com.welrovia.xjxh.xjmendianguanli.util.DiaLogUtils
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.Executors

/**
 * The offline bills: counting, and upload once the network is back.
 */
class OffLineListActivity : BaseActivity() {

    /**
     * The listener is static, so onCreate installs one that holds this screen's upload button, and
     * onDestroy puts NONE back so a later callback touches no button.
     */
    companion object {
        /** Does nothing while this screen is not open. */
        private val NONE = object : NetWorkIsConnectImpl {
            override fun netWorkIsConnect(type: Int) {}
        }

        /** Told when the network comes (2) or goes (1) while this screen is open. */
        var netWorkIsConnectImpl: NetWorkIsConnectImpl = NONE
    }

    val goodsOffAdapter = GoodsOffAdapter()
    val myHandler = MyHandler(this)
    /**
     * One thread runs the tasks in the order they are submitted, and recount relies on that order.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /** The upload goes in batches of 500 entries: those before idxs are sent, upToal ends the batch in flight. */
    var idxs = 0
    var upToal = 0
    var jsonObject = JSONObject()
    var jsonArray = JSONArray()
    /**
     * Start of the batch in flight, kept so upNext marks only the entries of an accepted batch.
     */
    private var upFrom = 0
    private var upUuid = ""
    private var entries: List<EntryDatasDaoBean> = ArrayList()

    /** 505: a batch came back (idxs reached upToal only when it was accepted); 0: the totals were counted. */
    class MyHandler(val activity: OffLineListActivity) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 505) {
                // A rejected batch leaves idxs at upFrom, so the dialog closes and those entries
                // keep isUp false; a later upload picks them up again.
                if (activity.idxs == activity.upToal) activity.upNext() else DiaLogUtils.dismiss()
            } else {
                activity.goodsOffAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_list)
        findViewById<TextView>(R.id.tv_titlebar_center)!!.text = "离线盘点单"
        val back = findViewById<View>(R.id.iv_titlebar_left)!!
        back.visibility = View.VISIBLE
        back.setOnClickListener { finish() }
        val recyclerView = findViewById<RecyclerView>(R.id.rv_bills)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = goodsOffAdapter
        goodsOffAdapter.setNewData(DaoManager.getBlitemDao().loadAll())
        findViewById<View>(R.id.btn_save)!!.setOnClickListener { save() }
        findViewById<View>(R.id.btn_browse)!!.setOnClickListener {
            selected()?.let { startActivity(Intent(this, OffLineBrowseActivity::class.java).putExtra("ckid", it.ckid)) }
        }
        val upload = findViewById<View>(R.id.btn_upload)!!
        upload.setOnClickListener { upload() }
        // The button starts from the current network state and then follows the listener below.
        // Type 2 enables it and any other type disables it; the change is posted to the UI thread
        // because the caller's thread is not fixed.
        upload.isEnabled = MyApplication.getInstance().isNetWork
        netWorkIsConnectImpl = object : NetWorkIsConnectImpl {
            override fun netWorkIsConnect(type: Int) {
                runOnUiThread { upload.isEnabled = type == 2 }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        recount()
    }

    /** Counts each bill's totals again off the main thread, then redraws the list. */
    private fun recount() {
        goodsOffAdapter.data.forEachIndexed { index, blitemDaoBean ->
            executor.execute(BillTotalsRunnable(blitemDaoBean, index, this))
        }
        // This task is queued after every totals task on the single thread, so the redraw comes
        // only once all bills are counted.
        executor.execute { myHandler.sendEmptyMessage(0) }
    }

    override fun onDestroy() {
        super.onDestroy()
        netWorkIsConnectImpl = NONE
        // Totals tasks already queued still run; no new task is accepted after this.
        executor.shutdown()
    }

    private fun selected(): BlitemDaoBean? {
        val bill = goodsOffAdapter.data.firstOrNull { it.isSelect }
        if (bill == null) {
            ToastUtil.makeText("请选择盘点单")
        }
        return bill
    }

    /** Adds the typed quantity to the entry of the scanned goods in the chosen bill's warehouse. */
    private fun save() {
        val bill = selected() ?: return
        val code = findViewById<EditText>(R.id.et_goods_coding)!!.text.toString().trim()
        val count = findViewById<EditText>(R.id.et_count)!!.text.toString().trim()
        if (code.isEmpty()) {
            ToastUtil.makeText("请输入条码")
            return
        }
        if (count.isEmpty()) {
            ToastUtil.makeText("请输入数量")
            return
        }
        val goods = DaoManager.getOfflineGoodsDao().queryBuilder().where(
                OfflineGoodsDaoBeanDao.Properties.D_WAREHOUSE.eq(bill.ckid),
                OfflineGoodsDaoBeanDao.Properties.D_TXM.eq(code)
        ).list().firstOrNull()
        if (goods == null) {
            ToastUtil.makeText("未找到该商品")
            return
        }
        val entry = DaoManager.getEntryDatasDao().queryBuilder().where(
                EntryDatasDaoBeanDao.Properties.Ckid.eq(bill.ckid),
                EntryDatasDaoBeanDao.Properties.Spxxid.eq(goods.d_SPXXID)
        ).unique() ?: EntryDatasDaoBean(null, bill.uuid, goods.d_UUID, goods.d_HJ, "0", "0", goods.d_SPXXID,
                bill.ckid, false, goods.d_PM, goods.d_TXM, goods.d_DJ, goods.d_BBXXNAME)
        // Quantities add up: an entry at "3" with a count of "2" becomes "5", and my becomes 5
        // times the goods price d_DJ, passed through testKeepTwo.
        entry.qty = (entry.qty.toLong() + count.toLong()).toString()
        entry.my = NumberFormatUtils.testKeepTwo(NumberFormatUtils.mul(entry.qty, goods.d_DJ))
        // Any saved change marks the entry unsent again, so the next upload includes it.
        entry.isUp = false
        DaoManager.getEntryDatasDao().insertOrReplace(entry)
        // The goods row mirrors the entry's running total, not the amount just typed.
        goods.d_HAVEDISK = entry.qty
        DaoManager.getOfflineGoodsDao().update(goods)
        // Only the barcode is cleared, so the same count can be reused for the next scan.
        findViewById<EditText>(R.id.et_goods_coding)!!.setText("")
        ToastUtil.makeText("保存成功")
        recount()
    }

    private fun upload() {
        val bill = selected() ?: return
        entries = DaoManager.getEntryDatasDao().queryBuilder().where(
                EntryDatasDaoBeanDao.Properties.Uuid.eq(bill.uuid),
                EntryDatasDaoBeanDao.Properties.IsUp.eq(false)
        ).list()
        // With nothing unsent, the upload does not start and no dialog is shown.
        if (entries.isEmpty()) {
            ToastUtil.makeText("暂无可上传数据")
            return
        }
        upUuid = bill.uuid
        idxs = 0
        upToal = 0
        upFrom = 0
        jsonObject = JSONObject()
        jsonArray = JSONArray()
        DiaLogUtils.show(this)
        // With idxs and upFrom both 0, this first upNext marks nothing and goes straight to
        // building the first batch.
        upNext()
    }

    /** Marks the accepted batch as sent, then posts the next one, or ends the upload. */
    fun upNext() {
        // The accepted range is marked in memory and then written with updateInTx; on the first
        // call the range is empty.
        entries.subList(upFrom, idxs).forEach { it.isUp = true }
        DaoManager.getEntryDatasDao().updateInTx(entries.subList(upFrom, idxs))
        // With 1200 entries, the batches cover 0–500, 500–1000 and 1000–1200. After the third
        // batch is accepted, idxs equals 1200 and the upload ends.
        if (idxs == entries.size) {
            DiaLogUtils.dismiss()
            ToastUtil.makeText("上传成功")
            return
        }
        upFrom = idxs
        upToal = minOf(idxs + 500, entries.size)
        jsonArray = JSONArray()
        entries.subList(idxs, upToal).forEach {
            jsonArray.put(JSONObject().put("uuidmx", it.uuidmx).put("hj", it.hj).put("qty", it.qty)
                    .put("my", it.my).put("spxxid", it.spxxid))
        }
        // put replaces the uuid and list keys on each batch, so a reused jsonObject gains no extra
        // keys.
        jsonObject.put("uuid", upUuid).put("list", jsonArray)
        // pdInfo carries the JSON after unescapeJava has turned Java escape sequences back into
        // characters. The reply goes to UploadBatchCallback, which answers with message 505
        // whether the batch is accepted or rejected.
        OkGo.post<String>(Constant.DOMAIN + Constant.INSERT_PDINFO_OFF)
                .params("access_token", SharedPreferencesUtil.getToken())
                .params("eqcode", SharedPreferencesUtil.getAuthoCode())
                .params("pdInfo", StringEscapeUtils.unescapeJava(jsonObject.toString()))
                .execute(UploadBatchCallback(myHandler))
    }
}
