/*
 * Shows a list of goods-location search results supplied by the launching screen, and reports back
 * which row was tapped. onCreate inflates and binds the views, takes the "list" extra, sets up the
 * title bar, then builds the adapter over that list. Tapping a row returns its position through
 * setResult with code 10 and closes the screen. Title-bar icons close this screen, show a
 * placeholder toast, or finish every activity the collector tracks. The lifecycle overrides report
 * to the instrumentation engine before calling super.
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
import com.welrovia.xjxh.xjmendianguanli.adapter.GoodsLocationListAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsLocationBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class GoodsLocationListActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;
    // Views are bound by GoodsLocationListActivity$$ViewInjector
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
     * Holds this activity. It is set in onCreate before init and initListView, which both use it.
     */
    private Context context;
    private List<GoodsLocationBarCodeQueryInfo.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_location_list);
        // Must come after setContentView so the ids resolve in this layout, and before init, which
        // dereferences the bound fields.
        ButterKnife.inject(this);
        context = this;
        // An unchecked cast that replaces the empty default list. The launching screen must put a
        // List of DataBean under "list".
        list = (List<GoodsLocationBarCodeQueryInfo.DataBean>) getIntent().getExtras().get("list");

        init();
        initListView();
        NBSTraceEngine.exitMethod();
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品定位搜索列表");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // Not bound by the injector, so it is looked up directly. The layout must contain
        // tv_version, or the next line fails.
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);

    }

    /**
     * Only the three title-bar ids are wired to this handler. Any other id falls through the
     * switch and does nothing.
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
        }
    }

    private void initListView() {
        // The adapter receives the same list instance, so a row position indexes straight into
        // list.
        GoodsLocationListAdapter goodsLocationListAdapter = new GoodsLocationListAdapter(context, "1", list);
        lvGoods.setAdapter(goodsLocationListAdapter);
        goodsLocationListAdapter.setOnGoodsListListener(new GoodsLocationListAdapter.OnGoodsListListener() {
            @Override
            public void onGoodsList(int position) {
                Intent intent = new Intent();
                // The index into the list as received. For example, tapping the third row sends 2,
                // which the caller can use to pick the same entry from the list it passed in.
                intent.putExtra("position", position);
                // Code 10 rather than RESULT_OK, so the caller's onActivityResult must test for 10
                // to read the position.
                setResult(10, intent);
                finish();
            }
        });
    }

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
