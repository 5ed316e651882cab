/*
 * Catches Enter on key-down, calls toConfirmIsFocusable with whether the subclass reports its
 * amount field focused, and consumes the event; other keys and actions use the default dispatch.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.view.KeyEvent

/*
* 界面共同模块的父类
* */
abstract class BaseUpQuickActivity: BaseQuickActivity() {
    /*
    * 判断 钱数框是否含有焦点，即键盘打开了
    * */
    abstract fun getEditIsFocus(): Boolean
    /*
    * 拦截  相应 键盘输入
    * */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        when(event!!.action){
            KeyEvent.ACTION_DOWN->{//按下事件
                when(event.keyCode){
                    KeyEvent.KEYCODE_ENTER->{//结算
                        toConfirmIsFocusable(getEditIsFocus())
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
