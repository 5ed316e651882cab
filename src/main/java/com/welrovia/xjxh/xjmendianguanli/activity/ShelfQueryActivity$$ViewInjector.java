/*
 * Binds the shelf-query screen's views to its fields and connects its clickable views to a single
 * handler. inject looks up each view by resource id in source through the finder, casts it to the
 * field's type and stores it on target. Five of those views (back, right, right-left, scan and
 * query) also get a click listener that forwards to target.onViewClicked, wrapped in
 * instrumentation enter and exit calls. reset nulls the same 22 fields that inject assigns. inject
 * must run after the layout is set, because every lookup is required.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShelfQueryActivity$$ViewInjector {

    /**
     * The target's fields are package-private, so this class lives in the same package and assigns
     * them directly. Each quoted string only describes the binding, for the error the finder
     * raises when a required id is missing from source.
     */
    public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.ShelfQueryActivity target, Object source) {
        // Reused for each view that needs both a field and a listener, so the listener is attached
        // to the same instance that was stored on target.
        View view;
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // All five listeners share one handler, and onViewClicked tells the views apart by id. The
        // enter and exit calls bracket the click for tracing and must stay paired around it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // Kept as a plain View with no cast, to match the field's declared type.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.etGoodsCoding = (EditText) finder.findRequiredView(source, R.id.et_goods_coding, "field 'etGoodsCoding'");
        view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onViewClicked'");
        target.btnQuery = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The goods list and its load-more container, which the activity uses for paged shelf
        // goods.
        target.rv_info = (RecyclerView) finder.findRequiredView(source, R.id.rv_info, "field 'rv_info'");
        target.smart_layout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.smart_layout, "field 'smart_layout'");
        // The six labels that receive the shelf details text in fillShelfData.
        target.tv_hjbh = (TextView) finder.findRequiredView(source, R.id.tv_hjbh, "field 'tv_hjbh'");
        target.tv_hjmc = (TextView) finder.findRequiredView(source, R.id.tv_hjmc, "field 'tv_hjmc'");
        target.tv_ssmd = (TextView) finder.findRequiredView(source, R.id.tv_ssmd, "field 'tv_ssmd'");
        target.tv_ssck = (TextView) finder.findRequiredView(source, R.id.tv_ssck, "field 'tv_ssck'");
        target.tv_cldq = (TextView) finder.findRequiredView(source, R.id.tv_cldq, "field 'tv_cldq'");
        target.tv_clqy = (TextView) finder.findRequiredView(source, R.id.tv_clqy, "field 'tv_clqy'");
    }

    /**
     * Undoes inject field by field. Listeners set in inject stay attached to the views and are not
     * removed here.
     */
    public static void reset(com.welrovia.xjxh.xjmendianguanli.activity.ShelfQueryActivity target) {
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
        target.rv_info = null;
        target.smart_layout = null;
        target.tv_hjbh = null;
        target.tv_hjmc = null;
        target.tv_ssmd = null;
        target.tv_ssck = null;
        target.tv_cldq = null;
        target.tv_clqy = null;
    }
}
