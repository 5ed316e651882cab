/*
 * Shows buy-history rows in a RecyclerView. The constructor keeps the caller's list,
 * onCreateViewHolder inflates one item_purchase_history view per holder, and onBindViewHolder
 * copies three string fields of the row at each position into the holder's cached TextViews.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;

import java.util.List;

public class GoodsQueryBuyHistoryAdapter extends RecyclerView.Adapter<GoodsQueryBuyHistoryAdapter.ViewHolder> {

    /**
     * This is the same list the caller passed in, not a copy, and changes to it show only after
     * the caller notifies the adapter.
     */
    private List<GoodsQueryBuyHistoryBeanInfo.DataBean> buy_list;
    private Context mContext;

    public GoodsQueryBuyHistoryAdapter(Context context, List<GoodsQueryBuyHistoryBeanInfo.DataBean> purchase_list) {
        mContext = context;
        buy_list = purchase_list;
    }

    public List<GoodsQueryBuyHistoryBeanInfo.DataBean> getPurchase_list() {
        return buy_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to its parent itself. parent is
        // still passed so the item's layout parameters apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsQueryBuyHistoryBeanInfo.DataBean dataBean = buy_list.get(position);
        // Rows are numbered from one: position 0 shows 1, and position 4 shows 5.
        holder.txt_position.setText(String.valueOf(position+1));
        if (StringUtils.checkIsNotNull(dataBean.lot)) {
            holder.txt_number_date.setText(dataBean.lot);
        } else {
            // Each field is reset to empty when the check fails, because holders are reused and
            // would otherwise keep the text of an earlier row.
            holder.txt_number_date.setText("");
        }
        if (StringUtils.checkIsNotNull(dataBean.pur_group)) {
            holder.txt_type_status.setText(dataBean.pur_group);
        } else {
            holder.txt_type_status.setText("");
        }
        if (StringUtils.checkIsNotNull(dataBean.qty)) {
            holder.txt_num_discount.setText(dataBean.qty);
        } else {
            holder.txt_num_discount.setText("");
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so RecyclerView binds nothing and buy_list.get is not
        // reached.
        if (buy_list == null || buy_list.size() == 0) {
            return 0;
        } else {
            return buy_list.size();
        }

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
