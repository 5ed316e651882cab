/*
 * Handles a tap on the gift card verify label. Only while the label shows the prompt text does it
 * read the card number from the combination and the password, then ask GiftPayHttp to verify them
 * with the combination's pay type and the stored order id. On success the pair is saved on the
 * combination, the label shows the success text and the card details fill the fields; on failure
 * the message is toasted and the label returns to the prompt.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welrovia.xjxh.xjmendianguanli.bean.GiftCardBean
import com.welrovia.xjxh.xjmendianguanli.util.GiftPayHttp
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil

/**
 * 验证礼品券
 * */
internal class GiftCardVerifyClickListener( private val combination: PayActivityCombination,
                                  private val tv_vertify:TextView,
                                  private val et_password:EditText,
                                  private val et_banlance:EditText,
                                  private val et_name:EditText,
                                  private val tv_card_type_info:TextView,
                                  private val tv_pay_type_info:TextView,
                                  private val tv_pay_time_info:TextView,
                                  private val tv_end_time_info:TextView,
                                  private val et_unpay_money:EditText):View.OnClickListener{

    override fun onClick(v: View?) {
        var s: String = tv_vertify.getText().toString()
        // Any other label text, such as the success text set below, makes further taps do nothing.
        if (s.trim() == "点击验证") {
            var tempCard = combination.et_card_number?.getText().toString()
                .trim()
            var tempPassWord = et_password.getText().toString()
                .trim()
            // Only the card number must be non-empty here; the password is sent as typed, even if
            // empty.
            if (StringUtils.checkIsNotNull(tempCard)) {
                //网络请求 验证卡号和密码是否正确 返回余额值
                GiftPayHttp().VERIFY_GIFTCARD(
                    combination,
                    tempCard,
                    tempPassWord,
                    combination.getPayType(),
                    SharedPreferencesUtil.getOrderid(),
                    { giftCardBean: GiftCardBean ->
                        combination.preVertifyCard = tempCard
                        combination.preVertifyPassWord = tempPassWord
                        tv_vertify.text = "验证成功"
                        et_banlance!!.setText(giftCardBean.balance)
                        et_name!!.setText(giftCardBean.name)
                        tv_card_type_info!!.setText(giftCardBean.type)
                        tv_pay_type_info!!.setText(giftCardBean.changeType)
                        tv_pay_time_info!!.setText(giftCardBean.createdAt)
                        tv_end_time_info!!.setText(giftCardBean.enddate)
                        //判断输入的支付金额 是否大于 用户余额
                        if (StringUtils.checkIsNotNull(giftCardBean.balance)) {
                            val balance: Double =
                                giftCardBean.balance.toDouble()
                            // Example: a balance of 30 with 50 unpaid puts 30 into the amount
                            // field; a balance of 80 leaves the field as it is.
                            if (balance < combination.noPayMoney.toDouble()) {
                                et_unpay_money.setText(giftCardBean.balance)
                            }
                        }
                    },
                    { m: String ->
                        ToastUtil.makeText(m)
                        // Restoring the prompt text re-opens the verify branch above, so the user
                        // can try again.
                        tv_vertify.text = "点击验证"
                    })
            } else {
                ToastUtil.makeText("请输入卡号")
            }
        }

    }

}
