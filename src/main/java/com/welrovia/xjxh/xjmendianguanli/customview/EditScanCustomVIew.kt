/*
 * Search field with a scan icon: it inflates edit_scan_view into this RelativeLayout and forwards
 * icon taps to OnClickScanListener. It also exposes the AutoCompleteTextView act for reading its
 * trimmed text and setting its hint. Only the AttributeSet constructor inflates the layout, so a
 * view built with just a Context has no act view for these accessors to find.
 */
package com.welrovia.xjxh.xjmendianguanli.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.RelativeLayout

import com.welrovia.xjxh.xjmendianguanli.R

class EditScanCustomVIew : RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        //view里面的View
        addView(LayoutInflater.from(context).inflate(R.layout.edit_scan_view, this, false))
        //初始化控件们
        findViewById<ImageView>(R.id.iv_scan).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onClickScanListener?.onClickScan()
            }
        })
    }

    /**
     * Taps on the scan icon are ignored until a listener is set.
     */
    var onClickScanListener: OnClickScanListener? = null

    fun getEditString(): String {
        return findViewById<AutoCompleteTextView>(R.id.act).text.toString().trim()
    }

    fun getEditTextView() = findViewById<AutoCompleteTextView>(R.id.act)

    fun setEditHintText(string: String) {
        findViewById<AutoCompleteTextView>(R.id.act).hint = string
    }

    interface OnClickScanListener {
        fun onClickScan()
    }
}
