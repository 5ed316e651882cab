/*
 * Wraps one shared AlertDialog built from the loading layout, with a message text and a button
 * whose visibility can be changed. getInstance always returns the same object. initView must run
 * first, because setTitle and getBtn dereference the views it finds, while show and dismiss do
 * nothing until the dialog exists. Each initView call builds a new dialog and replaces the
 * previous references.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net

import android.app.Activity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.welrovia.xjxh.xjmendianguanli.R

class DialogUtils private constructor() {

    var mAlertDialog: AlertDialog? = null
    var btn: AppCompatTextView? = null
    var msg: AppCompatTextView? = null

    var actv_name: AppCompatTextView? = null
    var actv_yh: AppCompatTextView? = null
    var aced: EditText? = null
    var actv_money: AppCompatTextView? = null

    var onclickListener: OnclickListener? = null


    companion object {
        /**
         * Created eagerly with the class, so every caller of getInstance shares this one dialog
         * state.
         */
        var dialogUtils: DialogUtils = DialogUtils()

        fun getInstance(): DialogUtils {
            return dialogUtils
        }
    }




    fun initView(activity: Activity): DialogUtils {

        val inflater = LayoutInflater.from(activity.applicationContext)

        val view = inflater.inflate(R.layout.loading, null)
        btn = view.findViewById(R.id.btn)
        msg = view.findViewById(R.id.msg)


        val builder = AlertDialog.Builder(activity.applicationContext, R.style.Dialog)
        builder.setView(view)
        builder.setCancelable(false)
        mAlertDialog = builder.create()
        // The type is set on the window so a dialog built from the application context can be
        // shown over other windows.
        mAlertDialog?.window!!.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)




        return this
    }


    /**
     * Takes a View visibility constant such as View.GONE and applies it to the loading layout's
     * button.
     */
    fun getBtn(v: Int): DialogUtils {

        btn!!.visibility = v

        return this
    }

    fun setTitle(msgs: String): DialogUtils {

        msg!!.text = msgs

        return this
    }


    fun show(): DialogUtils {

        mAlertDialog?.let {
            // Repeated calls to show or dismiss are harmless, because each acts only when the
            // dialog's showing state requires it.
            if (!it.isShowing) {
                it.show()
            }
        }

        return this
    }

    fun dismiss(): DialogUtils {
        mAlertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        return this
    }


    interface OnclickListener{

        fun onclick()
    }

}
