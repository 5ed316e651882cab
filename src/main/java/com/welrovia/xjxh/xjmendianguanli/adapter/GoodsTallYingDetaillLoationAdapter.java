/*
 * Shows a read-only table of a product's storage placements. There is one row per bean, with
 * warehouse, location code, put count and date in the columns tv1 to tv4. The list is given at
 * construction and read on every call, and rows are recycled through a ViewHolder kept in each
 * view's tag.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingMessageDetailsBean;

import java.util.List;

public class GoodsTallYingDetaillLoationAdapter extends BaseAdapter {


    private final Context context;//上下文
    /**
     * Read on each getCount and getView call, so edits made by the caller appear after
     * notifyDataSetChanged.
     */
    private List<GoodsTallYingMessageDetailsBean.DataBean.BfwzBean> list;

    public GoodsTallYingDetaillLoationAdapter(Context context, List<GoodsTallYingMessageDetailsBean.DataBean.BfwzBean> list) {
        this.context = context;
        this.list = list;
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
        GoodsTallYingMessageDetailsBean.DataBean.BfwzBean bfwzbean = list.get(position);
        String warehouse = bfwzbean.getWarehouse();//所属仓库
        String houseLoation = bfwzbean.getDisCode();//仓位
        int quantity = bfwzbean.getPutcount();//数量
        String date = bfwzbean.getDate();//日期
        ViewHolder holder = null;
        if (convertView == null) {
            // Only a new row is inflated and bound; a recycled row reuses the holder stored as its
            // tag.
            convertView = View.inflate(context, R.layout.item_goods_detail_inventory_bfwz, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Null strings fall back to empty text, so a recycled row does not keep the previous
        // item's value.
        if(warehouse!=null){
            holder.tv1.setText(warehouse);
        }else{
            holder.tv1.setText("");
        }
        
        if(houseLoation!=null){
            holder.tv2.setText(houseLoation);
        }else{
            holder.tv2.setText("");
        }

        // The int count is always printed, e.g. 12 becomes "12".
        holder.tv3.setText("" + quantity);

        if(date!=null){
            holder.tv4.setText(date);
        }else{
            holder.tv4.setText("");
        }
        return convertView;
    }

    /**
     * Column widgets for one row, bound once by ButterKnife when the row is inflated.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_1)
        TextView tv1;
        @InjectView(R.id.tv_2)
        TextView tv2;
        @InjectView(R.id.tv_3)
        TextView tv3;
        @InjectView(R.id.tv_4)
        TextView tv4;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
