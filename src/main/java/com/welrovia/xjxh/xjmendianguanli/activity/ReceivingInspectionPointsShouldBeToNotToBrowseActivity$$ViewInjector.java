/*
 * Binds the views of the receiving-inspection browse screen to fields of
 * ReceivingInspectionPointsShouldBeToNotToBrowseActivity and routes five of them to its
 * onViewClicked. inject looks each id up in source through Finder.findRequiredView, casts the
 * result to the field's type and stores it on target. It must run after the activity's layout is
 * set, since every lookup is required. All five click listeners forward to the same onViewClicked,
 * which tells the views apart by id. reset sets every field that inject assigned back to null.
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

public class ReceivingInspectionPointsShouldBeToNotToBrowseActivity$$ViewInjector {
  /**
   * The third string of each lookup is the description ButterKnife puts in its error when the id
   * is missing from source. A layout lacking any of these ids therefore fails here rather than
   * later with a null field.
   */
  public static void inject(ButterKnife.Finder finder, final ReceivingInspectionPointsShouldBeToNotToBrowseActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // The local view is reused for each clickable lookup: it is cast into the field and then given
    // its listener. Plain fields are cast and stored directly.
    View view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each click is bracketed by onClickEventEnter and onClickEventExit, so the exit call runs
        // after the activity's handler returns. The anonymous listener itself is passed as the
        // second argument.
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
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // The view field is declared as a plain View, so this lookup is stored without a cast.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvTotalNumberOfRecords = (TextView) finder.findRequiredView(source, R.id.tv_total_number_of_records, "field 'tvTotalNumberOfRecords'");
    target.tvActuallyRealizedNumber = (TextView) finder.findRequiredView(source, R.id.tv_actually_realized_number, "field 'tvActuallyRealizedNumber'");
    target.llTotalRealOcean = (LinearLayout) finder.findRequiredView(source, R.id.ll_total_real_ocean, "field 'llTotalRealOcean'");
    target.tvShouldBeToNumber = (TextView) finder.findRequiredView(source, R.id.tv_should_be_to_number, "field 'tvShouldBeToNumber'");
    target.llTotalMinistrial = (LinearLayout) finder.findRequiredView(source, R.id.ll_total_ministrial, "field 'llTotalMinistrial'");
    target.lvGoods = (ListView) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    target.ivSelectAll = (ImageView) finder.findRequiredView(source, R.id.iv_select_all, "field 'ivSelectAll'");
    target.llSelectAll = (LinearLayout) finder.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll'");
    target.btnDelete = (Button) finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.btnCancel = (Button) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.rl = (RelativeLayout) finder.findRequiredView(source, R.id.rl, "field 'rl'");
    // The complete button shares onViewClicked with the title-bar icons; the activity's switch
    // decides between finishing, the difference check and the dialog.
    view = finder.findRequiredView(source, R.id.btn_check_point_to_complete, "field 'btnCheckPointToComplete' and method 'onViewClicked'");
    target.btnCheckPointToComplete = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvNoData = (TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvZps = (TextView) finder.findRequiredView(source, R.id.tv_zps, "field 'tvZps'");
    // Unlike the other fields, this one keeps its underscore name, and the description string
    // matches it so errors name the field as written.
    view = finder.findRequiredView(source, R.id.btn_check_point_to_difference, "field 'btn_check_point_to_difference' and method 'onViewClicked'");
    target.btn_check_point_to_difference = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Clears exactly the fields that inject set, in the same order. Listeners stay on the views, so
   * a click after reset still reaches target.onViewClicked.
   */
  public static void reset(ReceivingInspectionPointsShouldBeToNotToBrowseActivity target) {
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
    target.tvActuallyRealizedNumber = null;
    target.llTotalRealOcean = null;
    target.tvShouldBeToNumber = null;
    target.llTotalMinistrial = null;
    target.lvGoods = null;
    target.ivSelectAll = null;
    target.llSelectAll = null;
    target.btnDelete = null;
    target.btnCancel = null;
    target.rl = null;
    target.btnCheckPointToComplete = null;
    target.tvNoData = null;
    target.tvZps = null;
    target.btn_check_point_to_difference = null;
  }
}
