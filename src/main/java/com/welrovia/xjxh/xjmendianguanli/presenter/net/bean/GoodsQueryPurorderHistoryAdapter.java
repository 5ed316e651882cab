/*
 * RecyclerView adapter for purchase-order history entries. Each item_purorder_history row shows a
 * 1-based index, then code and rkat, then warname and status, then qty and discount to two
 * decimals. Each pair shares one TextView and is split by a newline.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;

import java.text.DecimalFormat;
import java.util.List;

public class GoodsQueryPurorderHistoryAdapter extends RecyclerView.Adapter<GoodsQueryPurorderHistoryAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodsQueryPurorderHistoryBeanInfo.DataBean> purorder_list;

    public GoodsQueryPurorderHistoryAdapter(Context mContext, List<GoodsQueryPurorderHistoryBeanInfo.DataBean> purorder_list) {
        this.mContext = mContext;
        this.purorder_list = purorder_list;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<GoodsQueryPurorderHistoryBeanInfo.DataBean> getPurorder_list() {
        return purorder_list;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_purorder_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsQueryPurorderHistoryAdapter.ViewHolder holder, int position) {
        GoodsQueryPurorderHistoryBeanInfo.DataBean dataBean = purorder_list.get(position);
        holder.txt_position.setText(String.valueOf(position + 1));
        // Unlike the other two history adapters, there is no null check here. Java string
        // concatenation turns a null code or rkat into the text "null", so code "P1" with rkat
        // null shows "P1\nnull".
        holder.txt_number_date.setText(dataBean.getCode() + "\n" + dataBean.getRkat());
        holder.txt_type_status.setText(dataBean.getWarname() + "\n" + dataBean.getStatus());
        // With #0.00, a qty of 12 shows "12.00" and a discount of 0.85 shows "0.85".
        holder.txt_num_discount.setText(new DecimalFormat("#0.00").format(dataBean.getQty()) + "\n" + new DecimalFormat("#0.00").format(dataBean.getDiscount()));
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so the result is simply the list's length.
        return purorder_list.size() == 0 ? 0 : purorder_list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_position;
        TextView txt_number_date;
        TextView txt_type_status;
        TextView txt_num_discount;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_position = itemView.findViewById(R.id.txt_position);
            txt_number_date = itemView.findViewById(R.id.txt_number_date);
            txt_type_status = itemView.findViewById(R.id.txt_type_status);
            txt_num_discount = itemView.findViewById(R.id.txt_num_discount);
        }
    }
}
