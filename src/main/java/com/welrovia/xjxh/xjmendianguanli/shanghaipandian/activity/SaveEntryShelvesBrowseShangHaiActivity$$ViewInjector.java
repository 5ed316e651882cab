/*
 * Binds the shelf-browse screen's views into the activity's fields and wires its click handling,
 * then clears those fields again. inject looks up each view by resource id through the ButterKnife
 * finder, casts it to the field's widget type and stores it on the target. Four image views also
 * get a listener: the left, right and right-left title icons and the scan icon. Each listener
 * forwards the click to target.onViewClicked, wrapped in instrumentation enter and exit calls.
 * reset nulls the same fields, so it only makes sense after inject; the activity calls inject
 * before init or any other use of these fields.
 */
package com.welrovia.xjxh.xjmendianguanli.shanghaipandian.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SaveEntryShelvesBrowseShangHaiActivity$$ViewInjector {
    /**
     * Every lookup is required: a missing id makes findRequiredView fail instead of storing null.
     * The quoted text names the field, and the method where there is one, that the failure is
     * reported against.
     */
    public static void inject(ButterKnife.Finder finder,final SaveEntryShelvesBrowseShangHaiActivity target, Object source) {
        // Reused holder for views that need both a field and a click listener, so the listener
        // goes on the same object that is stored in the field.
        View view;
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // onViewClicked switches on the clicked view's id, so all four listeners can share that
        // one handler; the Enter and Exit calls only bracket it for instrumentation.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                NBSActionInstrumentation.onClickEventEnter(arg0, this);
                target.onViewClicked(arg0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                NBSActionInstrumentation.onClickEventEnter(arg0, this);
                target.onViewClicked(arg0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                NBSActionInstrumentation.onClickEventEnter(arg0, this);
                target.onViewClicked(arg0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // Stored as a plain View with no cast, matching the field's declared type.
        target.view= finder.findRequiredView(source, R.id.view, "field 'view'");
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
        // This id is camel-case (tvNoData), unlike the snake-case ids around it; the lookup has to
        // match the layout's id exactly.
        target.tvNoData = (TextView) finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
        target.tv_total_number = (TextView) finder.findRequiredView(source, R.id.tv_total_number, "field 'tv_total_number'");
        target.btn_search = (Button) finder.findRequiredView(source, R.id.btn_search, "field 'btn_search'");
        target.et_bar_code = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'et_bar_code'");
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onViewClicked'");
        target.iv_scan = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                NBSActionInstrumentation.onClickEventEnter(arg0, this);
                target.onViewClicked(arg0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Bound as an AutoCompleteTextView because the activity both reads the search term from it
        // and writes scanned codes into it.
        target.et_goods_coding = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_goods_coding, "field 'et_goods_coding'");
    }

    /**
     * Clears every field that inject assigned, including the click-bound image views; the
     * listeners set on the views themselves are not removed here.
     */
    public static void reset(SaveEntryShelvesBrowseShangHaiActivity target) {

        target.tvTitlebarCenter = null;
        target.ivTitlebarCenter = null;
        target.ivTitlebarLeft = null;
        target.tvTitlebarLeftRight = null;
        target.ivTitlebarRight = null;
        target.ivTitlebarRightLeft = null;
        target.tvTitlebarLeft = null;
        target.tvTitlebarRight = null;
        target.view=null;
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
        target.tv_total_number = null;
        target.btn_search = null;
        target.et_bar_code = null;
        target.iv_scan = null;
        target.et_goods_coding = null;
    }
}
