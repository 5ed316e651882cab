/*
 * Binds the department choice screen's views from its layout into the activity's fields, and
 * clears them again. inject resolves each id through the ButterKnife finder and casts it to its
 * field type. The left title bar icon, the drop-down row and the confirm button get click
 * listeners that forward to target.onViewClicked inside the NBS click enter and exit calls. Unlike
 * the collection list screen, the right-side title bar icons here are only stored and get no
 * listener. reset nulls all fifteen fields that inject set.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DepartmentChoiceActivity$$ViewInjector {
  /**
   * Each lookup is required, so a layout lacking any of these ids makes injection fail with a
   * message naming the field. The casts assume the widget classes match.
   */
  public static void inject(ButterKnife.Finder finder, final DepartmentChoiceActivity target, Object source) {
    View view;
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    target.ivTitlebarRight = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
    target.ivTitlebarRightLeft = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft'");
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    // The arrow image is bound but gets no listener; the drop-down opens only through the
    // rlDropDown row's listener.
    target.ivDropDown = (ImageView) finder.findRequiredView(source, R.id.iv_drop_down, "field 'ivDropDown'");
    view = finder.findRequiredView(source, R.id.rl_drop_down, "field 'rlDropDown' and method 'onViewClicked'");
    target.rlDropDown = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    // A click on the confirm button reaches onViewClicked, which routes it to toMain.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    // tvContent is the field the picker writes and the field toMain reads to check that a
    // department was chosen.
    target.tvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
  }

  /**
   * Clears the same fields as inject, and leaves the listeners attached to the views.
   */
  public static void reset(DepartmentChoiceActivity target) {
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
    target.ivDropDown = null;
    target.rlDropDown = null;
    target.btnConfirm = null;
    target.tvContent = null;
  }
}
