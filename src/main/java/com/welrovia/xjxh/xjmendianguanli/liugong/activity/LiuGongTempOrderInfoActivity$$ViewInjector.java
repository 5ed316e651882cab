/*
 * Binds the views of LiuGongTempOrderInfoActivity's layout to its fields and wires their clicks,
 * the way ButterKnife's generated injectors do. inject looks up each view by id through the
 * supplied Finder, casts it to its field's type and stores it on the target. Five of the views
 * (the left, right and right-left title icons and the two buttons) also get a click listener that
 * forwards to the target's single onViewClicked handler. reset clears the same fields again.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiuGongTempOrderInfoActivity$$ViewInjector {
    /**
     * source is whatever the Finder searches, here the activity itself. A view whose id is missing
     * makes findRequiredView fail with the quoted description. A view of another widget type makes
     * the cast throw ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final LiuGongTempOrderInfoActivity target, Object source) {
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        // The local view is reused for each view that needs a listener. The description names both
        // the field and the click method, so a failure message shows both bindings.
        View view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // Each listener wraps the call to onViewClicked between the NBS enter and exit calls so
        // the click is recorded. The activity then chooses its action from v.getId().
        view.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // The field is a plain View, so no cast is needed here.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.smart_layout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.smart_layout, "field 'smart_layout'");
        target.rv_content = (RecyclerView) finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
        target.tv_code = (TextView) finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
        target.tv_remark = (TextView) finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
        target.tv_num = (TextView) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
        target.tv_money_desc = (TextView) finder.findRequiredView(source, R.id.tv_money_desc, "field 'tv_money_desc'");
        target.tv_money = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        // Both action buttons use the same forwarding pattern as the title icons. Confirm and
        // discount are told apart only by id inside onViewClicked.
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
        target.btn_confirm = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_discount, "field 'btn_discount' and method 'onViewClicked'");
        target.btn_discount = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Nulls every field that inject assigns. The click listeners set on the views are not removed.
     */
    public static void reset(LiuGongTempOrderInfoActivity target) {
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
        target.smart_layout = null;
        target.rv_content = null;
        target.tv_code = null;
        target.tv_remark = null;
        target.tv_num = null;
        target.tv_money_desc = null;
        target.tv_money = null;
        target.btn_confirm = null;
        target.btn_discount = null;
    }
}
