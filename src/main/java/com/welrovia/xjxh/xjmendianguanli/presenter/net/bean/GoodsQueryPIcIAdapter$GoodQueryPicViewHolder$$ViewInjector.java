/*
 * Binds the four TextView fields of GoodsQueryPIcIAdapter's view holder to views found by id in a
 * source view, and reset clears those references again.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class GoodsQueryPIcIAdapter$GoodQueryPicViewHolder$$ViewInjector {
  /**
   * Each findRequiredView call fails when the id is absent from the inflated layout, and the
   * quoted field name identifies which binding failed.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsQueryPIcIAdapter.GoodQueryPicViewHolder target, Object source) {
    target.tv_warehouse_name = (TextView) finder.findRequiredView(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'");
    target.tv_shou_huo_gongyingshang = (TextView) finder.findRequiredView(source, R.id.tv_shou_huo_gongyingshang, "field 'tv_shou_huo_gongyingshang'");
    target.tv_qimo_kucun = (TextView) finder.findRequiredView(source, R.id.tv_qimo_kucun, "field 'tv_qimo_kucun'");
    target.tv_sj_gongyingshang = (TextView) finder.findRequiredView(source, R.id.tv_sj_gongyingshang, "field 'tv_sj_gongyingshang'");
  }

  /**
   * Nulls every bound field so the holder stops referring to the views.
   */
  public static void reset(GoodsQueryPIcIAdapter.GoodQueryPicViewHolder target) {
    target.tv_warehouse_name = null;
    target.tv_shou_huo_gongyingshang = null;
    target.tv_qimo_kucun = null;
    target.tv_sj_gongyingshang = null;
  }
}
