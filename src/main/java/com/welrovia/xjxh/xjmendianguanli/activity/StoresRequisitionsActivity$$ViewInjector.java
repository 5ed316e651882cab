/*
 * Binds the views of StoresRequisitionsActivity's layout to its fields and wires their clicks.
 * inject looks up each view by resource id through the Finder, casts it to the field's type and
 * stores it on the target. Some of these views also get a listener that forwards the click to
 * target.onViewClicked, wrapped in NBSActionInstrumentation enter and exit calls. reset sets back
 * to null each field that inject assigned, so the two are used as a pair around the activity's
 * view lifetime.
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
 * Has only static methods and no state; the activity's ButterKnife.inject(this) call is what
 * reaches inject here.
 */
public class StoresRequisitionsActivity$$ViewInjector {
  /**
   * findRequiredView fails at once when an id is missing from the layout instead of returning
   * null. The string argument names the field, and any click method, for that failure. A layout
   * without one of these ids therefore breaks here at creation rather than later with a null
   * field.
   */
  public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.StoresRequisitionsActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // One local holds each view that needs both a field and a listener, so the listener goes on
    // the same instance the field stores.
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // The anonymous listener captures target, which is why the parameter is final. The activity's
    // onViewClicked then chooses the action from the clicked view's id, here closing the screen.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          // The instrumentation enter and exit calls wrap the forwarded call so the click
          // handler's span is recorded around onViewClicked.
          NBSActionInstrumentation.onClickEventEnter(clicked, this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    // Plain lookups like this one only fill the field; clicks on these views are not handled here.
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    // The right title icon is routed to onViewClicked, which shows a toast for its id.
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
    // The icon beside the right title icon routes to onViewClicked, which finishes every collected
    // activity.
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
    // Stored without a cast because the field's declared type is View.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    // The search button's click runs the activity's barcode query with the field's current text.
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          NBSActionInstrumentation.onClickEventEnter(clicked, this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    // The scan icon's click first waits on the camera broadcast and then asks for camera
    // permission before scanning.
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
    target.etBarCode = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'etBarCode'");
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.tvClassificationOfHairstyle = (TextView) finder.findRequiredView(source, R.id.tv_classificationOfHairstyle, "field 'tvClassificationOfHairstyle'");
    target.tvAuthor = (TextView) finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvSellGoods = (TextView) finder.findRequiredView(source, R.id.tv_sell_goods, "field 'tvSellGoods'");
    target.tvNumberOfStores = (TextView) finder.findRequiredView(source, R.id.tv_number_of_stores, "field 'tvNumberOfStores'");
    target.ivDropDown = (ImageView) finder.findRequiredView(source, R.id.iv_drop_down, "field 'ivDropDown'");
    target.tvPleasePurchaseReason = (TextView) finder.findRequiredView(source, R.id.tv_please_purchase_reason, "field 'tvPleasePurchaseReason'");
    // This row is wired to the same shared onViewClicked handler as the other clickable views.
    view = finder.findRequiredView(source, R.id.rl_please_purchase_reason, "field 'rlPleasePurchaseReason' and method 'onViewClicked'");
    target.rlPleasePurchaseReason = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          NBSActionInstrumentation.onClickEventEnter(clicked, this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.etPleasePurchaseQuantity = (EditText) finder.findRequiredView(source, R.id.et_please_purchase_quantity, "field 'etPleasePurchaseQuantity'");
    // Browse opens the request's browse screen, passing the request number and its id.
    view = finder.findRequiredView(source, R.id.btn_browse, "field 'btnBrowse' and method 'onViewClicked'");
    target.btnBrowse = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          NBSActionInstrumentation.onClickEventEnter(clicked, this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    // The entering button submits the shown item with the typed quantity, the same path a
    // qualifying Enter key takes.
    view = finder.findRequiredView(source, R.id.btn_entering, "field 'btnEntering' and method 'onViewClicked'");
    target.btnEntering = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          NBSActionInstrumentation.onClickEventEnter(clicked, this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ivDropDown1 = (ImageView) finder.findRequiredView(source, R.id.iv_drop_down1, "field 'ivDropDown1'");
    target.tvCangkuxuanze = (TextView) finder.findRequiredView(source, R.id.tv_cangkuxuanze, "field 'tvCangkuxuanze'");
    // The warehouse row opens a picker built from the warehouse list of the last barcode query.
    view = finder.findRequiredView(source, R.id.rl_cangkuxuanze, "field 'rlCangkuxuanze' and method 'onViewClicked'");
    target.rlCangkuxuanze = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          NBSActionInstrumentation.onClickEventEnter(clicked, this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.ivDropDown2 = (ImageView) finder.findRequiredView(source, R.id.iv_drop_down2, "field 'ivDropDown2'");
    target.tvChulifangshi = (TextView) finder.findRequiredView(source, R.id.tv_chulifangshi, "field 'tvChulifangshi'");
    // The handling row opens a picker over the handling options from the last barcode query.
    view = finder.findRequiredView(source, R.id.rl_chulifangshi, "field 'rlChulifangshi' and method 'onViewClicked'");
    target.rlChulifangshi = (RelativeLayout) view;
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
   * Clears only the fields. The click listeners set by inject stay attached to the view objects,
   * which no longer have a reference from the activity once these assignments run.
   */
  public static void reset(com.welrovia.xjxh.xjmendianguanli.activity.StoresRequisitionsActivity target) {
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
    target.tvSellGoods = null;
    target.tvNumberOfStores = null;
    target.ivDropDown = null;
    target.tvPleasePurchaseReason = null;
    target.rlPleasePurchaseReason = null;
    target.etPleasePurchaseQuantity = null;
    target.btnBrowse = null;
    target.btnEntering = null;
    target.ll = null;
    target.ivDropDown1 = null;
    target.tvCangkuxuanze = null;
    target.rlCangkuxuanze = null;
    target.ivDropDown2 = null;
    target.tvChulifangshi = null;
    target.rlChulifangshi = null;
  }
}
