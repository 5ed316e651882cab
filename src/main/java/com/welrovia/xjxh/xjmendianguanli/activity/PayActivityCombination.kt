/*
 * Collects one or more payments for a sale, lets the server reckon what is still due after each
 * change, and completes the sale when nothing is due. records holds the payments entered so far.
 * Adding one through pay, or removing one through calChange, posts the whole list to cal_change.
 * That answer updates noPayMoney, the change label and the prefilled amount boxes. When the answer
 * leaves zero or less to pay, the same list goes to confirm_pay, the ticket is fetched and
 * printed, and the screen closes with RESULT_OK.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.bean.RecordBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.FetchTicketBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.SellPayBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CalChangeBean
import com.welrovia.xjxh.xjmendianguanli.util.BluetoothPrintUtils
import com.welrovia.xjxh.xjmendianguanli.util.CalChangeCallBack
import com.welrovia.xjxh.xjmendianguanli.util.ScanSellPayCallBack
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil
import com.welrovia.xjxh.xjmendianguanli.util.TicketNewsCallBack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

/**
 * 收款: cash and gift-card payments of the sale order made by ScanSellActivity. Each payment is
 * reckoned by cal_change; when nothing is left to pay the order goes to confirm_pay, and its
 * receipt (fetch_invoice) is printed.
 */
class PayActivityCombination : BaseActivity() {

    var et_card_number: EditText? = null
    /**
     * The card number used as the payCode of a gift payment.
     */
    var preVertifyCard = ""
    var preVertifyPassWord = ""
    /**
     * The amount still due, as decimal text. It starts as the totalPay extra, or "0" without one,
     * and then follows cal_change's noAmount.
     */
    var noPayMoney = "0"

    private val records = ArrayList<RecordBean>()
    private val payRecordAdapter = PayRecordAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_combination)
        EventBus.getDefault().register(this)
        findViewById<TextView>(R.id.tv_titlebar_center)!!.text = "收款"
        findViewById<View>(R.id.iv_titlebar_left)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.iv_titlebar_left)!!.setOnClickListener { finish() }
        noPayMoney = intent.getStringExtra("totalPay") ?: "0"
        findViewById<TextView>(R.id.tv_total)!!.text = noPayMoney
        // Prefills the cash and gift amount boxes with the full amount due, so pressing a pay
        // button without editing pays the rest.
        showNoPay()
        payRecordAdapter.setNewData(records)
        payRecordAdapter.setOnItemChildClickListener(PayRecordDeleteClickListener(this))
        val rv = findViewById<RecyclerView>(R.id.rv_pay_record)!!
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = payRecordAdapter
        et_card_number = findViewById(R.id.et_card_number)
        val tvVertify = findViewById<TextView>(R.id.tv_vertify)!!
        tvVertify.setOnClickListener(
            GiftCardVerifyClickListener(
                this, tvVertify, findViewById(R.id.et_password)!!, findViewById(R.id.et_banlance)!!,
                findViewById(R.id.et_name)!!, findViewById(R.id.tv_card_type_info)!!,
                findViewById(R.id.tv_pay_type_info)!!, findViewById(R.id.tv_pay_time_info)!!,
                findViewById(R.id.tv_end_time_info)!!, findViewById(R.id.et_unpay_money)!!
            )
        )
        findViewById<View>(R.id.btn_cash)!!.setOnClickListener {
            // Cash payments carry the text "null" as their payCode.
            pay("null", "现金", findViewById<EditText>(R.id.et_cash)!!.text.toString().trim())
        }
        findViewById<View>(R.id.btn_gift)!!.setOnClickListener {
            // A gift payment is added only while the verify label reads 验证成功; otherwise the press
            // does nothing.
            if (tvVertify.text.toString() == "验证成功") {
                pay(preVertifyCard, "礼品券", findViewById<EditText>(R.id.et_unpay_money)!!.text.toString().trim())
            }
        }
    }

    fun getPayType(): String = "giftcard"

    /** 已录入的支付 (payInfo), 没有时为空 */
    fun getCurrentDataStrNew(): String = if (records.isEmpty()) "" else Gson().toJson(records)

    /** 删除一条支付后重新计算 */
    fun calChange(position: Int) {
        // The server then recomputes the amount due from the shortened list.
        records.removeAt(position)
        payRecordAdapter.notifyDataSetChanged()
        CalChangeCallBack(this).sendHttpRequest(getCurrentDataStrNew())
    }

    private fun pay(payCode: String, payName: String, money: String) {
        // An empty amount adds nothing and sends no request; any other amount is stored as typed.
        if (money.isEmpty()) {
            return
        }
        records.add(RecordBean().apply {
            this.payCode = payCode
            this.payName = payName
            payMoney = money
        })
        payRecordAdapter.notifyDataSetChanged()
        // The full list is sent each time, not only the new payment. For a total of 100, cash 60
        // then gift 40 sends both entries, and if cal_change answers noAmount 0 the sale is paid.
        CalChangeCallBack(this).sendHttpRequest(getCurrentDataStrNew())
    }

    private fun showNoPay() {
        findViewById<TextView>(R.id.tv_no_pay)!!.text = noPayMoney
        findViewById<EditText>(R.id.et_cash)!!.setText(noPayMoney)
        findViewById<EditText>(R.id.et_unpay_money)!!.setText(noPayMoney)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: CalChangeBean) {
        noPayMoney = bean.data.noAmount
        findViewById<TextView>(R.id.tv_change)!!.text = bean.data.changeAmount
        showNoPay()
        // signum covers both zero and negative text: "0.00" gives 0, "-5" gives -1, and either
        // sends the pay.
        if (BigDecimal(noPayMoney).signum() <= 0) {
            ScanSellPayCallBack(this).sendHttpRequest(getCurrentDataStrNew())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: SellPayBean) {
        // The receipt is fetched by the code confirm_pay returned, or by the stored order id when
        // there is none.
        TicketNewsCallBack(this).sendHttpRequest(bean.code ?: SharedPreferencesUtil.getOrderid())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: FetchTicketBean) {
        BluetoothPrintUtils.printPrtnumSellCode(this, bean)
        // The caller gets RESULT_OK only after a completed sale; pressing back gives
        // RESULT_CANCELED.
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
