package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.request.PostRequest
import com.welrovia.xjxh.xjmendianguanli.global.Constant
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil
import org.json.JSONObject

/**
 * Posts the offline stocktaking requests: every key of params becomes a form field, next to the
 * access token. api starts with "/" and DOMAIN ends with one.
 */
class ServiceApi {
    companion object {
        val instance = ServiceApi()
    }

    fun doDownloadPandianData(callback: StringCallback, api: String, params: JSONObject) {
        val request: PostRequest<String> = OkGo.post<String>(Constant.DOMAIN + api.removePrefix("/"))
                .params("access_token", SharedPreferencesUtil.getToken())
        params.keys().forEach { request.params(it, params.get(it).toString()) }
        request.execute(callback)
    }
}
