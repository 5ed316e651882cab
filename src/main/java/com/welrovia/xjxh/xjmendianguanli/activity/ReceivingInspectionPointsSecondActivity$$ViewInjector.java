/*
 * Copies view references from an inflated layout into a ReceivingInspectionPointsSecondActivity
 * and connects its click handler. inject looks up each view by resource id through the ButterKnife
 * Finder, casts it to the field's type and stores it on the target. For the eight clickable views
 * it also attaches a listener that forwards to target.onViewClicked, wrapped in
 * NBSActionInstrumentation enter and exit calls. reset drops the references again by setting the
 * same fields to null. inject has to run after the layout is set, because every lookup is
 * required.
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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Holds only static methods and no state of its own; everything it produces is written into the
 * target activity.
 */
public class ReceivingInspectionPointsSecondActivity$$ViewInjector {
  /**
   * source is what the Finder searches for each id, and target receives the fields.
   * findRequiredView raises an exception carrying the description string when an id is absent. A
   * layout missing any of these ids therefore stops injection at that view, and every later field
   * stays unset.
   */
  public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.ReceivingInspectionPointsSecondActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // The local view is reused as a scratch holder, so one lookup can both fill a field and
    // receive a listener.
    View view;
    // The description names both the field and the handler method, so a missing view reports every
    // binding it would break.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          // All eight listeners are identical anonymous classes, and the activity tells them apart
          // by v.getId(). For that reason v is passed through unchanged, between the
          // instrumentation's enter and exit calls.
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
    // This field is typed as a plain View, so no cast is applied.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_change_goods_coding, "field 'tvChangeGoodsCoding' and method 'onViewClicked'");
    target.tvChangeGoodsCoding = (TextView) view;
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
    target.tvGoodsCoding = (TextView) finder.findRequiredView(source, R.id.tv_goods_coding, "field 'tvGoodsCoding'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = (Button) view;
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
    // Text inputs are bound without listeners here; the activity adds its own focus listener to
    // the quantity field in init.
    target.etBarCode = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'etBarCode'");
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.tvClassificationOfHairstyle = (TextView) finder.findRequiredView(source, R.id.tv_classification_of_hairstyle, "field 'tvClassificationOfHairstyle'");
    target.tvAuthor = (TextView) finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvHaveRecordNumber = (TextView) finder.findRequiredView(source, R.id.tv_have_record_number, "field 'tvHaveRecordNumber'");
    target.tvShouldBeToNumber = (TextView) finder.findRequiredView(source, R.id.tv_should_be_to_number, "field 'tvShouldBeToNumber'");
    target.etActuallyRealizedNumber = (EditText) finder.findRequiredView(source, R.id.et_actually_realized_number, "field 'etActuallyRealizedNumber'");
    target.tvHaveRecordNumberOf = (TextView) finder.findRequiredView(source, R.id.tv_have_record_number_of, "field 'tvHaveRecordNumberOf'");
    view = finder.findRequiredView(source, R.id.btn_browse, "field 'btnBrowse' and method 'onViewClicked'");
    target.btnBrowse = (Button) view;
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
    view = finder.findRequiredView(source, R.id.btn_entering, "field 'btnEntering' and method 'onViewClicked'");
    target.btnEntering = (Button) view;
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
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.tv_finance_type = (TextView) finder.findRequiredView(source, R.id.tv_finance_type, "field 'tv_finance_type'");
    target.tv_marteking_type = (TextView) finder.findRequiredView(source, R.id.tv_marteking_type, "field 'tv_marteking_type'");
  }

  /**
   * Nulls every field that inject set, in the same order, so the activity stops referencing the
   * view hierarchy. The click listeners stay attached to the views themselves, because reset does
   * not touch them.
   */
  public static void reset(com.welrovia.xjxh.xjmendianguanli.activity.ReceivingInspectionPointsSecondActivity target) {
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
    target.tvClassificationOfHairstyle = null;
    target.tvAuthor = null;
    target.tvHaveRecordNumber = null;
    target.tvShouldBeToNumber = null;
    target.etActuallyRealizedNumber = null;
    target.tvHaveRecordNumberOf = null;
    target.btnBrowse = null;
    target.btnEntering = null;
    target.ll = null;
    target.tv_finance_type = null;
    target.tv_marteking_type = null;
  }
}
