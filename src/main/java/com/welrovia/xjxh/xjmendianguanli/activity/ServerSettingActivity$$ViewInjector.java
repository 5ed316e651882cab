/*
 * Binds the views of ServerSettingActivity's layout to its package-private fields by id, and sends
 * clicks on the back icon, the check button and the confirm button to the activity's single
 * onViewClicked handler. inject must run after the content view is set, because it looks up each
 * id in source. reset nulls every field that inject assigned. Each lookup uses findRequiredView,
 * so a layout that lacks any of these ids fails during inject, with the quoted text naming the
 * field.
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

public class ServerSettingActivity$$ViewInjector {
  /**
   * The local view is reused for every lookup. Each result is cast to the field's widget type, so
   * an id that points at a different widget class throws ClassCastException here.
   */
  public static void inject(ButterKnife.Finder finder, final ServerSettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.tvTitlebarCenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // The three click listeners are identical. Each wraps the call to target.onViewClicked between
    // the NBSActionInstrumentation enter and exit calls, and onViewClicked tells the sources apart
    // by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          NBSActionInstrumentation.onClickEventEnter(view, this);
          target.onViewClicked(view);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    target.ivTitlebarRight = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.et_ip, "field 'etIp'");
    target.etIp = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onViewClicked'");
    target.btnCheck = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          NBSActionInstrumentation.onClickEventEnter(view, this);
          target.onViewClicked(view);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.et_port_number, "field 'etPortNumber'");
    target.etPortNumber = (EditText) view;
    // btnConfirm shares the same handler. onViewClicked sets the request type from the clicked id,
    // not from which listener fired.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          NBSActionInstrumentation.onClickEventEnter(view, this);
          target.onViewClicked(view);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    target.tvTitlebarLeftRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft'");
    target.ivTitlebarRightLeft = (ImageView) view;
    // R.id.view is bound as a plain View with no cast, and the activity only changes its
    // visibility.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_authorization_code, "field 'etAuthorizationCode'");
    target.etAuthorizationCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_versions, "field 'tvVersions'");
    target.tvVersions = (TextView) view;
  }

  /**
   * Clears the same seventeen fields that inject assigned. It does not remove the click listeners,
   * which stay on the views themselves.
   */
  public static void reset(ServerSettingActivity target) {
    target.tvTitlebarCenter = null;
    target.ivTitlebarCenter = null;
    target.ivTitlebarLeft = null;
    target.ivTitlebarRight = null;
    target.tvTitlebarLeft = null;
    target.tvTitlebarRight = null;
    target.titlebar = null;
    target.etIp = null;
    target.btnCheck = null;
    target.etPortNumber = null;
    target.btnConfirm = null;
    target.tvTitlebarLeftRight = null;
    target.ivTitlebarRightLeft = null;
    target.view = null;
    target.tvInfo = null;
    target.etAuthorizationCode = null;
    target.tvVersions = null;
  }
}
