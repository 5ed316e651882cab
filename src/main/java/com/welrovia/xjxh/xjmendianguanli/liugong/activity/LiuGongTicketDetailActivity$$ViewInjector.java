/*
 * Binds each view of the ticket detail screen to its field on the activity by resource id, and
 * wires five clickable views (the left, right and right-left title bar icons, btn_xiao_tui and
 * btn_print) to the activity's single onViewClicked handler. inject has to run after the layout is
 * set, because every lookup is required and a missing id stops binding. reset nulls the fields
 * that inject stored, so the activity no longer holds its views once unbound.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiuGongTicketDetailActivity$$ViewInjector {
    /**
     * Each findRequiredView call searches source for the id and fails with the quoted description
     * if the view is not there. A layout that lacks any one of these ids therefore breaks the
     * whole screen rather than leaving a field null.
     */
    public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.liugong.activity.LiuGongTicketDetailActivity target, Object source) {
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        // One local is reused for every view that needs both a field and a click listener, so the
        // view is looked up only once.
        View view;
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        // The enter and exit calls bracket the handler so the instrumentation
                        // records the click around it; exit runs only if onViewClicked returns
                        // normally.
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        target.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        // The title bar icons share the same handler, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        target.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        target.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // Binds the generic view with id "view" into the field of the same name, which the
        // activity code never reads.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.smart_layout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.smart_layout, "field 'smart_layout'");
        target.rv_content = (RecyclerView) finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
        // This button's visibility is set later in onCreate from the ticket type, but it is bound
        // and gets a listener either way.
        view = finder.findRequiredView(source, R.id.btn_xiao_tui, "field 'btn_xiao_tui' and method 'onViewClicked'");
        target.btn_xiao_tui = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        target.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tv_code = (TextView) finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
        target.tv_remark = (TextView) finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
        target.tv_leixing = (TextView) finder.findRequiredView(source, R.id.tv_leixing, "field 'tv_leixing'");
        target.tv_slhj = (TextView) finder.findRequiredView(source, R.id.tv_slhj, "field 'tv_slhj'");
        target.tv_myje = (TextView) finder.findRequiredView(source, R.id.tv_myje, "field 'tv_myje'");
        target.tv_ssje = (TextView) finder.findRequiredView(source, R.id.tv_ssje, "field 'tv_ssje'");
        // btn_print gets a listener but no field, so the activity can only reach it through the
        // clicked view, and reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.btn_print, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        target.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
    }

    /**
     * Clears every field that inject assigned, in the same order. Listeners set during inject stay
     * on the views themselves.
     */
    public static void reset(com.welrovia.xjxh.xjmendianguanli.liugong.activity.LiuGongTicketDetailActivity target) {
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
        target.smart_layout = null;
        target.rv_content = null;
        target.btn_xiao_tui = null;
        target.tv_code = null;
        target.tv_remark = null;
        target.tv_leixing = null;
        target.tv_slhj = null;
        target.tv_myje = null;
        target.tv_ssje = null;
    }
}
