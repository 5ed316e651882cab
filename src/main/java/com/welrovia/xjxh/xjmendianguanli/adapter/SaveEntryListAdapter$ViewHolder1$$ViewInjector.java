/*
 * Binds the views of one type-1 row into the fields of a SaveEntryListAdapter.ViewHolder1 and
 * releases them again. ButterKnife.inject(this, view) in the holder's constructor reaches inject
 * here. inject looks up each id in the row view and casts it to the field's type, and reset sets
 * every field back to null.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class SaveEntryListAdapter$ViewHolder1$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SaveEntryListAdapter.ViewHolder1 target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is absent. So
    // item_save_entry_list_1, which the adapter inflates for this holder, must contain every id
    // looked up here. A view of a different class would instead fail on the cast that follows.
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
    view = finder.findRequiredView(source, R.id.tv_can_check, "field 'mTvCanCheck'");
    target.mTvCanCheck = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_goodsid, "field 'mTvGooids'");
    target.mTvGooids = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_business_type, "field 'tv_business_type'");
    target.tv_business_type = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shopping_type, "field 'tv_shopping_type'");
    target.tv_shopping_type = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sale_price, "field 'tv_sale_price'");
    target.tv_sale_price = (TextView) view;
  }

  /**
   * Clears the same thirteen fields that inject fills, so any field added to inject needs a
   * matching line here.
   */
  public static void reset(SaveEntryListAdapter.ViewHolder1 target) {
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.ll = null;
    target.mTvCanCheck = null;
    target.mTvTime = null;
    target.mTvGooids = null;
    target.llTitle = null;
    target.tv_business_type = null;
    target.tv_shopping_type = null;
    target.tv_sale_price = null;
  }
}
