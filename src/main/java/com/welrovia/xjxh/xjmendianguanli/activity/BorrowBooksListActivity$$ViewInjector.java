/*
 * Binds the borrow-books list screen's views to the activity's fields and connects three title-bar
 * icons to its one click handler. inject looks up each view by id in source, casts it and stores
 * it on target, and gives each clickable icon a listener that forwards to target.onViewClicked
 * inside NBS click instrumentation. reset nulls every field that inject set.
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

public class BorrowBooksListActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when the id is missing, so after this
   * returns every field is set. It never leaves a field null.
   */
  public static void inject(ButterKnife.Finder finder, final BorrowBooksListActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // The local view is reused for each clickable icon so that the same lookup both fills the
    // field and receives the listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        )
        {
          // The enter call comes before the handler and the exit call comes after it. Exit is
          // reached only when onViewClicked returns without throwing.
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          // All three listeners call the same method, which tells the icons apart by view id.
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      }
    );
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        )
        {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        )
        {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      }
    );
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // Stores into the activity's field named view, not into the local variable view above.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.lvGoods = (ListView) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
  }

  /**
   * Nulls the twelve fields that inject assigned. The click listeners stay attached to the views.
   */
  public static void reset(BorrowBooksListActivity target) {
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
    target.lvGoods = null;
  }
}
