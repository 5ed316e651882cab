/*
 * Binds the views of the goods query list screen to the activity's fields by resource id. It also
 * wires three title bar images to the activity's single click handler. inject must run after the
 * layout has been set so every id resolves, and reset clears the same thirteen fields afterwards.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.customview.PullToRefreshView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GoodsQueryListActivity$$ViewInjector {
  /**
   * Looks up each view in source through finder, which is passed the quoted field description for
   * use when the id is not found. It then casts the view and stores it on target. The one view
   * local is reused for every lookup.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsQueryListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.tvTitlebarCenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // The left, right and right-left title bar images all call target.onViewClicked, which tells
    // them apart by view id. Each call sits between the instrumentation enter and exit hooks, so
    // the click is recorded as one action.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View clickedView) {
          NBSActionInstrumentation.onClickEventEnter(clickedView, this);
          target.onViewClicked(clickedView);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    target.tvTitlebarLeftRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View clickedView) {
          NBSActionInstrumentation.onClickEventEnter(clickedView, this);
          target.onViewClicked(clickedView);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View clickedView) {
          NBSActionInstrumentation.onClickEventEnter(clickedView, this);
          target.onViewClicked(clickedView);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = (TextView) view;
    // Stored as a plain View with no cast, so this field does not depend on which widget class the
    // layout uses for this id.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    target.lvGoods = (ListView) view;
    view = finder.findRequiredView(source, R.id.customize_to_decorate_pull_refresh_view, "field 'customizeToDecoratePullRefreshView'");
    target.customizeToDecoratePullRefreshView = (PullToRefreshView) view;
  }

  /**
   * Nulls every field that inject assigned, in the same order. The click listeners set on the
   * views are not removed.
   */
  public static void reset(GoodsQueryListActivity target) {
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
    target.customizeToDecoratePullRefreshView = null;
  }
}
