/*
 * Binds the six views of a StoresForListAdapter.ViewHolder2 row, including the price container, to
 * the holder's fields by resource id, and clears those fields again.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class StoresForListAdapter$ViewHolder2$$ViewInjector {
  /**
   * All lookups are required, so the type "2" layout must contain every one of these ids; there is
   * no image view to find here.
   */
  public static void inject(ButterKnife.Finder finder, final StoresForListAdapter.ViewHolder2 target, Object source) {
    target.tvTitle = (TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvBottle = (TextView)finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.tvPrice = (TextView)finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.llPrice = (LinearLayout)finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.tvIsbn = (TextView)finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.ll = (LinearLayout)finder.findRequiredView(source, R.id.ll, "field 'll'");
  }

  /**
   * Nulls every field that inject set, so the holder no longer references the row's views.
   */
  public static void reset(StoresForListAdapter.ViewHolder2 target) {
    target.tvTitle = null;
    target.tvBottle = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvIsbn = null;
    target.ll = null;
  }
}
