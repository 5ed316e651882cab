/*
 * Binds the six view fields of a ViewHolder1 to the child views of one row, looked up by resource
 * id, and clears them again. Each lookup requires the view to exist, and the quoted field text
 * names the field in the error raised when it is missing.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class ReceivingInspectionPointsListAdapter$ViewHolder1$$ViewInjector
{
    /**
     * ButterKnife.inject in the ViewHolder1 constructor reaches this method with the inflated row
     * as source. Each found view is cast to its field's type, so a layout id on a different widget
     * type fails here.
     */
    public static void inject(ButterKnife.Finder finder, final ReceivingInspectionPointsListAdapter.ViewHolder1 target, Object source)
    {
        target.ivPhoto = ((ImageView)finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'"));
        target.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
        target.tvIsbn = ((TextView)finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'"));
        target.tvPrice = ((TextView)finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"));
        target.tvBottle = ((TextView)finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'"));
        target.ll = ((LinearLayout)finder.findRequiredView(source, R.id.ll, "field 'll'"));
    }

    /**
     * Setting all six fields to null drops the holder's hold on the row views, so the holder
     * cannot render again until inject runs once more.
     */
    public static void reset(ReceivingInspectionPointsListAdapter.ViewHolder1 target)
    {
        target.ivPhoto = null;
        target.tvTitle = null;
        target.tvIsbn = null;
        target.tvPrice = null;
        target.tvBottle = null;
        target.ll = null;
    }
}
