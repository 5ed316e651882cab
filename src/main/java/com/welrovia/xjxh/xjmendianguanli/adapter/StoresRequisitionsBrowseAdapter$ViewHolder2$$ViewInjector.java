/*
 * Binds each view of a type-2 requisition row to its field in
 * StoresRequisitionsBrowseAdapter.ViewHolder2, and clears those fields again. inject finds all
 * nine ids in source and casts each to its field's widget type, and reset nulls the same nine
 * fields.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class StoresRequisitionsBrowseAdapter$ViewHolder2$$ViewInjector {
  /**
   * Each id must exist in source, or findRequiredView fails with a message naming the quoted
   * field. A mismatched widget class fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final StoresRequisitionsBrowseAdapter.ViewHolder2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_please_purchase_quantity, "field 'tvPleasePurchaseQuantity'");
    target.tvPleasePurchaseQuantity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_please_purchase_reason, "field 'tvPleasePurchaseReason'");
    target.tvPleasePurchaseReason = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.tvBottle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvIsbn = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) view;
  }

  /**
   * This clears only the holder's references, not the views or their listeners.
   */
  public static void reset(StoresRequisitionsBrowseAdapter.ViewHolder2 target) {
    target.ivDelete = null;
    target.tvPleasePurchaseQuantity = null;
    target.tvPleasePurchaseReason = null;
    target.tvTitle = null;
    target.tvBottle = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvIsbn = null;
    target.ll = null;
  }
}
