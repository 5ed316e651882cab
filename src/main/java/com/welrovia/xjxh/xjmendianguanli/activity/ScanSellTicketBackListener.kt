/*
 * Click listener whose only action is ActivityManager.delete(). The clicked view is ignored.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.view.View

import com.welrovia.xjxh.xjmendianguanli.util.ActivityManager

internal object ScanSellTicketBackListener : View.OnClickListener {
    override fun onClick(view: View) {
        ActivityManager.delete()
    }
}
