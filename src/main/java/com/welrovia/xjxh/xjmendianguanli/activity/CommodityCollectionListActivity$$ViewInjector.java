/*
 * Binds the commodity collection list screen's views from its layout into the activity's fields,
 * and clears them again. inject looks up each id through the ButterKnife finder and casts it to
 * the field's widget type. For the left, right and right-left title bar icons, it also installs a
 * click listener that forwards to target.onViewClicked inside the NBS click enter and exit calls.
 * reset nulls every field that inject set, so the activity stops holding its views after
 * unbinding.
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

public class CommodityCollectionListActivity$$ViewInjector {
  /**
   * Every lookup is required. If an id is absent from the source, findRequiredView fails and its
   * description string names the missing field. The casts assume the layout uses the matching
   * widget classes.
   */
  public static void inject(ButterKnife.Finder finder, final CommodityCollectionListActivity target, Object source) {
    View view;
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // The shared local view holds each clickable widget long enough to store it and attach its
    // listener. The three listeners are identical, so they rely on onViewClicked switching on the
    // clicked view's id.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          // Enter and exit bracket the forwarded call so the instrumentation can time the click
          // handler.
          NBSActionInstrumentation.onClickEventEnter(v, this);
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
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.lvGoods = (ListView) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
  }

  /**
   * Nulls the same twelve fields that inject assigns. The listeners already set on the views are
   * left in place.
   */
  public static void reset(CommodityCollectionListActivity target) {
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
