/*
 * Shows a list of sales-return records handed in through the launching intent and reports the
 * chosen row back to the caller. onCreate inflates the layout, binds the views, reads the "list"
 * extra, sets up the title bar and then the list adapter. Picking a row sets result code 10 with a
 * "position" extra and closes the screen. Title-bar icons route through onViewClicked, and each
 * lifecycle override reports to the tracing agent before delegating to the superclass.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.StoresReturnListAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

/**
 * 销售退货列表
 */

public class StoresReturnListActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

    /**
     * These are package-private rather than private so the injector in the same package can assign
     * them, and they stay null until ButterKnife.inject runs.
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
    ListView lvGoods;

    private Context context;
    /**
     * The same list object taken from the intent is handed to the adapter without copying.
     */
    private List<StoresReturnBarCodeQueryInfo.ListBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_return_list);
        // Must follow setContentView because the views are looked up in the inflated layout. Must
        // precede init and initListView, which dereference the bound fields.
        ButterKnife.inject(this);
        context = this;
        // Precondition: the launching intent carries extras with a "list" entry. Without extras,
        // getExtras returns null and this line throws. The cast is unchecked, so a wrong element
        // type only shows up when an element is later read as a ListBean.
        list = (List<StoresReturnBarCodeQueryInfo.ListBean>) getIntent().getExtras().get("list");
        init();
        initListView();
        // Closes the trace opened at the top of onCreate; an exception thrown earlier in the
        // method skips it.
        NBSTraceEngine.exitMethod();
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("卖场销退搜索列表");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not among the injected fields, so it is looked up directly in the content
        // view before being made visible and passed along with tvInfo.
        final TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);
    }

    /**
     * Receives every click the injector routes here. An id not listed below falls through the
     * switch with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                // Unlike the left icon, which finishes only this screen, this calls
                // ActivityCollectorUtil to finish all activities it tracks.
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }

    private void initListView() {
        StoresReturnListAdapter adapter = new StoresReturnListAdapter(context, "1", list);
        lvGoods.setAdapter(adapter);
        adapter.setOnGoodsListListener(new StoresReturnListAdapter.OnGoodsListListener() {
            // The position is whatever the adapter reports for the tapped row. It goes back under
            // result code 10, and finish follows at once, so the caller receives it in its result
            // callback.
            @Override
            public void onGoodsList(int position) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                setResult(10, intent);
                finish();
            }
        });
    }

    /**
     * Each lifecycle override below notifies the instrumentation first and then calls the
     * superclass. onRestart also reports an end event after super returns.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
