/*
 * Connects SaleConfirmGoodDetailsActivity's thirty-four view fields to views in its inflated
 * layout: title-bar views, two edit texts, a run of text views, an image, a clickable row, a
 * linear layout and three buttons. Eight of these views get a click listener. Every listener
 * forwards to the activity's single onViewClicked, which therefore has to tell them apart by view
 * id. inject must run after the layout exists, and reset clears the same thirty-four fields back
 * to null.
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

public class SaleConfirmGoodDetailsActivity$$ViewInjector {
    /**
     * source is the object the finder searches for each id. findRequiredView fails with its
     * description string if the id is missing, and each cast fails if the found view's class
     * differs from the field's. target is final so the anonymous listeners can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final SaleConfirmGoodDetailsActivity target, Object source) {
        // Reused for every clickable view so that one lookup both fills the field and receives the
        // listener.
        View view;
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // Each listener hands the clicked view to onViewClicked between the NBS enter and exit
        // calls, which record the click as one event. The same pattern repeats for all eight
        // clickable views in this method.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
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
        // The search button and scan image share onViewClicked with the title-bar images, so their
        // behaviour is set by the cases in that method.
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // etBarCode and every view bound from here to tvReturnReason get no listener; they are
        // only stored as fields.
        target.etBarCode = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'etBarCode'");
        target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
        target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
        target.tvClassificationOfHairstyle = (TextView) finder.findRequiredView(source, R.id.tv_classificationOfhairstyle, "field 'tvClassificationOfHairstyle'");
        target.tvAuthor = (TextView) finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
        target.tvSellGoods = (TextView) finder.findRequiredView(source, R.id.tv_sell_goods, "field 'tvSellGoods'");
        target.tvNumberOfStores = (TextView) finder.findRequiredView(source, R.id.tv_number_of_stores, "field 'tvNumberOfStores'");
        // The field name and the id differ here (tv_number_of_library), so a search by field name
        // will not find the layout id.
        target.tvHaveRecordNumber = (TextView) finder.findRequiredView(source, R.id.tv_number_of_library, "field 'tvHaveRecordNumber'");
        target.tvHalfYearSales = (TextView) finder.findRequiredView(source, R.id.tv_half_year_sales, "field 'tvHalfYearSales'");
        target.tvMonthReturnStatistics = (TextView) finder.findRequiredView(source, R.id.tv_month_return_statistics, "field 'tvMonthReturnStatistics'");
        // etReturnNumber is an EditText like etBarCode; a layout element of another class with
        // this id makes the cast fail.
        target.etReturnNumber = (EditText) finder.findRequiredView(source, R.id.et_return_number, "field 'etReturnNumber'");
        target.ivDropDown = (ImageView) finder.findRequiredView(source, R.id.iv_drop_down, "field 'ivDropDown'");
        target.tvReturnReason = (TextView) finder.findRequiredView(source, R.id.tv_return_reason, "field 'tvReturnReason'");
        // Only this row is made clickable; ivDropDown and tvReturnReason, bound just above, have
        // no listener of their own.
        view = finder.findRequiredView(source, R.id.rl_return_reason, "field 'rlReturnReason' and method 'onViewClicked'");
        target.rlReturnReason = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // btnBrowse and btnEntering are the last two of the eight clickable views and follow the
        // same wiring.
        view = finder.findRequiredView(source, R.id.btn_browse, "field 'btnBrowse' and method 'onViewClicked'");
        target.btnBrowse = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_entering, "field 'btnEntering' and method 'onViewClicked'");
        target.btnEntering = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // Like tvHaveRecordNumber, ll is bound to an id whose name differs from the field
        // (ll_layout). tvKetuishuliang, the last field bound, gets no listener.
        target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll_layout, "field 'll'");
        target.tvKetuishuliang = (TextView) finder.findRequiredView(source, R.id.tv_ketuishuliang, "field 'tvKetuishuliang'");
    }

    /**
     * Sets each of the thirty-four fields to null in the order inject bound them. The listeners
     * attached in inject are not removed from the views.
     */
    public static void reset(SaleConfirmGoodDetailsActivity target) {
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
        target.tvHaveRecordNumber = null;
        target.tvHalfYearSales = null;
        target.tvMonthReturnStatistics = null;
        target.etReturnNumber = null;
        target.ivDropDown = null;
        target.tvReturnReason = null;
        target.rlReturnReason = null;
        target.btnBrowse = null;
        target.btnEntering = null;
        target.ll = null;
        target.tvKetuishuliang = null;
    }
}
