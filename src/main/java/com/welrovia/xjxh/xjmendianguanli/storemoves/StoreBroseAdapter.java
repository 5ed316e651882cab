/*
 * Binds each list item to one row of the item_save_entry_browse_1 layout, writing quantity, 码洋,
 * picture, name, ISBN, unit price and 版别 into the row's views on every bind. A long press on the
 * row's ll_item container goes to whichever OnLongUpDataNumber was last passed to
 * setOnLongUpDataNumber, along with the bound position and the item's spxxId.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.BaseQuickAdapter;
import com.welrovia.xjxh.xjmendianguanli.adapter.BaseViewHolder;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils;
import com.welrovia.xjxh.xjmendianguanli.util.TextColorUtils;

import java.util.List;

public class StoreBroseAdapter extends BaseQuickAdapter<StoreBroseBean.DataBean.ItemListBean> {
    /**
     * Null until setOnLongUpDataNumber is called. It is read through its getter each time a long
     * press fires, so a listener set after binding still receives presses.
     */
    private OnLongUpDataNumber onLongUpDataNumber;

    public StoreBroseAdapter(List<StoreBroseBean.DataBean.ItemListBean> items) {
        super(items, R.layout.item_save_entry_browse_1);
    }

    /**
     * Every view and the long-click listener are set afresh on each call, so nothing from a
     * previous item carries over in these views. The unit price is turned into text with
     * Double.toString before TextColorUtils styles it, so 12.5 becomes "12.5" and 12.0 becomes
     * "12.0".
     */
    @Override
    public void convert(BaseViewHolder holder, final int position, final StoreBroseBean.DataBean.ItemListBean item) {
        ((TextView) holder.getView(R.id.tv_item_save_entry_browse_1_sbsl)).setText("数量:"+NumberFormatUtils.test(item.getQty()));
        ((TextView) holder.getView(R.id.tv_item_save_entry_browse_1_bmz)).setText("码洋:"+item.getMy());//码洋
        // The same gray drawable serves as the placeholder while loading and as the error image if
        // the load fails.
        Glide.with(MyApplication.getInstance())
                .load(item.getPic()).dontAnimate().placeholder(R.drawable.error_gray)
                .error(R.drawable.error_gray)
                .into((ImageView) holder.getView(R.id.iv_item_save_entry_browse_1_shop_icon));
        ((TextView) holder.getView(R.id.tv_item_save_entry_browse_1_shop_name)).setText(item.getPm());
        ((TextView) holder.getView(R.id.tv_item_save_entry_browse_1_shop_isbn)).setText("ISBN:"+item.getSpbh());
        ((TextView) holder.getView(R.id.tv_item_save_entry_browse_1_shop_price))
                .setText(TextColorUtils.setTextPriceColor(Double.toString(item.getDj())));
        ((TextView) holder.getView(R.id.tv_item_save_entry_browse_1_shop_bb)).setText("版别:"+item.getBbxxName());
        ((LinearLayout) holder.getView(R.id.ll_item)).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (getOnLongUpDataNumber()!=null){
                    getOnLongUpDataNumber().setNumber(position,item.getSpxxId());
                }
                // Returning true consumes the long press even when no listener is set.
                return true;
            }
        });
    }


    /**
     * Receives the adapter position captured at bind time and the item's spxxId.
     */
    public interface OnLongUpDataNumber{
        void setNumber(int position,String spid);
    }

    public OnLongUpDataNumber getOnLongUpDataNumber() {
        return onLongUpDataNumber;
    }

    public void setOnLongUpDataNumber(OnLongUpDataNumber onLongUpDataNumber) {
        this.onLongUpDataNumber = onLongUpDataNumber;
    }
}
