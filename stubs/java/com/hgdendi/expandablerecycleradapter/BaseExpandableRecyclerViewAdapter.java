// Stand-in for hgdendi ExpandableRecyclerAdapter
// (com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter), which cannot be had here.
// Written from the app's callers.
package com.hgdendi.expandablerecycleradapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Shows groups as rows, each followed by its children while it is expanded. Groups start
 * collapsed; tapping a group row toggles it.
 */
public abstract class BaseExpandableRecyclerViewAdapter<G extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<C>, C,
        GVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    public interface BaseGroupBean<C> {
        int getChildCount();

        C getChildAt(int childIndex);

        boolean isExpandable();
    }

    public abstract static class BaseGroupViewHolder extends RecyclerView.ViewHolder {
        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding);
    }

    private final Set<Object> mExpanded = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    public BaseExpandableRecyclerViewAdapter() {
    }

    public abstract int getGroupCount();

    public abstract G getGroupItem(int groupIndex);

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int groupViewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int childViewType);

    public abstract void onBindGroupViewHolder(GVH holder, G groupBean, boolean isExpand);

    public abstract void onBindChildViewHolder(CVH holder, G groupBean, C childBean);


    private int visibleChildCount(G group) {
        return group != null && group.isExpandable() && mExpanded.contains(group) ? group.getChildCount() : 0;
    }

    /** {group index, child index or -1} for an adapter position. */
    private int[] locate(int position) {
        int p = position;
        for (int g = 0; g < getGroupCount(); g++) {
            if (p == 0) return new int[]{g, -1};
            p--;
            int n = visibleChildCount(getGroupItem(g));
            if (p < n) return new int[]{g, p};
            p -= n;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) count += 1 + visibleChildCount(getGroupItem(g));
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            // Always passes view type 0 for groups, and 0 for children below, so each kind of row
            // has one layout, unlike the library, which passes the group or child type.
            final GVH holder = onCreateGroupViewHolder(parent, 0);
            holder.itemView.setOnClickListener(v -> toggle(holder));
            return holder;
        }
        return onCreateChildViewHolder(parent, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        G group = getGroupItem(at[0]);
        if (at[1] < 0) {
            onBindGroupViewHolder((GVH) holder, group, mExpanded.contains(group));
        } else {
            onBindChildViewHolder((CVH) holder, group, group.getChildAt(at[1]));
        }
    }

    private void toggle(GVH holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        int[] at = locate(position);
        if (at[1] >= 0) return;
        G group = getGroupItem(at[0]);
        if (group == null || !group.isExpandable()) return;
        boolean expand = !mExpanded.contains(group);
        if (expand) {
            mExpanded.add(group);
            notifyItemRangeInserted(position + 1, group.getChildCount());
        } else {
            int n = group.getChildCount();
            mExpanded.remove(group);
            notifyItemRangeRemoved(position + 1, n);
        }
        holder.onExpandStatusChanged(this, expand);
        notifyItemChanged(position);
    }
}
