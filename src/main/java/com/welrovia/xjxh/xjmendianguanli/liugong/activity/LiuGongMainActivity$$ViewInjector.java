/*
 * Binds the views of the LiuGongMainActivity layout to the activity's fields and wires up its
 * clicks, in the form ButterKnife expects of an injector class. inject looks up each view by
 * resource id through the Finder, casts it and stores it on the target. For clickable views it
 * also installs a listener that sends the click to target.onViewClicked, wrapped in
 * instrumentation enter and exit calls. reset later nulls the same fields so the activity no
 * longer holds its views.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LiuGongMainActivity$$ViewInjector {
  /**
   * findRequiredView fails with an exception when the id is missing from the inflated layout,
   * rather than returning null; the quoted text names the field or method in that error.
   */
  public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.liugong.activity.LiuGongMainActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    View view;
    // One local variable is reused for each clickable view; each listener is attached before the
    // variable is reassigned, so every listener lands on its own view.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          // The enter and exit calls bracket the delegation so the instrumentation can record the
          // click. Exit runs only when onViewClicked returns normally, because no finally block
          // surrounds it.
          NBSActionInstrumentation.onClickEventEnter(v, this);
          // Every listener installed here calls the same handler, which tells the views apart by
          // their id.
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
    // The field named view takes whatever View sits at R.id.view, with no cast.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = (ImageView) view;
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
    target.etNumberOfCollection = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_number_of_collection, "field 'etNumberOfCollection'");
    target.tv_state = (TextView) finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_code = (TextView) finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_cust = (TextView) finder.findRequiredView(source, R.id.tv_cust, "field 'tv_cust'");
    target.tv_khjl = (TextView) finder.findRequiredView(source, R.id.tv_khjl, "field 'tv_khjl'");
    target.tv_discount = (TextView) finder.findRequiredView(source, R.id.tv_discount, "field 'tv_discount'");
    target.tv_company = (TextView) finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
    target.tv_kgpz = (TextView) finder.findRequiredView(source, R.id.tv_kgpz, "field 'tv_kgpz'");
    target.tv_kgsl = (TextView) finder.findRequiredView(source, R.id.tv_kgsl, "field 'tv_kgsl'");
    target.tv_kgmy = (TextView) finder.findRequiredView(source, R.id.tv_kgmy, "field 'tv_kgmy'");
    // The three buttons are looked up only to attach a listener; no field keeps them, so reset has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_good_list, "method 'onViewClicked'");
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
    view = finder.findRequiredView(source, R.id.btn_ticket_list, "method 'onViewClicked'");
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
    view = finder.findRequiredView(source, R.id.btn_add_buy, "method 'onViewClicked'");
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
  }

  /**
   * Nulls each of the 22 fields that inject assigned, in the same order; the click listeners stay
   * attached to the views.
   */
  public static void reset(com.welrovia.xjxh.xjmendianguanli.liugong.activity.LiuGongMainActivity target) {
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
    target.etNumberOfCollection = null;
    target.tv_state = null;
    target.tv_code = null;
    target.tv_cust = null;
    target.tv_khjl = null;
    target.tv_discount = null;
    target.tv_company = null;
    target.tv_kgpz = null;
    target.tv_kgsl = null;
    target.tv_kgmy = null;
  }
}
