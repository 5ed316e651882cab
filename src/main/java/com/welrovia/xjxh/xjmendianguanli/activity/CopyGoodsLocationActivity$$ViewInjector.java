/*
 * Connects each view field of a CopyGoodsLocationActivity to its view in the layout by resource
 * id. inject looks up every view with findRequiredView and casts it to the field's type, and it
 * makes five of those views forward clicks to the activity's onViewClicked. Each forwarded click
 * is wrapped in click-tracking enter and exit calls. reset sets all fourteen fields back to null,
 * so it must only run after the views are no longer used.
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

public class CopyGoodsLocationActivity$$ViewInjector {
  /**
   * Each label passed to findRequiredView names the field, and also the click method where one is
   * wired. ButterKnife's finder uses that label in the error it raises when a required id is
   * missing from the layout, so inject stops at the first missing view.
   */
  public static void inject(ButterKnife.Finder finder, final CopyGoodsLocationActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // One local holds each clickable view, because that view is both assigned to its field and
    // given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // All five listeners call the same onViewClicked, which tells the views apart by getId.
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // The enter and exit calls bracket the real handler so the click-tracking library can
        // record the event.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // The field is named view, while the local above is also named view. They are different
    // things, which is why this line goes through target.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etGoodsCoding = (EditText) finder.findRequiredView(source, R.id.et_goods_coding, "field 'etGoodsCoding'");
    view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onViewClicked'");
    target.btnQuery = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Nulling the fields releases the activity's hold on the view hierarchy. Any later use of these
   * fields, such as in onViewClicked or a scanner callback, would throw NullPointerException.
   */
  public static void reset(CopyGoodsLocationActivity target) {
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
