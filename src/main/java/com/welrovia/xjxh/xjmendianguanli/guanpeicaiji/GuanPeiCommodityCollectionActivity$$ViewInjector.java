/*
 * Binds the views of the collection screen into the activity's package-visible fields and hooks
 * every clickable view to the activity's single onViewClicked handler, which branches on the view
 * id. inject looks each view up by id in source, so the layout must already be inflated when it
 * runs. reset clears the same fields afterwards. Each lookup carries a description naming the
 * field or method that needs the view; ButterKnife puts that text in its error when the id is
 * absent from the layout.
 */
package com.welrovia.xjxh.xjmendianguanli.guanpeicaiji;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GuanPeiCommodityCollectionActivity$$ViewInjector {
    /**
     * One local view is reused for each view that needs both a field and a click listener: it is
     * looked up once, cast into the field, then given the listener. Seven views get listeners, and
     * all of them call the same target.onViewClicked.
     */
    public static void inject(final ButterKnife.Finder finder, final GuanPeiCommodityCollectionActivity target, Object source) {
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        View view;
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // Each listener passes the clicked view straight to the activity. The NBS enter and exit
        // calls wrap that delegate call so the instrumentation sees the whole click.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        NBSActionInstrumentation.onClickEventEnter(view,this);
                       target.onViewClicked(view);
                       NBSActionInstrumentation.onClickEventExit();
                    }

                });
        target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        NBSActionInstrumentation.onClickEventEnter(view,this);
                       target.onViewClicked(view);
                       NBSActionInstrumentation.onClickEventExit();
                    }

                });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        NBSActionInstrumentation.onClickEventEnter(view,this);
                       target.onViewClicked(view);
                       NBSActionInstrumentation.onClickEventExit();
                    }

                });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // The field is a plain View, so no cast is needed here.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        NBSActionInstrumentation.onClickEventEnter(view,this);
                       target.onViewClicked(view);
                       NBSActionInstrumentation.onClickEventExit();
                    }

                });
        // The cast requires the layout to declare an AutoCompleteTextView for this id, because the
        // activity later sets an adapter and an item listener on it.
        target.etNumberOfCollection = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_number_of_collection, "field 'etNumberOfCollection'");
        target.etCustomerID = (EditText) finder.findRequiredView(source, R.id.et_customer_ID, "field 'etCustomerID'");
        target.etCustomerName = (EditText) finder.findRequiredView(source, R.id.et_customer_name, "field 'etCustomerName'");
        view = finder.findRequiredView(source, R.id.btn_browse, "field 'btnBrowse' and method 'onViewClicked'");
        target.btnBrowse = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        NBSActionInstrumentation.onClickEventEnter(view,this);
                       target.onViewClicked(view);
                       NBSActionInstrumentation.onClickEventExit();
                    }

                });
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        NBSActionInstrumentation.onClickEventEnter(view,this);
                       target.onViewClicked(view);
                       NBSActionInstrumentation.onClickEventExit();
                    }

                });
        target.ll_guan_pei =  (LinearLayout) finder.findRequiredView(source, R.id.ll_guan_pei, "field 'll_guan_pei'");
        target.et_clientCompany =  (EditText) finder.findRequiredView(source, R.id.et_clientCompany, "field 'et_clientCompany'");
        target.tv_pavilionName =  (TextView) finder.findRequiredView(source, R.id.tv_pavilionName, "field 'tv_pavilionName'");
        target.tv_pavilionStrTime =  (TextView) finder.findRequiredView(source, R.id.tv_pavilionStrTime, "field 'tv_pavilionStrTime'");
        target.tv_pavilionEndTime =  (TextView) finder.findRequiredView(source, R.id.tv_pavilionEndTime, "field 'tv_pavilionEndTime'");
        // Click
        view = (View)finder.findRequiredView(source, R.id.btn_query, "method 'onViewClicked'");
        // btn_query has no field, only a listener. The lookup result is therefore not stored, and
        // reset has nothing to clear for it.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        NBSActionInstrumentation.onClickEventEnter(view,this);
                       target.onViewClicked(view);
                       NBSActionInstrumentation.onClickEventExit();
                    }

                });
    }

    /**
     * Nulls the 22 fields that inject assigned. The click listeners stay attached to the views
     * themselves.
     */
    public static void reset(GuanPeiCommodityCollectionActivity target) {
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
        target.etNumberOfCollection = null;
        target.etCustomerID = null;
        target.etCustomerName = null;
        target.btnBrowse = null;
        target.btnConfirm = null;
        target.ll_guan_pei = null;
        target.et_clientCompany= null;
        target.tv_pavilionName= null;
        target.tv_pavilionStrTime= null;
        target.tv_pavilionEndTime = null;
    }
}
