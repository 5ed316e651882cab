package com.welrovia.xjxh.xjmendianguanli.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyCommitBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyYesInvoceBean
import com.welrovia.xjxh.xjmendianguanli.storemoves.DailyCommitCallBack
import com.welrovia.xjxh.xjmendianguanli.util.BluetoothPrintUtils
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 交班日结: the day-end sums of a date (fetch_dailysettle_invoice), printed with printDailySum,
 * and the settlement itself (confirm_settle).
 */
class DailySettleActivity : BaseActivity() {

    private var daily: DailyYesInvoceBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_settle)
        EventBus.getDefault().register(this)
        findViewById<TextView>(R.id.tv_titlebar_center)!!.text = "交班日结"
        findViewById<View>(R.id.iv_titlebar_left)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.iv_titlebar_left)!!.setOnClickListener { finish() }
        val date = findViewById<EditText>(R.id.et_settle_date)!!
        date.setText(SimpleDateFormat("yyyy-MM-dd").format(Date()))
        findViewById<View>(R.id.btn_query)!!.setOnClickListener {
            DialyYesInvoceCallBack(this).sendHttpRequest("", date.text.toString().trim())
        }
        findViewById<View>(R.id.btn_print)!!.setOnClickListener { BluetoothPrintUtils.printDailySum(this, daily) }
        findViewById<View>(R.id.btn_settle)!!.setOnClickListener {
            DailyCommitCallBack(this).sendHttpRequest(date.text.toString().trim(), "[]")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: DailyYesInvoceBean) {
        daily = bean
        val sums = StringBuilder()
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
