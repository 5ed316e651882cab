/*
 * Handles the new-package button. When MainActivity.IS_JIANGXI_URL is set and currentPKGNum passes
 * StringUtils.checkIsNotNull, it asks the user to confirm before requesting a new package.
 * Otherwise it sends the request at once.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.view.View

import com.welrovia.xjxh.xjmendianguanli.util.AllDialogUtils
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils

/**起新包按钮*/
internal class AdvanceNewPackageClickListener(private val activity: AdvanceEnteringActivtiy) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (MainActivity.IS_JIANGXI_URL && StringUtils.checkIsNotNull(activity.currentPKGNum)) {
            // currentPKGNum must be decimal digits for parseInt. The next number is padded to
            // three digits: "007" gives "008", "099" gives "100", and "999" gives "1000" unpadded.
            var intCurrentPkg = Integer.parseInt(activity.currentPKGNum) + 1
            var newPkgNum: String
            if (intCurrentPkg>99){
                newPkgNum = intCurrentPkg.toString()
            }else if (intCurrentPkg>9){
                newPkgNum = "0$intCurrentPkg"
            }else{
                newPkgNum = "00$intCurrentPkg"
            }
            val dialog = AllDialogUtils().show("当前包号" + activity.currentPKGNum + "，起新包为" + newPkgNum + "，是否起新包", activity)
                    .setEtVisbility(View.GONE)
                    .setTvVisbility(View.VISIBLE)
            dialog.setExecute(object : AllDialogUtils.ExecuteImpl {
                override fun onCancel() {}
                // Cancel does nothing. newPkgNum appears only in the prompt, and the request
                // carries just activity.uuid, which must not be null.
                override fun onConfirm() { activity.advanceNewPackageCallBack.sendHttpRequest(activity.uuid!!) }
            })
        } else {
            activity.advanceNewPackageCallBack.sendHttpRequest(activity.uuid!!)
        }
    }
}
