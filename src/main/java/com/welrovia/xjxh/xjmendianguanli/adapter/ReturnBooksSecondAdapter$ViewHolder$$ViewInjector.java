/*
 * Binds and unbinds the eight widget references of a ReturnBooksSecondAdapter.ViewHolder. inject
 * resolves each resource id in the source with findRequiredView and casts the result to the
 * field's type. reset sets the same fields back to null.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class ReturnBooksSecondAdapter$ViewHolder$$ViewInjector {
  /**
   * All eight ids are required: a row layout without one of them fails here, and the string names
   * the missing field.
   */
  public static void inject(ButterKnife.Finder finder, final ReturnBooksSecondAdapter.ViewHolder target, Object source) {
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvAuthor = (TextView) finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvShangpinbianhao = (TextView) finder.findRequiredView(source, R.id.tv_shangpinbianhao, "field 'tvShangpinbianhao'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvWarehouse = (TextView) finder.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse'");
    target.ivDelete = (ImageView) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.tvNumber = (TextView) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
  }

  /**
   * Clears exactly the fields that inject assigned, so the holder no longer references the row's
   * views.
   */
  public static void reset(ReturnBooksSecondAdapter.ViewHolder target) {
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvShangpinbianhao = null;
    target.tvPrice = null;
    target.tvWarehouse = null;
    target.ivDelete = null;
    target.tvNumber = null;
  }
}
