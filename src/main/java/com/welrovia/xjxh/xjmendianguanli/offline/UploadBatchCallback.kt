/*
 * Handles the server response to an upload batch. A response with no errorList entries advances
 * the activity's idxs to upToal and clears the JSON batch buffers. Otherwise the server's
 * errorMessage is toasted.
 */
package com.welrovia.xjxh.xjmendianguanli.offline

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.UpDataBean
import com.welrovia.xjxh.xjmendianguanli.util.Convert
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import org.json.JSONArray
import org.json.JSONObject

class UploadBatchCallback(private val handler: OffLineListActivity.MyHandler) : StringCallback() {

    override fun onSuccess(response: Response<String>) {
        val upBean = Convert.fromJson(response.body(), UpDataBean::class.java)
        // A null errorList counts as success, the same as an empty one.
        if (upBean.errorList.isNullOrEmpty()) {
            handler.activity.apply {
                idxs = upToal
                jsonObject = JSONObject()
                jsonArray = JSONArray()
            }
        } else
            ToastUtil.makeText(upBean.errorMessage)
        // Message 505 is sent on both branches, whether or not the batch was accepted.
        handler.activity.myHandler.sendEmptyMessage(505)
    }
}
