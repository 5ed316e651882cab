/*
 * Gathers shelf codes from all local task rows of the current bill into act.linkedList, skipping
 * codes already there, then binds a FilterAdapter over that list to the shelf-code input for
 * suggestions. Because linkedList is kept on the activity, running this again only appends new
 * codes.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import android.widget.AutoCompleteTextView

import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.adapter.FilterAdapter
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineInventoryInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager

internal class GetAllShelfFromLocalRunnable(private val act: OffLineFuPanDownLoadAct) : Runnable {
    override fun run() {
        val all = DaoManager.getOfflineInventoryInfoEntityDao().queryBuilder().where(OfflineInventoryInfoEntityDao.Properties.BillCode.eq(act.mBillCode)).list()
        all.forEach {
            if (!act.linkedList.contains(it.shelfCode))
                act.linkedList.add(it.shelfCode)
        }
        act.runOnUiThread {
            val urlAdapter = FilterAdapter(act, R.layout.url_listitem, act.linkedList)
            act.findViewById<AutoCompleteTextView>(R.id.et_goods_coding).setAdapter(urlAdapter)
        }
    }
}
