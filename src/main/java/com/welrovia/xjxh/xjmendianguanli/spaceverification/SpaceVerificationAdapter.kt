/*
 * Binds each SpaceVerificationBean.SpaceOrHuodongItemBean to a row inflated from space_list_item
 * through BaseQuickAdapter's convert callback. The constructor flag isHuodong decides, for every
 * row alike, whether the rl_huodong or the rl_space group is shown. Each text view gets a fixed
 * label followed by the bean value when StringUtils.checkIsNotNull accepts it. Taps on tv_hexiao
 * are handed to the listener passed in, and hasVerification picks the button's background.
 */
package com.welrovia.xjxh.xjmendianguanli.spaceverification

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils

class SpaceVerificationAdapter(var isHuodong: Boolean,var onVerificationListenering: OnVerificationListenering) :
    BaseQuickAdapter<SpaceVerificationBean.SpaceOrHuodongItemBean, BaseViewHolder>(R.layout.space_list_item) {

    /**
     * Runs for every bind, including rebinding a recycled row, so each view state below is set on
     * both branches.
     */
    override fun convert(
        holder: BaseViewHolder,
        spaceItemBean: SpaceVerificationBean.SpaceOrHuodongItemBean
    ) {
        var tvSpaceName = holder.getView<TextView>(R.id.tv_space_name)
        var tvChangci = holder.getView<TextView>(R.id.tv_changci)
        var tvBookTime = holder.getView<TextView>(R.id.tv_book_time)
        var tvAddress = holder.getView<TextView>(R.id.tv_address)
        var tvPayType=holder.getView<TextView>(R.id.tv_pay_type)
        var tvHexiao=holder.getView<TextView>(R.id.tv_hexiao)
        var rlSpace=holder.getView<RelativeLayout>(R.id.rl_space)
        var rlHuodong=holder.getView<RelativeLayout>(R.id.rl_huodong)
        var tvHuodongName=holder.getView<TextView>(R.id.tv_huodong_name)
        var tvHuodongTime=holder.getView<TextView>(R.id.tv_huodong_time)
        var tvHuodongAddress=holder.getView<TextView>(R.id.tv_huodong_address)
        var tvBaomingTime=holder.getView<TextView>(R.id.tv_baoming_time)
        var tvPeople=holder.getView<TextView>(R.id.tv_people)

        // Both groups get an explicit visibility so a recycled row never keeps a state it had
        // before.
        if(isHuodong){
            rlHuodong.visibility= VISIBLE
            rlSpace.visibility= GONE
        }else{
            rlHuodong.visibility= GONE
            rlSpace.visibility= VISIBLE
        }

        // Fields for both groups are filled whatever isHuodong is, so the hidden group still holds
        // text.
        if(StringUtils.checkIsNotNull(spaceItemBean.rName)){
            tvSpaceName.setText("空间名称："+spaceItemBean.rName)
        }else{
            tvSpaceName.setText("空间名称：")
        }
        if(StringUtils.checkIsNotNull(spaceItemBean.mName)){
            tvChangci.setText("场    次："+spaceItemBean.mName)
        }else{
            tvChangci.setText("场次：  ")
        }
        if(StringUtils.checkIsNotNull(spaceItemBean.reserveTime)){
            tvBookTime.setText("预约时间："+spaceItemBean.reserveTime)
        }else{
            tvBookTime.setText("预约时间：")
        }

        if(StringUtils.checkIsNotNull(spaceItemBean.address)){
            tvAddress.setText("空间地址："+spaceItemBean.address)
        }else{
            tvAddress.setText("空间地址：")
        }
        if(StringUtils.checkIsNotNull(spaceItemBean.channel)){
            tvPayType.setText("支付方式："+spaceItemBean.channel)
        }else{
            tvPayType.setText("支付方式：")
        }
        // For the huodong group, a missing value clears the view entirely, while the space group
        // above keeps its bare label.
        if(StringUtils.checkIsNotNull(spaceItemBean.activityName)){
            tvHuodongName.setText("活动名称："+spaceItemBean.activityName)
        }else{
            tvHuodongName.setText("")
        }
        if(StringUtils.checkIsNotNull(spaceItemBean.activityTime)){
            tvHuodongTime.setText("活动时间："+spaceItemBean.activityTime)
        }else{
            tvHuodongTime.setText("")
        }
        // The same address field feeds both the space address and the huodong location.
        if(StringUtils.checkIsNotNull(spaceItemBean.address)){
            tvHuodongAddress.setText("活动地点："+spaceItemBean.address)
        }else{
            tvHuodongAddress.setText("")
        }
        if(StringUtils.checkIsNotNull(spaceItemBean.applyTime)){
            tvBaomingTime.setText("报名时间："+spaceItemBean.applyTime)
        }else{
            tvBaomingTime.setText("")
        }
        if(StringUtils.checkIsNotNull(spaceItemBean.applyCount)){
            tvPeople.setText("报名人数："+spaceItemBean.applyCount)
        }else{
            tvPeople.setText("")
        }

        // The click listener is replaced on every bind so a recycled row reports the bean it now
        // shows. It is attached whether or not hasVerification is set.
        tvHexiao.setOnClickListener {
            onVerificationListenering.onVerification(spaceItemBean)
        }

        // A verified item gets the gray shape and an unverified one the red shape.
        if(spaceItemBean.hasVerification){
            tvHexiao.setBackgroundResource(R.drawable.shape_circle_corner_gray)
        }else{
            tvHexiao.setBackgroundResource(R.drawable.shape_circle_corner_red)
        }
    }

    /**
     * Implemented by the owner of the adapter, which receives the tapped row's bean.
     */
    interface OnVerificationListenering{
        fun onVerification(spaceItemBean:SpaceVerificationBean.SpaceOrHuodongItemBean)
    }
}
