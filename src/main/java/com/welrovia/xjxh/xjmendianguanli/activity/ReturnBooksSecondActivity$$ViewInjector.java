/*
 * Binds ReturnBooksSecondActivity's view fields to the views of its layout and routes clicks to
 * the activity's single click handler. inject looks up each id through the ButterKnife finder,
 * casts the view to the field's declared type and stores it on the target. Seven of the views also
 * get a click listener that forwards to target.onViewClicked inside NBS instrumentation enter and
 * exit calls. reset sets the same 35 fields back to null. inject has to run after the layout is
 * set, which is why the activity calls ButterKnife.inject right after setContentView; after reset
 * every bound field is null again.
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
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReturnBooksSecondActivity$$ViewInjector {
  @SuppressWarnings("unchecked")
  public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.activity.ReturnBooksSecondActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // Shared temporary for the views that need both a field and a click listener; each such block
    // reassigns it before use.
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // The listener captures target, which is why the parameter is final, and passes on the clicked
    // view, so onViewClicked tells the seven buttons apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          // The enter and exit calls bracket the handler so the instrumentation can time each
          // click.
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    // Both right-hand title bar icons share the same handler as the left icon; onViewClicked
    // separates them by id.
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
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
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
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
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // This assigns the activity field named view, which is separate from the local variable view
    // used for the listener blocks.
    target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvCardNumber = (TextView) finder.findRequiredView(source, R.id.tv_card_number, "field 'tvCardNumber'");
    target.tvMemberName = (TextView) finder.findRequiredView(source, R.id.tv_member_name, "field 'tvMemberName'");
    target.tvJieyueceshu = (TextView) finder.findRequiredView(source, R.id.tv_jieyueceshu, "field 'tvJieyueceshu'");
    target.tvJieyuemayang = (TextView) finder.findRequiredView(source, R.id.tv_jieyuemayang, "field 'tvJieyuemayang'");
    target.tvZaijieceshu = (TextView) finder.findRequiredView(source, R.id.tv_zaijieceshu, "field 'tvZaijieceshu'");
    target.tvKejieceshu = (TextView) finder.findRequiredView(source, R.id.tv_kejieceshu, "field 'tvKejieceshu'");
    target.tvKejiemayang = (TextView) finder.findRequiredView(source, R.id.tv_kejiemayang, "field 'tvKejiemayang'");
    target.tvZaijiemayang = (TextView) finder.findRequiredView(source, R.id.tv_zaijiemayang, "field 'tvZaijiemayang'");
    target.viewTop = (View) finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.llTop = (LinearLayout) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    // The small and big confirm buttons both reach onViewClicked, which opens the same
    // confirmation dialog for either.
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
    target.tvZongceshu = (TextView) finder.findRequiredView(source, R.id.tv_zongceshu, "field 'tvZongceshu'");
    target.tvZongmayang = (TextView) finder.findRequiredView(source, R.id.tv_zongmayang, "field 'tvZongmayang'");
    // lv must be a ListViewForScrollView in the layout, not a plain ListView, or the cast fails.
    target.lv = (ListViewForScrollView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.scrollView = (ScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.btn_confirm_big, "field 'btnConfirmBig' and method 'onViewClicked'");
    target.btnConfirmBig = (Button) view;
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
    // The big return button starts the camera scan flow through the same handler.
    view = finder.findRequiredView(source, R.id.btn_return_books_big, "field 'btnReturnBooksBig' and method 'onViewClicked'");
    target.btnReturnBooksBig = (Button) view;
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
    target.tvZongceshuBig = (TextView) finder.findRequiredView(source, R.id.tv_zongceshu_big, "field 'tvZongceshuBig'");
    target.tvZongmayangBig = (TextView) finder.findRequiredView(source, R.id.tv_zongmayang_big, "field 'tvZongmayangBig'");
    target.llBig = (LinearLayout) finder.findRequiredView(source, R.id.ll_big, "field 'llBig'");
    target.tvNoData = (TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    // The search icon gets a listener while etSearch below gets none; its text is read by the
    // handler when the icon is clicked.
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = (ImageView) view;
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
    // etSearch is bound last; the activity's scanner receivers, key handling and search icon all
    // read or write it.
    target.etSearch = (EditText) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
  }

  /**
   * Drops the references to all 35 views but leaves the listeners set on the views themselves;
   * activity code that reads these fields after this call sees null.
   */
  public static void reset(com.welrovia.xjxh.xjmendianguanli.activity.ReturnBooksSecondActivity target) {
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
    target.tvCardNumber = null;
    target.tvMemberName = null;
    target.tvJieyueceshu = null;
    target.tvJieyuemayang = null;
    target.tvZaijieceshu = null;
    target.tvKejieceshu = null;
    target.tvKejiemayang = null;
    target.tvZaijiemayang = null;
    target.viewTop = null;
    target.llTop = null;
    target.btnConfirm = null;
    target.tvZongceshu = null;
    target.tvZongmayang = null;
    target.lv = null;
    target.scrollView = null;
    target.btnConfirmBig = null;
    target.btnReturnBooksBig = null;
    target.tvZongceshuBig = null;
    target.tvZongmayangBig = null;
    target.llBig = null;
    target.tvNoData = null;
    target.ll = null;
    target.ivSearch = null;
    target.etSearch = null;
  }
}
