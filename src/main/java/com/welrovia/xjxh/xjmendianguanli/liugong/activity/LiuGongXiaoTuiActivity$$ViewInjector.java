/*
 * Binds the views of the sales-return screen's layout into LiuGongXiaoTuiActivity's fields and
 * routes eight clickable views to the activity's single onViewClicked handler. inject looks up
 * each id through the ButterKnife Finder and casts the result to the field's widget type. For
 * clickable views it also attaches a listener that calls target.onViewClicked between
 * NBSActionInstrumentation enter and exit calls. reset nulls every field that inject assigns and
 * leaves the listeners on the views. inject must run after the activity's layout is set, because
 * every lookup here is required.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * liugong的销退页面的视图注入
 */
public class LiuGongXiaoTuiActivity$$ViewInjector {

    /**
     * Called with the activity both as target and as the source searched for views. target is
     * final because the anonymous listeners below capture it. Each findRequiredView call throws
     * when its id is missing from the hierarchy, and the quoted description names the field or
     * method in that error. A layout that drops one of these ids therefore fails here at startup
     * rather than later through a null field.
     */
    public static void inject(ButterKnife.Finder finder, final LiuGongXiaoTuiActivity target, Object source) {
        // Plain fields are cast straight to their declared widget types, so a layout that gives
        // one of these ids a different widget class fails with a ClassCastException at this point.
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        View view;
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // The listener does no work of its own; it passes the clicked view to
        // target.onViewClicked, which switches on the view id. All eight listeners in this method
        // share that one handler and differ only in the view they are attached to.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v) {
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
                            View v) {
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
                            View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        target.onViewClicked(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // target.view is the activity's field for R.id.view. It is separate from the local
        // variable view, which is reused above and below only to hold a clickable view long enough
        // to both store it and attach its listener.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        target.onViewClicked(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.etBarCode = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'etBarCode'");
        target.iv_photo = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo'");
        target.tv_title = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_isbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tv_isbn'");
        target.tv_price = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_bottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tv_bottle'");
        target.tv_yxfl = (TextView) finder.findRequiredView(source, R.id.tv_yxfl, "field 'tv_yxfl'");
        target.tv_summary_number = (TextView) finder.findRequiredView(source, R.id.tv_summary_number, "field 'tv_summary_number'");
        target.tv_number_of_stores = (TextView) finder.findRequiredView(source, R.id.tv_number_of_stores, "field 'tv_number_of_stores'");
        target.et_number = (EditText) finder.findRequiredView(source, R.id.et_number, "field 'et_number'");
        target.tv_code = (TextView) finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
        target.tv_xiao_tui_code = (TextView) finder.findRequiredView(source, R.id.tv_xiao_tui_code, "field 'tv_xiao_tui_code'");
        target.tv_remark = (TextView) finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
        target.tv_num = (TextView) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
        target.tv_my = (TextView) finder.findRequiredView(source, R.id.tv_my, "field 'tv_my'");
        target.tv_money = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        target.tv_money_desc = (TextView) finder.findRequiredView(source, R.id.tv_money_desc, "field 'tv_money_desc'");
        target.name_tv = (TextView) finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
        target.btn_new_order = (Button) finder.findRequiredView(source, R.id.btn_new_order, "field 'btn_new_order'");
        target.tv_discount = (TextView) finder.findRequiredView(source, R.id.tv_discount, "field 'tv_discount'");
        // btn2, btn_save_xiaotui, btn_liushui and btn_sumit_xiaotui have no field in the activity.
        // Their views are looked up only to attach the click listener and are not kept.
        finder.findRequiredView(source, R.id.btn2, "method 'onViewClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        target.onViewClicked(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        finder.findRequiredView(source, R.id.btn_save_xiaotui, "method 'onViewClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        target.onViewClicked(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        finder.findRequiredView(source, R.id.btn_liushui, "method 'onViewClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        target.onViewClicked(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        finder.findRequiredView(source, R.id.btn_sumit_xiaotui, "method 'onViewClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        target.onViewClicked(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
    }

    /**
     * Drops each view reference inject stored, so the activity no longer holds its views after
     * teardown. The click listeners stay on the views and still point at target, so any click that
     * arrives after reset reaches onViewClicked with these fields already null.
     */
    public static void reset(LiuGongXiaoTuiActivity target) {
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
        target.etBarCode = null;
        target.iv_photo = null;
        target.tv_title = null;
        target.tv_isbn = null;
        target.tv_price = null;
        target.tv_bottle = null;
        target.tv_yxfl = null;
        target.tv_summary_number = null;
        target.tv_number_of_stores = null;
        target.et_number = null;
        target.tv_code = null;
        target.tv_xiao_tui_code = null;
        target.tv_remark = null;
        target.tv_num = null;
        target.tv_my = null;
        target.tv_money = null;
        target.tv_money_desc = null;
        target.name_tv = null;
        target.btn_new_order = null;
        target.tv_discount = null;
    }

}
