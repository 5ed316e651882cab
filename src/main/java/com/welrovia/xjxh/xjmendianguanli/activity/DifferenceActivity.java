/*
 * Shows a list of inspection-point items passed in by the launching intent, under a title bar with
 * back, placeholder and exit-all buttons. onCreate sets the layout, binds views through
 * ButterKnife, fills the title bar and user info, then reads the "data" extra and, only if it is
 * present, attaches a DifferenceBrowseAdapter to the list. Clicks on the bound title-bar images
 * come back through onViewClicked. The other lifecycle overrides report each event to the tracing
 * instrumentation around the superclass call.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.DifferenceBrowseAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

public class DifferenceActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Package-private so the view injector in the same package can assign them; all stay null
     * until ButterKnife.inject runs.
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
    TextView tvVersion;
    RelativeLayout rla;
    ListView lv;

    /**
     * Null when the intent carries no "data" extra, in which case the list view keeps no adapter.
     */
    private List<ReceiveInspectionPointsBrowseInfo.ListBean> browseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Paired with exitMethod at the end of onCreate; an exception in between skips the exit
        // call.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.inject, which finds every bound view by id inside this
        // content view.
        setContentView(R.layout.activity_difference);
        ButterKnife.inject(this);
        // Has to follow inject because it dereferences the bound title-bar and info fields.
        initData();
        // The cast is unchecked: a non-List extra throws ClassCastException here, while a list of
        // other element types fails only when its items are read.
        browseList = (List<ReceiveInspectionPointsBrowseInfo.ListBean>) getIntent().getSerializableExtra("data");
        if (browseList != null){
            DifferenceBrowseAdapter differenceBrowseAdapter = new DifferenceBrowseAdapter(DifferenceActivity.this, browseList, "2");
            lv.setAdapter(differenceBrowseAdapter);
        }
        NBSTraceEngine.exitMethod();
    }

    private void initData() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("差异商品");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // Looks up the same id that tvVersion is bound to, so both refer to one view.
        TextView versionView = (TextView) findViewById(R.id.tv_version);
        versionView.setVisibility(View.VISIBLE);
        // Hands both views to UserNewsUtils to fill their text.
        UserNewsUtils.setString(tvInfo, versionView);
    }

    /**
     * Only the three ids wired by the injector are handled; any other id falls through the switch
     * and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                // Closes only this screen, returning to whatever started it.
                finish();
                break;

            case R.id.iv_titlebar_right:
                // The right image button does nothing beyond this fixed toast.
                ToastUtil.makeText(this,"敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                // Finishes every activity tracked by the collector, not just this one.
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        // Reports the event before the superclass runs, as the other lifecycle overrides here also
        // do.
        NBSAppInstrumentation.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        // The restart begin and end calls bracket super.onRestart, so its duration falls between
        // them.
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
        // Start and stop are reported to the application state monitor by class name, one call per
        // transition.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
