/*
 * Fills the seven view fields of GoodsLocationListAdapter.ViewHolder1 from an inflated row and
 * clears them again; ButterKnife.inject in the holder's constructor finds this class by its name
 * and calls inject.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class GoodsLocationListAdapter$ViewHolder1$$ViewInjector {
  /**
   * Each id is looked up in source through finder, which throws with the quoted field name when
   * the id is missing. The result is cast to the field's type, so a layout whose view is a
   * different widget class fails with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsLocationListAdapter.ViewHolder1 target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) view;
  }

  public static void reset(GoodsLocationListAdapter.ViewHolder1 target) {
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.tvNumber = null;
    target.ll = null;
  }
}
