/*
 * Binds each browse-list entry from AtAllForBrowseBean into a recycled item_atallfor_browse row
 * and reports long presses on that row by position. BaseQuickAdapter calls convert on every bind.
 * Labelled fields go through TextisEmpty.setString with a Chinese label, while the title and price
 * use explicit branches. The long-press listener is read when the press happens, not when the row
 * is bound, so it can be set or replaced after rows exist.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtAllForBrowseBean;
import com.welrovia.xjxh.xjmendianguanli.util.TextColorUtils;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import java.util.List;

public class AtAllForBrowseAdapter extends BaseQuickAdapter<AtAllForBrowseBean.ListBean> {
    /**
     * Null until setOnItemLongClickListener is called; the long-press handler checks for null, so
     * rows work without a listener.
     */
    private OnItemLongClickListener onItemLongClickListener;

    public AtAllForBrowseAdapter(List<AtAllForBrowseBean.ListBean> list) {
        super(list, R.layout.item_atallfor_browse);
    }

    /**
     * Hides the layout's delete checkbox on every bind because holders are reused, then fills ten
     * text views from the bean.
     */
    @Override
    public void convert(BaseViewHolder holder, final int position, AtAllForBrowseBean.ListBean bean) {
        //初始化控件
        holder.getView(R.id.cb_delete).setVisibility(View.GONE);

        TextView tv_atallforbro_number = holder.getView(R.id.tv_atallforbro_number);
        TextView tv_atallforbro_bale = holder.getView(R.id.tv_atallforbro_bale);
        TextView tv_atallforbro_real_ocean = holder.getView(R.id.tv_atallforbro_real_ocean);
        TextView tv_atallforbro_ministrial = holder.getView(R.id.tv_atallforbro_ministrial);
        TextView tv_atallforbro_fold_ocean = holder.getView(R.id.tv_atallforbro_fold_ocean);
        TextView tv_atallforbro_price = holder.getView(R.id.tv_atallforbro_price);
        TextView pm = holder.getView(R.id.item_tv_title);
        TextView isbn = holder.getView(R.id.item_tv_isbn);
        TextView price = holder.getView(R.id.item_tv_price);
        TextView bottle = holder.getView(R.id.item_tv_bottle);

        //赋值
        TextisEmpty.setString(tv_atallforbro_number, "数量", bean.getSum());
        TextisEmpty.setString(tv_atallforbro_bale, "包号", bean.getPkgNum());
        TextisEmpty.setString(tv_atallforbro_real_ocean, "实洋", bean.getSy());
        TextisEmpty.setString(tv_atallforbro_ministrial, "码洋", bean.getMy());
        TextisEmpty.setString(tv_atallforbro_fold_ocean, "销折", bean.getDiscount());
        TextisEmpty.setString(tv_atallforbro_price, "销价", bean.getRealprice());

        //赋值
        if (TextisEmpty.getIsEmpty(bean.getPm())) {
            // The title is shown only when TextisEmpty.getIsEmpty returns true for it; otherwise
            // the text is cleared so a recycled row does not keep the previous item's title.
            pm.setText(bean.getPm());
        } else {
            pm.setText("");
        }
        TextisEmpty.setString(isbn, "ISBN", bean.getISBN());
        TextisEmpty.setString(bottle, "版别", bean.getBbxx());
        //判断价格是否为空
        if (TextisEmpty.getIsEmpty(bean.getPrice())){
            // With a price, TextColorUtils.setTextColor gets the label, the value and the colour
            // string "#ff0000". Without one, the bare label 定价: is written so the recycled row
            // drops any old price.
            price.setText(TextColorUtils.setTextColor("定价", bean.getPrice(), "#ff0000"));
        }else {
            price.setText("定价:");
        }
        //处理条目长按事件
        holder.getView(R.id.ll).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // position is the value captured when this row was last bound, so the row is
                // reported as of that bind.
                if (getOnItemLongClickListener()!=null){
                    getOnItemLongClickListener().onItemLongClickListeer(position);
                }
                // Returning false leaves the long press unconsumed, so the framework can still
                // handle the release as a click on the row.
                return false;
            }
        });
    }

    /**
     * Long-press callback that receives the adapter position of the pressed row.
     */
    public interface OnItemLongClickListener {
        void onItemLongClickListeer(int position);
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
