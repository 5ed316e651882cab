/*
 * Listens for scanner result broadcasts, writes the scanned barcode into one or two EditText
 * fields and hands it to a callback. One of the init overloads must run before registerReceiver,
 * because both build the receiver kept in mReceiver. unregisterReceiver undoes the registration
 * and ignores the error when there is none.
 */
package com.welrovia.xjxh.xjmendianguanli.newdalu

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.EditText
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil

class NewMLS {
    /**
     * Holds the receiver from whichever init ran last, and registering before any init throws
     * because this lateinit field is unset.
     */
    private lateinit var mReceiver: BroadcastReceiver

    interface onCallReceive {
        fun callReceive(scanResult: String)
    }

    fun init(edit: EditText, receive: onCallReceive) {

        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val barcodeStr1 = intent.getStringExtra("SCAN_BARCODE1")
                val barcodeStr2 = intent.getStringExtra("SCAN_BARCODE2")
                val barCodeType = intent.getIntExtra("SCAN_BARCODE_TYPE", -1)


                val scanStatus = intent.getStringExtra("SCAN_STATE")
                // Any state other than "ok", including a missing extra, shows the no-data toast
                // and skips the callback.
                if ("ok" == scanStatus) {
                    edit.setText(barcodeStr1)
                    receive.callReceive(barcodeStr1!!)
                } else {
                    ToastUtil.makeText("扫描无数据")
                }
            }
        }
    }

    fun init(edit: EditText, edit2: EditText, receive: onCallReceive) {

        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val barcodeStr1 = intent.getStringExtra("SCAN_BARCODE1")
                val barcodeStr2 = intent.getStringExtra("SCAN_BARCODE2")
                val barCodeType = intent.getIntExtra("SCAN_BARCODE_TYPE", -1)


                val scanStatus = intent.getStringExtra("SCAN_STATE")
                if ("ok" == scanStatus) {
                    // When the first field has focus, a scan fills it and moves focus to the
                    // second, so two scans in a row fill both fields. Later scans keep overwriting
                    // the second field.
                    if (edit.hasFocus()) {
                        edit.setText("")
                        edit.setText(barcodeStr1)
                        edit.setSelection(barcodeStr1!!.length)
                        edit2.requestFocus()
                    } else {
                        edit2.setText("")
                        edit2.setText(barcodeStr1)
                        edit2.setSelection(barcodeStr1!!.length)
                    }
                    receive.callReceive(barcodeStr1!!)
                } else {
                    ToastUtil.makeText("扫描无数据")
                }
            }
        }
    }

    /**
     * 注册扫码广播
     */
    fun registerReceiver(activity: Activity) {
        // Only broadcasts carrying this action reach the receiver.
        val filter = IntentFilter("nlscan.action.SCANNER_RESULT")
        activity.registerReceiver(mReceiver, filter)
    }

    /**
     * 注销扫码广播
     */
    fun unRegisterReceiver(activity: Activity) {
        // Lets this be called from teardown more than once, or without a matching register,
        // without crashing.
        try {
            activity.unregisterReceiver(mReceiver)
        } catch (e: Exception) {
            // receiver was never set or not registered
        }
    }

}
