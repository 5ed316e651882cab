/*
 * Binds the views of the receiving inspection points list screen to the fields of
 * ReceivingInspectionPointsListActivity and wires its title bar icons to click handling. inject
 * looks up each id through the ButterKnife finder and casts it to the field's type. The left,
 * right and right-left title bar icons get listeners that all forward to the single
 * target.onViewClicked, which tells them apart by view id. reset clears the same twelve fields
 * that inject sets, so the two lists must be kept in step when a field is added or removed.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReceivingInspectionPointsListActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners below can capture it. The descriptive string
     * passed to findRequiredView only appears in the error ButterKnife raises when the id is
     * missing from the inflated layout, so a missing view fails here rather than later as a null
     * field.
     */
    public static void inject(final ButterKnife.Finder finder, final ReceivingInspectionPointsListActivity target, Object source) {
        View view;
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        // Each listener places the real handler between the NBS enter and exit
                        // calls, so the click is timed around onViewClicked; a change to what a
                        // click does belongs in the activity, not here.
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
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
                            android.view.View p0
                    ) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // Bound without a cast, so any widget type under this id binds.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.lvGoods = (ListView) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    }

    public static void reset(ReceivingInspectionPointsListActivity target) {
        // Only the fields are nulled; the click listeners set in inject stay on the views and
        // still hold target.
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
    }
}
