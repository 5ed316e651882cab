/*
 * Looks up thirty-six views of StoresForSecondActivity in a layout source and stores them in the
 * activity's fields. Eight clickable views (three title-bar images, the search and scan controls,
 * and the browse, entering and new-package buttons) get listeners that all call the same
 * onViewClicked method. reset nulls each of those thirty-six fields. Every lookup uses
 * ButterKnife's findRequiredView, so each id must exist in the source, and each cast must match
 * the widget type the layout declares there.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Holds only the static inject and reset methods and no state; the activity fields it writes are
 * the only shared data.
 */
public class StoresForSecondActivity$$ViewInjector {
    /**
     * target is final so the eight anonymous listeners can capture it. The local view is reused
     * for each lookup that also needs a listener: it is cast into the field, then wired.
     */
    public static void inject(ButterKnife.Finder finder, final StoresForSecondActivity target, Object source) {
        View view;
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // Each listener forwards the clicked view, so onViewClicked must branch on v.getId() to
        // tell the eight sources apart. The NBSActionInstrumentation enter and exit calls run
        // before and after that dispatch.
        view.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        // The search button joins the title-bar images on the shared handler. Its description
        // names both the field and the method, so a missing id reports both.
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // ivScan is an ImageView with a click listener, unlike ivPhoto below, which is only bound.
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // etBarCode is cast to EditText. If the layout places another widget type under
        // et_bar_code, the cast throws a ClassCastException during inject.
        target.etBarCode = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'etBarCode'");
        // These text and image views receive no listeners; the activity only reads or writes them
        // after inject returns.
        target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
        target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
        target.tvClassificationOfHairstyle = (TextView) finder.findRequiredView(source, R.id.tv_classification_of_hairstyle, "field 'tvClassificationOfHairstyle'");
        target.tvAuthor = (TextView) finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
        target.tvSellGoods = (TextView) finder.findRequiredView(source, R.id.tv_sell_goods, "field 'tvSellGoods'");
        target.tvNumberOfStores = (TextView) finder.findRequiredView(source, R.id.tv_number_of_stores, "field 'tvNumberOfStores'");
        target.tvSummaryNumber = (TextView) finder.findRequiredView(source, R.id.tv_summary_number, "field 'tvSummaryNumber'");
        target.tvFixedPrice = (TextView) finder.findRequiredView(source, R.id.tv_fixed_price, "field 'tvFixedPrice'");
        target.tvRealOcean = (TextView) finder.findRequiredView(source, R.id.tv_real_ocean, "field 'tvRealOcean'");
        // etForNumber is the second EditText, bound without a listener, so any input handling for
        // it lives in the activity.
        target.etForNumber = (EditText) finder.findRequiredView(source, R.id.et_for_number, "field 'etForNumber'");
        target.tvHaveRecordNumber = (TextView) finder.findRequiredView(source, R.id.tv_have_record_number, "field 'tvHaveRecordNumber'");
        // Browse and entering are both Buttons routed into onViewClicked, so the handler needs a
        // case for each id to act on them.
        view = finder.findRequiredView(source, R.id.btn_browse, "field 'btnBrowse' and method 'onViewClicked'");
        target.btnBrowse = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_entering, "field 'btnEntering' and method 'onViewClicked'");
        target.btnEntering = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // ll is cast to LinearLayout, so the layout must declare a LinearLayout or subclass under
        // that id.
        target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.tvKeshoushuliang = (TextView) finder.findRequiredView(source, R.id.tv_keshoushuliang, "field 'tvKeshoushuliang'");
        // tv_gckc and the fields after it keep their underscore names, and reset clears them under
        // those same names.
        target.tv_gckc = (TextView) finder.findRequiredView(source, R.id.tv_gckc, "field 'tv_gckc'");
        // btn_new_package is the last of the eight clickable views and uses the same listener
        // pattern as the others.
        view = finder.findRequiredView(source, R.id.btn_new_package, "field 'btn_new_package' and method 'onViewClicked'");
        target.btn_new_package = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // current_new_package and tv_pg_desc are bound as plain TextViews with no click handling.
        target.current_new_package = (TextView) finder.findRequiredView(source, R.id.current_new_package, "field 'current_new_package'");
        target.tv_pg_desc = (TextView) finder.findRequiredView(source, R.id.tv_pg_desc, "field 'tv_pg_desc'");
    }

    /**
     * Nulls exactly the fields inject assigned, in the same order. The listeners stay attached to
     * the views and still hold a reference to target.
     */
    public static void reset(StoresForSecondActivity target) {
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
        target.btnSearch = null;
        target.ivScan = null;
        target.etBarCode = null;
        target.ivPhoto = null;
        target.tvTitle = null;
        target.tvIsbn = null;
        target.tvPrice = null;
        target.tvBottle = null;
        target.tvClassificationOfHairstyle = null;
        target.tvAuthor = null;
        target.tvSellGoods = null;
        target.tvNumberOfStores = null;
        target.tvSummaryNumber = null;
        target.tvFixedPrice = null;
        target.tvRealOcean = null;
        target.etForNumber = null;
        target.tvHaveRecordNumber = null;
        target.btnBrowse = null;
        target.btnEntering = null;
        target.ll = null;
        target.tvKeshoushuliang = null;
        target.tv_gckc = null;
        target.btn_new_package = null;
        target.current_new_package = null;
        target.tv_pg_desc = null;
    }
}
