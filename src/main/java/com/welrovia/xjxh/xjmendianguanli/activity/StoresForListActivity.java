/*
 * Shows the list of items passed in by the launching Intent and hands the picked entry's number
 * back to the caller. onCreate sets the layout, binds views through ButterKnife and reads the
 * "list" extra. It then runs init to set up the title bar and info text, and initListView to
 * attach a StoresForListAdapter. When the adapter reports a pick, the activity sets result code 10
 * with a "position" extra and finishes. Title-bar clicks reach onViewClicked through the injector,
 * and the other lifecycle overrides only report events to the NBS instrumentation classes around
 * the superclass calls.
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
import com.welrovia.xjxh.xjmendianguanli.adapter.StoresForListAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 卖场批销搜索列表
 */
public class StoresForListActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

    // Views are bound by StoresForListActivity$$ViewInjector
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

    /**
     * Set to this activity in onCreate; used as the adapter's and the toast's context.
     */
    private Context context;
    /**
     * Starts empty but is replaced in onCreate by the Intent's "list" extra. The adapter therefore
     * shows whatever list the caller put there, unchecked by the cast.
     */
    private List<StoresForBarCodeQueryInfo.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_for_list);
        // Must come after setContentView, since binding looks up ids in the content just set; any
        // view field used before this line would still be null.
        ButterKnife.inject(this);

        context = this;

        // Requires the launching Intent to carry extras with a "list" entry holding a List of
        // StoresForBarCodeQueryInfo.ListBean. The cast is unchecked, so a wrong element type only
        // fails later when an item is used.
        list = (List<StoresForBarCodeQueryInfo.ListBean>) getIntent().getExtras().get("list");

        init();
        initListView();
        NBSTraceEngine.exitMethod();
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);

        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("卖场批销搜索列表");

        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not bound by the injector, so it is looked up here; it and tvInfo are made
        // visible before UserNewsUtils.setString fills them.
        TextView version = (TextView) findViewById(R.id.tv_version);
        version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, version);
    }

    /**
     * Receives clicks from the three title-bar images wired by the injector. The left image closes
     * only this screen, the right image shows a toast, and the right-left image asks
     * ActivityCollectorUtil to finish all activities. Any other id falls through the switch and
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left://左键关闭当前界面
                finish();
                break;
            case R.id.iv_titlebar_right://右键暂未开放
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }

    /**
     * 卖场批销出ListView
     */
    private void initListView() {
        // The list field is passed after onCreate has replaced it with the extra, so the adapter
        // shows the caller's items.
        StoresForListAdapter listAdapter = new StoresForListAdapter(context, "1", list);
        lvGoods.setAdapter(listAdapter);
        listAdapter.setOnGoodsListListener(new StoresForListAdapter.OnGoodsListListener() {
            @Override
            public void onGoodsList(int num) {
                Intent intent = new Intent();
                intent.putExtra("position", num);
                setResult(10, intent);
                finish();
            }
        });
    }

    /**
     * These overrides add only instrumentation calls. onRestart wraps super.onRestart between
     * begin and end calls, while the others report once before delegating.
     */
    @Override
    protected void onPostCreate(Bundle bundle) {
        NBSAppInstrumentation.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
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
