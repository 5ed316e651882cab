/*
 * Binds the views of GoodsTallYingMessageListActivity. inject looks up thirteen views by id in
 * source, stores each in a field of target, and sends clicks on the three title-bar image buttons
 * to target.onViewClicked. reset sets the same thirteen fields back to null. Every lookup uses
 * findRequiredView, so a layout missing any of these ids fails at inject time, with the field name
 * taken from the description string.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.customview.PullToRefreshView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GoodsTallYingMessageListActivity$$ViewInjector
{
    public GoodsTallYingMessageListActivity$$ViewInjector()
    {
    }

    /**
     * target is final so the three anonymous click listeners can reach it. The local view is
     * reassigned for each clickable view, so one lookup both fills the field and receives a
     * listener.
     */
    public static void inject(ButterKnife.Finder finder, final GoodsTallYingMessageListActivity target, Object source)
    {
        target.tvTitlebarCenter = (TextView)finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView)finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        android.view.View view = (android.view.View)finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View clickedView)
            {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        view = (android.view.View) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (ImageView) view;
        // Each listener reports the click to NBSActionInstrumentation on entry and on exit around
        // target.onViewClicked. That handler picks its action from the view's id.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View clickedView) {
            NBSActionInstrumentation.onClickEventEnter(clickedView, this);
            target.onViewClicked(clickedView);
            NBSActionInstrumentation.onClickEventExit();
        }
        });
        view = (android.view.View)finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View clickedView)
            {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeft = (TextView)finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView)finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.view = (android.view.View)finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout)finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView)finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.lvGoods = (ListView)finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
        // The PullToRefreshView must be bound here, because the activity's onCreate attaches its
        // pull-down and pull-up listeners right after ButterKnife.inject returns.
        target.customizeToDecoratePullRefreshView = (PullToRefreshView)finder.findRequiredView(source, R.id.customize_to_decorate_pull_refresh_view, "field 'customizeToDecoratePullRefreshView'");
    }

    /**
     * Nulls every field that inject assigned, including the refresh view, so the activity stops
     * referencing the layout. Listeners already set on the views are left in place.
     */
    public static void reset(GoodsTallYingMessageListActivity target)
    {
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
        target.customizeToDecoratePullRefreshView = null;
    }
}
