/*
 * Binds scanned sale goods into list rows, each showing the image, name, sale price, dj price and
 * quantity of one SellGoodsBean.DataBean. The quantity cannot be typed into the row. The
 * plus/minus control, and a tap on the number when MainActivity.IS_XINJIANG_URL is set, are passed
 * through OnClickGoodsAmountMoney with the row's position, so the host that sets
 * onClickGoodsAmountMoney owns the quantity changes. Row and delete taps go through the base
 * adapter's child-click mechanism instead.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.activity.MainActivity
import com.welrovia.xjxh.xjmendianguanli.customview.EditCartNumberView
import com.welrovia.xjxh.xjmendianguanli.presenter.net.SellGoodsBean
import com.welrovia.xjxh.xjmendianguanli.util.GlideUtils
import com.welrovia.xjxh.xjmendianguanli.util.setTextViewContentLine

class ScanSellAdapter : BaseQuickAdapter<SellGoodsBean.DataBean, BaseViewHolder>(R.layout.item_scan_sell) {

    /**
     * Host callback that stays null until set; until then every forwarded event is silently
     * dropped by the safe calls.
     */
    var onClickGoodsAmountMoney: OnClickGoodsAmountMoney? = null

    override fun convert(helper: BaseViewHolder, item: SellGoodsBean.DataBean) {

        //加载图片
        GlideUtils.loadImg(helper.itemView.findViewById<AppCompatImageView>(R.id.item_aciv_img), item.imgUrl ?: "")

        // These child views reach the base adapter's item-child click listener, so the row body
        // and the delete icon are handled by whoever sets that listener, not here.
        helper.addOnClickListener(R.id.item_rl_layout).addOnClickListener(R.id.item_aciv_delete)

        //名字
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_book_name).text = item.pm

        //售价
        helper.itemView.findViewById<AppCompatTextView>(R.id.item_actv_money).text = "￥${item.salePrice}"

        // Runs on every bind, so ysalePrice is overwritten with the current salePrice each time
        // this row is shown.
        item.ysalePrice = item.salePrice

        //原售价
        setTextViewContentLine(helper.itemView.findViewById(R.id.item_actv_line_money), item.dj)


        // Typing is disabled, so the quantity only changes through the callbacks wired below.
        helper.itemView.findViewById<EditCartNumberView>(R.id.ecnv_cart_number).editText.isEnabled = false
        helper.itemView.findViewById<CheckBox>(R.id.item_cb_select).isChecked = item.isSelect
        // The checkbox still mirrors isSelect even though it is hidden.
        helper.itemView.findViewById<CheckBox>(R.id.item_cb_select).visibility = View.GONE
        //数量
        helper.itemView.findViewById<EditCartNumberView>(R.id.ecnv_cart_number).findViewById<AppCompatEditText>(R.id.acet_number).setText(item.qty.toString())

        helper.itemView.findViewById<EditCartNumberView>(R.id.ecnv_cart_number).findViewById<TextView>(R.id.tv_number)?.text = item.qty.toString()

        if (MainActivity.IS_XINJIANG_URL) {
            helper.itemView.findViewById<EditCartNumberView>(R.id.ecnv_cart_number).tvNum?.visibility = View.VISIBLE
            helper.itemView.findViewById<EditCartNumberView>(R.id.ecnv_cart_number).tvNum.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // layoutPosition is read when the view is tapped, not when it is bound, so the
                    // reported position stays current after rows move.
                    onClickGoodsAmountMoney?.onShowEditNum(helper.layoutPosition)
                }
            })
        } else {
            helper.itemView.findViewById<EditCartNumberView>(R.id.ecnv_cart_number).tvNum?.visibility = View.GONE
        }
        helper.itemView.findViewById<EditCartNumberView>(R.id.ecnv_cart_number).onClickCartNumber = object : EditCartNumberView.OnClickCartNumber {
            override fun add(sum: Int) {
                onClickGoodsAmountMoney?.add(sum, helper.layoutPosition)
            }

            override fun subTract(sum: Int) {
                onClickGoodsAmountMoney?.subTract(sum, helper.layoutPosition)
            }
        }
    }

    interface OnClickGoodsAmountMoney {
        fun add(sum: Int, position: Int)
        fun subTract(sum: Int, position: Int)
        fun getAmountMoney()
        fun onShowEditNum(position:Int)
    }

}
