/*
 * Connects one row layout of DifferenceBrowseAdapter to the fields of its ViewHolder and
 * disconnects it again. inject looks up each of ten ids in the source through the Finder and casts
 * each view to its field's widget type. reset sets the same ten fields back to null so the holder
 * stops referring to the views.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class DifferenceBrowseAdapter$ViewHolder$$ViewInjector {
  /**
   * ButterKnife.inject in ViewHolder's constructor reaches this method. Each lookup passes a field
   * description so that a missing id can be named in the Finder's error. A view whose class
   * differs from the field's type throws ClassCastException at the cast. The layout must contain
   * ivPhoto and ll as well as the text views.
   */
  public static void inject(ButterKnife.Finder finder, final DifferenceBrowseAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_actually_realized_number, "field 'tvActuallyRealizedNumber'");
    target.tvActuallyRealizedNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_number_of_input, "field 'tvNumberOfInput'");
    target.tvNumberOfInput = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_should_be_to_number, "field 'tvShouldBeToNumber'");
    target.tvShouldBeToNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvIsbn = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.tvBottle = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) view;
  }

  /**
   * Clears exactly the fields that inject assigns, so a field added to inject needs a matching
   * line here.
   */
  public static void reset(DifferenceBrowseAdapter.ViewHolder target) {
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
