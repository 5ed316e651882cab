/*
 * Binds the six views of a StoresForListAdapter.ViewHolder1 row to the holder's fields by resource
 * id through ButterKnife's finder, and clears those fields again.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class StoresForListAdapter$ViewHolder1$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a row layout lacking any of these ids fails here, naming
   * the field in the message, instead of leaving a field null.
   */
  public static void inject(ButterKnife.Finder finder, final StoresForListAdapter.ViewHolder1 target, Object source) {
    target.ivPhoto = (ImageView)finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvTitle = (TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvIsbn = (TextView)finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvPrice = (TextView)finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvBottle = (TextView)finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.ll = (LinearLayout)finder.findRequiredView(source, R.id.ll, "field 'll'");
  }

  /**
   * Nulls every field that inject set, so the holder no longer references the row's views.
   */
  public static void reset(StoresForListAdapter.ViewHolder1 target) {
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.ll = null;
  }
}
