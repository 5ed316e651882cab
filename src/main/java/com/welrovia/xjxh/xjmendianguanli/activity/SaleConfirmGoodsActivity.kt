/*
 * Looks up goods of a sale return batch by bar code and enters a received quantity for the chosen
 * one. Each search and entry builds a one-off CallBackInfo whose answer arrives as an EventBus
 * event. One hit is shown directly. Several hits go to StoresForListActivity, whose returned
 * position selects from hits. showGoods sets spxxId, which enter needs before it will send.
 * EventBus registration runs from onCreate to onDestroy.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSearchGoodsBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSearchGoodsEditBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBarCodeQueryInfo
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 销退实收录入: finds a goods line of the sale return "piciId" by barcode (salertnin/saleRtInItem)
 * and enters the received quantity (salertnin/editsaleRtInItemQty). Started by SaleReturnActivity.
 */
class SaleConfirmGoodsActivity : BaseActivity() {

    companion object {
        /**
         * The batch id reaches this screen only through this extra.
         */
        fun start(activity: Activity, piciId: String) {
            activity.startActivity(Intent(activity, SaleConfirmGoodsActivity::class.java).putExtra("piciId", piciId))
        }
    }

    private var piciId = ""
    /**
     * Stays empty until showGoods runs. enter refuses to send while it is empty.
     */
    private var spxxId = ""
    /**
     * Kept so the position the pick list returns can be mapped back to a goods.
     */
    private var hits: List<PurchaseSearchGoodsBean.ListBean> = emptyList()
    private lateinit var etBarCode: EditText
    private lateinit var etQty: EditText
    private lateinit var tvGoods: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sale_confirm_goods)
        EventBus.getDefault().register(this)
        // A missing extra becomes an empty string rather than null.
        piciId = intent.getStringExtra("piciId") ?: ""
        val title = findViewById<TextView>(R.id.tv_titlebar_left_right)!!
        title.visibility = View.VISIBLE
        title.text = "销退实收录入"
        val back = findViewById<View>(R.id.iv_titlebar_left)!!
        back.visibility = View.VISIBLE
        back.setOnClickListener { finish() }
        etBarCode = findViewById(R.id.et_bar_code)!!
        etQty = findViewById(R.id.et_qty)!!
        tvGoods = findViewById(R.id.tv_goods)!!
        findViewById<View>(R.id.btn_search)!!.setOnClickListener { search() }
        findViewById<View>(R.id.btn_entering)!!.setOnClickListener { enter() }
        findViewById<View>(R.id.btn_browse)!!.setOnClickListener { SaleConfirmGoodsBrowseActivity.start(this, piciId) }
    }

    private fun search() {
        val barCode = etBarCode.text.toString().trim()
        if (barCode.isEmpty()) {
            ToastUtil.makeText(this, "请输入条码")
            return
        }
        // Each search makes its own CallBackInfo. The base sendHttpRequest runs first, then the
        // call is enqueued with this object as its callback. The token, shop id, piciId and the
        // bar code in ery[0] are sent.
        object : CallBackInfo<PurchaseSearchGoodsBean>(this) {
            override fun sendHttpRequest(vararg ery: String) {
                super.sendHttpRequest(*ery)
                MyApplication.responseInfoAPI.getStoresGoodSDetails(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getShopId(), piciId, ery[0]).enqueue(this)
            }
        }.sendHttpRequest(barCode)
    }

    private fun enter() {
        val qty = etQty.text.toString().trim()
        if (spxxId.isEmpty()) {
            ToastUtil.makeText(this, "请搜索商品")
            return
        }
        if (qty.isEmpty()) {
            ToastUtil.makeText(this, "请输入实收数量")
            return
        }
        object : CallBackInfo<PurchaseSearchGoodsEditBean>(this) {
            override fun sendHttpRequest(vararg ery: String) {
                super.sendHttpRequest(*ery)
                // Entry sends the department id where search sends the shop id. ery[0] is the
                // spxxId and ery[1] the quantity, as passed below.
                MyApplication.responseInfoAPI.getSaleGoodeEntry(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId(), piciId, ery[0], ery[1]).enqueue(this)
            }
        }.sendHttpRequest(spxxId, qty)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: PurchaseSearchGoodsBean) {
        // With more than one hit, the list is converted into the pick list's bean type. Each goods
        // is serialized to a JSON tree, given an "ISBN" property copied from "spbh", and parsed
        // back. The picker is started with request code 10.
        if (bean.list != null && bean.list.size > 1) {
            hits = bean.list
            // the pick list of 卖场批销 (StoresForListActivity), which shows the bar code as ISBN and answers the picked position
            startActivityForResult(Intent(this, StoresForListActivity::class.java).putExtra("list", Gson().fromJson(Gson().toJsonTree(hits).asJsonArray
                .onEach { it.asJsonObject.add("ISBN", it.asJsonObject["spbh"]) }, Array<StoresForBarCodeQueryInfo.ListBean>::class.java).toCollection(ArrayList())), 10)
            return
        }
        // A null or empty list only shows a toast. spxxId and the shown goods stay as they were.
        val goods = bean.list?.firstOrNull()
        if (goods == null) {
            ToastUtil.makeText(this, "暂无商品详细信息")
            return
        }
        showGoods(goods)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 10 is the picker's answer. Its position indexes hits, the same list that was
        // sent, and defaults to 0.
        if (requestCode == 10 && resultCode == 10) showGoods(hits[data!!.getIntExtra("position", 0)])
    }

    private fun showGoods(goods: PurchaseSearchGoodsBean.ListBean) {
        spxxId = goods.spxxId ?: ""
        // Name on the first line, then code and price. For example, pm "A", spbh "B1" and dj
        // "12.5" give "A\nB1  12.5元", with missing parts left empty.
        tvGoods.text = "${goods.pm ?: ""}\n${goods.spbh ?: ""}  ${goods.dj ?: ""}元"
        etQty.setText("")
        etQty.requestFocus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: PurchaseSearchGoodsEditBean) {
        // spxxId is kept, and the bar code text is selected so the next scan or typing replaces
        // it.
        ToastUtil.makeText(this, "录入成功")
        etBarCode.requestFocus()
        etBarCode.selectAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
