package com.welrovia.xjxh.xjmendianguanli.util

import android.graphics.Paint
import android.widget.TextView

fun setTextViewContentLine(textView: TextView,money:String?){
    // Assigns rather than adds the flag, so other paint flags already set are cleared.
    textView.paint.flags= Paint.STRIKE_THRU_TEXT_FLAG//设置删除线
    textView.text =  "￥"+money
}
