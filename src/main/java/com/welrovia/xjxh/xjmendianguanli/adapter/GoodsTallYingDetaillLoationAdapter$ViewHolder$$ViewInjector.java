/*
 * Assigns and clears the four text widgets of GoodsTallYingDetaillLoationAdapter.ViewHolder,
 * called through ButterKnife.inject from the holder's constructor.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class GoodsTallYingDetaillLoationAdapter$ViewHolder$$ViewInjector {
  /**
   * The ids tv_1 to tv_4 map to the fields tv1 to tv4. Each must exist in the row layout, or
   * findRequiredView fails and names the field.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsTallYingDetaillLoationAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
    target.tv4 = (TextView) view;
  }

  /**
   * Drops the references that inject set.
   */
  public static void reset(GoodsTallYingDetaillLoationAdapter.ViewHolder target) {
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}
