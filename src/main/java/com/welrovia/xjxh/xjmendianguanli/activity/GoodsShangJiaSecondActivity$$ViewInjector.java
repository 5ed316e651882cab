/*
 * Binds the views of the shelf-placement screen to the fields of GoodsShangJiaSecondActivity, and
 * later clears those fields. inject looks up each view by resource id in source through the finder
 * and casts it to its field's type. For seven views it also installs a click listener that
 * forwards to target.onViewClicked, wrapped in instrumentation enter and exit calls. reset sets
 * every field that inject assigned back to null, so any field read after reset is null.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Only static helpers are used; the no-argument constructor makes an instance with no state.
 */
public class GoodsShangJiaSecondActivity$$ViewInjector {
  public GoodsShangJiaSecondActivity$$ViewInjector() {
  }

  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails during inject
   * instead of leaving a null field. The description string names the field, and the method where
   * there is one, for that failure's message. Fields are assigned in layout lookup order, not
   * grouped by type.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsShangJiaSecondActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // The shared local view holds each clickable view so that the same object is stored in the
    // field and given the listener. It is reassigned for each of the seven clickable ids.
    View view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // target is final so the anonymous listener can capture it. The listener then refers to the
    // activity for as long as the view keeps the listener.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The enter and exit calls bracket the forwarded click so the instrumentation measures the
        // time spent in onViewClicked.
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
    // The field named view is a plain View, so it is assigned without a cast.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_change_goods_coding, "field 'tvChangeGoodsCoding' and method 'onViewClicked'");
    target.tvChangeGoodsCoding = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvGoodsCoding = (TextView) finder.findRequiredView(source, R.id.tv_goods_coding, "field 'tvGoodsCoding'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etBarCode = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'etBarCode'");
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.l1 = (LinearLayout) finder.findRequiredView(source, R.id.l1, "field 'l1'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.tvClassificationOfHairstyle = (TextView) finder.findRequiredView(source, R.id.tv_classification_of_hairstyle, "field 'tvClassificationOfHairstyle'");
    target.tvAuthor = (TextView) finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tv_sources_put = (TextView) finder.findRequiredView(source, R.id.tv_sources_put, "field 'tv_sources_put'");
    // Both shelf inputs are AutoCompleteTextView. The activity gives them dropdown adapters later,
    // when the shelf lists arrive.
    target.act_sources_put = (AutoCompleteTextView) finder.findRequiredView(source, R.id.act_sources_put, "field 'act_sources_put'");
    target.act_target_put = (AutoCompleteTextView) finder.findRequiredView(source, R.id.act_target_put, "field 'act_target_put'");
    target.l2 = (LinearLayout) finder.findRequiredView(source, R.id.l2, "field 'l2'");
    target.tvLyingNumber = (TextView) finder.findRequiredView(source, R.id.tv_lying_number, "field 'tvLyingNumber'");
    target.edLyingNumber = (EditText) finder.findRequiredView(source, R.id.ed_lying_number, "field 'edLyingNumber'");
    view = finder.findRequiredView(source, R.id.btn_ying, "field 'btnYing' and method 'onViewClicked'");
    target.btnYing = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.l3 = (RelativeLayout) finder.findRequiredView(source, R.id.l3, "field 'l3'");
    target.tvKyingNumber = (TextView) finder.findRequiredView(source, R.id.tv_kying_number, "field 'tvKyingNumber'");
    // ListViewForScrollView comes from this app's customview package. The cast fails if the layout
    // declares another class for this id.
    target.lvInventoryBfwz = (ListViewForScrollView) finder.findRequiredView(source, R.id.lv_inventory_bfwz, "field 'lvInventoryBfwz'");
    target.llBfwz = (LinearLayout) finder.findRequiredView(source, R.id.ll_bfwz, "field 'llBfwz'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.cb_book_target = (CheckBox) finder.findRequiredView(source, R.id.cb_book_target, "field 'cb_book_target'");
    target.cb_book_put = (CheckBox) finder.findRequiredView(source, R.id.cb_book_put, "field 'cb_book_put'");
    target.tv_online_num = (TextView) finder.findRequiredView(source, R.id.tv_online_num, "field 'tv_online_num'");
    target.tvGoodsCkmc = (TextView) finder.findRequiredView(source, R.id.tv_goods_ckmc, "field 'tvGoodsCkmc'");
  }

  /**
   * Nulls all forty fields in the same order inject assigned them. The click listeners that inject
   * set are not removed and stay on the views.
   */
  public static void reset(GoodsShangJiaSecondActivity target) {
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
    target.l1 = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.tvClassificationOfHairstyle = null;
    target.tvAuthor = null;
    target.tv_sources_put = null;
    target.act_sources_put = null;
    target.act_target_put = null;
    target.l2 = null;
    target.tvLyingNumber = null;
    target.edLyingNumber = null;
    target.btnYing = null;
    target.l3 = null;
    target.tvKyingNumber = null;
    target.lvInventoryBfwz = null;
    target.llBfwz = null;
    target.ll = null;
    target.cb_book_target = null;
    target.cb_book_put = null;
    target.tv_online_num = null;
    target.tvGoodsCkmc = null;
  }
}
