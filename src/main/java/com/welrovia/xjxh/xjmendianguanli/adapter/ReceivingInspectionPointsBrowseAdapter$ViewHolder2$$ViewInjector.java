/*
 * Binds and unbinds the ten view fields of the adapter's ViewHolder2, the holder for the layout
 * without a photo. inject finds each view by resource id in the source and casts it to the field's
 * type. reset sets every one of those fields back to null.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class ReceivingInspectionPointsBrowseAdapter$ViewHolder2$$ViewInjector {
  /**
   * Unlike the first holder, this one binds ll_price and not iv_photo. Any id that is absent from
   * the source makes findRequiredView throw, with the quoted field text naming the missing field.
   */
  public static void inject(ButterKnife.Finder finder, final ReceivingInspectionPointsBrowseAdapter.ViewHolder2 target, Object source) {
    target.ivDelete = (ImageView) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.tvActuallyRealizedNumber = (TextView) finder.findRequiredView(source, R.id.tv_actually_realized_number, "field 'tvActuallyRealizedNumber'");
    target.tvNumberOfInput = (TextView) finder.findRequiredView(source, R.id.tv_number_of_input, "field 'tvNumberOfInput'");
    target.tvShouldBeToNumber = (TextView) finder.findRequiredView(source, R.id.tv_should_be_to_number, "field 'tvShouldBeToNumber'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.llPrice = (LinearLayout) finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
  }

  /**
   * After reset, the holder's fields are all null until inject runs again.
   */
  public static void reset(ReceivingInspectionPointsBrowseAdapter.ViewHolder2 target) {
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
