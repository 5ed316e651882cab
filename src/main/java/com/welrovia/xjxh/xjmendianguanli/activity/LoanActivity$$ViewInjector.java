/*
 * Binds the LoanActivity layout's views to the activity's fields and wires five of them to its
 * click handler. inject looks up each id through ButterKnife's Finder on the given source, casts
 * the view to the field's type and stores it on the target. The title-bar left, right and
 * right-left images and the Add and Confirm buttons also get a listener. That listener passes the
 * clicked view to target.onViewClicked between networkbench click-event enter and exit calls.
 * reset sets the same sixteen fields back to null.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LoanActivity$$ViewInjector {
  /**
   * findRequiredView fails when the id is absent from the layout, and the quoted description,
   * which names the field, appears in that failure. A layout change that drops one of these ids
   * therefore breaks injection at this point, not later at first use.
   */
  public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.LoanActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    View view;
    // When a field also has a click method, the description names both. The same view object is
    // stored in the field and given the listener, so the handler and the field always refer to one
    // view.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          // The networkbench enter and exit calls bracket the handler. The activity tells the five
          // views apart by view.getId() inside onViewClicked, so every listener can forward to the
          // same method.
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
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
    target.etSourceCardNumber = (EditText) finder.findRequiredView(source, R.id.et_source_card_number, "field 'etSourceCardNumber'");
    target.etTargetCardNumber = (EditText) finder.findRequiredView(source, R.id.et_target_card_number, "field 'etTargetCardNumber'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.lv = (ListView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
  }

  /**
   * Clears each field that inject set, so the target stops holding its views. It does not remove
   * the click listeners, which still hold the captured target through their final reference.
   */
  public static void reset(com.welrovia.xjxh.xjmendianguanli.activity.LoanActivity target) {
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
    target.etSourceCardNumber = null;
    target.etTargetCardNumber = null;
    target.btnAdd = null;
    target.btnConfirm = null;
    target.lv = null;
  }
}
