/*
 * Editor action listener that always returns false, so it never consumes an action and the
 * TextView's default handling stays in place.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.view.KeyEvent
import android.widget.TextView

internal object ScanSellEditorActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return false
    }
}
