/*
 * Binds the thirty-four views of StoresReturnSecondActivity's layout to that activity's
 * package-private fields and routes eight clickable views to one handler, onViewClicked. The eight
 * views are the three title-bar icons, the search button, the scan icon, the return-reason row,
 * the browse button and the entering button. inject looks up each view in source by resource id,
 * casts it, assigns it and, where needed, attaches a listener that forwards the clicked view
 * between instrumentation enter and exit calls. reset nulls every field that inject sets.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class StoresReturnSecondActivity$$ViewInjector {
  /**
   * Lookups run top to bottom, and findRequiredView throws, with the quoted description, at the
   * first id missing from source. Fields after that point remain unset. A cast throws
   * ClassCastException if the layout declares a different widget class for an id.
   */
  public static void inject(ButterKnife.Finder finder, final StoresReturnSecondActivity target, Object source) {
    // Reused for every view that both fills a field and receives a listener, so the lookup happens
    // once per view.
    View view;
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // target is final so this anonymous listener can capture it. Every listener in inject calls
    // the same target method, and the clicked view passed as p0 is the only thing that tells the
    // eight sources apart.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
           // The enter call precedes the delegated handler and the exit call follows it, with no
           // finally. A handler that throws therefore leaves the exit call unrun.
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
      });
    // A title text that only gets a field here, with no listener.
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // A plain View field, so it is stored without a cast.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    // The search button and the scan icon both forward to onViewClicked, so the handler needs
    // distinct ids for them.
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
      });
    // EditText fields: etBarCode here and etReturnNumber below are the two editable inputs bound
    // in this method; the TextViews in between get no listener.
    target.etBarCode = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'etBarCode'");
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.tvClassificationOfHairstyle = (TextView) finder.findRequiredView(source, R.id.tv_classification_of_hairstyle, "field 'tvClassificationOfHairstyle'");
    target.tvAuthor = (TextView) finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvSellGoods = (TextView) finder.findRequiredView(source, R.id.tv_sell_goods, "field 'tvSellGoods'");
    target.tvNumberOfStores = (TextView) finder.findRequiredView(source, R.id.tv_number_of_stores, "field 'tvNumberOfStores'");
    target.tvHaveRecordNumber = (TextView) finder.findRequiredView(source, R.id.tv_have_record_number, "field 'tvHaveRecordNumber'");
    target.tvHalfYearSales = (TextView) finder.findRequiredView(source, R.id.tv_half_year_sales, "field 'tvHalfYearSales'");
    target.tvMonthReturnStatistics = (TextView) finder.findRequiredView(source, R.id.tv_month_return_statistics, "field 'tvMonthReturnStatistics'");
    // Only the surrounding row rlReturnReason is clickable, not the drop-down icon or the reason
    // text inside it.
    target.etReturnNumber = (EditText) finder.findRequiredView(source, R.id.et_return_number, "field 'etReturnNumber'");
    target.ivDropDown = (ImageView) finder.findRequiredView(source, R.id.iv_drop_down, "field 'ivDropDown'");
    target.tvReturnReason = (TextView) finder.findRequiredView(source, R.id.tv_return_reason, "field 'tvReturnReason'");
    // RelativeLayout cast: the layout must declare rl_return_reason with that class or a subclass
    // of it.
    view = finder.findRequiredView(source, R.id.rl_return_reason, "field 'rlReturnReason' and method 'onViewClicked'");
    target.rlReturnReason = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
      });
    // The browse and entering buttons follow the same forwarding pattern as the other six
    // clickable views.
    view = finder.findRequiredView(source, R.id.btn_browse, "field 'btnBrowse' and method 'onViewClicked'");
    target.btnBrowse = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_entering, "field 'btnEntering' and method 'onViewClicked'");
    target.btnEntering = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
           com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
      });
    // The last two lookups take no listener, so a click on them reaches no handler from this
    // method.
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.tvKetuishuliang = (TextView) finder.findRequiredView(source, R.id.tv_ketuishuliang, "field 'tvKetuishuliang'");
  }

  /**
   * Nulls all thirty-four fields in the same order that inject assigns them. Click listeners stay
   * attached to the views, but the fields no longer hold any view. A field added to inject needs a
   * matching line here, or target keeps that view.
   */
  public static void reset(StoresReturnSecondActivity target) {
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
    target.btnSearch = null;
    target.ivScan = null;
    target.etBarCode = null;
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.tvClassificationOfHairstyle = null;
    target.tvAuthor = null;
    target.tvSellGoods = null;
    target.tvNumberOfStores = null;
    target.tvHaveRecordNumber = null;
    target.tvHalfYearSales = null;
    target.tvMonthReturnStatistics = null;
    target.etReturnNumber = null;
    target.ivDropDown = null;
    target.tvReturnReason = null;
    target.rlReturnReason = null;
    target.btnBrowse = null;
    target.btnEntering = null;
    target.ll = null;
    // Last of the assignments; reset takes no source, so it works only on target's fields.
    target.tvKetuishuliang = null;
  }
}
