/*
 * Lets a RecyclerView's items be reordered by long-press dragging in any direction through
 * ItemTouchHelper. Each move between rows of the same view type goes to the ItemTouchHelperAdapter
 * as source and target adapter positions. The dragged row's ItemTouchHelperViewHolder is told when
 * it is picked up and when it is released.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private  ItemTouchHelperAdapter mItemTouchHelperAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mItemTouchHelperAdapter = adapter;
    }

    /**
     * 设置拖拽方向 第一个 0 代表取消拖拽事件 第二个 0 代表 取消侧滑事件
     *
     * @param recyclerView recyclerView
     * @param viewHolder holder
     * @return 返回拖拽标记
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Dragging is allowed in all four directions and swiping in none, since the swipe flags
        // are 0.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 选择拖动
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Moves across view types are refused. Returning false leaves the item where it is, and
        // ItemTouchHelper tries again on later motion.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // Returning true tells ItemTouchHelper that the item now sits at the target position.
        mItemTouchHelperAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * 拖动生效
     *
     * @return true
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // With this true, a long press starts a drag without any call to
        // ItemTouchHelper.startDrag.
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    // 当item被选中（非空闲状态）时被调用。
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state is skipped because it arrives when a drag ends, with no holder selected.
        // For other states the holder must implement ItemTouchHelperViewHolder, or the cast throws
        // ClassCastException.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemSelected();

        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    //在Move拖动或Swipe侧滑完成清除动作时被调用。
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Same cast rule as in onSelectedChanged: every holder this callback releases must
        // implement ItemTouchHelperViewHolder.
        ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
        itemViewHolder.onItemClear();
    }

}
