/*
 * Fills the view fields of StoresForBrowseActivity from its inflated layout and clears them again.
 * inject looks up each required id through the ButterKnife finder, casts the view to the field's
 * widget type and stores it on the target. The three title-bar image views also get click
 * listeners that forward to target.onViewClicked between NBSActionInstrumentation enter and exit
 * calls. reset sets the same fields back to null, so inject must run before any of those fields is
 * read.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * ButterKnife finds this class by name when the activity calls ButterKnife.inject(this); its two
 * static methods keep no state of their own.
 */
public class StoresForBrowseActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners below can capture it; source is the object the
     * finder searches, which is the activity itself when called through ButterKnife.inject(this).
     */
    public static void inject(ButterKnife.Finder finder, final StoresForBrowseActivity target, Object source) {
        // findRequiredView fails rather than returning null when the id is missing from the
        // layout, and the quoted text names the field in that failure; a view of another widget
        // type makes the cast throw ClassCastException.
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        // One local is reused for every view that needs both a field assignment and a click
        // listener.
        View view;
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // Each of the three listeners is its own anonymous instance, but all of them call the same
        // onViewClicked, which tells them apart by view id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        // The Enter call runs before the forwarded handler and the Exit call after
                        // it, so the traced span covers only onViewClicked.
                        NBSActionInstrumentation.onClickEventEnter(p0,this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        // Same pattern as the left image: the view is stored on the field, then wired to
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        NBSActionInstrumentation.onClickEventEnter(p0,this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // Third and last view wired to onViewClicked; every other field is bound without a
        // listener.
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        NBSActionInstrumentation.onClickEventEnter(p0,this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // R.id.view is stored as a plain View, so it needs no cast.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.lvGoods = (ListView) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
        target.ivSelectAll = (ImageView) finder.findRequiredView(source, R.id.iv_select_all, "field 'ivSelectAll'");
        target.llSelectAll = (LinearLayout) finder.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll'");
        target.btnDelete = (Button) finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
        target.btnCancel = (Button) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
        target.rl = (RelativeLayout) finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.tvTotalNumberOfRecords = (TextView) finder.findRequiredView(source, R.id.tv_total_number_of_records, "field 'tvTotalNumberOfRecords'");
        target.tvTotalRealOcean = (TextView) finder.findRequiredView(source, R.id.tv_total_real_ocean, "field 'tvTotalRealOcean'");
        target.llTotalRealOcean = (LinearLayout) finder.findRequiredView(source, R.id.ll_total_real_ocean, "field 'llTotalRealOcean'");
        target.tvTotalMinistrial = (TextView) finder.findRequiredView(source, R.id.tv_total_ministrial, "field 'tvTotalMinistrial'");
        target.llTotalMinistrial = (LinearLayout) finder.findRequiredView(source, R.id.ll_total_ministrial, "field 'llTotalMinistrial'");
        target.tvNoData = (TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    }

    /**
     * Nulls exactly the 23 fields that inject assigned, in the same order; it does not remove the
     * click listeners already set on the views.
     */
    public static void reset(StoresForBrowseActivity target) {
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
        target.ivSelectAll = null;
        target.llSelectAll = null;
        target.btnDelete = null;
        target.btnCancel = null;
        target.rl = null;
        target.tvTotalNumberOfRecords = null;
        target.tvTotalRealOcean = null;
        target.llTotalRealOcean = null;
        target.tvTotalMinistrial = null;
        target.llTotalMinistrial = null;
        target.tvNoData = null;
    }
}
