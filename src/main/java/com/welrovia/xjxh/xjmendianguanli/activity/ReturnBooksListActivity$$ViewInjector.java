/*
 * Connects ReturnBooksListActivity's view fields to the views of its inflated layout and sends
 * clicks on the three title-bar images (left, right and right-left) to the activity's
 * onViewClicked. inject must run once the layout is in place, since every lookup goes through the
 * finder on source. reset later sets the same twelve fields back to null.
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

public class ReturnBooksListActivity$$ViewInjector {
    /**
     * Each findRequiredView call searches source for the id and fails, quoting the description
     * string, when the layout lacks it. The cast that follows also fails if the view has a
     * different class. target is final because the anonymous listeners below capture it.
     */
    public static void inject(ButterKnife.Finder finder, final ReturnBooksListActivity target, Object source) {
        // view is reused for each clickable lookup, so one object is both stored in its field and
        // given a listener.
        View view;
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // The listener hands the clicked view itself to onViewClicked, which tells the three
        // title-bar images apart by id. The NBS enter and exit calls bracket that call so the
        // click is recorded as one event.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // tvTitlebarLeftRight gets no listener; the activity only changes its visibility and text.
        target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // The field named view is a plain View with no cast, so any element type with this id is
        // accepted.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.lvGoods = (ListView) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    }

    /**
     * Only the twelve fields are cleared, in the same order inject set them; the click listeners
     * set in inject stay attached to the views.
     */
    public static void reset(ReturnBooksListActivity target) {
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
