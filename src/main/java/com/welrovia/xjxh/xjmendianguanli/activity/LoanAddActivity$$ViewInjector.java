/*
 * Binds each LoanAddActivity view field to its layout id, hooks click handling for eight of those
 * views, and clears the same fields again on reset. inject looks each id up through the
 * ButterKnife Finder, casts the view to the field's declared type and stores it on the target. The
 * eight clickable views get listeners that all forward to the single target.onViewClicked, which
 * tells them apart by view id. reset sets to null every field that inject assigns. inject must run
 * after the activity's layout has been set, because every lookup is a required one.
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

public class LoanAddActivity$$ViewInjector {
  /**
   * findRequiredView throws when the id is missing from source, and it uses the description string
   * to name the field, and the method where there is one, in the error. A layout that lacks any of
   * these ids therefore fails here rather than later through a null field. The target parameter is
   * final so that the anonymous listeners below can call back into the activity.
   */
  public static void inject(ButterKnife.Finder finder, final LoanAddActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // One local is reused for each view that also needs a listener. The view is looked up, stored
    // on the target and given its OnClickListener, and then the local is reassigned to the next
    // clickable view.
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          // Every listener in this method has the same three-step body, and only the view it is
          // attached to differs. onViewClicked has to switch on the clicked view's id to decide
          // what to do.
          NBSActionInstrumentation.onClickEventEnter(clicked,this);
          target.onViewClicked(clicked);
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
          View clicked
        ) {
          NBSActionInstrumentation.onClickEventEnter(clicked,this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          NBSActionInstrumentation.onClickEventEnter(clicked,this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // The fields view and viewTop are plain View fields, so their lookups need no cast.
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
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          NBSActionInstrumentation.onClickEventEnter(clicked,this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_delete_all, "field 'btnDeleteAll' and method 'onViewClicked'");
    target.btnDeleteAll = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          NBSActionInstrumentation.onClickEventEnter(clicked,this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvZongceshu = (TextView) finder.findRequiredView(source, R.id.tv_zongceshu, "field 'tvZongceshu'");
    target.tvZongmayang = (TextView) finder.findRequiredView(source, R.id.tv_zongmayang, "field 'tvZongmayang'");
    // lv is cast to the app's ListViewForScrollView type. The layout must declare that class for
    // this id, or the cast throws ClassCastException.
    target.lv = (ListViewForScrollView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.tvNoData = (TextView) finder.findRequiredView(source, R.id.tv_noData, "field 'tvNoData'");
    target.scrollView = (ScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    // btnBorrowBooksBig is bound here but gets no listener, unlike btnConfirmBig and
    // btnDeleteAllBig that follow it.
    target.btnBorrowBooksBig = (Button) finder.findRequiredView(source, R.id.btn_borrow_books_big, "field 'btnBorrowBooksBig'");
    view = finder.findRequiredView(source, R.id.btn_confirm_big, "field 'btnConfirmBig' and method 'onViewClicked'");
    target.btnConfirmBig = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          NBSActionInstrumentation.onClickEventEnter(clicked,this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_delete_all_big, "field 'btnDeleteAllBig' and method 'onViewClicked'");
    target.btnDeleteAllBig = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          NBSActionInstrumentation.onClickEventEnter(clicked,this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvZongceshuBig = (TextView) finder.findRequiredView(source, R.id.tv_zongceshu_big, "field 'tvZongceshuBig'");
    target.tvZongmayangBig = (TextView) finder.findRequiredView(source, R.id.tv_zongmayang_big, "field 'tvZongmayangBig'");
    target.llBig = (LinearLayout) finder.findRequiredView(source, R.id.ll_big, "field 'llBig'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          NBSActionInstrumentation.onClickEventEnter(clicked,this);
          target.onViewClicked(clicked);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.etSearch = (EditText) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
  }

  /**
   * Mirrors inject by clearing the same 36 fields in the same order. The click listeners set on
   * the views themselves are not removed here.
   */
  public static void reset(LoanAddActivity target) {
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
    target.btnConfirm = null;
    target.btnDeleteAll = null;
    target.tvZongceshu = null;
    target.tvZongmayang = null;
    target.lv = null;
    target.tvNoData = null;
    target.scrollView = null;
    target.btnBorrowBooksBig = null;
    target.btnConfirmBig = null;
    target.btnDeleteAllBig = null;
    target.tvZongceshuBig = null;
    target.tvZongmayangBig = null;
    target.llBig = null;
    target.ivSearch = null;
    target.etSearch = null;
  }
}
