/*
 * Binds LiuGongTicketDetailInfo rows into item_liu_gong_ticket_info and can report long presses to
 * a listener the caller supplies. convert fills five text views from the item, showing amount in
 * the amount column and falling back to sktje when amount fails the check. It attaches a
 * long-click handler to ll_main only when onLongItemClickListenering is set at bind time.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongTicketDetailInfo;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;

public class LiuGongTicketDetailAdapter extends BaseQuickAdapter<LiuGongTicketDetailInfo, BaseViewHolder> {
    /**
     * Checked when a row is bound, so rows bound while this is null get no long-click handler
     * until they are bound again.
     */
    public OnLongItemClickListenering onLongItemClickListenering;

    /**
     * Receives the bound item of the row that was long-pressed.
     */
    public interface OnLongItemClickListenering{
        void onLongClick(LiuGongTicketDetailInfo item);
    }

    public void setOnLongItemClickListenering(OnLongItemClickListenering onLongItemClickListenering) {
        this.onLongItemClickListenering = onLongItemClickListenering;
    }

    public LiuGongTicketDetailAdapter() {
        super(R.layout.item_liu_gong_ticket_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiuGongTicketDetailInfo item) {
        TextView tv_txm = (TextView) helper.getView(R.id.tv_txm);
        TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        TextView tv_qty = (TextView) helper.getView(R.id.tv_qty);
        TextView tv_sktje = (TextView) helper.getView(R.id.tv_sktje);
        TextView tv_goodsName = (TextView) helper.getView(R.id.tv_goodsName);
        LinearLayout ll_main = (LinearLayout) helper.getView(R.id.ll_main);

        if (StringUtils.checkIsNotNull(item.txm)){
            tv_txm.setText(item.txm);
        }else{
            tv_txm.setText("");
        }

        if (StringUtils.checkIsNotNull(item.price)){
            tv_price.setText(item.price);
        }else{
            tv_price.setText("");
        }

        // qty is a double, so concatenation prints its Java form: 3 becomes "3.0", while 1.5 stays
        // "1.5".
        tv_qty.setText(""+item.qty);

        // amount takes precedence, sktje is the fallback
        if (StringUtils.checkIsNotNull(item.amount)){
            tv_sktje.setText(item.amount);
        }else {
            if (StringUtils.checkIsNotNull(item.sktje)) {
                tv_sktje.setText(item.sktje);
            }else{
                tv_sktje.setText("");
            }
        }

        if (StringUtils.checkIsNotNull(item.goodsName)){
            tv_goodsName.setText(item.goodsName);
        }else{
            tv_goodsName.setText("");
        }

        if (onLongItemClickListenering != null){
            ll_main.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onLongItemClickListenering.onLongClick(item);
                    // Returning false leaves the long press unconsumed, so the view's other
                    // handling of it can still run after the callback.
                    return false;
                }
            });
        }
    }
}
