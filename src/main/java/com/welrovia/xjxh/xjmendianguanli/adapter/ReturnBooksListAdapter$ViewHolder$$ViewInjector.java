/*
 * Binds and unbinds the nine widget references of a ReturnBooksListAdapter.ViewHolder. inject
 * resolves each resource id in the source with findRequiredView and casts the result to the
 * field's type. reset sets the same fields back to null.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class ReturnBooksListAdapter$ViewHolder$$ViewInjector {
  /**
   * Every id is required: if the inflated row lacks one, findRequiredView fails, and the string
   * names the field the view was meant for.
   */
  public static void inject(ButterKnife.Finder finder, final ReturnBooksListAdapter.ViewHolder target, Object source) {
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvAuthor = (TextView) finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvShangpinbianhao = (TextView) finder.findRequiredView(source, R.id.tv_shangpinbianhao, "field 'tvShangpinbianhao'");
    target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvWarehouse = (TextView) finder.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse'");
    target.tvInventory = (TextView) finder.findRequiredView(source, R.id.tv_inventory, "field 'tvInventory'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
  }

  /**
   * Drops the holder's references to the row's views by clearing exactly the fields that inject
   * assigned.
   */
  public static void reset(ReturnBooksListAdapter.ViewHolder target) {
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvShangpinbianhao = null;
    target.tvBottle = null;
    target.tvPrice = null;
    target.tvWarehouse = null;
    target.tvInventory = null;
    target.ll = null;
  }
}
