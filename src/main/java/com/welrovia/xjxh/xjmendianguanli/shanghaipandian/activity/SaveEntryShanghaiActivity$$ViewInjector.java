/*
 * Binds the views of a SaveEntryShanghaiActivity to its fields and later clears them. inject looks
 * up each view by resource id through the ButterKnife Finder in the given source, casts it to the
 * field's type and stores it on the target. Seven of those views also get a click listener that
 * forwards to target.onViewClicked: the left, right and right-left title-bar icons, the scan icon,
 * the browse and confirm buttons, and tvMing. reset nulls the same seventeen fields, so it pairs
 * with an earlier inject on the same target.
 */
package com.welrovia.xjxh.xjmendianguanli.shanghaipandian.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SaveEntryShanghaiActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView with a text naming the field, and also the method
   * for clickable views, so the Finder can say which binding failed if the id is absent from
   * source. target is final because the anonymous listeners below capture it.
   */
  public static void inject(ButterKnife.Finder finder, final SaveEntryShanghaiActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // One local holds each clickable view, so the same found View can be stored in its field and
    // then given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // Every listener has the same shape: the forward to onViewClicked sits between the NBS
    // onClickEventEnter and onClickEventExit calls, so the instrumentation records the click
    // around the activity's handling.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          NBSActionInstrumentation.onClickEventEnter(view, this);
          target.onViewClicked(view);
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
          View view) {
          NBSActionInstrumentation.onClickEventEnter(view, this);
          target.onViewClicked(view);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          NBSActionInstrumentation.onClickEventEnter(view, this);
          target.onViewClicked(view);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // This field keeps the plain View type with no cast, so any widget placed at R.id.view fits.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          NBSActionInstrumentation.onClickEventEnter(view, this);
          target.onViewClicked(view);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    // The bill code input is bound without a listener; the activity attaches its own text watcher
    // and item-click handler to it.
    target.etGoodsCoding = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_goods_coding, "field 'etGoodsCoding'");
    view = finder.findRequiredView(source, R.id.btn_browse, "field 'btnBrowse' and method 'onViewClicked'");
    target.btnBrowse = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          NBSActionInstrumentation.onClickEventEnter(view, this);
          target.onViewClicked(view);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          NBSActionInstrumentation.onClickEventEnter(view, this);
          target.onViewClicked(view);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvMang = (TextView) finder.findRequiredView(source, R.id.tv_mang, "field 'tvMang'");
    // tvMing is a TextView yet still gets a click listener; onViewClicked tells it apart from the
    // other views only by its id.
    view = finder.findRequiredView(source, R.id.tv_ming, "field 'tvMing' and method 'onViewClicked'");
    target.tvMing = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          NBSActionInstrumentation.onClickEventEnter(view, this);
          target.onViewClicked(view);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
  }

  /**
   * Drops every field reference that inject set, so the target no longer holds the views. The
   * click listeners set on those views are not removed here.
   */
  public static void reset(SaveEntryShanghaiActivity target) {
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
    target.tvMang = null;
    target.tvMing = null;
  }
}
