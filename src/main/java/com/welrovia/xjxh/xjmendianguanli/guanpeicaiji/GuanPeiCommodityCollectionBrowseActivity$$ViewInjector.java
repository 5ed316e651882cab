/*
 * Binds the browse screen's layout views to fields of GuanPeiCommodityCollectionBrowseActivity and
 * connects four clickable views to the activity's single onViewClicked handler. inject looks up
 * each view by resource id in the given source and stores it on the target. reset sets those same
 * fields back to null. The activity calls ButterKnife.inject(this) in onCreate right after
 * setContentView, so the layout must already be in place when the lookups run. Every view the
 * activity later touches comes from these assignments.
 */
package com.welrovia.xjxh.xjmendianguanli.guanpeicaiji;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuanPeiCommodityCollectionBrowseActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field description when the id
   * is missing from the layout. A layout edit that drops or renames one of these ids therefore
   * breaks the screen as it opens, instead of leaving a null field. The casts must match the
   * widget types in the layout; for example, turning btn_delete into a TextView would throw
   * ClassCastException here.
   */
  public static void inject(ButterKnife.Finder finder, final GuanPeiCommodityCollectionBrowseActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    View view;
    // The shared local view holds each looked-up view that is both stored in a field and given a
    // click listener, so the same instance is assigned and then wired.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          // The tracing calls bracket the delegated handler so the click is recorded as one
          // action. onViewClicked picks the behaviour from p0's id, which is why all four
          // listeners here are identical.
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          // Same bracketing as the left icon; the right icon's id decides its behaviour inside
          // onViewClicked.
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          // Same bracketing again; only the view id passed on differs.
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvTotalNumberOfRecords = (TextView) finder.findRequiredView(source, R.id.tv_total_number_of_records, "field 'tvTotalNumberOfRecords'");
    target.tvTotalNumber = (TextView) finder.findRequiredView(source, R.id.tv_total_number, "field 'tvTotalNumber'");
    target.tvTotalMinistrial = (TextView) finder.findRequiredView(source, R.id.tv_total_ministrial, "field 'tvTotalMinistrial'");
    target.llTotalMinistrial = (LinearLayout) finder.findRequiredView(source, R.id.ll_total_ministrial, "field 'llTotalMinistrial'");
    target.tvTotalRealOcean = (TextView) finder.findRequiredView(source, R.id.tv_total_real_ocean, "field 'tvTotalRealOcean'");
    target.llTotalRealOcean = (LinearLayout) finder.findRequiredView(source, R.id.ll_total_real_ocean, "field 'llTotalRealOcean'");
    target.lvGoods = (ListView) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    target.ivSelectAll = (ImageView) finder.findRequiredView(source, R.id.iv_select_all, "field 'ivSelectAll'");
    target.llSelectAll = (LinearLayout) finder.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll'");
    target.btnDelete = (Button) finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.btnCancel = (Button) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.rl = (RelativeLayout) finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.tvNoData = (TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.etBarCode = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'etBarCode'");
    target.et_brand_start = (EditText) finder.findRequiredView(source, R.id.et_brand_start, "field 'et_brand_start'");
    target.et_brand_end = (EditText) finder.findRequiredView(source, R.id.et_brand_end, "field 'et_brand_end'");
    target.tv_zps = (TextView) finder.findRequiredView(source, R.id.tv_zps, "field 'tv_zps'");
    target.smart_layout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.smart_layout, "field 'smart_layout'");
    target.ll_brand = (LinearLayout) finder.findRequiredView(source, R.id.ll_brand, "field 'll_brand'");
    target.ll_search = (LinearLayout) finder.findRequiredView(source, R.id.ll_search, "field 'll_search'");
    // btn_search gets a click listener but no field, which is why reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          // Search clicks reach onViewClicked too, where the fast-click check decides whether a
          // search actually starts.
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
  }

  /**
   * Nulls every field that inject assigned, in the same order, so the activity stops holding the
   * views. The click listeners set in inject stay attached to the views themselves.
   */
  public static void reset(GuanPeiCommodityCollectionBrowseActivity target) {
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
    target.tvTotalNumber = null;
    target.tvTotalMinistrial = null;
    target.llTotalMinistrial = null;
    target.tvTotalRealOcean = null;
    target.llTotalRealOcean = null;
    target.lvGoods = null;
    target.ivSelectAll = null;
    target.llSelectAll = null;
    target.btnDelete = null;
    target.btnCancel = null;
    target.rl = null;
    target.tvNoData = null;
    target.etBarCode = null;
    target.et_brand_start = null;
    target.et_brand_end = null;
    target.tv_zps = null;
    target.smart_layout = null;
    target.ll_brand = null;
    target.ll_search = null;
  }
}
