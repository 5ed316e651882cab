/*
 * Binds SaveEntrySecondActivity's view fields to the views in its layout and wires its click
 * handling. inject looks up each view by resource id through the Finder, casts it to the field's
 * type and stores it on the target. For the title-bar icons, the change-coding text, search, scan,
 * browse, entering and the minus and plus icons, it also sets a listener that forwards the click
 * to target.onViewClicked, so the activity handles them all in one switch on the view id. reset
 * nulls the same fields, so the target drops its view references.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Has only static methods and keeps no state of its own between calls.
 */
public class SaveEntrySecondActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners can capture it. Every lookup goes through
     * findRequiredView, so the layout must already be inflated when this runs; the activity calls
     * it right after setContentView.
     */
    public static void inject(ButterKnife.Finder finder, final SaveEntrySecondActivity target, Object source) {
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        // Reused as a temporary for each control that needs both a field and a click listener, so
        // each listener is attached to the view just fetched.
        View view;
        // The description names both the field and the handler, so a failed lookup reports both.
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // The enter and exit calls bracket the shared handler, so the instrumentation sees where
        // the click starts and ends.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // A plain label, bound without a listener.
        target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // Stored without a cast because the target field is declared as a plain View.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        // A TextView made clickable here; the activity closes the screen when it is tapped.
        view = finder.findRequiredView(source, R.id.tv_change_goods_coding, "field 'tvChangeGoodsCoding' and method 'onViewClicked'");
        target.tvChangeGoodsCoding = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvGoodsCoding = (TextView) finder.findRequiredView(source, R.id.tv_goods_coding, "field 'tvGoodsCoding'");
        // Search button; the activity runs a barcode query from the current text when it is
        // tapped.
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Scan icon; the activity opens the camera path and asks for camera permission when it is
        // tapped.
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // No listener is set on the barcode field here; scanners, the camera result and key
        // handling in the activity fill it and read it.
        target.etBarCode = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'etBarCode'");
        target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
        target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
        target.tvClassificationOfHairstyle = (TextView) finder.findRequiredView(source, R.id.tv_classification_of_hairstyle, "field 'tvClassificationOfHairstyle'");
        target.tvAuthor = (TextView) finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
        target.tvChenliefenlei = (TextView) finder.findRequiredView(source, R.id.tv_chenliefenlei, "field 'tvChenliefenlei'");
        target.tvMaxCanCheck = (TextView) finder.findRequiredView(source, R.id.tv_max_can_check, "field 'tvMaxCanCheck'");
        target.tvNumberOfStores = (TextView) finder.findRequiredView(source, R.id.tv_number_of_stores, "field 'tvNumberOfStores'");
        target.tvHasNumberPlate = (TextView) finder.findRequiredView(source, R.id.tv_has_number_plate, "field 'tvHasNumberPlate'");
        target.tvCountTheNumber = (TextView) finder.findRequiredView(source, R.id.tv_count_the_number, "field 'tvCountTheNumber'");
        target.tv_huojia_number = (TextView) finder.findRequiredView(source, R.id.tv_huojia_number, "field 'tv_huojia_number'");
        target.tv_sale_price = (TextView) finder.findRequiredView(source, R.id.tv_sale_price, "field 'tv_sale_price'");
        // Browse button; the activity opens the shelf browse screen with the shelf code and bill
        // id.
        view = finder.findRequiredView(source, R.id.btn_browse, "field 'btnBrowse' and method 'onViewClicked'");
        target.btnBrowse = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Entering button; the activity validates the quantity and submits it.
        view = finder.findRequiredView(source, R.id.btn_entering, "field 'btnEntering' and method 'onViewClicked'");
        target.btnEntering = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.scrollView = (ScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.llBg = (LinearLayout) finder.findRequiredView(source, R.id.ll_bg, "field 'llBg'");
        // Minus icon; the activity lowers the quantity but never below 1.
        view = finder.findRequiredView(source, R.id.iv_edit_subtract, "field 'ivEditSubtract' and method 'onViewClicked'");
        target.ivEditSubtract = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Bound without a listener here; the activity adds a focus listener in init, after inject
        // has run.
        target.etPhysicalInventory = (EditText) finder.findRequiredView(source, R.id.et_physical_inventory, "field 'etPhysicalInventory'");
        // Plus icon; the activity raises the quantity by one, treating an empty field as 0.
        view = finder.findRequiredView(source, R.id.iv_edit_add, "field 'ivEditAdd' and method 'onViewClicked'");
        target.ivEditAdd = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Container of the minus icon, quantity field and plus icon, bound only as a field.
        target.llSubAdd = (LinearLayout) finder.findRequiredView(source, R.id.ll_sub_add, "field 'llSubAdd'");
        target.tv_business_type = (TextView) finder.findRequiredView(source, R.id.tv_business_type, "field 'tv_business_type'");
        target.tv_shopping_type = (TextView) finder.findRequiredView(source, R.id.tv_shopping_type, "field 'tv_shopping_type'");
    }

    /**
     * Clears every field that inject set, in the same order. The click listeners stay attached to
     * the views; only the activity's references to them are dropped.
     */
    public static void reset(SaveEntrySecondActivity target) {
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
        target.tvChangeGoodsCoding = null;
        target.tvGoodsCoding = null;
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
        target.tvChenliefenlei = null;
        target.tvMaxCanCheck = null;
        target.tvNumberOfStores = null;
        target.tvHasNumberPlate = null;
        target.tvCountTheNumber = null;
        target.tv_huojia_number = null;
        target.tv_sale_price = null;
        target.btnBrowse = null;
        target.btnEntering = null;
        target.ll = null;
        target.scrollView = null;
        target.llBg = null;
        target.ivEditSubtract = null;
        target.etPhysicalInventory = null;
        target.ivEditAdd = null;
        target.llSubAdd = null;
        target.tv_business_type = null;
        target.tv_shopping_type = null;
    }
}
