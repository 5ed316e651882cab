/*
 * Binds the views of BorrowBooksActivity's layout to its fields and wires its click handlers, then
 * clears those fields again. inject looks up each required view by resource id through the
 * ButterKnife finder, casts it to the field's type and stores it on the target. Five of the views
 * also get a listener that forwards every click to target.onViewClicked, wrapped in enter and exit
 * instrumentation calls. These are the left, right and right-left title bar icons, the scan icon
 * and the confirm button. reset nulls the same fourteen fields that inject fills.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BorrowBooksActivity$$ViewInjector {
  /**
   * source is whatever the finder searches, here the activity itself through
   * ButterKnife.inject(this). Each description string names the field and, where one is bound, the
   * click method, so the error raised for an id missing from the layout points at the member
   * involved.
   */
  public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.BorrowBooksActivity target, Object source) {
    // Reused holder for each view that needs both a field assignment and a click listener.
    View view;
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        // The enter and exit calls bracket the forwarded click so it is recorded around the
        // handler. All five listeners have this same shape and differ only in the view they are
        // attached to.
        public void onClick(android.view.View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();

        }
      });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(android.view.View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();

        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(android.view.View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();

        }
      });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // The only field stored as a plain View, with no cast.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(android.view.View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();

        }
      });
    target.etMembershipCardNumber = (EditText) finder.findRequiredView(source, R.id.et_membership_card_number, "field 'etMembershipCardNumber'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(android.view.View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();

        }
      });
  }

  /**
   * Drops the activity's references to its views. The listeners set in inject stay attached to the
   * views themselves.
   */
  public static void reset(com.welrovia.xjxh.xjmendianguanli.activity.BorrowBooksActivity target) {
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
    target.etMembershipCardNumber = null;
    target.btnConfirm = null;
  }
}
