/*
 * Binds views from the goods-list screen's layout into the activity's package-visible fields, and
 * routes taps on five of them to the activity's single onViewClicked method. inject must run after
 * the activity has set its content view, because every lookup is required and fails if the id is
 * absent. Each click listener brackets the activity call with the monitoring agent's enter and
 * exit hooks so the tap is recorded. reset clears the fields inject assigned but leaves the click
 * listeners attached to the views.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiuGongGoodListActivity$$ViewInjector {
    /**
     * Looks up each id in source through the finder, casts it to the field's type and stores it on
     * target. The description string passed with each lookup names the field or method, and the
     * finder uses it in its error when the view is missing.
     */
    public static void inject(ButterKnife.Finder finder, final LiuGongGoodListActivity target, Object source) {
        // Scratch reference for views that need both a field and a listener, so the same lookup
        // serves both.
        View view;
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        // The left title-bar icon is both stored and made clickable; onViewClicked finishes the
        // screen for this id.
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'" );
        target.ivTitlebarLeft = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The enter hook runs before the activity's handler and the exit hook after it, so
                // the agent times exactly the handler call.
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
    }
});
        target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        // The right icon and the icon beside it share the same handler, which tells them apart by
        // view id.
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'" );
        target.ivTitlebarRight = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
    }
});
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'" );
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
    }
});
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // The field literally named view receives the view with id R.id.view.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        // The scan icon is clickable; its handler opens the camera-scan flow.
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'" );
        target.ivScan = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
    }
});
        target.etBarCode = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'etBarCode'");
        // The refresh layout and recycler are stored for the activity's paging and list adapter.
        target.smart_layout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.smart_layout, "field 'smart_layout'");
        target.rv_content = (RecyclerView) finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
        // R.id.imageView is bound only to the click handler and has no field, which is why reset
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.imageView, "method 'onViewClicked'" );
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
    }
});
    }

    /**
     * Nulls every field inject set, so the activity no longer references the views; the listeners
     * installed by inject stay on the views themselves.
     */
    public static void reset(LiuGongGoodListActivity target) {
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
        target.smart_layout = null;
        target.rv_content = null;
    }
}
