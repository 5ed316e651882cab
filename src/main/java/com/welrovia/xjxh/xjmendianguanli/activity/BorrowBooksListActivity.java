/*
 * Shows a list of goods handed in by the starting activity and returns the chosen row's index to
 * it. The list arrives as the "list" extra and is displayed through BorrowBooksListAdapter. A
 * choice, either a tap reported by the adapter or Enter or D-pad center, ends the screen with
 * result code 10 and a "position" extra. Title-bar icons close this screen, show a placeholder
 * toast, or close all tracked activities. The remaining lifecycle overrides only report to NBS
 * instrumentation around the super call.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.BorrowBooksListAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksSearchInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class BorrowBooksListActivity extends BaseActivity {

  public NBSTraceUnit _nbs_trace;
  /**
   * These fields are package-private so that BorrowBooksListActivity$$ViewInjector can assign
   * them. They stay null until ButterKnife.inject runs in onCreate.
   */
  @InjectView(R.id.tv_titlebar_center) TextView tvTitlebarCenter;
  @InjectView(R.id.iv_titlebar_center) ImageView ivTitlebarCenter;
  @InjectView(R.id.iv_titlebar_left) ImageView ivTitlebarLeft;
  @InjectView(R.id.tv_titlebar_left_right) TextView tvTitlebarLeftRight;
  @InjectView(R.id.iv_titlebar_right) ImageView ivTitlebarRight;
  @InjectView(R.id.iv_titlebar_right_left) ImageView ivTitlebarRightLeft;
  @InjectView(R.id.tv_titlebar_left) TextView tvTitlebarLeft;
  @InjectView(R.id.tv_titlebar_right) TextView tvTitlebarRight;
  @InjectView(R.id.view) View view;
  @InjectView(R.id.titlebar) RelativeLayout titlebar;
  @InjectView(R.id.tv_info) TextView tvInfo;
  @InjectView(R.id.lv_goods) ListView lvGoods;
  private Context context;
  /**
   * The empty list is replaced in onCreate. Returned positions index into this list as the adapter
   * shows it.
   */
  private List<BorrowBooksSearchInfo.DataBean.ListBean> list = new ArrayList<>();

  @Override protected void onCreate(Bundle savedInstanceState) {
    // startTracing is paired with exitMethod at the end of onCreate.
    NBSTraceEngine.startTracing(this.getClass().getName());
    super.onCreate(savedInstanceState);
    // setContentView must run before inject, because injection finds the ids in the content view.
    // init and initListView run after injection because they use the injected fields.
    setContentView(R.layout.activity_borrow_books_list);
    ButterKnife.inject(this);
    context = this;
    // get returns Object, so the cast is unchecked. The caller must put a List of ListBean under
    // "list".
    list = (List<BorrowBooksSearchInfo.DataBean.ListBean>) getIntent().getExtras().get("list");
    init();
    initListView();
    NBSTraceEngine.exitMethod();
  }

  /**
   * An activity receives the key before its views do, so Enter is handled here even while the
   * ListView has focus. Keys that do not match go to super.
   */
  @Override public boolean dispatchKeyEvent(KeyEvent event) {
    // Enter / D-pad center picks the focused item, or the first item when none is focused
    if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) || (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)) {
      // The key-up event is consumed without acting, so a press selects only once, on key-down.
      // With an empty list the key press does nothing.
      if (event.getAction() == KeyEvent.ACTION_UP || list.isEmpty()) {
        return true;
      }
      Intent intent = new Intent();
      // Returns the focused row's index, with the same code and extra name as a tap.
      int position = lvGoods.getSelectedItemPosition();
      // The selection is -1 when nothing is selected, for example in touch mode, so 0 is returned
      // instead. If the second row has focus, 1 is sent.
      if (position == ListView.INVALID_POSITION) {
        position = 0;
      }
      intent.putExtra("position",position);
      setResult(10,intent);
      // finish is called after setResult, so the caller's onActivityResult receives code 10
      // together with the position.
      finish();
      return true;
    } else {
      return super.dispatchKeyEvent(event);
    }
  }

  /**
   * Makes visible only the title-bar parts this screen uses and sets the title text.
   */
  private void init() {
    ivTitlebarLeft.setVisibility(View.VISIBLE);
    tvTitlebarLeftRight.setVisibility(View.VISIBLE);
    tvTitlebarLeftRight.setText("借书——商品选择");
    ivTitlebarRight.setVisibility(View.VISIBLE);
    ivTitlebarRightLeft.setVisibility(View.VISIBLE);
    tvInfo.setVisibility(View.VISIBLE);
    // tv_version is not one of the injected fields, so it is looked up here before being passed
    // with tvInfo to UserNewsUtils.setString.
    TextView tv_version = (TextView) findViewById(R.id.tv_version);
    tv_version.setVisibility(View.VISIBLE);
    UserNewsUtils.setString(tvInfo, tv_version);
  }

  /**
   * These are the same three ids that the injector wires to this method.
   */
  @OnClick({ R.id.iv_titlebar_left,R.id.iv_titlebar_right, R.id.iv_titlebar_right_left })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_titlebar_left:
        // No result is set here, so the caller gets RESULT_CANCELED rather than a position.
        finish();
        break;
      case R.id.iv_titlebar_right:
        ToastUtil.makeText(context, "敬请期待！");
        break;
      case R.id.iv_titlebar_right_left:
        // Closes every activity tracked by ActivityCollectorUtil, not just this one.
        ActivityCollectorUtil.finishAllActivity();
        break;
    }
  }

  private void initListView() {
    BorrowBooksListAdapter borrowBooksListAdapter =
        new BorrowBooksListAdapter(context, list);
    lvGoods.setAdapter(borrowBooksListAdapter);
    // The adapter reports a tapped row through this callback. The callback returns the position
    // the same way the key path does, so the caller handles both alike.
    borrowBooksListAdapter.setOnGoodsListListener(new BorrowBooksListAdapter.OnGoodsListListener() {
      @Override public void onGoodsList(int position) {
        Intent intent =new Intent();
        intent.putExtra("position", position);
        setResult(10, intent);
        finish();
      }
    });
  }

  /**
   * Each lifecycle override reports the class name to NBS instrumentation before calling super.
   * onRestart also marks the end after super returns.
   */
  @Override protected void onPostCreate(Bundle savedInstanceState) {
    NBSAppInstrumentation.onPostCreateEvent(getClass().getName());
    super.onPostCreate(savedInstanceState);
  }

  @Override protected void onPostResume() {
    NBSAppInstrumentation.onPostResumeEvent(getClass().getName());
    super.onPostResume();
  }

  @Override protected void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
  }

  @Override protected void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
  }

  @Override protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }
}
