/*
 * Connects the views of CommodityCollectionActivity's layout to its fields and routes six of them
 * to its single onViewClicked handler. inject looks up each id in source through the finder, so
 * the layout must already be set on the source, which is why the activity calls ButterKnife.inject
 * after setContentView. reset sets the same seventeen fields back to null.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Has only static helpers and keeps no state of its own; all state lives in the target activity.
 */
public class CommodityCollectionActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners below can capture it. Every listener forwards to
     * target.onViewClicked, which tells the buttons apart by view id, so one handler serves all
     * six clickable views.
     */
    public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.CommodityCollectionActivity target, Object source) {
        target.tvTitlebarCenter = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        // Reused for each view that both fills a field and gets a click listener, so the listener
        // is attached to the same object that was stored in the field.
        View  view;
        // The description names the field and the method so that a missing id can be reported with
        // what depended on it.
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (android.widget.ImageView) view;
        // The listener's parameter shadows the local view, so onViewClicked receives the view that
        // was actually clicked.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View view) {
                        // The enter and exit instrumentation calls bracket the handler, so the
                        // time spent in onViewClicked falls between them.
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        target.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // A plain field with no listener, looked up and cast in one step; the cast must match the
        // widget type in the layout.
        target.tvTitlebarLeftRight = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (android.widget.ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        target.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (android.widget.ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        target.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvTitlebarLeft = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // Binds the activity field named view, which is separate from the local view variable used
        // for listeners.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = (android.widget.ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        target.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // Cast to AutoCompleteTextView because the activity later gives it a suggestion adapter
        // and an item-click listener.
        target.etNumberOfCollection = (android.widget.AutoCompleteTextView) finder.findRequiredView(source, R.id.et_number_of_collection, "field 'etNumberOfCollection'");
        target.etCustomerID = (android.widget.EditText) finder.findRequiredView(source, R.id.et_customer_ID, "field 'etCustomerID'");
        target.etCustomerName = (android.widget.EditText) finder.findRequiredView(source, R.id.et_customer_name, "field 'etCustomerName'");
        view = finder.findRequiredView(source, R.id.btn_browse, "field 'btnBrowse' and method 'onViewClicked'");
        target.btnBrowse = (android.widget.Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        target.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = (android.widget.Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        target.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
    }

    /**
     * Only nulls the activity's references. The click listeners stay on the views themselves, and
     * a later inject would be needed before the fields are used again.
     */
    public static void reset(CommodityCollectionActivity target) {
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
        target.etCustomerID = null;
        target.etCustomerName = null;
        target.btnBrowse = null;
        target.btnConfirm = null;
    }
}
