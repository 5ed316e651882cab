/*
 * Shows the entry records of one shelf task, found by shelf code and flag, with their summed
 * quantity and money, and lets the count of a row be changed. A row tap opens a quantity dialog
 * whose confirm listener clears totalNumber and my, saves the new count in mainScope on the IO
 * dispatcher, calls totalQuantity() again and sends 108 to braHandler, which refreshes the list
 * and the total on the main thread. totalQuantity() adds to whatever the totals already hold, so
 * they must be reset before each call.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineEntryGoodRecodEntityDao
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import com.welrovia.xjxh.xjmendianguanli.util.DiaLogUtils
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * The entry records of one shelf task (extras "shelfCode", "shelfFlag"); tapping a row changes its
 * quantity.
 */
class OffLineEntryBrowseActivity : BaseActivity() {

    /**
     * Replaced on every row tap; the confirm listener dismisses the dialog through this field.
     */
    var roundCornerDialog: RoundCornerDialog? = null
    /**
     * Both totals only grow inside totalQuantity(); my is kept as a string with two decimals.
     */
    var totalNumber = 0.0
    var my = "0"
    /**
     * The quantity save is launched in this scope, and the scope is cancelled in onDestroy.
     */
    val mainScope = MainScope()
    val offlineBrowseAdpater = OfflineEntryBrowseAdpater()
    lateinit var mShelfCode: String
    lateinit var mShelfFlag: String

    /** 108: a quantity was written. */
    val braHandler = Handler(Looper.getMainLooper()) {
        // Every message is handled the same way; the adapter item already holds the new count when
        // the message arrives.
        offlineBrowseAdpater.notifyDataSetChanged()
        showTotal()
        // Closes the progress dialog that the confirm listener opened.
        DiaLogUtils.dismiss()
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_browse)
        findViewById<TextView>(R.id.tv_titlebar_center)!!.text = "离线浏览"
        // Both extras are required; a missing one throws here.
        mShelfCode = intent.getStringExtra("shelfCode")!!
        mShelfFlag = intent.getStringExtra("shelfFlag")!!
        val recyclerView = findViewById<RecyclerView>(R.id.rv_entries)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = offlineBrowseAdpater
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // The position is read when the row is clicked, not when it attaches, so a
                // recycled view uses the row it currently shows.
                view.setOnClickListener { showQuantityDialog(recyclerView.getChildAdapterPosition(view)) }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        // The filter is shelf code and flag only, with no bill code, which matches how the confirm
        // listener finds the shelf's inventory row.
        offlineBrowseAdpater.setNewData(DaoManager.getOfflineEntryGoodRecodEntityDao().queryBuilder().where(
                OfflineEntryGoodRecodEntityDao.Properties.Shelf_code.eq(mShelfCode),
                OfflineEntryGoodRecodEntityDao.Properties.ShelfFlag.eq(mShelfFlag)).list())
        // Totals start at 0.0 and "0", so this first sum covers exactly the loaded rows.
        totalQuantity()
        showTotal()
    }

    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
    }

    /** Sums the rows' quantities into totalNumber and their money into my. */
    fun totalQuantity() {
        offlineBrowseAdpater.data.forEach {
            totalNumber = NumberFormatUtils.add(totalNumber, it.check_qty.toDouble())
            // The running money is formatted after each row's addition, and the next row reads
            // that formatted string back as a number.
            my = NumberFormatUtils.testKeepTwo(NumberFormatUtils.add(my.toDouble(), it.my.toDouble()))
        }
    }

    private fun showTotal() {
        findViewById<TextView>(R.id.tv_total)!!.text = "总数量:" + NumberFormatUtils.getInt(totalNumber) + "  码洋:" + my
    }

    private fun showQuantityDialog(position: Int) {
        val dialogView = View.inflate(this, R.layout.dialog_number_btn, null)
        roundCornerDialog = RoundCornerDialog(this, dialogView, R.style.RoundCornerDialog)
        roundCornerDialog!!.show()
        dialogView.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { roundCornerDialog!!.dismiss() }
        // The listener gets both the data item and its position, so it can update the adapter's
        // copy as well as the database.
        dialogView.findViewById<View>(R.id.tv_sure)!!.setOnClickListener(OfflineEntryQuantityConfirmListener(
                this, dialogView, offlineBrowseAdpater.data[position], position))
    }
}
