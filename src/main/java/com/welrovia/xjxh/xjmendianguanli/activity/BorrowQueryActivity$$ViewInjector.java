/*
 * Binds the borrow-query screen's views onto a BorrowQueryActivity and wires its clicks. inject
 * looks each view up by id through the ButterKnife Finder and stores it in the matching
 * package-private field. For five clickable views (the left, right and right-left title bar icons,
 * the scan icon and the confirm button) it also installs a listener that forwards to
 * target.onViewClicked, wrapped in instrumentation enter and exit calls. reset sets every field
 * that inject assigned back to null, so the activity can't touch those views again until inject
 * runs.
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

public class BorrowQueryActivity$$ViewInjector {
  /**
   * The third argument to findRequiredView is the description ButterKnife puts in its error when
   * the id is missing from source, so a layout without any of these ids fails here rather than
   * leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final BorrowQueryActivity target, Object source) {
    // The local view is reused so that each clickable view is cast into its field and also gets a
    // listener from one lookup.
    View view;
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // Each listener captures the final target, and all five call the same onViewClicked, which
    // tells them apart by view id; a new clickable id needs both a binding here and a case there.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
          View v) {
        // onClickEventEnter and onClickEventExit bracket the forwarded call so the instrumentation
        // sees the click as one action.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
          View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
          View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // The field named view is kept as a plain View with no cast, so any widget type with this id
    // binds.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
          View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etMembershipCardNumber = (EditText) finder.findRequiredView(source, R.id.et_membership_card_number, "field 'etMembershipCardNumber'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
          View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Clears the same fields inject fills, in the same order; listeners set on the views are not
   * removed here.
   */
  public static void reset(BorrowQueryActivity target) {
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
