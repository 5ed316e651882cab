/*
 * Binds the views of a GoodsQueryDetailActivity layout to that activity's fields and routes clicks
 * on six of them to its onViewClicked method. inject looks up each view by resource id in the
 * given source, casts it to the field's type and assigns it. For the title-bar left, right and
 * right-left icons, the minus and plus icons and the add-to-cart button, it also installs a click
 * listener. reset clears every field that inject assigned. inject can only succeed after the
 * layout has been set, which is why the activity calls ButterKnife.inject right after
 * setContentView.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GoodsQueryDetailActivity$$ViewInjector {
    /**
     * The finder looks views up in source, and ButterKnife's findRequiredView fails with the
     * quoted description when an id is missing. target is final because the anonymous listeners
     * below capture it.
     */
    public static void inject(ButterKnife.Finder finder, final GoodsQueryDetailActivity target, Object source) {
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        // The local view is reused for every binding that needs both a field and a click listener,
        // so the same found instance is stored and wired.
        View view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // Each listener hands the clicked view to the single target.onViewClicked, which tells the
        // six clickable views apart by their id. The calls on either side of it bracket the click
        // for NBSActionInstrumentation.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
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
        // This binding is the only one stored as a plain View with no cast, matching the field's
        // declared type.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
        target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
        target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.tvHeadquartersInventory = (TextView) finder.findRequiredView(source, R.id.tv_headquarters_inventory, "field 'tvHeadquartersInventory'");
        // The cast must match the field type ListViewForScrollView, or the assignment fails with a
        // ClassCastException.
        target.lvInventoryDistribution = (ListViewForScrollView) finder.findRequiredView(source, R.id.lv_inventory_distribution, "field 'lvInventoryDistribution'");
        target.tvContentIntroduction = (TextView) finder.findRequiredView(source, R.id.tv_content_introduction, "field 'tvContentIntroduction'");
        target.scrollView = (ScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onViewClicked'");
        target.ivMinus = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvAddNumber = (TextView) finder.findRequiredView(source, R.id.tv_add_number, "field 'tvAddNumber'");
        view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The cast to Button means the view with id btn_add_to_shoppingcar must be a Button in the
        // layout, or this line throws.
        view = finder.findRequiredView(source, R.id.btn_add_to_shoppingcar, "field 'btnAddToShoppingcar' and method 'onViewClicked'");
        target.btnAddToShoppingcar = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Sets all 25 fields assigned by inject back to null so the activity no longer holds
     * references to its views. The click listeners stay attached to the views themselves.
     */
    public static void reset(GoodsQueryDetailActivity target) {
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
        target.ivPhoto = null;
        target.tvTitle = null;
        target.tvIsbn = null;
        target.tvPrice = null;
        target.tvBottle = null;
        target.ll = null;
        target.tvHeadquartersInventory = null;
        target.lvInventoryDistribution = null;
        target.tvContentIntroduction = null;
        target.scrollView = null;
        target.ivMinus = null;
        target.tvAddNumber = null;
        target.ivAdd = null;
        target.btnAddToShoppingcar = null;
    }
}
