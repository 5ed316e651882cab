/*
 * Wires SaveEntryOrderBrowseShangHaiActivity's view fields to its inflated layout and clears them
 * again. inject looks up each required view by id through the Butter Knife finder and stores it in
 * the matching activity field, which must stay non-private so this class can assign it. The three
 * title-bar image views also get click listeners that forward to onViewClicked between NBS click
 * enter and exit calls. reset nulls every field inject set, so the activity holds no view
 * references afterwards.
 */
package com.welrovia.xjxh.xjmendianguanli.shanghaipandian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

// Generated code from Butter Knife. Do not modify!
public class SaveEntryOrderBrowseShangHaiActivity$$ViewInjector {
  /**
   * source is the object the finder searches, so this must run after the layout is set.
   * findRequiredView fails when an id is missing, and the quoted text names the field, plus the
   * method where a listener is bound, in that error.
   */
  public static void inject(final ButterKnife.Finder finder, final SaveEntryOrderBrowseShangHaiActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // One local View is reused for each view that needs a listener. Each is cast into its field
    // and given its listener before the next lookup overwrites the variable.
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          // The enter and exit calls bracket the forwarded click so the instrumentation records
          // it. All three listeners share this pattern and call the same onViewClicked, which
          // switches on the clicked view's id.
          NBSActionInstrumentation.onClickEventEnter(clickedView, this);
          target.onViewClicked(clickedView);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          NBSActionInstrumentation.onClickEventEnter(clickedView, this);
          target.onViewClicked(clickedView);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          NBSActionInstrumentation.onClickEventEnter(clickedView, this);
          target.onViewClicked(clickedView);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvOrder = (TextView) finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrderJh = (TextView) finder.findRequiredView(source, R.id.tv_order_jh, "field 'tvOrderJh'");
    target.tvLiuzhuan = (TextView) finder.findRequiredView(source, R.id.tv_liuzhuan, "field 'tvLiuzhuan'");
    target.tvBumen = (TextView) finder.findRequiredView(source, R.id.tv_bumen, "field 'tvBumen'");
    target.tvCangku = (TextView) finder.findRequiredView(source, R.id.tv_cangku, "field 'tvCangku'");
    target.tvOrderBilltype = (TextView) finder.findRequiredView(source, R.id.tv_order_billtype, "field 'tvOrderBilltype'");
    target.tvBilltypeValue = (TextView) finder.findRequiredView(source, R.id.tv_billtype_value, "field 'tvBilltypeValue'");
  }

  /**
   * Nulls exactly the fields inject assigns. Click listeners already set on the views are not
   * removed; only the activity's references are dropped.
   */
  public static void reset(SaveEntryOrderBrowseShangHaiActivity target) {
    target.tvTitlebarCenter = null;
    target.ivTitlebarCenter = null;
    target.ivTitlebarLeft = null;
    target.tvTitlebarLeftRight = null;
    target.ivTitlebarRight = null;
    target.ivTitlebarRightLeft = null;
    target.tvTitlebarLeft = null;
    target.tvTitlebarRight = null;
    target.view = null;
    target.titlebar = null;
    target.tvInfo = null;
    target.tvOrder = null;
    target.tvOrderJh = null;
    target.tvLiuzhuan = null;
    target.tvBumen = null;
    target.tvCangku = null;
    target.tvOrderBilltype = null;
    target.tvBilltypeValue = null;
  }
}
