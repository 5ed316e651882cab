/*
 * Lists the goods lines of a sale return batch. load sends piciId, the search text, and "1" or "0"
 * for the difference checkbox through SaleConfirmGoodsBrowseCallBack. The
 * SaleConfirmGoodsBrowseBean answer replaces the adapter's rows. The list loads once on create and
 * again on each search tap.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaleConfirmGoodsBrowseBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 销退实收浏览: the goods lines of the sale return "piciId" with returned and received quantities,
 * filtered by goods text and, when checked, to the lines that differ. Started by SaleReturnActivity.
 */
class SaleConfirmGoodsBrowseActivity : BaseActivity() {

    companion object {
        /**
         * piciId may be null here. onCreate then reads a null extra and turns it into an empty
         * string.
         */
        fun start(activity: Activity, piciId: String?) {
            activity.startActivity(Intent(activity, SaleConfirmGoodsBrowseActivity::class.java).putExtra("piciId", piciId))
        }
    }

    private val adapter = SaleConfirmGoodsBrowseAdapter()
    private var piciId = ""
    private lateinit var etSearch: EditText
    private lateinit var cbCheckDiff: CheckBox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sale_confirm_goods_browse)
        EventBus.getDefault().register(this)
        piciId = intent.getStringExtra("piciId") ?: ""
        val title = findViewById<TextView>(R.id.tv_titlebar_left_right)!!
        title.visibility = View.VISIBLE
        title.text = "销退实收浏览"
        val back = findViewById<View>(R.id.iv_titlebar_left)!!
        back.visibility = View.VISIBLE
        back.setOnClickListener { finish() }
        etSearch = findViewById(R.id.et_search)!!
        cbCheckDiff = findViewById(R.id.cb_check_diff)!!
        val recyclerView = findViewById<RecyclerView>(R.id.rv_goods)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        findViewById<View>(R.id.btn_search)!!.setOnClickListener { load() }
        load()
    }

    private fun load() {
        // A new callback is built per load. The checkbox is read only at send time, so ticking it
        // alone does not reload.
        SaleConfirmGoodsBrowseCallBack(this).sendHttpRequest(piciId, etSearch.text.toString().trim(), if (cbCheckDiff.isChecked) "1" else "0")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: SaleConfirmGoodsBrowseBean) {
        // A null list becomes an empty one, so earlier rows are cleared either way.
        adapter.setNewData(bean.list ?: ArrayList())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
