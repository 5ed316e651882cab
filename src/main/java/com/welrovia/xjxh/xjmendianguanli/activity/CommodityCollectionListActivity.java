/*
 * Shows a list of commodity collection search results passed in by the caller, lets the user pick
 * one, and returns the picked position. onCreate inflates the layout, binds views through
 * ButterKnife and reads the list from the intent extras. init then sets up the title bar and info
 * line, and initListView attaches the adapter. Picking an entry ends the screen with result code
 * 10 and the position; the title bar icons close this screen, show a placeholder toast, or close
 * all collected activities. The remaining lifecycle overrides only report to the NBS
 * instrumentation before calling super.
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
import com.welrovia.xjxh.xjmendianguanli.adapter.CommodityCollectionListAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class CommodityCollectionListActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

    /**
     * These view fields are assigned by CommodityCollectionListActivity$$ViewInjector during
     * ButterKnife.inject and cleared by its reset. They are package-private so the injector can
     * write them.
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
     * Replaced in onCreate by the list from the intent extras, so this initial empty list only
     * exists before that point.
     */
    private List<CommodityCollectionBarCodeQueryInfo.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before any setup, and exitMethod closes it at the end of onCreate.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_collection_list);
        // Must follow setContentView, because injection looks the ids up in the inflated layout.
        // init and initListView both depend on these fields being set.
        ButterKnife.inject(this);
        context = this;

        // The caller must put the list in the extras under the key list. The unchecked cast
        // assumes its elements are ListBean instances.
        list = (List<CommodityCollectionBarCodeQueryInfo.ListBean>) getIntent().getExtras().get("list");

        init();
        initListView();
        NBSTraceEngine.exitMethod();
    }

    private void init() {
        //两边标题
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品采集搜索列表");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        tvInfo.setVisibility(View.VISIBLE);

        // The version text view is not bound by the injector, so it is looked up directly here.
        // UserNewsUtils.setString then fills both it and tvInfo.
        TextView tvVersion= (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);


        UserNewsUtils.setString(tvInfo,tvVersion);

    }

    /**
     * Target of all three title bar click listeners. It tells them apart by view id, and any id
     * not listed is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context,"敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }

    private void initListView() {
        // The adapter gets the same list instance, and a tapped entry comes back through its
        // OnGoodsListListener callback rather than through the ListView.
        CommodityCollectionListAdapter commodityCollectionListAdapter = new CommodityCollectionListAdapter(context, "1", list);
        lvGoods.setAdapter(commodityCollectionListAdapter);
        commodityCollectionListAdapter.setOnGoodsListListener(new CommodityCollectionListAdapter.OnGoodsListListener() {
            @Override
            public void onGoodsList(int position) {

                // For example, a callback with position 2 returns an intent whose position extra
                // is 2 under result code 10. The screen closes right after the result is set.
                Intent i = new Intent();
                i.putExtra("position", position);
                setResult(10,i);
                finish();

            }
        });
    }

    /**
     * This and the lifecycle overrides below report each stage to the NBS instrumentation before
     * or around the super call, and add no other behavior.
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
