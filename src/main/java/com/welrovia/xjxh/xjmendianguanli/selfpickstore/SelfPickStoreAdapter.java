/*
 * Feeds a RecyclerView with SelfPickStoreBeanInfo item beans. Each row inflates
 * item_self_pick_info_list and shows a thumbnail plus labelled name, SN, quantity, original price
 * and sale price text. The adapter reads the list it was given directly, so a caller that changes
 * that list through getmItemList must notify the adapter afterwards.
 */
package com.welrovia.xjxh.xjmendianguanli.selfpickstore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.util.GlideUtils;

import java.util.List;

public class SelfPickStoreAdapter extends RecyclerView.Adapter<SelfPickStoreAdapter.MyViewHolder> {
    private List<SelfPickStoreBeanInfo.DataInfoBean.DataBean.ItemBean> mItemList;
    private Context mContext;

    public SelfPickStoreAdapter(List<SelfPickStoreBeanInfo.DataInfoBean.DataBean.ItemBean> mItemList, Context mContext) {
        this.mItemList = mItemList;
        this.mContext = mContext;

    }

    /**
     * Returns the same list instance the adapter reads from, not a copy. After adding or removing
     * items, call a notify method so the row count matches.
     */
    public List<SelfPickStoreBeanInfo.DataInfoBean.DataBean.ItemBean> getmItemList() {
        return mItemList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false lets the row take the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_self_pick_info_list, parent, false);

        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SelfPickStoreBeanInfo.DataInfoBean.DataBean.ItemBean itemBean = mItemList.get(position);
        // Only the first entry of the image list is shown. A null or empty list still calls
        // loadImg with an empty string rather than skipping the call, which would leave a recycled
        // view's earlier picture untouched.
        if (itemBean.getImageList() != null && itemBean.getImageList().size() > 0) {
            GlideUtils.loadImg(holder.ivPhoto, itemBean.getImageList().get(0));
        } else {
            GlideUtils.loadImg(holder.ivPhoto, "");
        }
        holder.tvTitle.setText("书名:" + itemBean.getName());
        holder.tvIsbn.setText("SN号:" + itemBean.getSn());
        // The tvPrice view carries the quantity line, while the two price lines go to
        // tvOriginalPrice and tvActuallyPrice.
        holder.tvPrice.setText("数量:" + itemBean.getNum());
        holder.tvOriginalPrice.setText("原价:" + itemBean.getMktprice());
        holder.tvActuallyPrice.setText("售价:" + itemBean.getPrice());

    }


    @Override
    public int getItemCount() {
        return mItemList.size() == 0 ? 0 : mItemList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvTitle;
        TextView tvIsbn;
        TextView tvPrice;
        TextView tvOriginalPrice;
        TextView tvActuallyPrice;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvIsbn = (TextView) itemView.findViewById(R.id.tv_isbn);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvOriginalPrice = (TextView) itemView.findViewById(R.id.tv_originalPrice);
            tvActuallyPrice = (TextView) itemView.findViewById(R.id.tv_actually_price);

        }

    }


}
