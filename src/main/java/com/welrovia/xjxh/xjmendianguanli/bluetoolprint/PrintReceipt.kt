/*
 * Fetches a list of images from a server and downloads them as bitmaps. img() requests the "pos3"
 * image list, replaces imgList with the result, then calls getBitmap. getBitmap clears
 * bitmapLinkedList right away and then fills it on a background thread. Until that thread
 * finishes, readers of the shared lists may see a partial set of bitmaps.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.welrovia.xjxh.xjmendianguanli.bluetoolprint.bean.ImageBean
import com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net.DialogCallback
import com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net.OkGoUtils
import com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net.ResponseBean
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import java.util.LinkedList
import java.util.concurrent.Executors

object PrintReceipt {
    //连接图片获取
    var imgList = LinkedList<ImageBean>()

    //标识 当前打印是收银 还是退款
    val SALE = "sale"
    val REFUND = "refund"

    //图片下载后的 Bitmap
    val bitmapLinkedList = LinkedList<Bitmap>()

    //获取图片
    internal fun getBitmap(){
        // The clear runs on the caller's thread, before the download task starts.
        bitmapLinkedList.clear()
        // The pool has one thread. The shutdown below lets the task already submitted finish but
        // accepts no new work.
        val executorService = Executors.newScheduledThreadPool(1)
        executorService.submit {
            try {
                if (!imgList.isEmpty()){
                    for (it in imgList){
                        val url = it.url
                        val submit = Glide.with(MyApplication.getInstance())
                            .asBitmap()
                            .load(url)
                            .into(350, 350)
                        // get() blocks the worker until the 350×350 bitmap is ready. Any failure
                        // ends the loop, and the bitmaps already loaded stay in the list.
                        bitmapLinkedList.add(submit.get())
                    }
                }

            } catch (e: Exception) {
            }
        }
        executorService.shutdown()
    }

    fun img() {
        val params = HttpParams()
        params.put("postion", "pos3")
        OkGoUtils.getRequest("/eshop/rest/api/pos/eq/fetch_pos_img", 1, params, object : DialogCallback<Any>() {
            override fun onSuccess(response: Response<Any>?) {
                try {
                    imgList.clear()
                    // A null body or a null imglist throws inside the try. In that case imgList
                    // stays empty and getBitmap is not called.
                    imgList.addAll((response?.body() as ResponseBean<LinkedList<ImageBean>>?)?.imglist!!)
                    getBitmap()
                } catch (e: Exception) {

                }
            }

            override fun onError(response: Response<Any>?) {
                super.onError(response)
            }
        })
    }
}
