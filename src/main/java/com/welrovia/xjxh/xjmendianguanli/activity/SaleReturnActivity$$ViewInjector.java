/*
 * Binds the return screen's views to fields on the activity and wires up its click handling.
 * inject looks up each view by resource id in the given source, casts it to the field's declared
 * type and stores it on the target. Seven of the views also get a click listener, and all seven
 * forward to the target's single onViewClicked handler, which tells them apart by view id. reset
 * undoes the field binding. inject must run after the layout is in place, because every lookup is
 * required.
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

public class SaleReturnActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails when the id is absent from source instead of returning null,
   * and its description string names the field (and handler) in that failure. The cast after each
   * lookup must match the widget type declared in the layout. The target's fields are
   * package-private, which is why this class, in the same package, can assign them directly.
   */
  public static void inject(ButterKnife.Finder finder, final SaleReturnActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.tvTitlebarCenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // Back icon listener. Like every listener below, it brackets the forwarded onViewClicked call
    // between the instrumentation enter and exit calls. If onViewClicked throws, the exit call is
    // skipped.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    target.tvTitlebarLeftRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = (TextView) view;
    // R.id.view is bound as a plain View, so any widget type in the layout satisfies this cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = (View) view;
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.et_number_of_return_batch, "field 'etNumberOfReturnBatch'");
    target.etNumberOfReturnBatch = (AutoCompleteTextView) view;
    view = finder.findRequiredView(source, R.id.iv_drop_down1, "field 'ivDropDown1'");
    target.ivDropDown1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_return_department, "field 'tvReturnDepartment'");
    target.tvReturnDepartment = (TextView) view;
    // The department row also forwards clicks to onViewClicked. That switch has no case for
    // rl_return_department, so a tap here reaches its default branch and does nothing.
    view = finder.findRequiredView(source, R.id.rl_return_department, "field 'rlReturnDepartment' and method 'onViewClicked'");
    target.rlReturnDepartment = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.et_return_number, "field 'etReturnNumber'");
    target.etReturnNumber = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_browse, "field 'btnBrowse' and method 'onViewClicked'");
    target.btnBrowse = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    // The confirm button ends in toConfirm, the same verification path used by the Enter key and
    // by scans.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
  }

  /**
   * Nulls the same nineteen fields that inject fills, dropping the view references. The click
   * listeners attached by inject stay on the views.
   */
  public static void reset(SaleReturnActivity target) {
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
    target.etNumberOfReturnBatch = null;
    target.ivDropDown1 = null;
    target.tvReturnDepartment = null;
    target.rlReturnDepartment = null;
    target.etReturnNumber = null;
    target.btnBrowse = null;
    target.btnConfirm = null;
  }
}
