/*
 * Binds the views of GoodsPutListActivity's layout to its fields by resource id and routes clicks
 * on three title-bar images to the activity's onViewClicked. reset clears the same twelve fields.
 * inject has to run after the activity has its content view, because every lookup searches source
 * for the id.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GoodsPutListActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it. Each description string names the
   * field, and the method where there is one, so a missing id reports which binding failed.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsPutListActivity target, Object source) {
    // view is reused as a temporary for the three images that need both a field and a click
    // listener.
    View view;
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          // The instrumentation enter and exit calls bracket the dispatch, so the measured click
          // includes onViewClicked's work.
          NBSActionInstrumentation.onClickEventEnter(v, this);
          // All three listeners call the same method, and the activity tells them apart by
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
          // Same dispatch as the left image; this listener is attached to iv_titlebar_right.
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
    // Bound as a plain View with no cast, unlike the typed fields around it.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.lvGoods = (ListView) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
  }

  /**
   * Nulls every field that inject set, so the activity no longer holds view references after
   * unbinding.
   */
  public static void reset(GoodsPutListActivity target) {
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
  }
}
