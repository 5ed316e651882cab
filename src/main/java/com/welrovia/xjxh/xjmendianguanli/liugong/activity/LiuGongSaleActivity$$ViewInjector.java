/*
 * Binds LiuGongSaleActivity's view fields and click handlers to the views found in `source`, and
 * later clears those fields again. `inject` looks up each id with `finder.findRequiredView`, casts
 * the result to the field's declared widget type, and stores it on `target`. Nine clickable ids
 * (four that are also fields and five buttons that are not) get listeners that all forward to the
 * single `target.onViewClicked(View)`, which tells them apart by view id. `reset` is the
 * counterpart and nulls the same fields after the views are no longer needed.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LiuGongSaleActivity$$ViewInjector {
    /**
     * `target` is final so the anonymous listeners can capture it. The local `view` is reused for
     * every id that needs both a field and a listener, so the same found view is assigned and
     * wired without a second lookup.
     */
    public static void inject(ButterKnife.Finder finder, final LiuGongSaleActivity target, Object source) {
        View view;
        // The quoted description is only used to word the finder's error when the id is absent
        // from `source`. Each lookup here is required, so a layout missing any of these ids stops
        // injection at that point.
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        // The description names both the field and `onViewClicked` because this one view serves as
        // the `ivTitlebarLeft` field and also as a click source.
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // Every listener has the same shape: `NBSActionInstrumentation.onClickEventEnter` and
        // `onClickEventExit` bracket the call to `onViewClicked`, so the instrumentation records
        // the click around the activity's own handling.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v,this);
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
				NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
				NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
				NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // The field named `view` on the target is a different thing from the local `view` used for
        // wiring listeners; this line assigns the target's field.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
				NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.etBarCode = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'etBarCode'");
        target.iv_photo = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo'");
        target.tv_title = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_isbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tv_isbn'");
        target.tv_price = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_bottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tv_bottle'");
        target.tv_yxfl = (TextView) finder.findRequiredView(source, R.id.tv_yxfl, "field 'tv_yxfl'");
        target.tv_summary_number = (TextView) finder.findRequiredView(source, R.id.tv_summary_number, "field 'tv_summary_number'");
        target.tv_number_of_stores = (TextView) finder.findRequiredView(source, R.id.tv_number_of_stores, "field 'tv_number_of_stores'");
        target.et_number = (EditText) finder.findRequiredView(source, R.id.et_number, "field 'et_number'");
        target.tv_code = (TextView) finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
        target.tv_xiao_tui_code = (TextView) finder.findRequiredView(source, R.id.tv_xiao_tui_code, "field 'tv_xiao_tui_code'");
        target.tv_remark = (TextView) finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
        target.tv_num = (TextView) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
        target.tv_my = (TextView) finder.findRequiredView(source, R.id.tv_my, "field 'tv_my'");
        target.tv_money = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        target.tv_discount = (TextView) finder.findRequiredView(source, R.id.tv_discount, "field 'tv_discount'");
        // The last five ids are only click sources and have no field on the target, so their found
        // views are wired directly and are not referenced again.
        finder.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
				NBSActionInstrumentation.onClickEventExit();
            }
        });
        finder.findRequiredView(source, R.id.btn_confirm_sale, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
				NBSActionInstrumentation.onClickEventExit();
            }
        });
        finder.findRequiredView(source, R.id.btn_new_order, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
				NBSActionInstrumentation.onClickEventExit();
            }
        });
        finder.findRequiredView(source, R.id.btn_temp_order, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
				NBSActionInstrumentation.onClickEventExit();
            }
        });
        finder.findRequiredView(source, R.id.btn_create_order, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
				NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Nulls the 29 fields that `inject` assigned. The click listeners stay attached to their views
     * and the five button views were never stored, so none of them are touched here.
     */
    public static void reset(LiuGongSaleActivity target) {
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
        target.iv_photo = null;
        target.tv_title = null;
        target.tv_isbn = null;
        target.tv_price = null;
        target.tv_bottle = null;
        target.tv_yxfl = null;
        target.tv_summary_number = null;
        target.tv_number_of_stores = null;
        target.et_number = null;
        target.tv_code = null;
        target.tv_xiao_tui_code = null;
        target.tv_remark = null;
        target.tv_num = null;
        target.tv_my = null;
        target.tv_money = null;
        target.tv_discount = null;
    }
}
