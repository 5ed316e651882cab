/*
 * Adds an optional loading dialog to JsonCallback. When showDialog is true, the shared DiaLogUtils
 * dialog is shown as the request starts and dismissed as it finishes. When showDialog is false,
 * the callback only converts the response.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net

import android.app.Activity
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.welrovia.xjxh.xjmendianguanli.util.DiaLogUtils

/**
 * 请求时显示加载框
 */
abstract class DialogCallback<T>(private val activity: Activity? = null, private val showDialog: Boolean = false) : JsonCallback<T>() {

    override fun onStart(request: Request<T, out Request<*, *>>?) {
        if (showDialog) {
            DiaLogUtils.show(activity)
        }
    }

    override fun onFinish() {
        if (showDialog) {
            DiaLogUtils.dismiss()
        }
    }
}
