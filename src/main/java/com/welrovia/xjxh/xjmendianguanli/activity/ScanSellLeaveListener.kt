/*
 * Handles the toolbar's left tap in ScanSellActivity. If goods are listed, it asks the user to
 * confirm leaving unsettled; otherwise it finishes the activity at once.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.view.View

import com.welrovia.xjxh.xjmendianguanli.customview.ToolbarTitleView
import com.welrovia.xjxh.xjmendianguanli.util.AllDialogUtils

internal class ScanSellLeaveListener(private val activity: ScanSellActivity) :
    ToolbarTitleView.OnTvLeftCilck {
    override fun onTvLeftClick() {
        // Only a non-empty scanSellAdapter list triggers the dialog. Cancelling the dialog leaves
        // the screen open.
        if (activity.scanSellAdapter.data.size > 0) {
            AllDialogUtils().show("未结算,是否退出", activity)
                ?.setTvVisbility(View.VISIBLE)?.setEtVisbility(
                    View.GONE
                )!!
                .setExecute(object : AllDialogUtils.ExecuteImpl {
                    override fun onConfirm() {
                        activity.finish()
                    }

                    override fun onCancel() {
                    }
                })
        } else {
            activity.finish()
        }
    }
}
