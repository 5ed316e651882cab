/*
 * Fills and clears the widget fields of GoodsQueryListAdapter.ViewHolder2, the holder for the
 * second row layout, which has no image but adds a price container.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class GoodsQueryListAdapter$ViewHolder2$$ViewInjector {
  /**
   * Resolves each required id from source and casts it. The layout id ll_price maps to the field
   * llPrice, so a rename on either side must keep this pairing. Any absent id makes
   * findRequiredView fail and name that field.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsQueryListAdapter.ViewHolder2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvBottle, "field 'tvBottle'");
    target.tvBottle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvIsbn, "field 'tvIsbn'");
    target.tvIsbn = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) view;
  }

  /**
   * Releases the six references that inject assigned.
   */
  public static void reset(GoodsQueryListAdapter.ViewHolder2 target) {
    target.tvTitle = null;
    target.tvBottle = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvIsbn = null;
    target.ll = null;
  }
}
