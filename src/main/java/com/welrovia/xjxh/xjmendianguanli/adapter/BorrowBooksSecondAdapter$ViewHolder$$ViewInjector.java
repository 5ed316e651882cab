/*
 * Binds the eight widget fields of BorrowBooksSecondAdapter.ViewHolder to views found by id in a
 * row layout, and clears them again. ButterKnife.inject reaches this class from the holder's
 * constructor, and reset sets every field back to null so the holder no longer refers to those
 * views.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class BorrowBooksSecondAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field description if
   * the layout lacks that id, so the row layout must contain all eight ids.
   */
  public static void inject(ButterKnife.Finder finder, final BorrowBooksSecondAdapter.ViewHolder target, Object source) {
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvAuthor = (TextView) finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvShangpinbianhao = (TextView) finder.findRequiredView(source, R.id.tv_shangpinbianhao, "field 'tvShangpinbianhao'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvWarehouse = (TextView) finder.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse'");
    target.ivDelete = (ImageView) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.tvNumber = (TextView) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
  }

  public static void reset(BorrowBooksSecondAdapter.ViewHolder target) {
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
