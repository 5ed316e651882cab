/*
 * Binds the views of SaveEntryActivity's layout to the activity's package-visible fields and sends
 * clicks from seven of them to the single onViewClicked handler, which tells them apart by view
 * id. inject must run after the activity's content view is set, because every lookup goes through
 * finder.findRequiredView on source. reset later nulls the same seventeen fields. Each click runs
 * between the instrumentation enter and exit calls, so the handler executes inside a recorded
 * click event.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Holds no state; both methods are static and act only on the target passed in.
 */
public class SaveEntryActivity$$ViewInjector {
    /**
     * Each id is looked up through the finder, which fails with the given description when the id
     * is absent, so a layout missing any of these views breaks injection at once instead of
     * leaving a null field. A clickable view is fetched once, stored in its field and then given a
     * listener.
     */
    public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryActivity target, Object source) {
        // Reused for every view that needs both a field and a listener, so each listener is
        // attached before view is reassigned to the next lookup.
        View view;
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        // The description names both the field and the method, so a failed lookup reports which
        // binding needed the view.
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // The listener captures target, which is why that parameter is final; every listener here
        // passes the clicked view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                // The exit call runs only after onViewClicked returns normally; an exception
                // thrown by the handler skips it.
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
        // Bound without a cast because the field's type is plain View.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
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
        // The code entry field gets no listener here; its text watcher, suggestions and key
        // handling are set up by the activity itself.
        target.etGoodsCoding = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_goods_coding, "field 'etGoodsCoding'");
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
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvMang = (TextView) finder.findRequiredView(source, R.id.tv_mang, "field 'tvMang'");
        // tvMing is a TextView but shares the same click path as the image buttons, while tvMang
        // just above it gets no listener.
        view = finder.findRequiredView(source, R.id.tv_ming, "field 'tvMing' and method 'onViewClicked'");
        target.tvMing = (TextView) view;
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
     * Clears exactly the seventeen fields that inject sets; the click listeners attached by inject
     * are not removed.
     */
    public static void reset(com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryActivity target) {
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
        target.etGoodsCoding = null;
        target.btnBrowse = null;
        target.btnConfirm = null;
        target.tvMang = null;
        target.tvMing = null;
    }
}
