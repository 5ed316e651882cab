/*
 * Binds SelfPickQueryResult goods beans into the same item_self_pick_info_list rows the older
 * adapter uses, with name, SN, quantity, market price and price under fixed labels. Fields are
 * public strings read straight from each bean, so a null field is printed as the text null after
 * its label by string concatenation.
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
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;

import java.util.List;

public class SelfPickStoreAdapterNew extends RecyclerView.Adapter<SelfPickStoreAdapterNew.MyViewHolder> {
    private List<SelfPickQueryResult.PackGoodsBean> mItemList;
    private Context mContext;

    public SelfPickStoreAdapterNew(List<SelfPickQueryResult.PackGoodsBean> mItemList, Context mContext) {
        this.mItemList = mItemList;
        this.mContext = mContext;

    }

    /**
     * Hands back the live backing list, not a copy. Changes made through it need a notify call
     * before the RecyclerView shows them.
     */
    public List<SelfPickQueryResult.PackGoodsBean> getmItemList() {
        return mItemList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_self_pick_info_list, parent, false);

        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SelfPickQueryResult.PackGoodsBean packGoodsBean = mItemList.get(position);
        // Uses the bean's single image string when StringUtils.checkIsNotNull accepts it.
        // Otherwise loadImg still runs with an empty string instead of skipping the call, which
        // would leave a recycled ImageView's earlier picture in place.
        if (StringUtils.checkIsNotNull(packGoodsBean.image)){
            GlideUtils.loadImg(holder.ivPhoto, packGoodsBean.image);
        }else{
            GlideUtils.loadImg(holder.ivPhoto,"");
        }
        holder.tvTitle.setText("书名:" + packGoodsBean.name);
        holder.tvIsbn.setText("SN号:" + packGoodsBean.sn);
        // quantity goes into tvPrice, while mktprice and price fill the original and sale price
        // views.
        holder.tvPrice.setText("数量:" + packGoodsBean.quantity);
        holder.tvOriginalPrice.setText("原价:" + packGoodsBean.mktprice);
        holder.tvActuallyPrice.setText("售价:" + packGoodsBean.price);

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
