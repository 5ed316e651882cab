/*
 * Binds the login screen's widgets to a LoginActivity's fields and wires its two clickable views,
 * then clears those fields on reset. The lookups go through the finder against the given source,
 * so inject only works after the activity's layout has been set. Both listeners send their clicks
 * to the same target.onViewClicked, which tells the views apart by id. Each click is wrapped in
 * tracing enter and exit hooks.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.customview.NullMenuEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LoginActivity$$ViewInjector {
    /**
     * target is final because the anonymous click listeners capture it. Each findRequiredView call
     * fails, naming the quoted field, when the id is absent from the layout.
     */
    public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
        target.ivUsername = (ImageView) finder.findRequiredView(source, R.id.iv_username, "field 'ivUsername'");
        target.etUsername = (EditText) finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
        target.ivPassword = (ImageView) finder.findRequiredView(source, R.id.iv_password, "field 'ivPassword'");
        target.etPassword = (NullMenuEditText) finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        View view;
        // The view is held in a local so it can be stored as tvServerSetting and also receive a
        // listener. That listener is the only link from a tap to onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_server_setting, "field 'tvServerSetting' and method 'onViewClicked'");
        target.tvServerSetting = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                        target.onViewClicked(clickedView);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                        target.onViewClicked(clickedView);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.cbRemberAccount = (CheckBox) finder.findRequiredView(source, R.id.cb_rember_account, "field 'cbRemberAccount'");
    }

    /**
     * Nulls the same seven fields that inject filled, so the activity drops its view references.
     * Any later use of those fields throws a NullPointerException.
     */
    public static void reset(LoginActivity target) {
        target.ivUsername = null;
        target.etUsername = null;
        target.ivPassword = null;
        target.etPassword = null;
        target.tvServerSetting = null;
        target.btnLogin = null;
        target.cbRemberAccount = null;
    }
}
