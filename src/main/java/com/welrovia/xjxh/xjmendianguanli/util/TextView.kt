package com.welrovia.xjxh.xjmendianguanli.util

import android.graphics.Paint
import android.widget.TextView

fun setTextViewContentLine(textView: TextView,money:String?){
    // Adds the flag, so other paint flags already set are kept.
    textView.paint.flags= textView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG//设置删除线
    textView.text =  "￥"+money
}
