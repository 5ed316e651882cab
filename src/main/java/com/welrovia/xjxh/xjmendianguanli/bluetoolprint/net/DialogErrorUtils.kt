/*
 * Shows one shared, non-cancelable two-button dialog for error and confirm messages, built once
 * from the application context and reused by every caller. show sets the message, resets both
 * buttons and the stored callbacks, shows the window and wires the button clicks. The chained
 * setters then change text, layout, cancel-button visibility and callbacks, so they must run after
 * show to take effect. Clicks close the dialog and then call the confirm or cancel lambda.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication

object DialogErrorUtils {
    private var roundCornerDialog: RoundCornerDialog? = null
    /**
     * The layout is inflated once, when this object is first used, so every show reuses and
     * mutates the same views.
     */
    private var mDialogView: View = View.inflate(MyApplication.context, R.layout.dialog_two_btn, null)

    private var tv_message: TextView? = null
    private var tv_logout_confirm: TextView? = null
    private var tv_logout_cancel: TextView? = null

    /**
     * The dialog and the three views are set here before any method can run, which is why later
     * calls dereference them with !!.
     */
    init {
        roundCornerDialog = RoundCornerDialog(MyApplication.context, 200, 0, mDialogView, R.style.RoundCornerDialog)
        tv_message = mDialogView.findViewById<TextView>(R.id.tv_message)
        tv_logout_confirm = mDialogView.findViewById<TextView>(R.id.tv_logout_confirm)
        tv_logout_cancel = mDialogView.findViewById<TextView>(R.id.tv_logout_cancel)
    }


    //*******************显示**********************************
    fun show1(title: String, isdismiss: Boolean = true) {
        // After the normal show, this hides the cancel button and sets a height of 200 with
        // centered text, leaving only the confirm button.
        this.show(title, isdismiss)
        setHeightAndCalcleGone()

    }

    //*******************显示**********************************
    fun show(title: String, isdismiss: Boolean = true): DialogErrorUtils {
        // Callbacks left over from an earlier show are cleared, so setOnConfirm and setOnCancel
        // must be chained after show or they are lost.
        this._onCancel = null
        this._OnConfirm = null
        // Visibility and labels from an earlier call are reset to the defaults, because the views
        // are shared between calls.
        tv_logout_confirm!!.visibility = View.VISIBLE
        tv_logout_cancel!!.visibility = View.VISIBLE
        tv_logout_confirm!!.text = "确定"
        tv_logout_cancel!!.text = "取消"

        tv_message?.setGravity(Gravity.CENTER)


        initData(title, roundCornerDialog!!,isdismiss)




        return DialogErrorUtils
    }

    /**
     * 初始化dialog以及dialog动作
     */
    private fun initData(title: String, roundCornerDialog: RoundCornerDialog, isdismiss: Boolean) {
        val window = roundCornerDialog.window!!
        // The window type is set before show so the dialog can appear over other apps through the
        // application context.
        window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
        roundCornerDialog.show()
        // Back presses and outside touches do not close it, so only the two buttons or dismiss
        // can.
        roundCornerDialog.setCancelable(false)
        tv_message!!.setText(title)

        // When isdismiss is false, the dialog stays open after confirm and the callback still
        // runs, so the caller must close it.
        tv_logout_confirm?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isdismiss) {
                    roundCornerDialog.dismiss()
                }

                onConfirm()
            }
        })


        // Cancel always closes the dialog first and then runs the cancel callback, if one was set.
        tv_logout_cancel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                roundCornerDialog.dismiss()
                onCancel()
            }
        })


    }


    /**
    *检测dialog是否有显示
     *  */
   fun isShow(): Boolean {
       // Returns false only if the dialog was never created; otherwise it reports whether the
       // dialog is showing.
       roundCornerDialog?.let {
           return roundCornerDialog!!.isShowing
       }
       return false
   }


    /**
     *设置取消按钮的显示类型
     */
    fun setCancelVisibility(type: Int): DialogErrorUtils {
        tv_logout_cancel!!.setVisibility(type)
        return this
    }

    /**
     *中间内容显示
     */
    fun setContentText(str: String?): DialogErrorUtils {
        tv_message?.setText(str)
        return this
    }
    fun setMessageGravity(gravity:Int):DialogErrorUtils{
        tv_message?.setGravity(gravity)
        return this
    }

    /**
     * 设置内容高度
     */
    fun setHeight(l: Int = 200): DialogErrorUtils {
        // Requires LinearLayout.LayoutParams on the message view. A value of 0 keeps the current
        // height, and the margins are always set to 15 pixels.
        val params = tv_message?.layoutParams as LinearLayout.LayoutParams

        if (l != 0) {
            params.height = l
        }
        params.leftMargin = 15
        params.rightMargin = 15
        tv_message!!.layoutParams = params

        return this
    }
    /**
     * 设置内容高度并隐藏取消按钮
     */
    fun setHeightAndCalcleGone(l: Int = 200): DialogErrorUtils {

        // For example, with l = 0 the height is kept and only the margins, centering and hidden
        // cancel button are applied.
        val params = tv_message!!.layoutParams as LinearLayout.LayoutParams
        if (l != 0) {
            params.height = l
        }
        params.leftMargin = 15
        params.rightMargin = 15
        tv_message!!.layoutParams = params

        tv_message!!.setGravity(Gravity.CENTER);
        tv_logout_cancel!!.visibility=View.GONE

        return this
    }

    /**
     * 设置内容高度
     */
    fun setHeight(l: Int, size: Int): DialogErrorUtils {
        // Requires RelativeLayout.LayoutParams on the message view. size sets both the margins and
        // the text size, so size 16 gives 16-pixel margins and 16sp text.
        val params = tv_message!!.layoutParams as RelativeLayout.LayoutParams
        if (l != 0) {
            params.height = l
        }
        params.leftMargin = size
        params.rightMargin = size
        tv_message!!.layoutParams = params
        tv_message!!.setTextSize(size.toFloat())
        return this
    }




    /**
     * 设置左边按钮文字
     */
    fun setLeftText(str: String?): DialogErrorUtils {
        tv_logout_cancel!!.setText(str)
        return this
    }

    /**
     * 设置右边按钮文字
     */
    fun setRightText(str: String?): DialogErrorUtils {
        tv_logout_confirm!!.setText(str)
        return this
    }

    /**
     * 内容居中显示
     */
    fun setContentGrivate(): DialogErrorUtils {
        tv_message!!.setGravity(Gravity.CENTER)
        return this
    }

    /**
     * 关闭dialog
     */
    fun dismiss() {
        // Does nothing when the dialog is not showing.
        if (roundCornerDialog?.isShowing==true) {
            roundCornerDialog?.dismiss()
        }

    }

    /**
     * 设置确定的接口
     */
    private var _OnConfirm: (() -> Unit)? = null

    fun setOnConfirm(listener: () -> Unit): DialogErrorUtils {
        this._OnConfirm = listener
        return this
    }

    /**
     * 确定回调
     */
    fun onConfirm() {
        // Runs nothing when no listener was set after the last show.
        this._OnConfirm?.invoke()
    }

    /**
     * 设置取消的接口
     */
    private var _onCancel: (() -> Unit)? = null

    fun setOnCancel(listener: () -> Unit): DialogErrorUtils {
        this._onCancel = listener
        return this
    }

    /**
     * 取消回调
     */
    fun onCancel() {
        this._onCancel?.invoke()
    }


    /**
     * 设置背景透明度
     */
    fun setBackgroundAlpha(bgAlpha: Float, activity: Activity) {
        val lp = activity.window.attributes
        // Applies to the whole activity window, from 0.0 (transparent) to 1.0 (opaque).
        lp.alpha = bgAlpha //0.0-1.0
        activity.window.attributes = lp
    }

}
