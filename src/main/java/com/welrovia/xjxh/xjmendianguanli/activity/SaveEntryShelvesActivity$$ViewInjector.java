/*
 * Binds the activity's view fields to layout views by ID and attaches click handlers to some of
 * them. inject looks up each required view in source through finder, casts it and stores it on
 * target. For eight of those views it also calls one of the $internal$ helpers, which installs a
 * listener that forwards the click to target.onViewClicked. Each forwarded click is bracketed by
 * NBSActionInstrumentation enter and exit calls. reset nulls the same twenty fields that inject
 * assigns.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

// Generated code from Butter Knife. Do not modify!
public class SaveEntryShelvesActivity$$ViewInjector {
  /**
   * Runs after the activity has called setContentView, so every ID can be resolved from source.
   * findRequiredView reports a missing view using the description string passed with it. Each
   * string names the field, and also the handler method when a listener is attached.
   */
  public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryShelvesActivity target, Object source) {
    target.tvTitlebarCenter = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // The view is fetched once, then stored in the field and handed to the helper, so the listener
    // goes on the same instance the activity holds.
    View view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (android.widget.ImageView) view;
    $internal$0(target, view);
    target.tvTitlebarLeftRight = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    View view0 = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (android.widget.ImageView) view0;
    $internal$1(target, view0);
    View view1 = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (android.widget.ImageView) view1;
    $internal$2(target, view1);
    target.tvTitlebarLeft = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.view = (android.view.View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    View view2 = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = (android.widget.ImageView) view2;
    $internal$3(target, view2);
    target.etGoodsCoding = (android.widget.AutoCompleteTextView) finder.findRequiredView(source, R.id.et_goods_coding, "field 'etGoodsCoding'");
    View view3 = finder.findRequiredView(source, R.id.btn_browse, "field 'btnBrowse' and method 'onViewClicked'");
    target.btnBrowse = (android.widget.Button) view3;
    $internal$4(target, view3);
    View view4 = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = (android.widget.Button) view4;
    $internal$5(target, view4);
    target.rg = (android.widget.RadioGroup) finder.findRequiredView(source, R.id.rg, "field 'rg'");
    // btn_scan is bound without a listener here; the activity attaches its own click handler to it
    // in onCreate.
    target.btn_scan = (android.widget.Button) finder.findRequiredView(source, R.id.btn_scan, "field 'btn_scan'");
    target.ll = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    View view5 = finder.findRequiredView(source, R.id.btn_huojia_finish_query, "field 'btn_huojia_finish_query' and method 'onViewClicked'");
    target.btn_huojia_finish_query = (android.widget.Button) view5;
    $internal$6(target, view5);
    View view6 = finder.findRequiredView(source, R.id.btn_huojia_finish, "field 'btn_huojia_finish' and method 'onViewClicked'");
    target.btn_huojia_finish = (android.widget.Button) view6;
    $internal$7(target, view6);
  }

  /**
   * All eight helpers install the same kind of listener. The final target is captured by the
   * anonymous class, and onViewClicked tells the views apart by ID. Which helper serves which view
   * matters only for readability.
   */
  static void $internal$0(final com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryShelvesActivity target, View view) {
    view.setOnClickListener(
      new android.view.View.OnClickListener() { 
        @Override
        public void onClick(android.view.View p0) {
          // The enter call receives the clicked view and the listener itself, and the exit call
          // follows the handler, so instrumentation spans the whole of onViewClicked.
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
  }

  /**
   * Wires ivTitlebarRight; the activity answers this click with a "coming soon" toast.
   */
  static void $internal$1(final com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryShelvesActivity target, View view0) {
    view0.setOnClickListener(
      new android.view.View.OnClickListener() { 
        @Override
        public void onClick(android.view.View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
  }

  /**
   * Wires ivTitlebarRightLeft; the activity closes every activity in ActivityCollectorUtil when it
   * is clicked.
   */
  static void $internal$2(final com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryShelvesActivity target, View view1) {
    view1.setOnClickListener(
      new android.view.View.OnClickListener() { 
        @Override
        public void onClick(android.view.View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
  }

  /**
   * Wires ivScan; the activity opens the camera scan flow, the same flow btn_scan triggers.
   */
  static void $internal$3(final com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryShelvesActivity target, View view2) {
    view2.setOnClickListener(
      new android.view.View.OnClickListener() { 
        @Override
        public void onClick(android.view.View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
  }

  /**
   * Wires btnBrowse; the activity opens the shelf browse screen for the typed code.
   */
  static void $internal$4(final com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryShelvesActivity target, View view3) {
    view3.setOnClickListener(
      new android.view.View.OnClickListener() { 
        @Override
        public void onClick(android.view.View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
  }

  /**
   * Wires btnConfirm; this is the only path that sets isOnClick, so only this button's confirm
   * result can open the next screen.
   */
  static void $internal$5(final com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryShelvesActivity target, View view4) {
    view4.setOnClickListener(
      new android.view.View.OnClickListener() { 
        @Override
        public void onClick(android.view.View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
  }

  /**
   * Wires btn_huojia_finish_query, which opens the shelf-completion query screen.
   */
  static void $internal$6(final com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryShelvesActivity target, View view5) {
    view5.setOnClickListener(
      new android.view.View.OnClickListener() { 
        @Override
        public void onClick(android.view.View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
  }

  /**
   * Wires btn_huojia_finish, which fetches the shelf totals and then shows the completion dialog.
   */
  static void $internal$7(final com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryShelvesActivity target, View view6) {
    view6.setOnClickListener(
      new android.view.View.OnClickListener() { 
        @Override
        public void onClick(android.view.View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
  }

  /**
   * Clears the field references only. Listeners stay set on the views themselves, and the
   * listeners still hold target.
   */
  public static void reset(com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryShelvesActivity target) {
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
    target.ivScan = null;
    target.etGoodsCoding = null;
    target.btnBrowse = null;
    target.btnConfirm = null;
    target.rg = null;
    target.btn_scan = null;
    target.ll = null;
    target.btn_huojia_finish_query = null;
    target.btn_huojia_finish = null;
  }

}
