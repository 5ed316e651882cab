/*
 * Lays out PurchaseCarLookInfoBean.ListBean entries as rows of a three-column table in a
 * RecyclerView. The columns are a 1-based row number, the entry's pm and its qgsl. The list is
 * held by reference and read on every bind, one row per entry.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;

import java.util.ArrayList;

public class GoodsPurchaseOrderTableAdapter extends RecyclerView.Adapter<GoodsPurchaseOrderTableAdapter.ViewHolder>{


    private ArrayList<PurchaseCarLookInfoBean.ListBean> mList;
    Context mContext;

    public GoodsPurchaseOrderTableAdapter(ArrayList<PurchaseCarLookInfoBean.ListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_table_sheet_uuid, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        PurchaseCarLookInfoBean.ListBean listBean = mList.get(i);

        // Row numbers count from 1: position 0 shows 1, and position 4 shows 5.
        viewHolder.tv_sheetRow1.setText(String.valueOf(i + 1));

        viewHolder.tv_sheetRow2.setText(listBean.getPm());

        // Concatenating with an empty string turns qgsl into text whatever its type. If getQgsl
        // returns a reference that is null, the cell shows the word null instead of throwing.
        viewHolder.tv_sheetRow3.setText(""+listBean.getQgsl());


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_sheetRow1, tv_sheetRow2,tv_sheetRow3;
        LinearLayout ll_table_order;


        public ViewHolder(View view) {
            super(view);
            tv_sheetRow1 =(TextView)view.findViewById(R.id.tv_sheetRow1);
            tv_sheetRow2=(TextView)view.findViewById(R.id.tv_sheetRow2);
            tv_sheetRow3=(TextView)view.findViewById(R.id.tv_sheetRow3);
            ll_table_order=view.findViewById(R.id.ll_table_order);

        }
    }
}
