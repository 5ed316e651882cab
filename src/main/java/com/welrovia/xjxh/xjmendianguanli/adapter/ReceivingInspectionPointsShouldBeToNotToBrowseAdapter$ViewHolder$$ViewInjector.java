/*
 * Binds the views of one row of the first item layout to its ViewHolder. inject looks up each of
 * ten ids inside source through the finder, casts the result and stores it in the matching holder
 * field; reset sets the same ten fields back to null. ButterKnife.inject, called from the holder's
 * constructor, reaches this class by its name, so inject runs once for each inflated row before
 * the adapter reads any field.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class ReceivingInspectionPointsShouldBeToNotToBrowseAdapter$ViewHolder$$ViewInjector {
    /**
     * Each lookup is required, so the quoted field name is what the finder reports when an id is
     * absent from source. A view of another type fails at the cast.
     */
    public static void inject(ButterKnife.Finder finder, final ReceivingInspectionPointsShouldBeToNotToBrowseAdapter.ViewHolder target, Object source) {
        target.ivDelete = (ImageView) finder.findRequiredView(
                source, R.id.iv_delete, "field 'ivDelete'");
        target.tvActuallyRealizedNumber = (TextView) finder.findRequiredView(
                source, R.id.tv_actually_realized_number, "field 'tvActuallyRealizedNumber'");
        target.tvNumberOfInput = (TextView) finder.findRequiredView(
                source, R.id.tv_number_of_input, "field 'tvNumberOfInput'");
        target.tvShouldBeToNumber = (TextView) finder.findRequiredView(
                source, R.id.tv_should_be_to_number, "field 'tvShouldBeToNumber'");
        target.ivPhoto = (ImageView) finder.findRequiredView(
                source, R.id.iv_photo, "field 'ivPhoto'");
        target.tvTitle = (TextView) finder.findRequiredView(
                source, R.id.tv_title, "field 'tvTitle'");
        target.tvIsbn = (TextView) finder.findRequiredView(
                source, R.id.tv_isbn, "field 'tvIsbn'");
        target.tvPrice = (TextView) finder.findRequiredView(
                source, R.id.tv_price, "field 'tvPrice'");
        target.tvBottle = (TextView) finder.findRequiredView(
                source, R.id.tv_bottle, "field 'tvBottle'");
        target.ll = (LinearLayout) finder.findRequiredView(
                source, R.id.ll, "field 'll'");
    }

    /**
     * After reset the holder keeps no references to the row's views, so it must be injected again
     * before use.
     */
    public static void reset(ReceivingInspectionPointsShouldBeToNotToBrowseAdapter.ViewHolder target) {
        target.ivDelete = null;
        target.tvActuallyRealizedNumber = null;
        target.tvNumberOfInput = null;
        target.tvShouldBeToNumber = null;
        target.ivPhoto = null;
        target.tvTitle = null;
        target.tvIsbn = null;
        target.tvPrice = null;
        target.tvBottle = null;
        target.ll = null;
    }
}
