/*
 * Shows a single-choice list of the auth codes the caller passes in, and returns the chosen one.
 * jumpToMe copies the list into the intent and starts this screen for result REQUEST_EQ_CODE.
 * onCreate reads the list back, lets a tap mark exactly one entry through isCheck, and on 确认 sends
 * that entry's eqcode with RESULT_OK.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.adapter.AuthorEQSelectAdapter
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AuthoEqulistResult
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import java.io.Serializable

/**
 * Lists the auth codes the server offers for the chosen store; the picked one goes back to the
 * caller as the extra "eqcode".
 */
class AuthEqSelectAct : BaseActivity() {

    companion object {
        val REQUEST_EQ_CODE = 1101

        fun jumpToMe(activity: Activity, list: List<AuthoEqulistResult.EquListBean>) {
            val intent = Intent(activity, AuthEqSelectAct::class.java)
            // The copy goes in as a Serializable extra, so the list marked here is not the
            // caller's object.
            intent.putExtra("list", ArrayList(list) as Serializable)
            activity.startActivityForResult(intent, REQUEST_EQ_CODE)
        }
    }

    private var list: List<AuthoEqulistResult.EquListBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_auth_eq_select)
        findViewById<TextView>(R.id.tv_titlebar_center)!!.text = "选择授权码"
        val back = findViewById<View>(R.id.iv_titlebar_left)!!
        back.visibility = View.VISIBLE
        back.setOnClickListener { finish() }

        @Suppress("UNCHECKED_CAST")
        list = intent.getSerializableExtra("list") as List<AuthoEqulistResult.EquListBean>
        // lateinit lets the click lambda refer to the adapter it is passed to.
        lateinit var adapter: AuthorEQSelectAdapter
        // A tap sets isCheck only on the tapped object, compared by identity, clears it on every
        // other entry, and then redraws the whole list.
        adapter = AuthorEQSelectAdapter(this) { item ->
            list.forEach { it.isCheck = it === item }
            adapter.notifyDataSetChanged()
        }
        adapter.setNewData(list)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_eq)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        findViewById<View>(R.id.btn_confirm)!!.setOnClickListener {
            // The first marked entry wins, and an entry already marked in the passed list counts
            // until another is tapped.
            val checked = list.firstOrNull { it.isCheck }
            if (checked == null) {
                ToastUtil.makeText(this, "请选择授权码")
                return@setOnClickListener
            }
            setResult(Activity.RESULT_OK, Intent().putExtra("eqcode", checked.eqcode))
            finish()
        }
    }
}
