/*
 * Binds the activity's view fields to the views in its layout by id, and routes clicks back to the
 * activity. inject looks up each required view in source through the finder, casts it to the
 * field's type and stores it. For eight of those views it also installs a listener that forwards
 * the click to target.onViewClicked, with a tracing enter call before and an exit call after.
 * reset clears the same twenty fields again. inject has to run after the activity's content view
 * is set, because every lookup searches source.
 */
package com.welrovia.xjxh.xjmendianguanli.shanghaipandian.activity;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class SaveEntryShelvesShangHaiActivity$$ViewInjector {
    /**
     * Every id listed here must exist in the layout. findRequiredView reports a missing one using
     * the quoted description, so a renamed id shows up when the screen opens rather than later as
     * a null field.
     */
    @SuppressWarnings("ConstantConditions")
    public static void inject(final ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.shanghaipandian.activity.SaveEntryShelvesShangHaiActivity target, Object source) {
        target.tvTitlebarCenter = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        // The one local view is reused for each view that also gets a listener. Its description
        // names both the field and onViewClicked, so an error about a missing id points to both
        // places that depend on it.
        android.view.View view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (android.widget.ImageView) view;
        // All eight listeners call the same onViewClicked, which tells the views apart with a
        // switch on the id. If a clickable view is added here, onViewClicked needs a matching
        // case, or the click does nothing.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(
                    android.view.View view) {
                                // The enter call comes before the handler and the exit call after
                                // it returns, so the tracing spans exactly one onViewClicked run.
                                com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view,this);
                target.onViewClicked(view);
com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();}
        });
        target.tvTitlebarLeftRight = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (android.widget.ImageView) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(
                    android.view.View view) {
                                com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view,this);
                target.onViewClicked(view);
com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();}
        });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (android.widget.ImageView) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(
                    android.view.View view) {
                                com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view,this);
                target.onViewClicked(view);
com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();}
        });
        target.tvTitlebarLeft = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // This field is a plain View, so it is stored without a cast.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = (android.widget.ImageView) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(
                    android.view.View view) {
                                com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view,this);
                target.onViewClicked(view);
com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();}
        });
        target.etGoodsCoding = (android.widget.AutoCompleteTextView) finder.findRequiredView(source, R.id.et_goods_coding, "field 'etGoodsCoding'");
        view = finder.findRequiredView(source, R.id.btn_browse, "field 'btnBrowse' and method 'onViewClicked'");
        target.btnBrowse = (android.widget.Button) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(
                    android.view.View view) {
                                com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view,this);
                target.onViewClicked(view);
com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();}
        });
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = (android.widget.Button) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(
                    android.view.View view) {
                                com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view,this);
                target.onViewClicked(view);
com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();}
        });
        target.rg = (android.widget.RadioGroup) finder.findRequiredView(source, R.id.rg, "field 'rg'");
        // btn_scan is bound here without a listener. The activity attaches its own in onCreate,
        // and that listener runs the camera wait and the permission check directly.
        target.btn_scan = (android.widget.Button) finder.findRequiredView(source, R.id.btn_scan, "field 'btn_scan'");
        target.ll = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.btn_huojia_finish_query, "field 'btn_huojia_finish_query' and method 'onViewClicked'");
        target.btn_huojia_finish_query = (android.widget.Button) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(
                    android.view.View view) {
                                com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view,this);
                target.onViewClicked(view);
com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();}
        });
        view = finder.findRequiredView(source, R.id.btn_huojia_finish, "field 'btn_huojia_finish' and method 'onViewClicked'");
        target.btn_huojia_finish = (android.widget.Button) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(
                    android.view.View view) {
                                com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view,this);
                target.onViewClicked(view);
com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();}
        });
    }

    /**
     * Sets to null every field that inject assigned, so the activity stops holding its views.
     * Listeners already set stay attached to the views themselves.
     */
    public static void reset(com.welrovia.xjxh.xjmendianguanli.shanghaipandian.activity.SaveEntryShelvesShangHaiActivity target) {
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
        target.btnBrowse = null;
        target.btnConfirm = null;
        target.rg = null;
        target.btn_scan = null;
        target.ll = null;
        target.btn_huojia_finish_query = null;
        target.btn_huojia_finish = null;
    }
}
