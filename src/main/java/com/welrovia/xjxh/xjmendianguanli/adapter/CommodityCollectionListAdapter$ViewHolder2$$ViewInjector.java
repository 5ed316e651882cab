/*
 * Binds the six view fields of CommodityCollectionListAdapter.ViewHolder2 to the views of an
 * inflated type "2" row by id, and nulls them again in reset. It runs from the holder's
 * constructor, so the fields are set before getView uses them.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class CommodityCollectionListAdapter$ViewHolder2$$ViewInjector {
  /**
   * Every lookup is required, so item_stores_for_list_2 must contain all six ids with matching
   * widget types.
   */
  public static void inject(ButterKnife.Finder finder, final CommodityCollectionListAdapter.ViewHolder2 target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.llPrice = (LinearLayout) finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
  }

  /**
   * Undoes inject field by field, including llPrice, which getView never reads.
   */
  public static void reset(CommodityCollectionListAdapter.ViewHolder2 target) {
    target.tvTitle = null;
    target.tvBottle = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvIsbn = null;
    target.ll = null;
  }
}
