/*
 * Binds each view of a type-1 requisition row to its field in
 * StoresRequisitionsBrowseAdapter.ViewHolder, and clears those fields again. inject looks up every
 * id in source through the finder and casts the result to the field's widget type, and reset sets
 * the same eleven fields back to null so the holder no longer refers to the row's views.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class StoresRequisitionsBrowseAdapter$ViewHolder$$ViewInjector {
  /**
   * Every lookup is required. If an id is absent from source, findRequiredView fails with a
   * message built from the quoted field name. A view of a different widget class fails at the
   * cast.
   */
  public static void inject(ButterKnife.Finder finder, final StoresRequisitionsBrowseAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_please_purchase_quantity, "field 'tvPleasePurchaseQuantity'");
    target.tvPleasePurchaseQuantity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_please_purchase_reason, "field 'tvPleasePurchaseReason'");
    target.tvPleasePurchaseReason = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_cangku, "field 'tvCangku'");
    target.tvCangku = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_chulifangshi, "field 'tvChulifangshi'");
    target.tvChulifangshi = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvIsbn = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.tvBottle = (TextView) view;
    // ll is the row container, and the adapter attaches its long-press handler to it.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) view;
  }

  /**
   * This only drops the references. Listeners that the adapter set on these views are left on the
   * views themselves.
   */
  public static void reset(StoresRequisitionsBrowseAdapter.ViewHolder target) {
    target.ivDelete = null;
    target.tvPleasePurchaseQuantity = null;
    target.tvPleasePurchaseReason = null;
    target.tvCangku = null;
    target.tvChulifangshi = null;
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.ll = null;
  }
}
