/*
 * RecyclerView adapter that lists items with barcode, name, price, inbound quantity and received
 * quantity, each beside a caption view. The received quantity is black when it equals the inbound
 * quantity and is non-zero, and red otherwise. The last position is rendered as a blank row with
 * view_info hidden. Each ViewHolder keeps the caption texts it read from the layout when it was
 * created, so rows recycled from that blank row get their captions back.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.movestore.MoveStoreGoodsInfoBean;

import java.util.List;

public class MoveStoreGoodsInfoAdapter extends RecyclerView.Adapter<MoveStoreGoodsInfoAdapter.ViewHolder> {
    private static final String TAG = "MoveStoreGoodsInfoAdapter";
    private List<MoveStoreGoodsInfoBean.DataBean.ItemListBean> mList;
    /**
     * Used only to resolve text colours in onBindViewHolder.
     */
    Context mContext;


    public MoveStoreGoodsInfoAdapter(List<MoveStoreGoodsInfoBean.DataBean.ItemListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MoveStoreGoodsInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_move_store_goods_info, parent, false);

        return new MoveStoreGoodsInfoAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MoveStoreGoodsInfoAdapter.ViewHolder holder, int position) {
        MoveStoreGoodsInfoBean.DataBean.ItemListBean bean = mList.get(position);
        holder.text_goods_code.setText(bean.getSpbh());
        holder.text_goods_name.setText(bean.getSpmc());
        holder.text_goods_price.setText(bean.getDj());
        // Concatenating with an empty string turns each quantity into text before setText.
        holder.text_warehouse_number.setText(bean.getRkQty() + "");
        holder.text_should_pick.setText(bean.getSsQty() + "");
        //红色的是入库数量和实收数量不相等的。
        if (bean.getRkQty() == bean.getSsQty()){
            holder.text_should_pick.setTextColor(mContext.getResources().getColor(R.color.black));
        }else {
            holder.text_should_pick.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        //实收数量如果是0。则是红色的。
        if (bean.getSsQty() == 0){
            holder.text_should_pick.setTextColor(mContext.getResources().getColor(R.color.red));
        }


        //最后一项清空所有文字并隐藏 view_info
        if (position == mList.size() - 1) {
            holder.text_goods_code_info.setText("");
            holder.text_goods_name_info.setText("");
            holder.text_goods_price_info.setText("");
            holder.text_warehouse_number_info.setText("");
            holder.text_should_pick_info.setText("");

            holder.text_goods_code.setText("");
            holder.text_goods_name.setText("");
            holder.text_goods_price.setText("");
            holder.text_warehouse_number.setText("");
            holder.text_should_pick.setText("");

            holder.view_info.setVisibility(View.GONE);

        } else {
            // Captions come from the holder's saved copy, since a holder last used for the blank
            // row had its captions cleared; view_info is made visible again for the same reason.
            holder.text_goods_code_info.setText(holder.infoLabels[0]);
            holder.text_goods_name_info.setText(holder.infoLabels[1]);
            holder.text_goods_price_info.setText(holder.infoLabels[2]);
            holder.text_warehouse_number_info.setText(holder.infoLabels[3]);
            holder.text_should_pick_info.setText(holder.infoLabels[4]);

            holder.view_info.setVisibility(View.VISIBLE);
        }

    }



    @Override
    public int getItemCount() {
        // Includes the blanked last item, so n items give n rows, of which n−1 are filled.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_goods_code_info;
        TextView text_goods_name_info;
        TextView text_goods_price_info;
        TextView text_warehouse_number_info;
        TextView text_should_pick_info;

        TextView text_goods_code;
        TextView text_goods_name;
        TextView text_goods_price;
        TextView text_warehouse_number;
        TextView text_should_pick;

        View view_info;

        /**
         * Caption texts as inflated, in the order code, name, price, inbound, received, matching
         * indexes 0 to 4 in onBindViewHolder.
         */
        CharSequence[] infoLabels;


        public ViewHolder(View itemView) {
            super(itemView);

            text_goods_code = (TextView) itemView.findViewById(R.id.text_goods_code);
            text_goods_name = (TextView) itemView.findViewById(R.id.text_goods_name);
            text_goods_price = (TextView) itemView.findViewById(R.id.text_goods_price);
            text_warehouse_number = (TextView) itemView.findViewById(R.id.text_warehouse_number);
            text_should_pick = (TextView) itemView.findViewById(R.id.text_should_pick);

            text_goods_code_info = (TextView) itemView.findViewById(R.id.text_goods_code_info);
            text_goods_name_info = (TextView) itemView.findViewById(R.id.text_goods_name_info);
            text_goods_price_info = (TextView) itemView.findViewById(R.id.text_goods_price_info);
            text_warehouse_number_info = (TextView) itemView.findViewById(R.id.text_warehouse_number_info);
            text_should_pick_info = (TextView) itemView.findViewById(R.id.text_should_pick_info);

            view_info = itemView.findViewById(R.id.view_info);

            // Read before any bind, while the captions still hold the layout's text; reading them
            // after the last row is bound would pick up the empty strings set there.
            infoLabels = new CharSequence[]{text_goods_code_info.getText(), text_goods_name_info.getText(),
                    text_goods_price_info.getText(), text_warehouse_number_info.getText(), text_should_pick_info.getText()};
        }
    }

}
