/*
 * Binds the four TextViews of GoodsPurchaseQueryDistributionAdapter.ViewHolder by id, and reset
 * sets them back to null. ButterKnife.inject, called from the holder's constructor, runs this
 * inject.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class GoodsPurchaseQueryDistributionAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GoodsPurchaseQueryDistributionAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is absent, so
    // every id must exist in the inflated row layout.
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
    target.tv4 = (TextView) view;
  }

  public static void reset(GoodsPurchaseQueryDistributionAdapter.ViewHolder target) {
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}
