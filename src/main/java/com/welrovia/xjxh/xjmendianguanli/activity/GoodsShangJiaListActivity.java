/*
 * Shows a list of goods handed in by the caller and returns the row the user picks. onCreate binds
 * the views, reads the "list" extra, sets up the title bar and gives the list to a
 * GoodsPutListAdapter. When the adapter reports a row, the activity finishes with result code 10
 * and the row index in the "position" extra. The title-bar buttons go back, show a toast that the
 * feature is not yet available, or close every activity through ActivityCollectorUtil.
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
import com.welrovia.xjxh.xjmendianguanli.adapter.GoodsPutListAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/*
* 功能描述：
*       显示商品定位搜索结果列表，选中后返回所选位置
* */
public class GoodsShangJiaListActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;
    /**
     * These fields are package-visible so the view injector can assign them. They stay null until
     * ButterKnife.inject runs in onCreate.
     */
    View view;
    ListView lvGoods;
    ImageView ivTitlebarCenter;
    ImageView ivTitlebarLeft;
    TextView tvTitlebarLeftRight;
    ImageView ivTitlebarRight;
    ImageView ivTitlebarRightLeft;
    TextView tvTitlebarCenter;
    TextView tvTitlebarLeft;
    TextView tvTitlebarRight;
    RelativeLayout titlebar;
    TextView tvInfo;

    private Context context;

    private List<GoodsPutGoodsInfo.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_location_list);
        // Must follow setContentView, because the injector looks the views up in the layout just
        // set. Must also precede init and initListView, which use the bound fields.
        ButterKnife.inject(this);
        context = this;
        // The launching intent must carry extras with a "list" entry. The cast is unchecked, so a
        // list of another element type only fails later, when the adapter reads it. This replaces
        // the empty list from the field initializer.
        list = (List<GoodsPutGoodsInfo.DataBean>) getIntent().getExtras().get("list");
        init();
        initListView();
        NBSTraceEngine.exitMethod();
    }

    /**
     * 初始化View和数据
     */
    private void init() {
        //设置title和右边的图片按钮
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品定位搜索列表");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        //显示客户信息和版本号
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not bound by the injector, so it is looked up here. UserNewsUtils then
        // fills both the info view and the version view.
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        //获取客户信息和版本号
        UserNewsUtils.setString(tvInfo, tvVersion);
    }

    /**
     * 处理title和右边两张图片按钮的点击事件
     *
     * @param view
     */
    public void onViewClicked(View view) {
        // Ids other than the three title-bar buttons match no case and do nothing.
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

    /**
     * 初始化ListView
     */
    private void initListView() {
        // The adapter receives the same list instance that was read from the intent. The "1"
        // argument is passed as is.
        final GoodsPutListAdapter goodsQueryListAdapter = new GoodsPutListAdapter(context,"1",list);
        lvGoods.setAdapter(goodsQueryListAdapter);
        goodsQueryListAdapter.setOnGoodsListListener(new GoodsPutListAdapter.OnGoodsListListener() {
            @Override
            public void onGoodsList(int position) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                // The position indexes into the list the caller sent, so the caller can map the
                // choice back to its own data. Result code 10 tells this result apart.
                setResult(10, intent);
                finish();
            }
        });
    }

    /**
     * The lifecycle overrides from here on report each event to the NBS agent and then call the
     * superclass. onRestart brackets super with begin and end calls.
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
