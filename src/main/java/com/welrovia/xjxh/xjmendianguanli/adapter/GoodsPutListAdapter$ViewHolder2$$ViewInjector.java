/*
 * Binds the six view fields of GoodsPutListAdapter.ViewHolder2, whose row has no picture or stock
 * count, and nulls them again in reset.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class GoodsPutListAdapter$ViewHolder2$$ViewInjector {
  /**
   * Every id is required: findRequiredView throws with the quoted field name if the row lacks one,
   * and each cast fails if that view is another widget type.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsPutListAdapter.ViewHolder2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.tvBottle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvIsbn = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) view;
  }

  /**
   * Clears all six fields so the holder stops referring to the row's views.
   */
  public static void reset(GoodsPutListAdapter.ViewHolder2 target) {
    target.tvTitle = null;
    target.tvBottle = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvIsbn = null;
    target.ll = null;
  }
}
