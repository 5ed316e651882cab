/*
 * Shows a list of requisition items handed over by the caller and returns the one the user picks.
 * `onCreate` binds the views, reads the "list" extra, sets up the title bar, and then builds the
 * list adapter. When the adapter reports a pick, the activity sets result code 10 with the item's
 * id and position and finishes, so the caller only sees that result if it started this screen for
 * a result. Title-bar clicks go through `onViewClicked`. The remaining lifecycle overrides report
 * each event to the instrumentation before or around the superclass call.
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
import com.welrovia.xjxh.xjmendianguanli.adapter.StoresRequisitionsListAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsBarCodeQueryInfo;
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
 * 申请列表
 */
public class StoresRequisitionsListActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;
    TextView tvTitlebarLeft;
    TextView tvTitlebarCenter;
    ImageView ivTitlebarCenter;
    ImageView ivTitlebarLeft;
    TextView tvTitlebarLeftRight;
    ImageView ivTitlebarRight;
    ImageView ivTitlebarRightLeft;
    TextView tvTitlebarRight;
    View view;
    RelativeLayout titlebar;
    TextView tvInfo;
    ListView lvGoods;
    /**
     * Holds this activity; the adapter and the toast both use it.
     */
    private Context context;
    /**
     * The empty list is replaced in `onCreate` by the caller's extra, and the adapter later gets
     * that same list reference.
     */
    private List<StoresRequisitionsBarCodeQueryInfo.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_requisitions_list);
        // Injection must follow `setContentView`, because the injector finds every bound view by
        // id in the inflated layout.
        ButterKnife.inject(this);
        // This must be assigned before `initListView`, which passes `context` to the adapter.
        context = this;
        // The cast is unchecked, so the caller must put a list of `ListBean` under "list"; a wrong
        // element type only shows up when the adapter reads an item.
        list = (List<StoresRequisitionsBarCodeQueryInfo.ListBean>) getIntent().getExtras().get
                ("list");
        init();
        initListView();
        NBSTraceEngine.exitMethod();
    }

    /**
     * 初始化
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("卖场请购搜索列表");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // `tv_version` is not among the injected fields, so it is looked up here; `findViewById`
        // returns null if the id is missing, which would make the next line throw.
        TextView tv = (TextView) findViewById(R.id.tv_version);
        tv.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv);
    }

    /**
     * Called by the listeners on the left, right and right-left icons. The left icon finishes only
     * this screen, the right icon just shows a toast, and any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left://返回
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left://home
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }

    /**
     * 初始化商品列表
     */
    private void initListView() {
        // The adapter is built over the same list received from the intent, so the row positions
        // it reports match indexes in the caller's list.
        final StoresRequisitionsListAdapter adapter = new StoresRequisitionsListAdapter(context,
                "1", list);
        lvGoods.setAdapter(adapter);
        adapter.setOnGoodsListListener(new StoresRequisitionsListAdapter.OnGoodsListListener() {

            @Override
            public void onGoodsList(String shumuID, int position) {
                Intent intent = new Intent();
                intent.putExtra("shumuID", shumuID);//编号
                intent.putExtra("position", position);
                // The result must be set before `finish`; the caller must check for code 10 to
                // read the "shumuID" and "position" extras.
                setResult(10, intent);
                StoresRequisitionsListActivity.this.finish();//关闭当前Acitivity
            }
        });

    }

    /**
     * These overrides change no behaviour; each one only adds an instrumentation call around the
     * superclass method.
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
