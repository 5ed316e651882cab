/*
 * Binds the views of the activity's layout to its fields and hooks up its click handling. inject
 * looks up each view by resource id through the given finder, casts it to the field's type and
 * stores it on the target. It also attaches a listener to four of them: the left, right and
 * right-left title bar icons and the confirm button. All four listeners forward to the single
 * target.onViewClicked, which tells the views apart by id. reset nulls the same twenty fields that
 * inject fills.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiuGongXiaoTuiPreActivity$$ViewInjector {
  /**
   * findRequiredView throws if the id is not found in source, and uses the description string to
   * name the field and method in the error. A view whose class doesn't match the field's type
   * fails at the cast instead. source is handed to the finder unchanged, so this code works with
   * whatever the finder searches.
   */
  public static void inject(ButterKnife.Finder finder, final LiuGongXiaoTuiPreActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // One local is reused for each clickable view, so the same object can be stored on the field
    // and given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // The instrumentation enter and exit calls wrap the delegation to onViewClicked, so the
          // click is recorded around the activity's own handling. All four listeners in this
          // method follow the same pattern.
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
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
          View p0
        ) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // The field named view is bound to the layout element whose id is also view. It is separate
    // from the local variable of the same name used above.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.smart_layout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.smart_layout, "field 'smart_layout'");
    target.rv_content = (RecyclerView) finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
    target.tv_code = (TextView) finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_remark = (TextView) finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
    target.tv_num = (TextView) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_money_desc = (TextView) finder.findRequiredView(source, R.id.tv_money_desc, "field 'tv_money_desc'");
    target.tv_money = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_sktje = (TextView) finder.findRequiredView(source, R.id.tv_sktje, "field 'tv_sktje'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
  }

  /**
   * Writes null to every field that inject assigned, so the activity stops holding the view
   * objects. It only writes nulls, so running it more than once has the same effect as running it
   * once.
   */
  public static void reset(LiuGongXiaoTuiPreActivity target) {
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
    target.smart_layout = null;
    target.rv_content = null;
    target.tv_code = null;
    target.tv_remark = null;
    target.tv_num = null;
    target.tv_money_desc = null;
    target.tv_money = null;
    target.tv_sktje = null;
    target.btn_confirm = null;
  }
}
