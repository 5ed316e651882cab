/*
 * Finds the eight LoanAdapter.ViewHolder views by id in a given source and stores them in the
 * holder's fields; reset clears them again.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class LoanAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup passes the field's description for ButterKnife's error message, and each cast
   * requires that view in the layout to be an ImageView or TextView.
   */
  public static void inject(ButterKnife.Finder finder, final LoanAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvAuthor = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_jieshushijian, "field 'tvJieshushijian'");
    target.tvJieshushijian = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_jieshumendian, "field 'tvJieshumendian'");
    target.tvJieshumendian = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_zhuanjielaiyuan, "field 'tvZhuanjielaiyuan'");
    target.tvZhuanjielaiyuan = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_baosun, "field 'tvBaosun'");
    target.tvBaosun = (TextView) view;
  }

  /**
   * Nulls all eight fields so the holder no longer keeps references to the views.
   */
  public static void reset(LoanAdapter.ViewHolder target) {
    target.ivPhoto = null;
    target.tvName = null;
    target.tvAuthor = null;
    target.tvJieshushijian = null;
    target.tvJieshumendian = null;
    target.tvZhuanjielaiyuan = null;
    target.tvNumber = null;
    target.tvBaosun = null;
  }
}
