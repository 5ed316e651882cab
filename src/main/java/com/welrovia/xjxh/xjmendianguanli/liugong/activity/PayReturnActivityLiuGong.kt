/*
 * Builds the refund screen from intent extras alone: the amount due and the settled pay list are
 * shown without a fetch, and each settled row becomes a pay-way row whose money is its pay amount.
 * Rows are display-only, since the adapter gets a click action that does nothing. The confirm
 * button sends the whole settled list back as JSON, together with the return code and the
 * logged-in user name. Only a reply stamped with this screen's mTimeFlag counts as success.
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
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.liugong.adapter.LiuGongPayWayAdapter
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongConfrimReturnResult
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongPayTypeResult
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongReturnConfirmResult
import com.welrovia.xjxh.xjmendianguanli.liugong.event.LiuGongReturnSuccessEvent
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * Refunds a LiuGong return order: shows what goes back on each settled pay way, and 确认退款 sends
 * them to confirmRefund. Success closes the return screens through LiuGongReturnSuccessEvent.
 */
class PayReturnActivityLiuGong : BaseActivity() {

    companion object {
        fun start(
            activity: Activity,
            tje: String,
            returnCode: String,
            settle_pay_list: List<LiuGongReturnConfirmResult.SettlePayListBean>,
            fromMaiChang: Boolean
        ) {
            val intent = Intent(activity, PayReturnActivityLiuGong::class.java)
            intent.putExtra("tje", tje)
            intent.putExtra("returnCode", returnCode)
            // The list is copied into an ArrayList so it can travel as a Serializable extra;
            // onCreate casts it back.
            intent.putExtra("settle_pay_list", ArrayList(settle_pay_list) as Serializable)
            intent.putExtra("fromMaiChang", fromMaiChang)
            activity.startActivity(intent)
        }
    }

    private val mTimeFlag = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_liu_gong_pay)
        EventBus.getDefault().register(this)
        val returnCode = intent.getStringExtra("returnCode") ?: ""
        val settlePayList =
            intent.getSerializableExtra("settle_pay_list") as List<LiuGongReturnConfirmResult.SettlePayListBean>
        findViewById<View>(R.id.iv_titlebar_left)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.iv_titlebar_left)!!.setOnClickListener { finish() }
        val title = findViewById<TextView>(R.id.tv_titlebar_left_right)!!
        title.visibility = View.VISIBLE
        // The same screen serves both return paths, and only the title depends on fromMaiChang.
        title.text = if (intent.getBooleanExtra("fromMaiChang", false)) "销售退货退款" else "流供销退退款"
        val tvInfo = findViewById<TextView>(R.id.tv_info)!!
        tvInfo.visibility = View.VISIBLE
        val tvVersion = findViewById<TextView>(R.id.tv_version)!!
        tvVersion.visibility = View.VISIBLE
        UserNewsUtils.setString(tvInfo, tvVersion)
        findViewById<TextView>(R.id.tv_pay_money_desc)!!.text = "应退金额："
        findViewById<TextView>(R.id.tv_pay_money)!!.text = intent.getStringExtra("tje")
        val adapter = LiuGongPayWayAdapter(this, true, PayReturnPayTypeClickAction)
        // Converts each settled row to a PayTypeBean so the pay-way adapter can show it: name and
        // code carry over, and pay becomes money.
        adapter.setNewData(settlePayList.map {
            LiuGongPayTypeResult.PayTypeBean().apply { name = it.name; code = it.code; money = it.pay }
        })
        val rvPayWay = findViewById<RecyclerView>(R.id.rv_pay_way)!!
        rvPayWay.layoutManager = LinearLayoutManager(this)
        rvPayWay.adapter = adapter
        val btnConfirm = findViewById<View>(R.id.btn_pay_confirm)!!
        btnConfirm.visibility = View.VISIBLE
        btnConfirm.setOnClickListener {
            // Each tap builds a new callback stamped with mTimeFlag, and that callback receives
            // the reply of the request enqueued below.
            val callBack = object : CallBackInfo<LiuGongConfrimReturnResult>(this) {}
            callBack.timeFalg = mTimeFlag
            callBack.sendHttpRequest()
            // Arguments go in this order: token, auth code, return code, login_username from
            // preferences, the type "refund", and the settled list as JSON.
            MyApplication.responseInfoAPI.liuGongConfirmRefund(
                SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getAuthoCode(),
                returnCode,
                SharedPreferencesUtil.getString(MyApplication.instance, "login_username", ""),
                "refund",
                Gson().toJson(settlePayList)
            ).enqueue(callBack)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThred(result: LiuGongConfrimReturnResult) {
        // Replies stamped with another timeFlag are ignored here.
        if (result.timeFlag == mTimeFlag) {
            ToastUtil.makeText(this, "退款成功")
            EventBus.getDefault().post(LiuGongReturnSuccessEvent())
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
