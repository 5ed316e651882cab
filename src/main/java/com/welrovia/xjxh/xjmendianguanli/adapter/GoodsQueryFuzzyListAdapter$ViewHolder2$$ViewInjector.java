/*
 * Looks up tv_title, tv_bottle, tv_price, ll_price, tv_isbn and ll in a row for ViewHolder2, and
 * reset nulls them; unlike ViewHolder1 it binds no iv_photo, so the type "2" layout needs no image
 * view.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class GoodsQueryFuzzyListAdapter$ViewHolder2$$ViewInjector {
  /**
   * All six ids, ll_price included, must be present, or the required lookup fails when the holder
   * is built.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsQueryFuzzyListAdapter.ViewHolder2 target, Object source) {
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

  public static void reset(GoodsQueryFuzzyListAdapter.ViewHolder2 target) {
    target.tvTitle = null;
    target.tvBottle = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvIsbn = null;
    target.ll = null;
  }
}
