/*
 * Binds the receiving-inspection screen's views to the activity's fields and wires up its click
 * handlers. inject looks up each view by resource id in source through the ButterKnife finder and
 * stores it in the matching field of target. For six clickable views it also installs a listener
 * that forwards to target.onViewClicked between two instrumentation calls. reset sets all sixteen
 * fields back to null. The activity reads these fields directly, so it depends on inject having
 * run first.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReceivingInspectionPointsActivity$$ViewInjector {
  /**
   * Must run after target's layout is set, because every lookup is required: findRequiredView
   * throws when the id is not found, and the quoted text names the field and method in that error.
   * The fields are assigned directly, so they cannot be private in the activity. target is final
   * so that the anonymous listeners can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final ReceivingInspectionPointsActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // Reused for each view that also gets a click listener, so the listener is set on the same
    // object that is stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clickedView
        ) {
          // The enter and exit calls bracket the forwarded click so the instrumentation covers
          // onViewClicked. All six listeners have this shape and differ only in the view they are
          // set on.
          NBSActionInstrumentation.onClickEventEnter(clickedView, this);
          target.onViewClicked(clickedView);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clickedView
        ) {
          NBSActionInstrumentation.onClickEventEnter(clickedView, this);
          target.onViewClicked(clickedView);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clickedView
        ) {
          NBSActionInstrumentation.onClickEventEnter(clickedView, this);
          target.onViewClicked(clickedView);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // Stored as a plain View with no cast, because the field is declared as View.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clickedView
        ) {
          NBSActionInstrumentation.onClickEventEnter(clickedView, this);
          target.onViewClicked(clickedView);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.etReceivingOddNumber = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_receiving_odd_number, "field 'etReceivingOddNumber'");
    // Both buttons, the scan icon and the three title bar icons share onViewClicked, which tells
    // them apart by view id rather than by listener.
    view = finder.findRequiredView(source, R.id.btn_check_point_to_complete, "field 'btnCheckPointToComplete' and method 'onViewClicked'");
    target.btnCheckPointToComplete = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clickedView
        ) {
          NBSActionInstrumentation.onClickEventEnter(clickedView, this);
          target.onViewClicked(clickedView);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_physical_check_point, "field 'btnPhysicalCheckPoint' and method 'onViewClicked'");
    target.btnPhysicalCheckPoint = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clickedView
        ) {
          NBSActionInstrumentation.onClickEventEnter(clickedView, this);
          target.onViewClicked(clickedView);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.et_supplier = (EditText) finder.findRequiredView(source, R.id.et_supplier, "field 'et_supplier'");
  }

  /**
   * Clears exactly the sixteen fields that inject assigns, so the activity no longer holds the
   * views. The click listeners remain set on the views themselves.
   */
  public static void reset(ReceivingInspectionPointsActivity target) {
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
    target.etReceivingOddNumber = null;
    target.btnCheckPointToComplete = null;
    target.btnPhysicalCheckPoint = null;
    target.et_supplier = null;
  }
}
