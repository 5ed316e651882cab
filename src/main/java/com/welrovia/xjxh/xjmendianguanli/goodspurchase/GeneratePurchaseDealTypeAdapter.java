/*
 * Shows a list of DealTypeBean entries in a spinner-style dropdown, one row per entry, with the
 * entry's name as text and a tick image that is visible only while that entry's select flag is
 * true. The adapter keeps the caller's list by reference and hands the same list back through
 * getList. A caller can therefore flip select flags on those objects, and any row bound afterwards
 * shows the new state. Rows are recycled through a holder kept in each view's tag.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;

import java.util.List;

public class GeneratePurchaseDealTypeAdapter extends BaseAdapter {

    private List<GoodsPurchaseCarInfoBean.DealTypeBean> list;
    private Context mContext;

    public GeneratePurchaseDealTypeAdapter(List<GoodsPurchaseCarInfoBean.DealTypeBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    /**
     * Returns the list the adapter reads from, not a copy, so changes made through it appear in
     * rows bound later.
     */
    public List<GoodsPurchaseCarInfoBean.DealTypeBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an id stays tied to an entry only while the list order is
        // unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GeneratePurchaseDealTypeAdapter.MyViewHolder myViewHolder;
        // A null view means there is no row to reuse, so one is inflated and its two child views
        // are cached in a holder on the tag. A reused view must carry the holder set here.
        if (view == null) {
            view = View.inflate(mContext, R.layout.simple_spinner_dropdown_item,null);
            myViewHolder = new GeneratePurchaseDealTypeAdapter.MyViewHolder();

            myViewHolder.txt_tick_deal = view.findViewById(R.id.txt_spinner);
            myViewHolder.img_tick_deal=view.findViewById(R.id.img_tick_deal);

            view.setTag(myViewHolder);
        } else {
            myViewHolder = (GeneratePurchaseDealTypeAdapter.MyViewHolder)view.getTag();
        }

        final GoodsPurchaseCarInfoBean.DealTypeBean goodsPurchaseCarInfoBean = list.get(i);


        String strName = goodsPurchaseCarInfoBean.getName();
        myViewHolder.txt_tick_deal.setText(strName);
        boolean isCheck = goodsPurchaseCarInfoBean.isSelect();
        if(isCheck){
            myViewHolder.img_tick_deal.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the tick's space, so names line up whether or not a
            // row is ticked. This branch also clears a tick left on a recycled view.
            myViewHolder.img_tick_deal.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    public static class MyViewHolder{

        public TextView txt_tick_deal;
        public ImageView img_tick_deal;
    }

}
