/*
 * Binds each InputMessageBean to a row of item_goods_entry_details, showing a running row number,
 * the item's cust value and its qty.
 */
package com.welrovia.xjxh.xjmendianguanli.movestore;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrovia.xjxh.xjmendianguanli.R;

public class MoveStoreAdapter extends BaseQuickAdapter<MoveStoreEnteringAmountBean.InfoBean.InputMessageBean, BaseViewHolder> {

    public MoveStoreAdapter() {
        super(R.layout.item_goods_entry_details);
    }

    /**
     * The row number is computed before string concatenation: at layout position 0, 0 + 1 is
     * evaluated first and then + "" gives "1". The three views must be AppCompatTextView, or the
     * casts throw ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder holder, MoveStoreEnteringAmountBean.InfoBean.InputMessageBean item) {
        //序号
        ((AppCompatTextView) holder.getView(R.id.item_note)).setText(holder.getLayoutPosition() + 1 + "");
        //货号
        ((AppCompatTextView) holder.getView(R.id.item_goods_hh)).setText(item.getCust());
        //数量
        ((AppCompatTextView) holder.getView(R.id.item_goods_sl)).setText(item.getQty() + "");

    }
}
