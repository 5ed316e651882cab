/*
 * Shows a list of receiving inspection point entries handed over by the launching screen and lets
 * the user pick one, returning the chosen position as an activity result. onCreate inflates the
 * layout, binds the views through the view injector and pulls the list out of the intent extras.
 * It then fills the title bar and builds the list adapter, and the title bar icons call back into
 * onViewClicked. The remaining lifecycle overrides only report each stage to the NBS monitoring
 * classes before or around the superclass call.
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
import com.welrovia.xjxh.xjmendianguanli.adapter.ReceivingInspectionPointsListAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

public class ReceivingInspectionPointsListActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;

    ImageView ivTitlebarCenter;
    ImageView ivTitlebarLeft;
    TextView tvTitlebarLeftRight;
    ImageView ivTitlebarRight;
    ImageView ivTitlebarRightLeft;
    TextView tvInfo;
    ListView lvGoods;
    RelativeLayout titlebar;
    TextView tvTitlebarCenter;
    TextView tvTitlebarLeft;
    TextView tvTitlebarRight;
    View view;

    private Context context;
    private List<ReceiveInspectionPointsBarCodeQueryInfo.ListBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_inspection_points_list);
        // Must follow setContentView, because injection looks the views up in the inflated layout.
        // Must also precede init, which dereferences the injected fields.
        ButterKnife.inject(this);
        context = this;
        // 获取传递过来的List
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The list arrives as an extra under the key "list" and has to be read before
        // initListView, which passes it straight to the adapter.
        list = (List<ReceiveInspectionPointsBarCodeQueryInfo.ListBean>) bundle.get("list");
        init();
        // initListview
        initListView();
        NBSTraceEngine.exitMethod();
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("到货验点搜索列表");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not among the injected fields, so it is found directly before being
        // handed, together with tvInfo, to UserNewsUtils.setString.
        TextView tvVersion = (TextView) this.findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo,tvVersion);
    }


    /**
     * One click handler serves the three title bar icons wired in the view injector. The left icon
     * closes only this screen, the right icon shows a placeholder toast, and the right-left icon
     * calls ActivityCollectorUtil.finishAllActivity instead. Other ids are ignored.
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
                ActivityCollectorUtil.finishAllActivity();
                break;
            default:
                break;
        }
    }

    private void initListView() {
        ReceivingInspectionPointsListAdapter receivingInspectionPointsListAdapter = new ReceivingInspectionPointsListAdapter(context,"1", list);
        lvGoods.setAdapter(receivingInspectionPointsListAdapter);
        receivingInspectionPointsListAdapter.setOnGoodsListListener(new ReceivingInspectionPointsListAdapter.OnGoodsListListener() {
            @Override
            public void onGoodsList(int i) {
                Intent intent = new Intent();
                // Only the tapped index i comes back, under "position" with result code 10, so it
                // refers to a position in the list this screen was started with.
                intent.putExtra("position",i);
                setResult(10,intent);
                finish();
            }
        });
    }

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
        // The restart hooks wrap super.onRestart on both sides, while the other overrides report
        // once before calling the superclass.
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
