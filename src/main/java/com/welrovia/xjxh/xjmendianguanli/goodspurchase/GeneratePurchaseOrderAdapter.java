/*
 * A RecyclerView adapter that shows no rows: getItemCount reports zero, onBindViewHolder does
 * nothing, and the holder only passes its view to the base class.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GeneratePurchaseOrderAdapter extends RecyclerView.Adapter<GeneratePurchaseOrderAdapter.MyViewHolder> {
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // With a count of zero, RecyclerView has no positions to create or bind.
        return 0;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {


        public MyViewHolder(View view) {
            super(view);

        }
    }
}
