/*
 * Dismisses the given AlertDialog on any click, whatever view triggered it. It keeps no other
 * state.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.AlertDialog
import android.view.View

internal class AdvanceEnteringActivtiyNoticeClickListener2(private val roundCornerDialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        roundCornerDialog.dismiss()
    }
}
