/*
 * Quantity stepper for a cart row: it inflates view_cart_number into a horizontal LinearLayout and
 * wires the minus and plus icons to the acet_number field. Minus lowers the shown number itself
 * and refuses to go below 1, showing a toast instead, then reports the new value. Plus only
 * reports the current value plus one and leaves updating the field to the OnClickCartNumber
 * listener. This wiring happens only in the constructor that takes an AttributeSet, so a view
 * built with just a Context has no click handling.
 */
package com.welrovia.xjxh.xjmendianguanli.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView

import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil

//购物车上的 编辑
class EditCartNumberView : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        orientation = HORIZONTAL
        addView(LayoutInflater.from(context).inflate(R.layout.view_cart_number, null))
        //减法
        findViewById<AppCompatImageView>(R.id.aciv_subtract).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                val number = findViewById<AppCompatEditText>(R.id.acet_number).text.toString()
                if (number.trim().isNotEmpty()) {
                    // Example: with 3 shown, a tap writes 2 and passes 2 to subTract; with 1
                    // shown, only the toast appears and no callback fires.
                    if (findViewById<AppCompatEditText>(R.id.acet_number).text.toString().trim().toInt() == 1) {
                        ToastUtil.makeText("至少购买一件")
                    } else {
                        findViewById<AppCompatEditText>(R.id.acet_number).setText((
                                findViewById<AppCompatEditText>(R.id.acet_number).text.toString().trim().toInt() - 1
                                ).toString()
                        )
                        onClickCartNumber?.let {
                            it.subTract(findViewById<AppCompatEditText>(R.id.acet_number).text.toString().toInt())
                        }
                    }
                }
            }
        })
        findViewById<AppCompatImageView>(R.id.aciv_add).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                val number = findViewById<AppCompatEditText>(R.id.acet_number).text.toString()
                if (number.trim().isNotEmpty()) {
                    onClickCartNumber?.let {
                        // With 3 shown, add receives 4 while the field still reads 3 until the
                        // listener writes the value back.
                        it.add(findViewById<AppCompatEditText>(R.id.acet_number).text.toString().trim().toInt() + 1)
                    }
                }
            }
        })
    }

    /**
     * Optional; when it is null, minus still changes the field but plus has no effect.
     */
    var onClickCartNumber: OnClickCartNumber? = null

    val editText: AppCompatEditText get() = findViewById(R.id.acet_number)
    fun getGoodsNumber() = findViewById<AppCompatEditText>(R.id.acet_number).text.toString()
    val tvNum: TextView get() = findViewById(R.id.tv_number)

    interface OnClickCartNumber {
        fun add(sum: Int)
        fun subTract(sum: Int)
    }
}
