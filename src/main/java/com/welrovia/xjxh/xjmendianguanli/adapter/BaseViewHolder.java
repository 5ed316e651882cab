/*
 * Row holder that inflates a layout and caches child-view lookups by id in a SparseArray, so
 * repeated binds of a recycled row skip findViewById. The setter helpers return the holder for
 * chaining. The two ItemTouchHelperViewHolder callbacks tint the row while it is selected and
 * clear the tint afterwards.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
    private SparseArray<View> views;

    private Context context;
    /**
     * Private, so holders are created only through getRecyclerHolder; the cache starts with room
     * for 8 views.
     */
    private BaseViewHolder(final Context context, final View itemView) {
        super(itemView);
        this.context = context;
        views = new SparseArray<>(8);
    }

    public static BaseViewHolder getRecyclerHolder(final Context context, final int layoutId) {
        // Inflated with no parent, so layout_ attributes on the layout's root element are not
        // applied.
        View itemView = LayoutInflater.from(context).inflate(layoutId,null);
        BaseViewHolder recyclerHolder = new BaseViewHolder(context, itemView);
        return recyclerHolder;
    }

    public SparseArray<View> getViews() {
        return views;
    }

    /**
     * The first call for an id runs findViewById and stores the result, and later calls return the
     * cached view. The cast is unchecked, so asking for the wrong type fails with
     * ClassCastException at the caller's assignment.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId,String value){
        TextView text = getView(viewId);
        text.setText(value);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId,int imgResourceId){
        ImageView imageView = getView(viewId);
        imageView.setImageResource(imgResourceId);
        return this;
    }

    public BaseViewHolder setImageBitmap(int viewId, Bitmap bm){
        ImageView imageView = getView(viewId);
        imageView.setImageBitmap(bm);
        return this;
    }

    @Override
    public void onItemSelected() {
        // Uses parseColor's #AARRGGBB form with a low alpha byte, giving a faint translucent tint.
        itemView.setBackgroundColor(Color.parseColor("#14ECE6E6"));
    }

    @Override
    public void onItemClear() {
        // 0 is fully transparent, which removes the selection tint.
        itemView.setBackgroundColor(0);
    }
}
