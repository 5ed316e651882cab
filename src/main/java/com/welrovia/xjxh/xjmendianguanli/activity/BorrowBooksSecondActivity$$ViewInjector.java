/*
 * Looks up every view field of BorrowBooksSecondActivity by layout id and connects the clickable
 * views to the activity's one click handler. inject finds each view through the ButterKnife Finder
 * against source, casts it to the field's type and stores it on target. Ten of those views also
 * get a listener that forwards to target.onViewClicked, wrapped in NBSActionInstrumentation enter
 * and exit calls. reset puts the same fields back to null, so the activity must not touch its
 * views after reset until inject runs again.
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

/**
 * Finds views for {@link BorrowBooksSecondActivity}.
 */
public class BorrowBooksSecondActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which throws instead of returning null when the id
   * is absent from source. A layout missing any of these ids therefore fails here rather than
   * later. The quoted string names the field, and for clickable views also the method, for that
   * error message.
   */
  public static void inject(ButterKnife.Finder finder, final BorrowBooksSecondActivity target, Object source) {
    // Holds the clickable view just found, so the setOnClickListener call that follows each
    // assignment applies to that view; it is reassigned before every click binding.
    View view;
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // Every listener in this method calls the same onViewClicked, which tells the views apart by
    // id. A new clickable view therefore also needs its own case in that switch.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          // The enter call gets the clicked view and this listener before the handler runs, and
          // the exit call comes after it.
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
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
        @Override public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // No cast here because the field is a plain View, so whatever view type carries this id is
    // accepted.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvCardNumber = (TextView) finder.findRequiredView(source, R.id.tv_card_number, "field 'tvCardNumber'");
    target.tvMemberName = (TextView) finder.findRequiredView(source, R.id.tv_member_name, "field 'tvMemberName'");
    target.tvJieyueceshu = (TextView) finder.findRequiredView(source, R.id.tv_jieyueceshu, "field 'tvJieyueceshu'");
    target.tvJieyuemayang = (TextView) finder.findRequiredView(source, R.id.tv_jieyuemayang, "field 'tvJieyuemayang'");
    target.tvYijieceshu = (TextView) finder.findRequiredView(source, R.id.tv_yijieceshu, "field 'tvYijieceshu'");
    target.tvKejieceshu = (TextView) finder.findRequiredView(source, R.id.tv_kejieceshu, "field 'tvKejieceshu'");
    target.tvKejiemayang = (TextView) finder.findRequiredView(source, R.id.tv_kejiemayang, "field 'tvKejiemayang'");
    target.tvYijiemayang = (TextView) finder.findRequiredView(source, R.id.tv_yijiemayang, "field 'tvYijiemayang'");
    target.viewTop = finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.llTop = (LinearLayout) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.btn_delete_all, "field 'btnDeleteAll' and method 'onViewClicked'");
    target.btnDeleteAll = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_borrow_books, "field 'btnBorrowBooks' and method 'onViewClicked'");
    target.btnBorrowBooks = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvZongceshu = (TextView) finder.findRequiredView(source, R.id.tv_zongceshu, "field 'tvZongceshu'");
    target.tvZongmayang = (TextView) finder.findRequiredView(source, R.id.tv_zongmayang, "field 'tvZongmayang'");
    // The cast requires the element with id lv to be a ListViewForScrollView; any other class
    // there makes inject throw a ClassCastException.
    target.lv = (ListViewForScrollView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.scrollView = (ScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    // The three Big buttons pair with the three action buttons above and share their cases in
    // onViewClicked, so each pair behaves the same.
    view = finder.findRequiredView(source, R.id.btn_delete_all_big, "field 'btnDeleteAllBig' and method 'onViewClicked'");
    target.btnDeleteAllBig = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm_big, "field 'btnConfirmBig' and method 'onViewClicked'");
    target.btnConfirmBig = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_borrow_books_big, "field 'btnBorrowBooksBig' and method 'onViewClicked'");
    target.btnBorrowBooksBig = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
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
    // The search icon reaches the iv_search case of onViewClicked, which runs the same search as
    // the Enter key does.
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    // The activity requests focus on etSearch as soon as inject returns, so this field must be
    // bound by then.
    target.etSearch = (EditText) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
  }

  /**
   * Clears exactly the fields that inject sets. The listeners stay attached to the views, and each
   * still holds target through the reference it captured.
   */
  public static void reset(BorrowBooksSecondActivity target) {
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
    target.tvYijieceshu = null;
    target.tvKejieceshu = null;
    target.tvKejiemayang = null;
    target.tvYijiemayang = null;
    target.viewTop = null;
    target.llTop = null;
    target.btnDeleteAll = null;
    target.btnConfirm = null;
    target.btnBorrowBooks = null;
    target.tvZongceshu = null;
    target.tvZongmayang = null;
    target.lv = null;
    target.scrollView = null;
    target.btnDeleteAllBig = null;
    target.btnConfirmBig = null;
    target.btnBorrowBooksBig = null;
    target.tvZongceshuBig = null;
    target.tvZongmayangBig = null;
    target.llBig = null;
    target.tvNoData = null;
    target.ivSearch = null;
    target.etSearch = null;
  }
}
