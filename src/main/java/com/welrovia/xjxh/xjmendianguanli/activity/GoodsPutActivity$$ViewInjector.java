/*
 * Binds the views of a GoodsPutActivity to its fields and routes clicks to its onViewClicked
 * method. inject looks up fourteen views by resource id in the given source, casts each to the
 * field's type and stores it on the target. Five of them, the left, right and right-left title bar
 * icons, the scan icon and the query button, also get a click listener. Each listener brackets the
 * call with NBS click enter and exit events. reset sets the same fourteen fields back to null, so
 * inject must run before the activity reads any of them.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GoodsPutActivity$$ViewInjector {
    /**
     * Each findRequiredView call fails with its description string if the id is not present in the
     * source. Because of that, a layout lacking any of these ids stops binding instead of leaving
     * a null field.
     */
    public static void inject(ButterKnife.Finder finder, final GoodsPutActivity target, Object source) {
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        // Reused holder for views that need both a field and a listener, so the same found view is
        // cast and wired without a second lookup.
        View view;
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // The listener captures the final target, so the click is delivered to the activity
        // instance that was injected, whichever view fired it.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View view) {
                        // The enter and exit calls wrap the dispatch so the instrumentation
                        // records the click around the activity's handling.
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        target.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        // Same pattern as the left icon; onViewClicked tells these views apart by view id, not by
        // listener.
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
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
                    @Override public void onClick(
                            View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        target.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // Stored as a plain View with no cast, matching the untyped view field on the activity.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        // The scan icon's click starts the camera and permission flow in the activity.
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        target.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.etGoodsCoding = (EditText) finder.findRequiredView(source, R.id.et_goods_coding, "field 'etGoodsCoding'");
        // The query button's click runs the same lookup used by the scanner and the Enter key.
        view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onViewClicked'");
        target.btnQuery = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        target.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
    }

    /**
     * Clears every field that inject set, in the same order, so the activity no longer holds the
     * bound views.
     */
    public static void reset(GoodsPutActivity target) {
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
        target.btnQuery = null;
    }
}
