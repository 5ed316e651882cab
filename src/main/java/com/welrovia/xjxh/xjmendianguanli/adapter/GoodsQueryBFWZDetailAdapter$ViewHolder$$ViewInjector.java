/*
 * Looks up six TextViews in a row by id and stores them in the fields of
 * GoodsQueryBFWZDetailAdapter.ViewHolder, while reset clears them again; ButterKnife.inject in the
 * holder's constructor leads here.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class GoodsQueryBFWZDetailAdapter$ViewHolder$$ViewInjector {
  /**
   * Every lookup is required, so findRequiredView fails with the quoted field name instead of
   * leaving a field null; the row layout must therefore carry all six ids, tv_delete and
   * tv_update_num included.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsQueryBFWZDetailAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
    target.tv4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
    target.tv_delete = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_update_num, "field 'tv_update_num'");
    target.tv_update_num = (TextView) view;
  }

  public static void reset(GoodsQueryBFWZDetailAdapter.ViewHolder target) {
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv_delete = null;
    target.tv_update_num = null;
  }
}
