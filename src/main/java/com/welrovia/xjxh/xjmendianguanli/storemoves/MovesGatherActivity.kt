/*
 * Runs a move-out gathering screen: choose a bill from the list or by typing, look up goods by
 * barcode, enter a quantity, then browse and delete the entered lines. Between steps it holds the
 * bill's outUuid, the found goodsId and its dqb. Each action checks the values it needs and shows
 * a toast instead of sending when they are empty. The onEventMainThread handlers, registered in
 * onCreate and removed in onDestroy, fill this state and the views from each posted answer bean.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 卖场移仓 (kdycFlag "F") and 跨店移仓 (kdycFlag "T"): picks a move-out bill (otherout/code,
 * otherout/checkcode), finds goods by barcode (otherout/txm), enters a quantity (otherout/entry),
 * browses the entered lines (otherout/itemlist) and deletes the ticked ones (otherout/delitemlist).
 * Opened from the main menu.
 */
class MovesGatherActivity : BaseActivity() {

    /**
     * Defaults to "F". Only "T" changes the title, but whatever value the intent gives is passed
     * on to both bill requests.
     */
    private var kdycFlag = "F"
    /**
     * Empty until a bill check answer arrives; search and browse refuse to run without it.
     */
    private var outUuid = ""
    /**
     * Set by a goods search answer and cleared after a successful entry, so each entry needs a
     * fresh search.
     */
    private var goodsId = ""
    private var dqb = ""
    /**
     * Replaced whole by the adapter's long-click callback; holds the item ids that delete() sends.
     */
    private var selected: List<String> = ArrayList()
    private val bills = ArrayList<MovesGatherBean.ListBean>()
    /**
     * Starts empty; browse answers swap its list through setList.
     */
    private val adapter = MovesGatherBrowseAdapter(ArrayList())
    private lateinit var etCode: EditText
    private lateinit var etBarCode: EditText
    private lateinit var etQty: EditText
    private lateinit var lvCodes: ListView
    private lateinit var tvBill: TextView
    private lateinit var tvGoods: TextView
    private lateinit var btnDelete: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_moves_gather)
        EventBus.getDefault().register(this)
        kdycFlag = intent.getStringExtra("kdycFlag") ?: "F"
        val title = findViewById<TextView>(R.id.tv_titlebar_left_right)!!
        title.visibility = View.VISIBLE
        title.text = if (kdycFlag == "T") "跨店移仓" else "卖场移仓"
        val back = findViewById<View>(R.id.iv_titlebar_left)!!
        back.visibility = View.VISIBLE
        back.setOnClickListener { finish() }
        etCode = findViewById(R.id.et_code)!!
        etBarCode = findViewById(R.id.et_bar_code)!!
        etQty = findViewById(R.id.et_qty)!!
        lvCodes = findViewById(R.id.lv_codes)!!
        tvBill = findViewById(R.id.tv_bill)!!
        tvGoods = findViewById(R.id.tv_goods)!!
        btnDelete = findViewById(R.id.btn_delete)!!
        // bills and the ListView adapter are rebuilt together, so position indexes the same bill.
        // A null outCode becomes "" and is then stopped by check().
        lvCodes.setOnItemClickListener { _, _, position, _ -> check(bills[position].outCode ?: "") }
        val recyclerView = findViewById<RecyclerView>(R.id.rv_goods)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.onItemLongClickListener = object : MovesGatherBrowseAdapter.OnItemLongClickListener {
            override fun onItemLongClickListeer(position: Int, stringList: List<String>) {
                selected = stringList
            }

            // The delete button stays hidden until the adapter signals a tick; a successful delete
            // hides it again.
            override fun onVisibility() {
                btnDelete.visibility = View.VISIBLE
            }
        }
        findViewById<View>(R.id.btn_confirm)!!.setOnClickListener { check(etCode.text.toString().trim()) }
        findViewById<View>(R.id.btn_search)!!.setOnClickListener { search() }
        findViewById<View>(R.id.btn_entering)!!.setOnClickListener { enter() }
        findViewById<View>(R.id.btn_browse)!!.setOnClickListener { browse() }
        btnDelete.setOnClickListener { delete() }
        // The bill list is requested only once, when the screen opens.
        MovesGatherCallBack(this, kdycFlag).sendHttpRequest()
    }

    private fun check(code: String) {
        if (code.isEmpty()) {
            ToastUtil.makeText(this, "请输入单号")
            return
        }
        MovesGatherVerfiyCallBack(this, kdycFlag).sendHttpRequest(code)
    }

    private fun search() {
        val barCode = etBarCode.text.toString().trim()
        // The bill is tested before the barcode, so with both missing only the bill prompt shows.
        if (outUuid.isEmpty()) {
            ToastUtil.makeText(this, "请输入单号")
            return
        }
        if (barCode.isEmpty()) {
            ToastUtil.makeText(this, "请输入条码")
            return
        }
        MovesGatherEnteringCallBack(this).sendHttpRequest(outUuid, barCode)
    }

    private fun enter() {
        val qty = etQty.text.toString().trim()
        if (goodsId.isEmpty()) {
            ToastUtil.makeText(this, "请搜索商品")
            return
        }
        // The quantity goes out as trimmed text; nothing here checks that it is numeric.
        if (qty.isEmpty()) {
            ToastUtil.makeText(this, "请输入数量")
            return
        }
        // dqb comes from the same search answer that set goodsId.
        MovesGatherYesEnteringCallBack(this).sendHttpRequest(outUuid, goodsId, qty, dqb)
    }

    private fun browse() {
        if (outUuid.isEmpty()) {
            ToastUtil.makeText(this, "请输入单号")
            return
        }
        MovesGatherBrowesCallBack(this).sendHttpRequest(outUuid)
    }

    /** Sends the ticked lines as the other browse screens do: [{"itemId":"…"},…]. */
    private fun delete() {
        // Empty until the adapter reports ticked lines, and reset after each successful delete.
        if (selected.isEmpty()) {
            ToastUtil.makeText(this, "请选择要删除的商品")
            return
        }
        MovesGatherDeleteCallBack(this).sendHttpRequest(outUuid, MyApplication.gson.toJson(selected.map { mapOf("itemId" to it) }))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: MovesGatherBean) {
        bills.clear()
        bills.addAll(bean.list ?: ArrayList())
        // Row text joins bill number and receiver with two spaces. For example, outCode "M1" and
        // rkck "S2" give "M1  S2".
        lvCodes.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, bills.map { "${it.outCode}  ${it.rkck ?: ""}" })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: MovesGatherVerfiyBean) {
        // A missing outUuid leaves this empty, which keeps search and browse blocked.
        outUuid = bean.outUuid ?: ""
        etCode.setText(bean.outCode)
        tvBill.text = "单号：${bean.outCode ?: ""}\n接收：${bean.rkck ?: ""}"
        etBarCode.requestFocus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: MovesGatherEnteringBean) {
        // Only the first goods line is used. With none, the toast shows and the earlier goodsId
        // and dqb stay as they were.
        val goods = bean.list?.firstOrNull()
        if (goods == null) {
            ToastUtil.makeText(this, "暂无商品详细信息")
            return
        }
        goodsId = goods.goodsId ?: ""
        dqb = bean.dqb ?: ""
        tvGoods.text = "${goods.pm ?: ""}\nISBN：${goods.isbn ?: ""}  定价：${goods.price}  库存：${goods.kc}"
        // The quantity field is emptied so the old number is not sent for the new goods.
        etQty.setText("")
        etQty.requestFocus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: MovesGatherYesEnteringBean) {
        ToastUtil.makeText(this, "录入成功")
        goodsId = ""
        etBarCode.requestFocus()
        // Selecting the barcode lets the next scan or typing replace it.
        etBarCode.selectAll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: MovesGatherBrowesBean) {
        // A null list shows as an empty browse.
        adapter.setList(bean.list ?: ArrayList())
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: DeleteBean) {
        ToastUtil.makeText(this, "删除成功")
        selected = ArrayList()
        btnDelete.visibility = View.GONE
        // Reloads the browse so the deleted lines disappear; outUuid is unchanged, so the browse
        // guard passes.
        browse()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
