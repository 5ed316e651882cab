/*
 * Binds the views of SaveEntryOrderBrowseActivity's layout into its package-private fields, and
 * wires three title-bar images to its onViewClicked method; reset clears the same fields. inject
 * must run after the activity's layout is set, because every lookup goes through findRequiredView
 * with the activity as source. The string argument of each lookup names the field, and the method
 * where one is bound, so a missing id can be reported. Each click listener wraps its call to
 * onViewClicked between NBSActionInstrumentation enter and exit calls, and the activity's switch
 * on the view id decides what each tap does.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SaveEntryOrderBrowseActivity$$ViewInjector {
    /**
     * Reads each view from source by id and casts it to the field's type, so a view whose class
     * differs from the field throws ClassCastException here and layout and fields must stay in
     * step. The local variable view is reused for the three ids that also get a listener.
     */
    public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryOrderBrowseActivity target, Object source) {
        View view;
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field \'tvTitlebarCenter\'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field \'ivTitlebarCenter\'");
        // The left image both fills a field and gets a click listener, which is why its
        // description string names the method as well as the field.
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field \'ivTitlebarLeft\' and method \'onViewClicked\'");
        target.ivTitlebarLeft = (ImageView) view;
        // Each listener passes the clicked view itself, so onViewClicked can tell the three
        // buttons apart by getId; if onViewClicked throws, the exit call after it is skipped.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field \'tvTitlebarLeftRight\'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field \'ivTitlebarRight\' and method \'onViewClicked\'");
        target.ivTitlebarRight = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field \'ivTitlebarRightLeft\' and method \'onViewClicked\'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field \'tvTitlebarLeft\'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field \'tvTitlebarRight\'");
        // Binds a plain View with no cast; the field being set is the target's field named view,
        // not the local variable of the same name.
        target.view = finder.findRequiredView(source, R.id.view, "field \'view\'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field \'titlebar\'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field \'tvInfo\'");
        target.tvOrder = (TextView) finder.findRequiredView(source, R.id.tv_order, "field \'tvOrder\'");
        target.tvOrderJh = (TextView) finder.findRequiredView(source, R.id.tv_order_jh, "field \'tvOrderJh\'");
        target.tvLiuzhuan = (TextView) finder.findRequiredView(source, R.id.tv_liuzhuan, "field \'tvLiuzhuan\'");
        target.tvBumen = (TextView) finder.findRequiredView(source, R.id.tv_bumen, "field \'tvBumen\'");
        target.tvCangku = (TextView) finder.findRequiredView(source, R.id.tv_cangku, "field \'tvCangku\'");
        target.tvOrderBilltype = (TextView) finder.findRequiredView(source, R.id.tv_order_billtype, "field \'tvOrderBilltype\'");
        target.tvBilltypeValue = (TextView) finder.findRequiredView(source, R.id.tv_billtype_value, "field \'tvBilltypeValue\'");
        // These three row containers are the ones the activity shows or hides according to its
        // needShowMendian flag.
        target.ll_bumen = (LinearLayout) finder.findRequiredView(source, R.id.ll_bumen, "field \'ll_bumen\'");
        target.ll_cangku = (LinearLayout) finder.findRequiredView(source, R.id.ll_cangku, "field \'ll_cangku\'");
        target.ll_mendian = (LinearLayout) finder.findRequiredView(source, R.id.ll_mendian, "field \'ll_mendian\'");
        target.tv_mendian = (TextView) finder.findRequiredView(source, R.id.tv_mendian, "field \'tv_mendian\'");
    }

    /**
     * Nulls every field that inject sets, so the activity no longer holds its views; the listeners
     * already attached to the views are not removed.
     */
    public static void reset(com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryOrderBrowseActivity target) {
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
        target.tvOrder = null;
        target.tvOrderJh = null;
        target.tvLiuzhuan = null;
        target.tvBumen = null;
        target.tvCangku = null;
        target.tvOrderBilltype = null;
        target.tvBilltypeValue = null;
        target.ll_bumen = null;
        target.ll_cangku = null;
        target.ll_mendian = null;
        target.tv_mendian = null;
    }
}
