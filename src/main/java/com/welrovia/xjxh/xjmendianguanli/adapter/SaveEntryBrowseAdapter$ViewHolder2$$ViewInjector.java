/*
 * Binds and clears the nine view fields of SaveEntryBrowseAdapter.ViewHolder2, the holder used for
 * type "2" rows, by resource id through the ButterKnife finder. Unlike the type "1" holder it has
 * no photo, can-check or business and goods-type fields, and it adds llPrice.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class SaveEntryBrowseAdapter$ViewHolder2$$ViewInjector
{
    /**
     * source is the row inflated from item_save_entry_browse_2. Ids such as iv_delete and tv_title
     * are also used in the type "1" layout, but they are resolved only within this row, so the two
     * layouts can share names.
     */
    public static void inject(ButterKnife.Finder finder, SaveEntryBrowseAdapter.ViewHolder2 holder, Object source)
    {
        holder.ivDelete = ((ImageView)finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'"));
        holder.tvPhysicalInventory = ((TextView)finder.findRequiredView(source, R.id.tv_physical_inventory, "field 'tvPhysicalInventory'"));
        holder.tvCountTheNumber = ((TextView)finder.findRequiredView(source, R.id.tv_count_the_number, "field 'tvCountTheNumber'"));
        holder.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
        holder.tvBottle = ((TextView)finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'"));
        holder.tvPrice = ((TextView)finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"));
        holder.llPrice = ((LinearLayout)finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'"));
        holder.tvIsbn = ((TextView)finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'"));
        holder.ll = ((LinearLayout)finder.findRequiredView(source, R.id.ll, "field 'll'"));
    }

    /**
     * Clears the same nine fields that inject assigns, so keep both lists in step when adding or
     * removing a binding.
     */
    public static void reset(SaveEntryBrowseAdapter.ViewHolder2 holder)
    {
        holder.ivDelete = null;
        holder.tvPhysicalInventory = null;
        holder.tvCountTheNumber = null;
        holder.tvTitle = null;
        holder.tvBottle = null;
        holder.tvPrice = null;
        holder.llPrice = null;
        holder.tvIsbn = null;
        holder.ll = null;
    }
}
