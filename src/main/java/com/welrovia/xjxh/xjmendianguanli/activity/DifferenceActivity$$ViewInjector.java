/*
 * Binds each view field of a DifferenceActivity to the view with the matching layout id and routes
 * clicks on three title-bar image views to the activity's one click handler. inject must run after
 * the activity's content view is set, because every lookup goes through the finder against source.
 * reset undoes inject by nulling the same fourteen fields, so any field added to one method needs
 * the matching line in the other.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DifferenceActivity$$ViewInjector {
  /**
   * Each findRequiredView call passes a text naming the field, and the method where there is one,
   * so that a missing id reports which binding failed.
   */
  public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.DifferenceActivity target, Object source) {
    // Reused for the three clickable views, each of which must be both stored in its field and
    // given a click listener.
    View view;
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // This view both fills ivTitlebarLeft and gets a listener, hence the longer description naming
    // the field and onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          // The instrumentation enter and exit calls bracket the handler; exit is reached only
          // when onViewClicked returns normally, since there is no finally.
          NBSActionInstrumentation.onClickEventEnter(view, this);
          target.onViewClicked(
            view
          );
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    // Shares onViewClicked with the other two image buttons; the handler tells them apart by the
    // clicked view's id.
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          NBSActionInstrumentation.onClickEventEnter(view, this);
          target.onViewClicked(
            view
          );
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    // Third and last view given a listener; the remaining lookups below only assign fields.
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          NBSActionInstrumentation.onClickEventEnter(view, this);
          target.onViewClicked(
            view
          );
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // Kept as a plain View with no cast, so any view type at this id is accepted.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvVersion = (TextView) finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.rla = (RelativeLayout) finder.findRequiredView(source, R.id.rla, "field 'rla'");
    target.lv = (ListView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
  }

  /**
   * Leaves the listeners set by inject on the views and only drops the activity's references.
   */
  public static void reset(com.welrovia.xjxh.xjmendianguanli.activity.DifferenceActivity target) {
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
    target.tvVersion = null;
    target.rla = null;
    target.lv = null;
  }
}
