/*
 * Fills the six view fields of a ViewHolder2 from one row view by resource id, and can null them
 * again. This is the text-only row: unlike ViewHolder1 it binds no image, but it adds the llPrice
 * container.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class ReceivingInspectionPointsListAdapter$ViewHolder2$$ViewInjector
{
    /**
     * Runs when the ViewHolder2 constructor calls ButterKnife.inject with the inflated type "2"
     * row. Every id must exist in that layout with the cast widget type, or binding fails before
     * the holder is used.
     */
    public static void inject(ButterKnife.Finder finder, final ReceivingInspectionPointsListAdapter.ViewHolder2 target, Object source)
    {
        target.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
        target.tvBottle = ((TextView)finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'"));
        target.tvPrice = ((TextView)finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"));
        target.llPrice = ((LinearLayout)finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'"));
        target.tvIsbn = ((TextView)finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'"));
        target.ll = ((LinearLayout)finder.findRequiredView(source, R.id.ll, "field 'll'"));
    }

    /**
     * Nulls each field that inject set, so the holder stops referencing the row views.
     */
    public static void reset(ReceivingInspectionPointsListAdapter.ViewHolder2 target)
    {
        target.tvTitle = null;
        target.tvBottle = null;
        target.tvPrice = null;
        target.llPrice = null;
        target.tvIsbn = null;
        target.ll = null;
    }
}
