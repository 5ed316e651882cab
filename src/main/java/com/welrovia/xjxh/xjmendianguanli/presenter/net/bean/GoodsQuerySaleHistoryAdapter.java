/*
 * RecyclerView adapter for sale history entries. Each item_sale_history row shows a 1-based index,
 * code and saleat, cklx and status, and qty and discount formatted to two decimals. A part is
 * appended only when StringUtils.checkIsNotNull accepts it.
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

import java.text.DecimalFormat;
import java.util.List;

public class GoodsQuerySaleHistoryAdapter extends RecyclerView.Adapter<GoodsQuerySaleHistoryAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodsQuerySaleHistoryBeanInfo.DataBean> sale_list;

    public GoodsQuerySaleHistoryAdapter(Context mContext, List<GoodsQuerySaleHistoryBeanInfo.DataBean> sale_list) {
        this.mContext = mContext;
        this.sale_list = sale_list;
    }

    /**
     * Exposes the adapter's own list reference, so the rows bound later are whatever that list
     * holds.
     */
    public List<GoodsQuerySaleHistoryBeanInfo.DataBean> getSale_list() {
        return sale_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sale_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        GoodsQuerySaleHistoryBeanInfo.DataBean dataBean = sale_list.get(position);
        holder.txt_position.setText(String.valueOf(position + 1));
        String numberDate = "";
        if (StringUtils.checkIsNotNull(dataBean.getCode())) {
            numberDate += dataBean.getCode();
        }

        if (StringUtils.checkIsNotNull(dataBean.getSaleat())) {
            // The second part always carries a leading newline, so a missing code with saleat "S"
            // shows "\nS" and both missing shows an empty cell.
            numberDate += "\n" + dataBean.getSaleat() ;
        }
        holder.txt_number_date.setText(numberDate);

        String typeStatus = "";
        if (StringUtils.checkIsNotNull(dataBean.getCklx())) {
            // The same rule applies here: cklx "C" with no status shows "C", and status "OK" with
            // no cklx shows "\nOK".
            typeStatus += dataBean.getCklx() ;
        }
        if (StringUtils.checkIsNotNull(dataBean.getStatus())) {
            typeStatus += "\n" + dataBean.getStatus();
        }
        holder.txt_type_status.setText(typeStatus);
        // #0.00 always prints two decimals, so a qty of 2 shows "2.00".
        holder.txt_num_discount.setText(new DecimalFormat("#0.00").format(dataBean.getQty()) + "\n" + new DecimalFormat("#0.00").format(dataBean.getDiscount()));
    }

    @Override
    public int getItemCount() {
        // The conditional returns the list size in both cases.
        return sale_list.size() == 0 ? 0 : sale_list.size();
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
