/*
 * Shows verification browse records in a RecyclerView, one row per DataBean in the list given to
 * the constructor. Each row inflates item_self_cancel_today_browse, and the holder looks up its
 * five TextViews once. Binding then writes labelled activity, count, code, name and time text. The
 * adapter keeps the caller's list reference rather than a copy, so list changes appear only after
 * the caller notifies the adapter.
 */
package com.welrovia.xjxh.xjmendianguanli.selfcancel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;

import java.util.List;

/**
 *  核销浏览量记录
 */

public class SelfCancelTodayBrowseAdapter extends RecyclerView.Adapter<SelfCancelTodayBrowseAdapter.MyViewHolder> {

    private Context mContext;
    private List<SelfCancelBrowseListBeanInfo.DataBean> mList;

    public SelfCancelTodayBrowseAdapter(Context mContext, List<SelfCancelBrowseListBeanInfo.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Returns the same list the adapter renders, so edits made through it change what is shown
     * after a notify call.
     */
    public List<SelfCancelBrowseListBeanInfo.DataBean> getmList() {
        return mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView does the attaching.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_self_cancel_today_browse, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each label is fixed Chinese text joined to the raw getter value; a null value is shown
        // as the text "null".
        SelfCancelBrowseListBeanInfo.DataBean dataBean = mList.get(position);
        holder.txtCancelActivity.setText("核销活动:"+dataBean.getDataType());
        holder.txtCancelNum.setText("核销人数:"+dataBean.getPersons());
        holder.txtCancelCode.setText("核销条码:"+dataBean.getUuid());
        holder.txtCancelName.setText("核销姓名:"+dataBean.getName());
        holder.txtCancelTime.setText("核销时间:"+dataBean.getUpdatedat());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtCancelActivity;
        TextView txtCancelNum;
        TextView txtCancelCode;
        TextView txtCancelName;
        TextView txtCancelTime;
        public MyViewHolder(View itemView) {
            super(itemView);
            txtCancelActivity = itemView.findViewById(R.id.txt_cancel_activity);
            txtCancelNum = itemView.findViewById(R.id.txt_cancel_num);
            txtCancelCode = itemView.findViewById(R.id.txt_cancel_code);
            txtCancelName = itemView.findViewById(R.id.txt_cancel_name);
            txtCancelTime = itemView.findViewById(R.id.txt_cancel_time);
        }
    }
}
