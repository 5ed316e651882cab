/*
 * Pays a LiuGong sale total in one step. The pay ways are fetched when the screen opens and shown
 * in a list, and tapping a way sends the whole total on that way alone. Replies come as EventBus
 * events, with registration running from onCreate to onDestroy, and each handler accepts only
 * replies stamped with this screen's mTimeFlag. A pay reply posts LiuGongPaySuccessEvent and
 * closes the screen.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity
import com.welrovia.xjxh.xjmendianguanli.liugong.adapter.LiuGongPayWayAdapter
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongPayTypeResult
import com.welrovia.xjxh.xjmendianguanli.liugong.event.LiuGongPaySuccessEvent
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongPayTypeCallBack
import com.welrovia.xjxh.xjmendianguanli.presenter.net.SellPayBean
import com.welrovia.xjxh.xjmendianguanli.storemoves.ScanSellPayCallBack
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Pays the created LiuGong sale order: lists the pay ways and pays the whole total with the one
 * tapped. After a discount (onlyPayCash) only cash is offered, and leaving unpaid cancels the
 * discount.
 */
class PayActivityLiuGong : BaseActivity() {

    companion object {
        fun start(activity: Activity, totalPay: String, onlyPayCash: Boolean) {
            val intent = Intent(activity, PayActivityLiuGong::class.java)
            intent.putExtra("totalPay", totalPay)
            intent.putExtra("onlyPayCash", onlyPayCash)
            activity.startActivity(intent)
        }
    }

    /**
     * Set once when the screen is created and given to each request as timeFalg. Replies whose
     * timeFlag differs belong to another request and are ignored.
     */
    private val mTimeFlag = System.currentTimeMillis()
    private var totalPay = ""
    private var onlyPayCash = false
    /**
     * Set on pay success before finish, so onDestroy can tell a paid close from leaving unpaid.
     */
    private var paid = false
    private lateinit var adapter: LiuGongPayWayAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_liu_gong_pay)
        EventBus.getDefault().register(this)
        totalPay = intent.getStringExtra("totalPay") ?: ""
        onlyPayCash = intent.getBooleanExtra("onlyPayCash", false)
        findViewById<View>(R.id.iv_titlebar_left)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.iv_titlebar_left)!!.setOnClickListener { finish() }
        val title = findViewById<TextView>(R.id.tv_titlebar_left_right)!!
        title.visibility = View.VISIBLE
        title.text = "流供支付"
        val tvInfo = findViewById<TextView>(R.id.tv_info)!!
        tvInfo.visibility = View.VISIBLE
        val tvVersion = findViewById<TextView>(R.id.tv_version)!!
        tvVersion.visibility = View.VISIBLE
        UserNewsUtils.setString(tvInfo, tvVersion)
        findViewById<TextView>(R.id.tv_pay_money)!!.text = totalPay
        adapter = LiuGongPayWayAdapter(this, false) { pay(it) }
        val rvPayWay = findViewById<RecyclerView>(R.id.rv_pay_way)!!
        rvPayWay.layoutManager = LinearLayoutManager(this)
        rvPayWay.adapter = adapter
        val payTypeCallBack = LiuGongPayTypeCallBack(this)
        payTypeCallBack.timeFalg = mTimeFlag
        payTypeCallBack.sendHttpRequest()
    }

    private fun pay(payBean: LiuGongPayTypeResult.PayTypeBean) {
        // The chosen way carries the full total and is sent as a one-item JSON array, so this
        // screen sends no split payments.
        payBean.money = totalPay
        val payCallBack = ScanSellPayCallBack(this)
        payCallBack.timeFalg = mTimeFlag
        payCallBack.sendHttpRequest(Gson().toJson(listOf(payBean)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThred(result: LiuGongPayTypeResult) {
        if (result.timeFlag == mTimeFlag && result.paytype_list != null) {
            // With onlyPayCash, only code "cash" is kept: ways cash and card give just cash.
            // Otherwise every way is kept. A null list leaves the adapter as it was.
            adapter.setNewData(result.paytype_list.filter { !onlyPayCash || "cash" == it.code })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThred(result: SellPayBean) {
        if (result.timeFlag == mTimeFlag) {
            paid = true
            ToastUtil.makeText(this, "支付成功")
            EventBus.getDefault().post(LiuGongPaySuccessEvent())
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The title arrow, back, or any other close without a matching pay reply posts the plain
        // string event here.
        if (onlyPayCash && !paid) {
            EventBus.getDefault().post("cancel_order_discount")
        }
    }
}
