/*
 * Binds the ten views of the adapter's second row layout to
 * CommodityCollectionBrowseAdapter.ViewHolder2, and can release them again. inject fetches each
 * required view from source by resource id through the ButterKnife finder and casts it to the
 * field type. reset nulls those same fields. The holder's constructor triggers inject via
 * ButterKnife.inject.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class CommodityCollectionBrowseAdapter$ViewHolder2$$ViewInjector {
  /**
   * This set has no photo, brand, business type or edit buttons, so the second layout needs only
   * these ids. A missing id makes findRequiredView throw with the quoted field name in its
   * message.
   */
  public static void inject(ButterKnife.Finder finder, final CommodityCollectionBrowseAdapter.ViewHolder2 target, Object source) {
    target.ivDelete = (ImageView) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.tvForNumber = (TextView) finder.findRequiredView(source, R.id.tv_for_number, "field 'tvForNumber'");
    target.tvForRealOcean = (TextView) finder.findRequiredView(source, R.id.tv_for_real_ocean, "field 'tvForRealOcean'");
    target.tvForMinistrial = (TextView) finder.findRequiredView(source, R.id.tv_for_ministrial, "field 'tvForMinistrial'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tvBottle, "field 'tvBottle'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.llPrice = (LinearLayout) finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tvIsbn, "field 'tvIsbn'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
  }

  /**
   * Nulls the same ten fields inject set, so the holder drops every view reference it was given.
   */
  public static void reset(CommodityCollectionBrowseAdapter.ViewHolder2 target) {
    target.ivDelete = null;
    target.tvForNumber = null;
    target.tvForRealOcean = null;
    target.tvForMinistrial = null;
    target.tvTitle = null;
    target.tvBottle = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvIsbn = null;
    target.ll = null;
  }
}
