/*
 * Hooks a row view can use to react when drag selection starts and ends.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();
    void onItemClear();
}
