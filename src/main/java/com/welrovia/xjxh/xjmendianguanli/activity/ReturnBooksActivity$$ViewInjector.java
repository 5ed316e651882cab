/*
 * Binds the views of the return-books screen into ReturnBooksActivity's fields and can detach them
 * again. inject looks up each view by resource id with findRequiredView, casts it to the field's
 * widget type and stores it. Five of the views also get a click listener that forwards to
 * target.onViewClicked, which switches on the clicked view's id. reset nulls the same fourteen
 * fields, so inject must run before any of them is read.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReturnBooksActivity$$ViewInjector {
    /**
     * target is final because every anonymous listener below captures it. Each description string
     * names the field, and the method where one is bound, for the error findRequiredView raises
     * when an id is missing from the layout.
     */
    public static void inject(ButterKnife.Finder finder, final ReturnBooksActivity target, Object source) {
        // One local is reused for each view that needs both a field and a listener, so the
        // listener goes on the same instance that was stored.
        View view;
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // Each listener brackets the forward to onViewClicked with enter and exit instrumentation
        // calls. There is no finally, so the exit call runs only when onViewClicked returns
        // normally.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // The field named view receives the plain View with id view, so no cast is needed.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        // ivScan and btnConfirm are the two listeners outside the title bar. onViewClicked starts
        // the camera scan for the first and submits the card number for the second.
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.etMembershipCardNumber = (EditText) finder.findRequiredView(source, R.id.et_membership_card_number, "field 'etMembershipCardNumber'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Clears every field set by inject, including the five views that carry listeners. The
     * listeners are not removed from the views; only the activity's references are dropped.
     */
    public static void reset(ReturnBooksActivity target) {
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
        target.etMembershipCardNumber = null;
        target.btnConfirm = null;
    }
}
