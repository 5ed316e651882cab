/*
 * Binds the five text widgets of GoodsShangJiaBFWZDetailAdapter.ViewHolder from a row view and
 * clears them. It is reached through ButterKnife.inject in the holder's constructor.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class GoodsShangJiaBFWZDetailAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id must exist in the row layout, or findRequiredView fails and names the field. The ids
   * tv_1 to tv_4 map to the fields tv1 to tv4, while tv_delete keeps its name.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsShangJiaBFWZDetailAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
    target.tv4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
    target.tv_delete = (TextView) view;
  }

  /**
   * Nulls all five references that inject assigned.
   */
  public static void reset(GoodsShangJiaBFWZDetailAdapter.ViewHolder target) {
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv_delete = null;
  }
}
