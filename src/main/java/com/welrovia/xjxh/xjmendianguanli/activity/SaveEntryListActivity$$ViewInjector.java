/*
 * Binds the views of SaveEntryListActivity's layout to its fields and wires its title-bar clicks.
 * inject looks up each view by id through the ButterKnife Finder, casts it and stores it on the
 * target. Three title-bar images get listeners that forward to target.onViewClicked, with each
 * call wrapped in enter/exit tracing hooks. reset sets the same thirteen fields back to null so
 * the activity stops holding those views. inject has to run after the activity's content view is
 * set, because every lookup needs its view to exist.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class SaveEntryListActivity$$ViewInjector {
    /**
     * Each quoted string names the field (and the bound method) in the error ButterKnife raises
     * when that id is not in the inflated layout, so a renamed or removed id fails here rather
     * than later as a null field.
     */
    public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryListActivity target, Object source) {
        // Reused for the three clickable views, because each one needs both the field assignment
        // and a listener.
        View view;
        target.tvTitlebarCenter = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (android.widget.ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        // The enter and exit hooks bracket the forwarded call, so the trace
                        // measures the time spent in onViewClicked for this view.
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
                    }
                }
        );
        // Only assigned to a field; no listener is attached.
        target.tvTitlebarLeftRight = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        // Same listener shape as the left image; onViewClicked tells the three apart by view id.
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (android.widget.ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
                    }
                }
        );
        // Third view routed to onViewClicked; its id selects the close-everything branch there.
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (android.widget.ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
                    }
                }
        );
        target.tvTitlebarLeft = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // Stores into the activity's field named view; the local variable view is unrelated to it.
        target.view = (android.view.View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.lvGoods = (android.widget.ListView) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
        target.tv_no_data = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    }

    /**
     * Undoes inject field by field; it leaves the listeners on the views, which are dropped
     * together with the views.
     */
    public static void reset(com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryListActivity target) {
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
        target.lvGoods = null;
        target.tv_no_data = null;
    }
}
