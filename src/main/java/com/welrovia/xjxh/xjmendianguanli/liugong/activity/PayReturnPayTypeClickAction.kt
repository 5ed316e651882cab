/*
 * Supplies a pay-type click handler that ignores the clicked item, for use where a callback is
 * required.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity

import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongPayTypeResult

/**
 * 支付方式点击回调，不做处理
 */
internal object PayReturnPayTypeClickAction :
    Function1<LiuGongPayTypeResult.PayTypeBean, Unit> {
    override fun invoke(it: LiuGongPayTypeResult.PayTypeBean) {

    }

}
