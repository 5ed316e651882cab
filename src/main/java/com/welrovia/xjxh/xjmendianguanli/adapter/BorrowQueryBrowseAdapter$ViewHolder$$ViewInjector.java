/*
 * Binds the ten view fields of BorrowQueryBrowseAdapter.ViewHolder to views found by id in a
 * browse row, and clears them again with reset. ButterKnife.inject reaches this class from the
 * holder's constructor.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class BorrowQueryBrowseAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when an id is absent, so every listed
   * id must exist in the row layout.
   */
  public static void inject(ButterKnife.Finder finder, final BorrowQueryBrowseAdapter.ViewHolder target, Object source) {
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvAuthor = (TextView) finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvJiechushijian = (TextView) finder.findRequiredView(source, R.id.tv_jiechushijian, "field 'tvJiechushijian'");
    target.tvYinghuanshijian = (TextView) finder.findRequiredView(source, R.id.tv_yinghuanshijian, "field 'tvYinghuanshijian'");
    target.tvJieshumendian = (TextView) finder.findRequiredView(source, R.id.tv_jieshumendian, "field 'tvJieshumendian'");
    target.tvNumber = (TextView) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    // viewLast needs no cast because the field is declared as a plain View.
    target.viewLast = finder.findRequiredView(source, R.id.view_last, "field 'viewLast'");
    target.mActvGoodsCode = (AppCompatTextView) finder.findRequiredView(source, R.id.actv_goods_code, "field 'mActvGoodsCode'");
  }

  /**
   * Nulling each field drops the holder's references to the row's views.
   */
  public static void reset(BorrowQueryBrowseAdapter.ViewHolder target) {
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvPrice = null;
    target.tvJiechushijian = null;
    target.tvYinghuanshijian = null;
    target.tvJieshumendian = null;
    target.tvNumber = null;
    target.viewLast = null;
    target.mActvGoodsCode = null;
  }
}
