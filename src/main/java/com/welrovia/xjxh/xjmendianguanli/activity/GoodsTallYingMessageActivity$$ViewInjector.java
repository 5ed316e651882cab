/*
 * Binds every widget of the tally-entry screen's layout to the matching package-private field of
 * GoodsTallYingMessageActivity, and wires seven of those widgets to its onViewClicked method.
 * inject looks views up by id in source, so it has to run after the content view is set; the
 * activity calls it through ButterKnife.inject(this) right after setContentView. reset undoes only
 * the field assignments, setting each of the 28 fields that inject filled back to null.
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
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GoodsTallYingMessageActivity$$ViewInjector {
  /**
   * Each lookup goes through finder.findRequiredView, which fails with the quoted description when
   * the id is missing from source. A layout change that drops one of these ids therefore breaks
   * the screen at bind time, not later through a null field. target is final so the anonymous
   * click listeners below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsTallYingMessageActivity target, Object source) {
    // Holds views that need both a field assignment and a click listener; it is reassigned before
    // each such pair.
    View view;
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // All seven listeners in this method forward to the same target.onViewClicked, which tells the
    // views apart by getId(). A clickable view added here also needs a matching case in that
    // switch, or its clicks fall to the default branch and do nothing.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        // The NBS enter and exit calls bracket the real handler so the instrumentation records
        // each click. The exit call is reached only when onViewClicked returns normally.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // This assigns the activity's field named view, not the local variable view declared at the
    // top of this method.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_change_goods_coding, "field 'tvChangeGoodsCoding' and method 'onViewClicked'");
    target.tvChangeGoodsCoding = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvGoodsCoding = (TextView) finder.findRequiredView(source, R.id.tv_goods_coding, "field 'tvGoodsCoding'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // etBarCode is the barcode input that scans, the search button and Enter all read from.
    target.etBarCode = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'etBarCode'");
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.tvClassificationOfHairstyle = (TextView) finder.findRequiredView(source, R.id.tv_classification_of_hairstyle, "field 'tvClassificationOfHairstyle'");
    target.tvAuthor = (TextView) finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvKyingNumber = (TextView) finder.findRequiredView(source, R.id.tv_kying_number, "field 'tvKyingNumber'");
    // edLyingNumber holds the tally quantity, which the activity submits on btnYing clicks or on
    // Enter while it has focus.
    target.edLyingNumber = (EditText) finder.findRequiredView(source, R.id.ed_lying_number, "field 'edLyingNumber'");
    view = finder.findRequiredView(source, R.id.btn_ying, "field 'btnYing' and method 'onViewClicked'");
    target.btnYing = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The location list is bound last; the activity sets its adapter only when a product details
    // result arrives.
    target.lvInventoryBfwz = (ListViewForScrollView) finder.findRequiredView(source, R.id.lv_inventory_bfwz, "field 'lvInventoryBfwz'");
  }

  /**
   * Clears the references that inject set. The click listeners attached in inject stay on the
   * views and still capture target.
   */
  public static void reset(GoodsTallYingMessageActivity target) {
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
    target.tvChangeGoodsCoding = null;
    target.tvGoodsCoding = null;
    target.btnSearch = null;
    target.ivScan = null;
    target.etBarCode = null;
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.ll = null;
    target.tvClassificationOfHairstyle = null;
    target.tvAuthor = null;
    target.tvKyingNumber = null;
    target.edLyingNumber = null;
    target.btnYing = null;
    target.lvInventoryBfwz = null;
  }
}
