/*
 * Binds the activity's view fields to the views found by id in a source object, and wires click
 * handling. inject looks up each id through the ButterKnife Finder, casts the view to the field's
 * type and stores it on the target; reset nulls the same fields. Four views, the left, right and
 * right-left title bar icons and the scan icon, also get a click listener that forwards to
 * target.onViewClicked, wrapped between instrumentation enter and exit calls. Every lookup uses
 * findRequiredView, whose description string names the field and, where a listener is wired, the
 * method, for the error it raises when the id is absent.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SaveEntryShelvesBrowseActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can call back into it; for the
   * ButterKnife.inject(this) call in onCreate the source is the activity itself.
   */
  public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryShelvesBrowseActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // One local is reused for each id that needs both a field and a listener, so a single lookup
    // supplies the cast field and the view the listener is set on.
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // Enter and exit bracket the callback so the instrumentation can record the click; all
          // four listeners in this method share this shape and differ only in the view they are
          // set on.
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          // onViewClicked branches on the view's id, so one handler serves every wired view.
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          // Same forwarding as the left icon; the id of p0 selects the branch.
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // The field named view is bound to the id R.id.view; the cast to View only widens.
    target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.lvGoods = (ListView) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    target.ivSelectAll = (ImageView) finder.findRequiredView(source, R.id.iv_select_all, "field 'ivSelectAll'");
    target.llSelectAll = (LinearLayout) finder.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll'");
    target.btnDelete = (Button) finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.btnCancel = (Button) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.rl = (RelativeLayout) finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.tvTotalNumberOfRecords = (TextView) finder.findRequiredView(source, R.id.tv_total_number_of_records, "field 'tvTotalNumberOfRecords'");
    target.tvTotalRealOcean = (TextView) finder.findRequiredView(source, R.id.tv_total_real_ocean, "field 'tvTotalRealOcean'");
    target.llTotalRealOcean = (LinearLayout) finder.findRequiredView(source, R.id.ll_total_real_ocean, "field 'llTotalRealOcean'");
    target.tvTotalMinistrial = (TextView) finder.findRequiredView(source, R.id.tv_total_ministrial, "field 'tvTotalMinistrial'");
    target.llTotalMinistrial = (LinearLayout) finder.findRequiredView(source, R.id.ll_total_ministrial, "field 'llTotalMinistrial'");
    target.tvNoData = (TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tv_total_number = (TextView) finder.findRequiredView(source, R.id.tv_total_number, "field 'tv_total_number'");
    target.btn_search = (Button) finder.findRequiredView(source, R.id.btn_search, "field 'btn_search'");
    target.et_bar_code = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'et_bar_code'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onViewClicked'");
    target.iv_scan = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          // The scan icon's click reaches the iv_scan branch of onViewClicked.
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    // This is the text box that the activity's search reads and that scanner results are written
    // into.
    target.et_goods_coding = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_goods_coding, "field 'et_goods_coding'");
  }

  /**
   * Clears exactly the fields inject sets, in the same order; listeners already set on the views
   * are not removed here.
   */
  public static void reset(com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryShelvesBrowseActivity target) {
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
    target.lvGoods = null;
    target.ivSelectAll = null;
    target.llSelectAll = null;
    target.btnDelete = null;
    target.btnCancel = null;
    target.rl = null;
    target.tvTotalNumberOfRecords = null;
    target.tvTotalRealOcean = null;
    target.llTotalRealOcean = null;
    target.tvTotalMinistrial = null;
    target.llTotalMinistrial = null;
    target.tvNoData = null;
    target.tv_total_number = null;
    target.btn_search = null;
    target.et_bar_code = null;
    target.iv_scan = null;
    target.et_goods_coding = null;
  }
}
