/*
 * Binds the views of BorrowQueryBrowseActivity's layout into the activity's package-private
 * fields, attaches click handlers, and clears those fields again. inject looks up each id through
 * the ButterKnife Finder, casts the view to the field's type and stores it. Eleven of the views
 * also get a listener that forwards every click to the activity's single onViewClicked, which
 * tells them apart by view id. reset sets each field that inject fills back to null. inject must
 * run after the activity has set its content view, since every lookup is against the inflated
 * layout; the activity calls ButterKnife.inject(this) right after setContentView.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.welrovia.xjxh.xjmendianguanli.customview.PullToRefreshView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Holds only static methods, so no instance is made and no state is kept between calls.
 */
public class BorrowQueryBrowseActivity$$ViewInjector {
  /**
   * target is final so that the anonymous listeners below can capture it. source is what the
   * Finder searches, and for this activity it is the activity itself. Every lookup goes through
   * findRequiredView, which throws with the quoted description when an id is missing. A layout
   * lacking any of these ids therefore fails here rather than later with a null field.
   */
  public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.BorrowQueryBrowseActivity target, Object source) {
    // view is reused for each widget that needs both a field and a listener, so the listener is
    // set on the same object that was just stored.
    View view;
    // Each cast throws ClassCastException if the view under that id is not the field's type or a
    // subclass of it. For example, a Button under tv_titlebar_center passes because Button extends
    // TextView, while an ImageView would fail.
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // Clicks on the left title-bar icon reach onViewClicked, whose case for this id finishes the
    // activity.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        // The instrumentation enter and exit calls bracket the delegated call. There is no
        // finally, so if onViewClicked throws, onClickEventExit is skipped.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    // The two right-hand title-bar icons are wired the same way. In onViewClicked this one shows a
    // notice, and the next one closes all activities through ActivityCollectorUtil.
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // The field named view is a plain View with no cast, so any widget type under R.id.view is
    // accepted; viewTop below works the same way.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    // These TextViews receive the member summary text in the activity's initData and get no
    // listener.
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvCardNumber = (TextView) finder.findRequiredView(source, R.id.tv_card_number, "field 'tvCardNumber'");
    target.tvMemberName = (TextView) finder.findRequiredView(source, R.id.tv_member_name, "field 'tvMemberName'");
    target.tvJieyueceshu = (TextView) finder.findRequiredView(source, R.id.tv_jieyueceshu, "field 'tvJieyueceshu'");
    target.tvJieyuemayang = (TextView) finder.findRequiredView(source, R.id.tv_jieyuemayang, "field 'tvJieyuemayang'");
    target.tvYijieceshu = (TextView) finder.findRequiredView(source, R.id.tv_yijieceshu, "field 'tvYijieceshu'");
    target.tvKejieceshu = (TextView) finder.findRequiredView(source, R.id.tv_kejieceshu, "field 'tvKejieceshu'");
    target.tvKejiemayang = (TextView) finder.findRequiredView(source, R.id.tv_kejiemayang, "field 'tvKejiemayang'");
    target.tvYijiemayang = (TextView) finder.findRequiredView(source, R.id.tv_yijiemayang, "field 'tvYijiemayang'");
    target.viewTop = finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.llTop = (LinearLayout) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    // The scan and search icons exist in two copies, one in the normal row and one in the larger
    // llBig panel. Both copies of each are wired to the same handler, so onViewClicked can treat
    // them as one case.
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etSearch = (EditText) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    // The current and history tab labels also come in normal and big copies. Clicking either copy
    // switches the list type in onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_dangqianjieyue, "field 'tvDangqianjieyue' and method 'onViewClicked'");
    target.tvDangqianjieyue = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lishijieyue, "field 'tvLishijieyue' and method 'onViewClicked'");
    target.tvLishijieyue = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.scrollView = (ScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.iv_scan_big, "field 'ivScanBig' and method 'onViewClicked'");
    target.ivScanBig = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search_big, "field 'ivSearchBig' and method 'onViewClicked'");
    target.ivSearchBig = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // etSearchBig has no listener; the activity reads it instead of etSearch while llBig is
    // visible.
    target.etSearchBig = (EditText) finder.findRequiredView(source, R.id.et_search_big, "field 'etSearchBig'");
    view = finder.findRequiredView(source, R.id.tv_dangqianjieyue_big, "field 'tvDangqianjieyueBig' and method 'onViewClicked'");
    target.tvDangqianjieyueBig = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lishijieyue_big, "field 'tvLishijieyueBig' and method 'onViewClicked'");
    target.tvLishijieyueBig = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llBig = (LinearLayout) finder.findRequiredView(source, R.id.ll_big, "field 'llBig'");
    target.tvNoData = (TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    // lv and pullRefreshView use the project's own view classes, so the layout must declare those
    // classes, or subclasses of them, under these ids for the casts to hold.
    target.lv = (ListViewForScrollView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.pullRefreshView = (PullToRefreshView) finder.findRequiredView(source, R.id.pull_refresh_view, "field 'pullRefreshView'");
  }

  /**
   * Clears every field that inject assigns, thirty-six in all, so the activity no longer holds
   * these views. Only the fields are touched; the click listeners stay set on the views
   * themselves.
   */
  public static void reset(com.welrovia.xjxh.xjmendianguanli.activity.BorrowQueryBrowseActivity target) {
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
    target.tvCardNumber = null;
    target.tvMemberName = null;
    target.tvJieyueceshu = null;
    target.tvJieyuemayang = null;
    target.tvYijieceshu = null;
    target.tvKejieceshu = null;
    target.tvKejiemayang = null;
    target.tvYijiemayang = null;
    target.viewTop = null;
    target.llTop = null;
    target.ivScan = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.tvDangqianjieyue = null;
    target.tvLishijieyue = null;
    target.scrollView = null;
    target.ivScanBig = null;
    target.ivSearchBig = null;
    target.etSearchBig = null;
    target.tvDangqianjieyueBig = null;
    target.tvLishijieyueBig = null;
    target.llBig = null;
    target.tvNoData = null;
    target.lv = null;
    target.pullRefreshView = null;
  }
}
