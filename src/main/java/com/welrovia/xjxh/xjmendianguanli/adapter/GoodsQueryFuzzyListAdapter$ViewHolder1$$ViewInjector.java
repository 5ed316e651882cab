/*
 * Looks up iv_photo, tv_title, tv_isbn, tv_price, tv_bottle and ll in a row, stores them in the
 * fields of ViewHolder1, and reset nulls the same six.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class GoodsQueryFuzzyListAdapter$ViewHolder1$$ViewInjector {
  /**
   * Every lookup is required, so the type "1" row layout must contain all six ids, including the
   * ImageView that Glide loads into.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsQueryFuzzyListAdapter.ViewHolder1 target, Object source) {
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
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) view;
  }

  public static void reset(GoodsQueryFuzzyListAdapter.ViewHolder1 target) {
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.ll = null;
  }
}
