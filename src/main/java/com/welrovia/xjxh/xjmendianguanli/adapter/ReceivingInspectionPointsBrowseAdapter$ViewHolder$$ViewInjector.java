/*
 * Binds and unbinds the ten view fields of the adapter's ViewHolder for the layout that has a
 * photo. inject looks up each view by resource id in the source through the ButterKnife finder and
 * casts it to the field's type. reset sets the same fields back to null, so the holder no longer
 * references the row's views.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class ReceivingInspectionPointsBrowseAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView throws when an id is not found in the source, and the quoted field text names
   * the missing field. Because of the iv_photo lookup, this holder can only bind layouts that
   * contain that id.
   */
  public static void inject(ButterKnife.Finder finder, final ReceivingInspectionPointsBrowseAdapter.ViewHolder target, Object source) {
    target.ivDelete = (ImageView) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.tvActuallyRealizedNumber = (TextView) finder.findRequiredView(source, R.id.tv_actually_realized_number, "field 'tvActuallyRealizedNumber'");
    target.tvNumberOfInput = (TextView) finder.findRequiredView(source, R.id.tv_number_of_input, "field 'tvNumberOfInput'");
    target.tvShouldBeToNumber = (TextView) finder.findRequiredView(source, R.id.tv_should_be_to_number, "field 'tvShouldBeToNumber'");
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
  }

  /**
   * After reset, any use of these fields before another inject reads null.
   */
  public static void reset(ReceivingInspectionPointsBrowseAdapter.ViewHolder target) {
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
