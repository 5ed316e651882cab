/*
 * Binds the views of one row of the second item layout to ViewHolder2. This layout has no photo
 * view but adds llPrice. inject finds each of ten ids inside source through the finder, casts the
 * result and stores it in the holder; reset nulls those fields. ButterKnife.inject in the
 * ViewHolder2 constructor reaches this class by its name, so binding happens once per inflated
 * row.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class ReceivingInspectionPointsShouldBeToNotToBrowseAdapter$ViewHolder2$$ViewInjector {
    /**
     * Every lookup is required: the quoted field name is what the finder reports if the id is
     * missing, and a view of the wrong type fails at its cast.
     */
    public static void inject(ButterKnife.Finder finder, final ReceivingInspectionPointsShouldBeToNotToBrowseAdapter.ViewHolder2 target, Object source) {
        target.ivDelete = (ImageView) finder.findRequiredView(
                source, R.id.iv_delete, "field 'ivDelete'");
        target.tvActuallyRealizedNumber = (TextView) finder.findRequiredView(
                source, R.id.tv_actually_realized_number, "field 'tvActuallyRealizedNumber'");
        target.tvNumberOfInput = (TextView) finder.findRequiredView(
                source, R.id.tv_number_of_input, "field 'tvNumberOfInput'");
        target.tvShouldBeToNumber = (TextView) finder.findRequiredView(
                source, R.id.tv_should_be_to_number, "field 'tvShouldBeToNumber'");
        target.tvTitle = (TextView) finder.findRequiredView(
                source, R.id.tv_title, "field 'tvTitle'");
        target.tvBottle = (TextView) finder.findRequiredView(
                source, R.id.tv_bottle, "field 'tvBottle'");
        target.tvPrice = (TextView) finder.findRequiredView(
                source, R.id.tv_price, "field 'tvPrice'");
        target.llPrice = (LinearLayout) finder.findRequiredView(
                source, R.id.ll_price, "field 'llPrice'");
        target.tvIsbn = (TextView) finder.findRequiredView(
                source, R.id.tv_isbn, "field 'tvIsbn'");
        target.ll = (LinearLayout) finder.findRequiredView(
                source, R.id.ll, "field 'll'");
    }

    /**
     * Clears every field that inject set, so the holder must be injected again before its views
     * are used.
     */
    public static void reset(ReceivingInspectionPointsShouldBeToNotToBrowseAdapter.ViewHolder2 target) {
        target.ivDelete = null;
        target.tvActuallyRealizedNumber = null;
        target.tvNumberOfInput = null;
        target.tvShouldBeToNumber = null;
        target.tvTitle = null;
        target.tvBottle = null;
        target.tvPrice = null;
        target.llPrice = null;
        target.tvIsbn = null;
        target.ll = null;
    }
}
