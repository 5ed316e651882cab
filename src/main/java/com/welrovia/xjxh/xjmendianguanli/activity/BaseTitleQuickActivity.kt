/*
 * Builds screens on a shared title layout: getLayout always returns the base layout, and initView
 * inflates each subclass's own content layout into the title container. A main-thread coroutine
 * scope is created lazily on first use and cancelled in onDestroy.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.welrovia.xjxh.xjmendianguanli.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/*
 * 界面抬头共同模块的父类
 * */
abstract class BaseTitleQuickActivity: BaseQuickActivity() {
    /*
    * 创建 协程
    * */
    val mainScope: CoroutineScope by lazy { MainScope() }
    override fun getLayout(): Int {
        return R.layout.base_title
    }
    /*
    * 界面布局文件
    * */
    abstract fun getLayoutView(): Int
    /*
    * 填充文件视图
    * */
    var inflateView: View? = null
    override fun initView() {
        // Passing the container as parent with attachToRoot false keeps the content's layout
        // params; the next line then adds the view to the container itself.
        inflateView = LayoutInflater.from(this).inflate(getLayoutView(), findViewById<LinearLayout>(R.id.base_title_ll), false)
        findViewById<LinearLayout>(R.id.base_title_ll).addView(inflateView)
    }
    /*
    * 销毁协程
    * */
    override fun onDestroy() {
        super.onDestroy()
        // 取消协程
        try {
            mainScope.cancel()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
