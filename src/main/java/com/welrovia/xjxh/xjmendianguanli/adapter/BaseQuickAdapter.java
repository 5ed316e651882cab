/*
 * Generic RecyclerView adapter that keeps a list and a single row layout id, creates every holder
 * from that layout, and passes each bind to the subclass's convert with the position and the list
 * element. A null list counts as zero items, so no bind runs until a list is present.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;

import java.util.List;

public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private int layoutId;
    public Context mContext;
    private List<T> list;
    private BaseViewHolder recyclerHolder;
    private int position;

    public BaseQuickAdapter(List<T> list, int layoutId) {
        this.layoutId = layoutId;
        this.list = list;
        // Rows are inflated with the application instance, not with an Activity context.
        mContext = MyApplication.instance;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent and viewType are ignored, so every row uses the same layout.
        recyclerHolder = BaseViewHolder.getRecyclerHolder(mContext, layoutId);
        return recyclerHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int p) {
        // Only the most recent bind position is stored here; the subclass receives p directly.
        position = p;
        convert(holder, p, list.get(p));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public abstract void convert(BaseViewHolder holder, int position, T bean);

    public List<T> getData() {
        return list == null ? null : list;
    }

    public interface OnItemClickListenerAdapter {
        void onItemClickListener(int position);
    }
}
