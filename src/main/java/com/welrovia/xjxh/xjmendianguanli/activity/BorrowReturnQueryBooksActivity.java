/*
 * Shows a menu screen whose rows open the borrow-books, return-books, my-borrowings and loan
 * screens. Its title bar offers back, exit and a "stay tuned" action. onCreate sets the layout,
 * lets ButterKnife fill the view fields through the injector, stores the activity as context and
 * then configures the title bar in initUI. Every click the injector wires lands in onViewClicked,
 * which switches on the view id. The remaining lifecycle overrides report each stage to the NBS
 * instrumentation around the superclass call.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class BorrowReturnQueryBooksActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;
    /**
     * The fields from here down to llLoan are package-private because the injector assigns them
     * directly. They are null until inject runs in onCreate, and again after reset.
     */
    TextView tvTitlebarCenter;
    ImageView ivTitlebarCenter;
    ImageView ivTitlebarLeft;
    TextView tvTitlebarLeftRight;
    ImageView ivTitlebarRight;
    ImageView ivTitlebarRightLeft;
    TextView tvTitlebarLeft;
    TextView tvTitlebarRight;
    View view;
    RelativeLayout titlebar;
    TextView tvInfo;
    ImageView ivBorrowBooks;
    LinearLayout llBorrowBooks;
    ImageView ivReturnBooks;
    LinearLayout llReturnBooks;
    ImageView ivBorrowQuery;
    LinearLayout llBorrowQuery;
    LinearLayout activityMain;
    LinearLayout llLoan;
    /**
     * Set to this activity in onCreate before initUI runs. onViewClicked uses it for the toast and
     * for each Intent.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the superclass setup is covered too;
        // exitMethod closes the trace after initUI.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_return_query_books);
        // This call must follow setContentView, because the injector looks up each id in the
        // content view and fails on any id that is missing.
        ButterKnife.inject(this);
        context = BorrowReturnQueryBooksActivity.this;
        initUI();
        NBSTraceEngine.exitMethod();
    }

    /**
     * 初始化控件
     */
    private void initUI() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        // The label beside the back icon reads "借书" (borrow books).
        tvTitlebarLeftRight.setText("借书");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is looked up here directly rather than bound by the injector.
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        // 显示版本号
        tvVersion.setVisibility(View.VISIBLE);
        // The info text and the version text are both handed to UserNewsUtils to be filled in.
        UserNewsUtils.setString(tvInfo, tvVersion);

    }

    /**
     * Ids not listed fall through the switch and do nothing. The right icon only shows a "stay
     * tuned" toast, while the right-left icon exits through
     * ActivityCollectorUtil.finishAllActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left://返回按钮
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left://退出
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.ll_borrow_books://借书
                // Each entry row starts its screen on top of this one without calling finish, so
                // pressing back returns here.
                Intent intentBorrowBooks = new Intent(context, BorrowBooksActivity.class);
                startActivity(intentBorrowBooks);
                break;
            case R.id.ll_return_books://还书
                Intent intentReturnBooks = new Intent(context, ReturnBooksActivity.class);
                startActivity(intentReturnBooks);
                break;
            case R.id.ll_borrow_query://我的借阅
                Intent intentBorrowQuery = new Intent(context, BorrowQueryActivity.class);
                startActivity(intentBorrowQuery);
                break;
            case R.id.ll_loan://贷款
                Intent intentLoan = new Intent(context, LoanActivity.class);
                startActivity(intentLoan);
                break;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The instrumentation callback runs before the superclass call, and the same ordering
        // holds for the overrides below.
        NBSAppInstrumentation.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        // onRestart also reports its end once the superclass call returns.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
    }

    @Override
    protected void onStart() {
        // Start and stop are reported to NBSApplicationStateMonitor, keyed by this activity's
        // class name.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
