/*
 * Binds LiuGongTicketInfo summaries from LiuGongTicketListResult into item_liu_gong_ticket_item
 * and turns a tap on a row into an OnCallBack call. convert writes seven text views and puts a
 * fixed label before most of them, keeping the label when StringUtils.checkIsNotNull rejects the
 * value. It then replaces the row's click listener with one bound to the current item.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongTicketListResult;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LiuGongTicketListAdapter  extends BaseQuickAdapter<LiuGongTicketListResult.LiuGongTicketInfo, BaseViewHolder> {
    public LiuGongTicketListAdapter() {
        super(R.layout.item_liu_gong_ticket_item);
    }
    /**
     * Must be set through setOnCallBack before any row is tapped, because the click handler calls
     * it without a null check.
     */
    public OnCallBack onCallBack;

    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiuGongTicketListResult.LiuGongTicketInfo item) {
        TextView tv_xtanhao = (TextView) helper.getView(R.id.tv_xtanhao);
        TextView tv_ssje = (TextView) helper.getView(R.id.tv_ssje);
        TextView tv_totalQty = (TextView) helper.getView(R.id.tv_totalQty);
        TextView tv_totalMy = (TextView) helper.getView(R.id.tv_totalMy);
        TextView tv_disRate = (TextView) helper.getView(R.id.tv_disRate);
        TextView tv_totalSy = (TextView) helper.getView(R.id.tv_totalSy);
        TextView tv_remark = (TextView) helper.getView(R.id.tv_remark);


        if (StringUtils.checkIsNotNull(item.code)){
            tv_xtanhao.setText("小票号："+item.code);
        }else{
            tv_xtanhao.setText("小票号："+"");
        }

        // ssje is the only field shown without a label, and its view is cleared to empty text when
        // the check fails.
        if (StringUtils.checkIsNotNull(item.ssje)){
            tv_ssje.setText(item.ssje);
        }else{
            tv_ssje.setText("");
        }

        if (StringUtils.checkIsNotNull(item.totalQty)){
            tv_totalQty.setText("商品数量："+item.totalQty);
        }else{
            tv_totalQty.setText("商品数量："+"");
        }

        if (StringUtils.checkIsNotNull(item.totalMy)){
            tv_totalMy.setText("商品码洋："+item.totalMy);
        }else{
            tv_totalMy.setText("商品码洋："+"");
        }

        // The percent sign is added only when disRate passes the check; for example, "85" shows
        // "折扣：85%", while a failing value shows just "折扣：".
        if (StringUtils.checkIsNotNull(item.disRate)){
            tv_disRate.setText("折扣："+item.disRate+"%");
        }else{
            tv_disRate.setText("折扣："+"");
        }

        if (StringUtils.checkIsNotNull(item.totalSy)){
            tv_totalSy.setText("商品实洋："+item.totalSy);
        }else{
            tv_totalSy.setText("商品实洋："+"");
        }

        if (StringUtils.checkIsNotNull(item.remark)){
            tv_remark.setText("备注："+item.remark);
        }else{
            tv_remark.setText("备注："+"");
        }

        // A new listener is set on each bind, so a recycled row reports the item it currently
        // shows. A plain tap, not a long press, is what calls onLongClick.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                onCallBack.onLongClick(item);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public interface OnCallBack{
        void onLongClick(LiuGongTicketListResult.LiuGongTicketInfo item);
    }
}
