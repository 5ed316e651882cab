/*
 * Callback a list adapter implements to reorder its data when a row is dragged.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition,int toPosition);
}
