/*
 * Binds the views of the goods collection browse screen to the activity's package-private fields
 * and wires its title-bar clicks. inject looks up each id through the Finder against source, casts
 * the view to the field's widget type and stores it on target. For the three title-bar image
 * buttons it also sets a click listener that forwards to target.onViewClicked, so one switch in
 * the activity decides what each tap does. reset clears every field that inject assigned.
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

public class CommodityCollectionBrowseActivity$$ViewInjector {
    /**
     * target is final because the anonymous listeners below capture it and call into it after
     * inject returns. Each lookup passes a description naming the field, which the Finder uses in
     * its error when a required id is missing from the layout, so a missing view fails here and
     * not later as a null dereference.
     */
    public static void inject(ButterKnife.Finder finder, final CommodityCollectionBrowseActivity target, Object source) {
        target.tvTitlebarCenter = ((TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'"));
        target.ivTitlebarCenter = ((ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'"));
        // The view is looked up once and kept in a local so the same instance both fills the field
        // and receives the listener; the description names the method too because this view is
        // also a click source.
        View leftView = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = ((ImageView) leftView);
        // The listener passes the clicked view on, and onViewClicked switches on its id, so one
        // handler serves the left, right and right-left buttons alike.
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                // The instrumentation enter and exit calls bracket the forwarded click, so the
                // activity's handling runs between them.
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeftRight = ((TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'"));
        View rightView = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = ((ImageView) rightView);
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View rightLeftView = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = ((ImageView) rightLeftView);
        rightLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeft = ((TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"));
        target.tvTitlebarRight = ((TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"));
        // The field named view is kept as a plain View, with no cast.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = ((RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"));
        target.tvInfo = ((TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"));
        target.tvTotalNumberOfRecords = ((TextView) finder.findRequiredView(source, R.id.tv_total_number_of_records, "field 'tvTotalNumberOfRecords'"));
        target.tvTotalNumber = ((TextView) finder.findRequiredView(source, R.id.tv_total_number, "field 'tvTotalNumber'"));
        target.tvTotalMinistrial = ((TextView) finder.findRequiredView(source, R.id.tv_total_ministrial, "field 'tvTotalMinistrial'"));
        target.llTotalMinistrial = ((LinearLayout) finder.findRequiredView(source, R.id.ll_total_ministrial, "field 'llTotalMinistrial'"));
        target.tvTotalRealOcean = ((TextView) finder.findRequiredView(source, R.id.tv_total_real_ocean, "field 'tvTotalRealOcean'"));
        target.llTotalRealOcean = ((LinearLayout) finder.findRequiredView(source, R.id.ll_total_real_ocean, "field 'llTotalRealOcean'"));
        target.lvGoods = ((ListView) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'"));
        target.ivSelectAll = ((ImageView) finder.findRequiredView(source, R.id.iv_select_all, "field 'ivSelectAll'"));
        target.llSelectAll = ((LinearLayout) finder.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll'"));
        target.btnDelete = ((Button) finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'"));
        target.btnCancel = ((Button) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'"));
        target.rl = ((RelativeLayout) finder.findRequiredView(source, R.id.rl, "field 'rl'"));
        target.tvNoData = ((TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'"));
    }

    /**
     * Nulls exactly the fields inject assigned, so the activity stops referencing the view tree;
     * the click listeners set in inject stay on the views themselves.
     */
    public static void reset(CommodityCollectionBrowseActivity target) {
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
        target.tvTotalNumberOfRecords = null;
        target.tvTotalNumber = null;
        target.tvTotalMinistrial = null;
        target.llTotalMinistrial = null;
        target.tvTotalRealOcean = null;
        target.llTotalRealOcean = null;
        target.lvGoods = null;
        target.ivSelectAll = null;
        target.llSelectAll = null;
        target.btnDelete = null;
        target.btnCancel = null;
        target.rl = null;
        target.tvNoData = null;
    }
}
