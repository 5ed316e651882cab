/*
 * Binds each view field of CommodityCollectionListAdapter.ViewHolder1 to its child view in an
 * inflated type "1" row, and clears those fields again. inject runs when the holder's constructor
 * calls ButterKnife.inject, so every field is filled before getView reads it. Each lookup goes by
 * resource id inside the source view and casts to the field's declared widget type, so the layout
 * must hold a view of that type for every id.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class CommodityCollectionListAdapter$ViewHolder1$$ViewInjector {
  /**
   * Each id is required: the quoted field description is what ButterKnife reports if the id is
   * missing from item_stores_for_list_1, so a layout edit that drops one breaks binding for the
   * whole row.
   */
  public static void inject(ButterKnife.Finder finder, final CommodityCollectionListAdapter.ViewHolder1 target, Object source) {
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.tv_business_type = (TextView) finder.findRequiredView(source, R.id.tv_business_type, "field 'tv_business_type'");
    target.tv_tm = (TextView) finder.findRequiredView(source, R.id.tv_tm, "field 'tv_tm'");
    target.tv_yxfl = (TextView) finder.findRequiredView(source, R.id.tv_yxfl, "field 'tv_yxfl'");
    target.tv_cbny = (TextView) finder.findRequiredView(source, R.id.tv_cbny, "field 'tv_cbny'");
    target.tv_yssj = (TextView) finder.findRequiredView(source, R.id.tv_yssj, "field 'tv_yssj'");
    target.ll_time = (LinearLayout) finder.findRequiredView(source, R.id.ll_time, "field 'll_time'");
  }

  /**
   * Reverses inject by nulling all twelve fields, so the holder stops referencing the row's views.
   */
  public static void reset(CommodityCollectionListAdapter.ViewHolder1 target) {
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.ll = null;
    target.tv_business_type = null;
    target.tv_tm = null;
    target.tv_yxfl = null;
    target.tv_cbny = null;
    target.tv_yssj = null;
    target.ll_time = null;
  }
}
