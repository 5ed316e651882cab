/*
 * Binds the row views of StoresForBrowseAdapter.ViewHolder to their layout ids and clears them
 * again. inject must run against an inflated row before any holder field is read, and reset sets
 * every field that inject assigned back to null. The resulting holder is what getView in the
 * adapter caches in each row's tag.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class StoresForBrowseAdapter$ViewHolder$$ViewInjector {
  /**
   * Each of the ten lookups calls finder.findRequiredView with the row as source. ButterKnife
   * fails the injection when an id is missing from the layout, and the quoted string names the
   * field in that error. The result is cast to the field's widget type, so the layout must use
   * matching view classes.
   */
  public static void inject(ButterKnife.Finder finder, final StoresForBrowseAdapter.ViewHolder target, Object source) {
    target.ivDelete = (ImageView) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.tvForNumber = (TextView) finder.findRequiredView(source, R.id.tv_for_number, "field 'tvForNumber'");
    target.tvForRealOcean = (TextView) finder.findRequiredView(source, R.id.tv_for_real_ocean, "field 'tvForRealOcean'");
    target.tvForMinistrial = (TextView) finder.findRequiredView(source, R.id.tv_for_ministrial, "field 'tvForMinistrial'");
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
  }

  /**
   * Nulls the same ten fields that inject assigned, so the holder stops referencing the row's
   * views.
   */
  public static void reset(StoresForBrowseAdapter.ViewHolder target) {
    target.ivDelete = null;
    target.tvForNumber = null;
    target.tvForRealOcean = null;
    target.tvForMinistrial = null;
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.ll = null;
  }
}
