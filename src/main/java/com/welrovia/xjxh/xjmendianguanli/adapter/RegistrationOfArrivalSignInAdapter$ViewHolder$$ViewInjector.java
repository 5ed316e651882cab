/*
 * Binds and unbinds the widget references of a RegistrationOfArrivalSignInAdapter.ViewHolder.
 * inject looks up each widget by its resource id in the given source and stores it in the holder's
 * package-private fields. reset sets those same fields back to null.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class RegistrationOfArrivalSignInAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so the source layout must contain all ten ids. The string
   * argument names the field in the error raised when an id is absent. Each cast assumes the id
   * resolves to a TextView, or to a LinearLayout for ll.
   */
  public static void inject(ButterKnife.Finder finder, final RegistrationOfArrivalSignInAdapter.ViewHolder target, Object source) {
    target.tvYuanshidanhao = (TextView) finder.findRequiredView(source, R.id.tv_yuanshidanhao, "field 'tvYuanshidanhao'");
    target.tvBaojianshu = (TextView) finder.findRequiredView(source, R.id.tv_baojianshu, "field 'tvBaojianshu'");
    target.tvPinzhongshu = (TextView) finder.findRequiredView(source, R.id.tv_pinzhongshu, "field 'tvPinzhongshu'");
    target.tvZongshuliang = (TextView) finder.findRequiredView(source, R.id.tv_zongshuliang, "field 'tvZongshuliang'");
    target.tvZongshiyang = (TextView) finder.findRequiredView(source, R.id.tv_zongshiyang, "field 'tvZongshiyang'");
    target.tvZongmayang = (TextView) finder.findRequiredView(source, R.id.tv_zongmayang, "field 'tvZongmayang'");
    target.tvShouhuobumen = (TextView) finder.findRequiredView(source, R.id.tv_shouhuobumen, "field 'tvShouhuobumen'");
    target.tvShouhuocangku = (TextView) finder.findRequiredView(source, R.id.tv_shouhuocangku, "field 'tvShouhuocangku'");
    target.tvBeizhu = (TextView) finder.findRequiredView(source, R.id.tv_beizhu, "field 'tvBeizhu'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
  }

  /**
   * Clears exactly the ten fields that inject assigns, so the holder no longer references the
   * row's views.
   */
  public static void reset(RegistrationOfArrivalSignInAdapter.ViewHolder target) {
    target.tvYuanshidanhao = null;
    target.tvBaojianshu = null;
    target.tvPinzhongshu = null;
    target.tvZongshuliang = null;
    target.tvZongshiyang = null;
    target.tvZongmayang = null;
    target.tvShouhuobumen = null;
    target.tvShouhuocangku = null;
    target.tvBeizhu = null;
    target.ll = null;
  }
}
