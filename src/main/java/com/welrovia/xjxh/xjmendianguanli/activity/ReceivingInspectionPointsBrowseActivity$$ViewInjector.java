/*
 * Connects the activity's view fields to the views in its inflated layout, and attaches click
 * listeners to three title-bar images. Each listener forwards the click to the activity's
 * onViewClicked, wrapped in instrumentation calls. ButterKnife calls inject after the activity has
 * set its content view, so every lookup can find its id in the layout. reset undoes the field side
 * of inject by clearing every field that inject assigned.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReceivingInspectionPointsBrowseActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listeners capture it. Each findRequiredView call
   * gets a description string that names the field, and the method for clickable views, so a
   * failed lookup can say which binding was missing.
   */
  public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.ReceivingInspectionPointsBrowseActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // One local is reused for the three clickable views. The same reference is stored in the field
    // and then given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // All three listeners call the same onViewClicked, which switches on the view id. The
    // instrumentation enter and exit calls bracket the forwarded call so the click is recorded
    // around the handler's work.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views that have no click handler are only cast and stored. The cast type must match the
    // widget type declared in the layout.
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // The activity has a field literally named view, bound to the layout id view. It is not cast
    // because the field is a plain View.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvTotalNumberOfRecords = (TextView) finder.findRequiredView(source, R.id.tv_total_number_of_records, "field 'tvTotalNumberOfRecords'");
    target.tvShouldBeToNumber = (TextView) finder.findRequiredView(source, R.id.tv_should_be_to_number, "field 'tvShouldBeToNumber'");
    target.llTotalMinistrial = (LinearLayout) finder.findRequiredView(source, R.id.ll_total_ministrial, "field 'llTotalMinistrial'");
    target.tvActuallyRealizedNumber = (TextView) finder.findRequiredView(source, R.id.tv_actually_realized_number, "field 'tvActuallyRealizedNumber'");
    target.llTotalRealOcean = (LinearLayout) finder.findRequiredView(source, R.id.ll_total_real_ocean, "field 'llTotalRealOcean'");
    target.lvGoods = (ListView) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    target.ivSelectAll = (ImageView) finder.findRequiredView(source, R.id.iv_select_all, "field 'ivSelectAll'");
    target.llSelectAll = (LinearLayout) finder.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll'");
    target.btnDelete = (Button) finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.btnCancel = (Button) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    // rl is the container that the adapter and the delete-success handler show or hide for the
    // bottom selection bar.
    target.rl = (RelativeLayout) finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.tvNoData = (TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvZps = (TextView) finder.findRequiredView(source, R.id.tv_zps, "field 'tvZps'");
  }

  /**
   * Clears all 24 fields that inject assigns, in the same order, so the activity stops holding the
   * views. It does not remove the click listeners set on the three title-bar images.
   */
  public static void reset(com.welrovia.xjxh.xjmendianguanli.activity.ReceivingInspectionPointsBrowseActivity target) {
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
    target.tvTotalNumberOfRecords = null;
    target.tvShouldBeToNumber = null;
    target.llTotalMinistrial = null;
    target.tvActuallyRealizedNumber = null;
    target.llTotalRealOcean = null;
    target.lvGoods = null;
    target.ivSelectAll = null;
    target.llSelectAll = null;
    target.btnDelete = null;
    target.btnCancel = null;
    target.rl = null;
    target.tvNoData = null;
    target.tvZps = null;
  }
}
