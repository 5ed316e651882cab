package com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams

object OkGoUtils {
    fun <T> getRequest(url: String, tag: Any, params: HttpParams, callback: JsonCallback<T>) {
        //baseurl
        val ip = SharedPreferencesUtil.getString(MyApplication.instance, "server_ip", "")
        val port = SharedPreferencesUtil.getString(MyApplication.context, "server_portnumber", "1111")

        val base = "http://" + ip + ":" + port
        // The tag lets OkGo cancel these requests as a group. The common params are added before
        // the caller's params.
        OkGo.get<T>(base + url)
            .tag(tag)
            .params("eqcode", SharedPreferencesUtil.getAuthoCode())
            .params("access_token", SharedPreferencesUtil.getToken())
            .params("userId", SharedPreferencesUtil.getUserId())
            .params(params).execute(callback)
    }


    fun <T> postRequest(url: String, params: HttpParams, callback: JsonCallback<T>) {

        //baseurl
        val ip = SharedPreferencesUtil.getString(MyApplication.instance, "server_ip", "")
        val port = SharedPreferencesUtil.getString(MyApplication.context, "server_portnumber", "1111")

        val base = "http://" + ip + ":" + port

        // Unlike getRequest, no tag is set, so these requests cannot be cancelled by tag.
        OkGo.post<T>(base + url)
            .params("eqcode", SharedPreferencesUtil.getAuthoCode())
            .params("access_token", SharedPreferencesUtil.getToken())
            .params("userId", SharedPreferencesUtil.getUserId())
            .params(params)
            .execute(callback)


    }


}
