/*
 * Chooses an action from the actv_member label text. If the text equals activity.use, a dialog
 * asks for a member code and bindMember("L") runs once a code is entered. If it equals
 * activity.cancel, bindMember("R") runs at once. Any other text does nothing.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.util.AllDialogUtils
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil

internal class ScanSellMemberClickListener(private val activity: ScanSellActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when {
            (activity.findViewById(R.id.actv_member) as AppCompatTextView).text == activity.use ->
                activity.apply {
                    // The dialog is stored in the activity's allDialogUtils, so onConfirm can read
                    // the typed text from it and dismiss it.
                    allDialogUtils = AllDialogUtils()
                    allDialogUtils?.show("请输入会员码", this@apply)
                        ?.setEtVisbility(View.VISIBLE)?.setHint("请输入会员码")
                        ?.setExecute(object : AllDialogUtils.ExecuteImpl {
                            override fun onConfirm() {
                                // A null or empty entry returns early, without calling bindMember
                                // or dismiss.
                                if (allDialogUtils?.text.isNullOrEmpty()) {
                                    ToastUtil.makeText("请输入会员码")
                                    return
                                }
                                bindMember("L")
                                allDialogUtils!!.dismiss()
                            }

                            override fun onCancel() {
                            }
                        })
                }
            (activity.findViewById(R.id.actv_member) as AppCompatTextView).text == activity.cancel ->
                activity.bindMember("R")
        }
    }
}
