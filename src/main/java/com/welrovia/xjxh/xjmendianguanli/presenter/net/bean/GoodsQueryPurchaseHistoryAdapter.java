/*
 * RecyclerView adapter that lists purchase history entries from
 * GoodsQueryPurchaseHistoryBeanInfo.DataBean. Each item_purchase_history row shows a 1-based
 * index, the code and purat joined on two lines, the status, and qty and discount formatted to two
 * decimals.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class GoodsQueryPurchaseHistoryAdapter extends RecyclerView.Adapter<GoodsQueryPurchaseHistoryAdapter.ViewHolder> {

    private Context mContext;
    private List<GoodsQueryPurchaseHistoryBeanInfo.DataBean> purchase_list;

    public GoodsQueryPurchaseHistoryAdapter(Context mContext, List<GoodsQueryPurchaseHistoryBeanInfo.DataBean> purchase_list) {
        this.mContext = mContext;
        this.purchase_list = purchase_list;
    }

    /**
     * Returns the adapter's own list reference, so entries added through it are what later binds
     * display.
     */
    public List<GoodsQueryPurchaseHistoryBeanInfo.DataBean> getPurchase_list() {
        return purchase_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsQueryPurchaseHistoryBeanInfo.DataBean dataBean = purchase_list.get(position);
        // The displayed index is the position plus one, so the first row shows 1.
        holder.txt_position.setText(String.valueOf(position + 1));
        String numberDate = "";
        if (StringUtils.checkIsNotNull(dataBean.getCode())) {
            numberDate += dataBean.getCode();
        }

        if (StringUtils.checkIsNotNull(dataBean.getPurat())) {
            // purat is prefixed with a newline even when code was skipped, so code null with purat
            // "X" gives the text "\nX", while code "A1" with purat null gives "A1".
            numberDate += "\n" + dataBean.getPurat();
        }
        holder.txt_number_date.setText(numberDate);

        if (StringUtils.checkIsNotNull(dataBean.getStatus())) {
            holder.txt_type_status.setText(dataBean.getStatus());
        } else {
            holder.txt_type_status.setText("");
        }
        // The pattern #0.00 always prints two decimals and at least one integer digit, so a qty of
        // 3 shows "3.00" and a discount of 0.5 shows "0.50".
        holder.txt_num_discount.setText(new DecimalFormat("#0.00").format(dataBean.getQty()) + "\n" + new DecimalFormat("#0.00").format(dataBean.getDiscount()));
    }

    @Override
    public int getItemCount() {
        Log.d("TAG", "getItemCount: ====="+purchase_list.size());
        // Logs on every call, and both branches of the conditional return the list size, so an
        // empty list yields 0.
        return purchase_list.size() == 0 ? 0 : purchase_list.size();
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
