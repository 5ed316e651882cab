/*
 * Fills the seven view fields of GoodsPutListAdapter.ViewHolder1 from an inflated row and nulls
 * them in reset; ButterKnife.inject in the holder's constructor reaches this class by its name.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class GoodsPutListAdapter$ViewHolder1$$ViewInjector {
  /**
   * A missing id makes findRequiredView throw with the quoted field name, and each cast fails if
   * the layout uses a different widget class, so the row layout must match these seven ids and
   * types.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsPutListAdapter.ViewHolder1 target, Object source) {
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

  public static void reset(GoodsPutListAdapter.ViewHolder1 target) {
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.tvNumber = null;
    target.ll = null;
  }
}
