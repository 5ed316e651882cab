/*
 * Binds the requisition-entry screen's views to its fields and sends six views' clicks to one
 * handler. inject looks up each id in source through the finder and casts the result into the
 * matching field of target. For the left, right and right-left title icons, the scan icon and the
 * browse and confirm buttons, it also attaches a listener that forwards to target.onViewClicked.
 * It must run after the target's layout is set, which the activity does by calling setContentView
 * before ButterKnife.inject. reset undoes the field assignments.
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

public class StoresRequisitionsBeforeActivity$$ViewInjector {
  /**
   * target's fields are package-private, so this class in the same package can assign them
   * directly. The finder resolves ids against source.
   */
  public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.StoresRequisitionsBeforeActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // Reused for each view that needs both a field and a listener, so the lookup result can be
    // cast into the field and still receive setOnClickListener.
    View view;
    // The description names both the field and the click method, so a missing id reports
    // everything that depends on it.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          // The enter/exit calls bracket the real handler so the instrumentation records this
          // click as one action. Exit is reached only if onViewClicked returns normally.
          NBSActionInstrumentation.onClickEventEnter(v, this);
          // All six listeners call the same method, which tells the source view apart by
          // v.getId().
          target.onViewClicked(v);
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
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // This target field is also named view. It holds the plain View with id view and is separate
    // from the local variable above.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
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
    // Bound as an AutoCompleteTextView rather than EditText because the activity attaches a
    // suggestion adapter and item-click listener to it.
    target.etNumberOfStoresRequisitions = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_number_of_stores_requisitions, "field 'etNumberOfStoresRequisitions'");
    target.etStoresRequisitionsDepartment = (EditText) finder.findRequiredView(source, R.id.et_stores_requisitions_department, "field 'etStoresRequisitionsDepartment'");
    target.etStoresRequisitionsType = (EditText) finder.findRequiredView(source, R.id.et_stores_requisitions_type, "field 'etStoresRequisitionsType'");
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
   * Nulls all seventeen fields that inject assigned, so target no longer holds the views. The
   * click listeners set in inject are left on the views themselves.
   */
  public static void reset(com.welrovia.xjxh.xjmendianguanli.activity.StoresRequisitionsBeforeActivity target) {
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
    target.etNumberOfStoresRequisitions = null;
    target.etStoresRequisitionsDepartment = null;
    target.etStoresRequisitionsType = null;
    target.btnBrowse = null;
    target.btnConfirm = null;
  }
}
