/*
 * Fills and clears the twelve view fields of SaveEntryBrowseAdapter.ViewHolder, the row holder for
 * the type "1" layout. ButterKnife.inject, called from the holder's constructor with the inflated
 * row, finds this class by its name and calls inject. inject looks up each field by resource id
 * and casts it to the field's widget type. reset sets the same fields back to null.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class SaveEntryBrowseAdapter$ViewHolder$$ViewInjector
{
    /**
     * Every lookup is required, so if the row layout lacks one of these ids, findRequiredView
     * fails and the quoted field name shows which binding broke. Each cast must match the widget
     * type in the layout, so changing a view's type there means changing the cast and the field
     * together.
     */
    public static void inject(ButterKnife.Finder finder, SaveEntryBrowseAdapter.ViewHolder holder, Object source)
    {
        holder.ivDelete = ((ImageView)finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'"));
        holder.tvPhysicalInventory = ((TextView)finder.findRequiredView(source, R.id.tv_physical_inventory, "field 'tvPhysicalInventory'"));
        holder.tvCountTheNumber = ((TextView)finder.findRequiredView(source, R.id.tv_count_the_number, "field 'tvCountTheNumber'"));
        holder.ivPhoto = ((ImageView)finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'"));
        holder.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
        holder.tvIsbn = ((TextView)finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'"));
        holder.tvPrice = ((TextView)finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"));
        holder.tvBottle = ((TextView)finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'"));
        holder.ll = ((LinearLayout)finder.findRequiredView(source, R.id.ll, "field 'll'"));
        holder.mTvCanCheck = ((TextView)finder.findRequiredView(source, R.id.tv_can_check, "field 'mTvCanCheck'"));
        holder.tv_business_type = ((TextView)finder.findRequiredView(source, R.id.tv_business_type, "field 'tv_business_type'"));
        holder.tv_shopping_type = ((TextView)finder.findRequiredView(source, R.id.tv_shopping_type, "field 'tv_shopping_type'"));
    }

    /**
     * Nulls exactly the fields that inject assigns. A field added to one method must also be added
     * to the other, or the holder keeps a reference to the old row's view.
     */
    public static void reset(SaveEntryBrowseAdapter.ViewHolder holder)
    {
        holder.ivDelete = null;
        holder.tvPhysicalInventory = null;
        holder.tvCountTheNumber = null;
        holder.ivPhoto = null;
        holder.tvTitle = null;
        holder.tvIsbn = null;
        holder.tvPrice = null;
        holder.tvBottle = null;
        holder.ll = null;
        holder.mTvCanCheck = null;
        holder.tv_business_type = null;
        holder.tv_shopping_type = null;
    }
}
