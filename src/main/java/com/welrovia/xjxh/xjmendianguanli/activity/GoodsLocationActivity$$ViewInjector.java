/*
 * Binds the views of GoodsLocationActivity's layout into that activity's fields through
 * ButterKnife's Finder, and clears them again. inject looks up fourteen views by resource id and
 * casts each to the field's widget type. Five of them (left, right and right-left title-bar icons,
 * the scan icon and the query button) also get click listeners that forward to
 * target.onViewClicked, wrapped in NBS click instrumentation. reset sets the same fourteen fields
 * back to null. The activity's fields are package-private because this class writes them directly
 * from the same package.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GoodsLocationActivity$$ViewInjector {
  /**
   * findRequiredView throws if the id is absent from source, so every id bound here must exist in
   * the layout. The quoted string names the field, and the method where one is bound, in that
   * error. target is final so the anonymous listeners can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsLocationActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // One local is reused for each view that needs both a field and a listener, so the view is
    // looked up only once.
    View view;
    // Pattern for clickable views: find it, store the cast view in the field, then attach the
    // listener to the same object.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          // The enter and exit calls bracket the real handler, so the NBS instrumentation records
          // the duration of onViewClicked for this click.
          NBSActionInstrumentation.onClickEventEnter(clicked, this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          NBSActionInstrumentation.onClickEventEnter(clicked, this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          NBSActionInstrumentation.onClickEventEnter(clicked, this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // Kept as a plain View with no cast, matching the activity's field type.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          NBSActionInstrumentation.onClickEventEnter(clicked, this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.etGoodsCoding = (EditText) finder.findRequiredView(source, R.id.et_goods_coding, "field 'etGoodsCoding'");
    view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onViewClicked'");
    target.btnQuery = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          NBSActionInstrumentation.onClickEventEnter(clicked, this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
  }

  /**
   * Nulls exactly the fields inject assigned. It does not remove the click listeners, which still
   * hold target through their captured reference.
   */
  public static void reset(GoodsLocationActivity target) {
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
    target.ivScan = null;
    target.etGoodsCoding = null;
    target.btnQuery = null;
  }
}
