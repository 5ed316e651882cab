/*
 * Shows a replaceable list of items, each row with a picture, labelled details, a quantity and a
 * delete icon. The list starts empty and is swapped in by setData, which also triggers a redraw.
 * getView binds the item at each position through a tag-stored ViewHolder and wires the delete
 * icon to report the item's itemId to the registered listener. Removing the item is left to that
 * listener.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksCardNumberInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class ReturnBooksSecondAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Starts as an empty list, so getCount returns 0 and nothing is drawn before setData is
     * called.
     */
    private List<ReturnBooksCardNumberInfo.InRentInfoBean.ItemsBean> list = new ArrayList<>();
    private OnDeleteListener mDeleteListener;


    public ReturnBooksSecondAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference without copying it, then tells the widget to redraw. Passing
     * null would make the next getCount throw a NullPointerException.
     */
    public void setData(List<ReturnBooksCardNumberInfo.InRentInfoBean.ItemsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A null convertView means a new row is inflated and its holder is stored as the tag.
            // Otherwise the recycled view's holder is reused, which relies on every row being
            // created here.
            convertView = View.inflate(context, R.layout.item_borrow_books_second, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //修改设置好产品信息
        ReturnBooksCardNumberInfo.InRentInfoBean.ItemsBean itemsBean = list.get(position);

        String picUrl = itemsBean.getPicUrl();
        String pm = itemsBean.getPm();
        String auther = itemsBean.getAuther();
        String spbh = itemsBean.getSpbh();
        itemsBean.getSpxxId();
        String dj = itemsBean.getDj() + "";
        String warehouseName = itemsBean.getWarehouseName();
        String qty = itemsBean.getQty() + "";
        // itemId is final so the delete click handler can capture it. Deletions are reported by
        // this id rather than by row position.
        final String itemId = itemsBean.getItemId();

        Glide.with(context)
                .load(picUrl)
                .dontAnimate()
                .placeholder(R.drawable.error_gray) //占位图
                .error(R.drawable.error_gray)  //出错占位图
                .into(holder.ivPhoto);

        // A null title clears the text, and the other null fields fall back to their bare labels,
        // so a recycled row never shows an earlier item's values.
        if (pm != null) {
            holder.tvTitle.setText(pm);
        } else {
            holder.tvTitle.setText("");
        }
        if (auther != null) {
            holder.tvAuthor.setText("作者：" + auther);
        } else {
            holder.tvAuthor.setText("作者：");
        }
        if (spbh != null) {
            holder.tvShangpinbianhao.setText("商品编号：" + spbh);
        } else {
            holder.tvShangpinbianhao.setText("商品编号：");
        }
        if (dj != null) {
            holder.tvPrice.setText("定价：" + dj);
        } else {
            holder.tvPrice.setText("定价：0.00");
        }
        if (warehouseName != null) {
            holder.tvWarehouse.setText("仓库：" + warehouseName);
        } else {
            holder.tvWarehouse.setText("仓库：");
        }
        // The quantity is shown as the bare number in tvNumber, without a label; for example, 3 is
        // shown as "3".
        if (qty != null) {
            holder.tvNumber.setText(qty);
        } else {
            holder.tvNumber.setText("0");
        }

        //删除条目
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Tapping the delete icon passes the row's itemId to the listener, or does nothing
                // if no listener is set. The adapter does not remove the item itself, so the
                // listener has to supply the new list, for example through setData.
                if (mDeleteListener != null) {
                    mDeleteListener.onDelete(itemId);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        return convertView;
    }

    /**
     * 设置删除条目的回调
     */
    public void setOnDeleteListener(OnDeleteListener listener) {
        this.mDeleteListener = listener;
    }

    /**
     * 删除条目回调接口
     */
    public interface OnDeleteListener {
        /**
         * Receives the itemId of the item whose delete icon was tapped.
         */
        void onDelete(String itemId);
    }

    static class ViewHolder {


        ImageView ivPhoto;
        TextView tvTitle;
        TextView tvAuthor;
        TextView tvShangpinbianhao;
        TextView tvPrice;
        TextView tvWarehouse;
        ImageView ivDelete;
        TextView tvNumber;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
