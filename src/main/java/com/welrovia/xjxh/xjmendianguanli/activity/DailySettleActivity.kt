/*
 * Holds the state that links the requests named in the class comment. daily and queriedAt come
 * from the last query, settleAt belongs to the settlement in progress, and wechatAmount is kept
 * between the two amount answers. Each request is answered at the EventBus subscriber for its bean
 * type. Each settlement subscriber starts the next request, so the chain runs in a fixed order:
 * day end, WeChat, Alipay, commit.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyAiPayMoneyBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyCommitBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyNoBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyWhChatMoneyBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyYesBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyYesInvoceBean
import com.welrovia.xjxh.xjmendianguanli.storemoves.DailyCommitCallBack
import com.welrovia.xjxh.xjmendianguanli.storemoves.DailyMoneyAiPayCallBack
import com.welrovia.xjxh.xjmendianguanli.storemoves.DailyMoneyWeChatCallBack
import com.welrovia.xjxh.xjmendianguanli.storemoves.DailyNoCallBack
import com.welrovia.xjxh.xjmendianguanli.util.BluetoothPrintUtils
import com.welrovia.xjxh.xjmendianguanli.util.MyBigDecimal
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 交班日结: the oldest unsettled day (fetch_unsettle), the day-end sums of a date
 * (fetch_dailysettle_invoice), printed with printDailySum, and the settlement itself: the day end
 * (fetchWham), WeChat's and Alipay's amounts (daily_opt_settle), then confirm_settle.
 */
class DailySettleActivity : BaseActivity() {

    /**
     * The last query's answer; it is null before any query and while one is pending, and then 日结
     * is refused.
     */
    private var daily: DailyYesInvoceBean? = null
    private var settleAt = ""
    private var queriedAt = ""
    /**
     * WeChat's amount, kept from its answer until Alipay's answer arrives and the items are built.
     */
    private var wechatAmount = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_settle)
        // Registered for the activity's whole life, until onDestroy.
        EventBus.getDefault().register(this)
        findViewById<TextView>(R.id.tv_titlebar_center)!!.text = "交班日结"
        findViewById<View>(R.id.iv_titlebar_left)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.iv_titlebar_left)!!.setOnClickListener { finish() }
        val date = findViewById<EditText>(R.id.et_settle_date)!!
        // Today's date is the default; it is replaced if the unsettled-day request returns a date.
        date.setText(SimpleDateFormat("yyyy-MM-dd").format(Date()))
        findViewById<View>(R.id.btn_query)!!.setOnClickListener {
            queriedAt = date.text.toString().trim()
            // Cleared before asking, so 日结 is refused until this query's answer arrives.
            daily = null
            DialyYesInvoceCallBack(this).sendHttpRequest("", queriedAt)
        }
        findViewById<View>(R.id.btn_print)!!.setOnClickListener { BluetoothPrintUtils.printDailySum(this, daily) }
        findViewById<View>(R.id.btn_settle)!!.setOnClickListener {
            settleAt = date.text.toString().trim()
            // Settling needs a finished query of the exact date in the box, so editing the date
            // after querying forces a new 查询.
            if (daily == null || settleAt != queriedAt) {
                ToastUtil.makeText("请先查询")
                return@setOnClickListener
            }
            DialyYesCallBack(this).sendHttpRequest(settleAt)
        }
        // The unsettled day is asked for once, when the screen opens.
        DailyNoCallBack(this).sendHttpRequest()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: DailyNoBean) {
        // Only the first returned entry is used; with null or empty data, today's date stays.
        bean.data?.firstOrNull()?.let { findViewById<EditText>(R.id.et_settle_date)!!.setText(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: DailyYesBean) {
        // The content of this answer is not read; its arrival starts the WeChat amount request for
        // settleAt.
        DailyMoneyWeChatCallBack(this).sendHttpRequest(settleAt, "微信")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: DailyWhChatMoneyBean) {
        wechatAmount = bean.amount
        DailyMoneyAiPayCallBack(this).sendHttpRequest(settleAt, "支付宝")
    }

    /** settles the payment lines shown, WeChat's and Alipay's at what they took */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: DailyAiPayMoneyBean) {
        val taken = mapOf("微信" to wechatAmount, "支付宝" to bean.amount)
        // Builds one settle item for each sub-line of every pay of every day in daily; null lists
        // count as empty, so with no daily the list is empty.
        val items = daily?.data.orEmpty().flatMap { it.paylist.orEmpty() }.flatMap { it.list.orEmpty() }.map { line ->
            DailyBean.SettleItems().apply {
                pay_type = line.type
                amount = line.money.toDouble()
                // Lines typed 微信 or 支付宝 take the fetched amount as real_amount, and others keep
                // their own money: a 现金 line of 50 gets real_amount 50.
                real_amount = taken[line.type]?.toDouble() ?: amount
                diff = MyBigDecimal().sub(real_amount, amount)
            }
        }
        // The items go to the server as a JSON array with settleAt; the DailyCommitBean answer
        // shows the success toast.
        DailyCommitCallBack(this).sendHttpRequest(settleAt, Gson().toJson(items))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: DailyYesInvoceBean) {
        daily = bean
        val sums = StringBuilder()
        // For each day, the date and cashier come first; then, for each pay, its sub-lines
        // indented by two spaces and after them the pay's own total, so sub-lines 微信:30 and 支付宝:20
        // print above their pay's line.
        bean.data?.forEach { day ->
            sums.append("结账日期:${day.dayendtime}\n操 作 员:${day.casher}\n")
            day.paylist?.forEach { pay ->
                pay.list?.forEach { sums.append("  ${it.type}:${it.money}\n") }
                sums.append("${pay.type}:${pay.money}\n")
            }
        }
        findViewById<TextView>(R.id.tv_sums)!!.text = sums
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: DailyCommitBean) {
        ToastUtil.makeText("日结成功")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
