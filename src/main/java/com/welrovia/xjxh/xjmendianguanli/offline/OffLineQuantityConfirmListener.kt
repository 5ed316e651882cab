/*
 * Handles the confirm button of the quantity-edit dialog. It reads and checks the typed quantity,
 * closes the dialog, and shows a progress dialog. It then resets the activity's running totals and
 * hands the save to OffLineQuantitySaveRunnable inside an async DAO transaction.
 */
package com.welrovia.xjxh.xjmendianguanli.offline

import android.view.View
import android.widget.EditText

import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import com.welrovia.xjxh.xjmendianguanli.util.DiaLogUtils
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil

class OffLineQuantityConfirmListener(private val activity: OffLineBrowseActivity,
                                    private val dialogView: View,
                                    private val spId: String,
                                    private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val quantity = dialogView.findViewById<EditText>(R.id.et_message).text.toString()
        // An empty field stops here, and the dialog stays open.
        if (quantity.isEmpty()) {
            ToastUtil.makeText("请输入数量")
            return
        }
        // Only negative values are rejected. Zero is accepted.
        if (quantity.toLong() < 0) {
            ToastUtil.makeText("请输入合法数量")
            return
        }
        activity.roundCornerDialog.dismiss()
        DiaLogUtils.show(activity)
        // The totals are cleared before the save runs, because the runnable then calls
        // activity.totalQuantity().
        activity.totalNumber = 0.0
        activity.my = 0.toString()
        DaoManager.getAsyncSession().runInTx(OffLineQuantitySaveRunnable(activity, quantity, spId, position))
    }
}
