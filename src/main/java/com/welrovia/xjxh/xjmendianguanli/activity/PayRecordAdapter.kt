package com.welrovia.xjxh.xjmendianguanli.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.bean.RecordBean

import java.util.LinkedList

class PayRecordAdapter:BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_pay_record) {

    var itemList=LinkedList<View>()

    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        // Registers the pay-type and delete views for child clicks, so taps on them reach the
        // adapter's item-child click listener.
        holder!!.addOnClickListener(R.id.tv_pay_type)
        holder.addOnClickListener(R.id.item_pay_del)
        var tv_pay_type=holder.getView<AppCompatTextView>(R.id.tv_pay_type)
        tv_pay_type.text=item.payName

        var tv_money=holder.getView<TextView>(R.id.tv_money)
        tv_money.text=item.payMoney

        var payCode=item.payCode

        val tv_code = holder.getView<TextView>(R.id.tv_code)

        // a code of "null" is hidden by drawing it white
        if("null"==item.payCode){
            tv_code.setTextColor(Color.WHITE)
        }else{
            // Black is set explicitly because rows are recycled; a row that once showed "null"
            // would otherwise stay white.
            tv_code.setTextColor(Color.BLACK)
        }

        var tv_code2=holder.getView<TextView>(R.id.tv_code)
        tv_code2.text=payCode

    }
}
