/*
 * Lists past sale orders, lets one be picked and reprints it. onCreate wires the two lists, asks
 * for the orders and then waits on EventBus: the HistroySellOrderBean answer fills the order list,
 * and the FetchTicketBean answer, asked for by the reprint button, goes to the Bluetooth printer.
 * The isSelect flags on the order beans are the shared state that links a tap on an order, the
 * goods list it shows and the order the reprint button sends.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.adapter.HistroyOrderAdapter
import com.welrovia.xjxh.xjmendianguanli.adapter.HistroyOrderGoodsAdapter
import com.welrovia.xjxh.xjmendianguanli.presenter.net.FetchTicketBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.HistroySellOrderBean
import com.welrovia.xjxh.xjmendianguanli.storemoves.ScanSellOrderCallBack
import com.welrovia.xjxh.xjmendianguanli.util.ActivityManager
import com.welrovia.xjxh.xjmendianguanli.util.BluetoothPrintUtils
import com.welrovia.xjxh.xjmendianguanli.util.TicketNewsCallBack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 历次销售: the past sale orders (fetch_order_list); the arrow of an order selects it and shows
 * its goods, 重打小票 prints its receipt (fetch_invoice).
 */
class ScanSellTicketActivity : BaseActivity() {

    private val orderAdapter = HistroyOrderAdapter()
    private val goodsAdapter = HistroyOrderGoodsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_sell_ticket)
        // Registering before the order request goes out means its answer event already has a
        // subscriber.
        EventBus.getDefault().register(this)
        ActivityManager.add(this)
        findViewById<TextView>(R.id.tv_titlebar_center)!!.text = "历次销售"
        findViewById<View>(R.id.iv_titlebar_left)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.iv_titlebar_left)!!.setOnClickListener(ScanSellTicketBackListener)
        orderAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Exactly one order ends up selected: the tapped position gets true and every
                // other gets false, so tapping position 2 of 4 marks only index 2.
                orderAdapter.data.forEachIndexed { i, order -> order.isSelect = i == position }
                orderAdapter.notifyDataSetChanged()
                goodsAdapter.setNewData(orderAdapter.data[position].goodslist)
            }
        })
        findViewById<RecyclerView>(R.id.rv_order)!!.apply {
            layoutManager = LinearLayoutManager(this@ScanSellTicketActivity)
            adapter = orderAdapter
        }
        findViewById<RecyclerView>(R.id.rv_order_goods)!!.apply {
            layoutManager = LinearLayoutManager(this@ScanSellTicketActivity)
            adapter = goodsAdapter
        }
        findViewById<View>(R.id.btn_reprint)!!.setOnClickListener {
            // Reprints the first selected order, and sends nothing when none is selected; every
            // isSelect it reaches must be non-null.
            orderAdapter.data.firstOrNull { it.isSelect!! }?.let { TicketNewsCallBack(this).sendHttpRequest(it.code) }
        }
        ScanSellOrderCallBack(this).sendHttpRequest("1")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: HistroySellOrderBean) {
        orderAdapter.setNewData(bean.list)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: FetchTicketBean) {
        BluetoothPrintUtils.printAllData(this, bean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the add and the register done in onCreate.
        ActivityManager.linked.remove(this)
        EventBus.getDefault().unregister(this)
    }
}
