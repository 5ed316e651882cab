/*
 * Click handler that asks for confirmation before deleting all selected goods in ScanSellActivity.
 * On confirm it sets deleteGoods to "selectDelete" and calls singleDelCallBackAll with no
 * arguments.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.view.View

import com.welrovia.xjxh.xjmendianguanli.util.AllDialogUtils
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil

internal class ScanSellDeleteSelectedListener(private val activity: ScanSellActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // When isSelectDelete is false, only a toast appears and no dialog opens.
        if (!activity.isSelectDelete) {
            ToastUtil.makeText("不存在删除商品")
            return
        }
        AllDialogUtils().show(
            "是否确认删除全部商品",
            activity
        )!!.setTvVisbility(View.VISIBLE)
            .setEtVisbility(View.GONE)!!
            .setExecute(object : AllDialogUtils.ExecuteImpl {
                override fun onConfirm() {
                    // The flag is written before the request is sent. If singleDelCallBackAll is
                    // null, the flag still changes but no request goes out.
                    activity.deleteGoods = "selectDelete"
                    activity.singleDelCallBackAll?.sendHttpRequest()
                }

                override fun onCancel() {
                }
            })
    }
}
