/*
 * Binds the six widgets of a GoodsQueryListAdapter.ViewHolder1 from an inflated row view and
 * clears them again. The holder's constructor calls ButterKnife.inject, which leads to inject, and
 * reset is the reverse step.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class GoodsQueryListAdapter$ViewHolder1$$ViewInjector {
  /**
   * Looks up each id in source through the finder and casts the view to the field's widget type. A
   * missing id makes findRequiredView fail with the quoted field name, so the row layout must
   * contain every one of these ids.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsQueryListAdapter.ViewHolder1 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto'");
    target.ivPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvIsbn, "field 'tvIsbn'");
    target.tvIsbn = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvBottle, "field 'tvBottle'");
    target.tvBottle = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) view;
  }

  /**
   * Nulls every field that inject set, so the holder drops its view references.
   */
  public static void reset(GoodsQueryListAdapter.ViewHolder1 target) {
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.ll = null;
  }
}
