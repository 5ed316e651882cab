/*
 * Shows a list of goods passed in through the Intent for save-entry stocktaking and sends the
 * tapped row's position back to the caller. onCreate reads the "list" and "isRestrict" extras,
 * then init sets up the title bar. When restriction is on and no item has a non-zero
 * canCheckCount, init replaces the list with a message. initListView then attaches
 * SaveEntryListAdapter, and its row callback returns result code 10 with "position" and finishes.
 * Title-bar clicks arrive through onViewClicked, and the lifecycle overrides report to tracing
 * hooks.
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
import butterknife.InjectView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.SaveEntryListAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

public class SaveEntryListActivity extends BaseActivity {
    @InjectView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @InjectView(R.id.iv_titlebar_center)
    ImageView ivTitlebarCenter;
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left_right)
    TextView tvTitlebarLeftRight;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.iv_titlebar_right_left)
    ImageView ivTitlebarRightLeft;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.view)
    View view;
    @InjectView(R.id.titlebar)
    RelativeLayout titlebar;
    @InjectView(R.id.tv_info)
    TextView tvInfo;
    @InjectView(R.id.lv_goods)
    ListView lvGoods;
    @InjectView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Holds this activity; it is handed to the adapter and used for toasts.
     */
    private Context context;
    /**
     * Null when the caller put no "list" extra; isDataGone handles that case, and the adapter
     * receives the value unchanged.
     */
    private List<SaveEntryGoodsInfo.ListBean> list;
    /**
     * Defaults to false when the extra is absent. It gates the no-data message and is also passed
     * to the adapter.
     */
    private boolean mIsRestrict;//是否限制

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and exitMethod closes it once setup is done.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_entry_list);
        // Must follow setContentView, since injection looks up views in the inflated layout.
        ButterKnife.inject(this);
        context = this;
        // Unchecked cast: the caller must put a Serializable List of ListBean under "list".
        list = (List<SaveEntryGoodsInfo.ListBean>) getIntent().getSerializableExtra("list");
        mIsRestrict = getIntent().getBooleanExtra("isRestrict", false);
        // init and initListView both read list and mIsRestrict, so they run only after the extras
        // are read.
        init();
        initListView();
        NBSTraceEngine.exitMethod();
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("存盘录入搜索列表");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not an injected field, so it is looked up directly here.
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);
        // Example: counts 0 and 0 make isDataGone return false, so with restriction on the list is
        // hidden and the message shows; counts 0 and 3 make it return true and the list stays.
        if (!isDataGone() && mIsRestrict) {
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText("当前商品没有可盘数量");
            lvGoods.setVisibility(View.GONE);
        }
    }

    /**
     * clickListener
     */
    public void onViewClicked(View view) {
        // Any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                // The right icon only shows a toast.
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                // Closes every activity tracked by the collector, not just this one.
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }

    /**
     * 判断是否可以盘点
     */
    private boolean isDataGone() {
        // Null or empty list returns false. Otherwise the loop returns true at the first non-zero
        // count, negative values included.
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                double canCheckCount = list.get(i).canCheckCount;
                // Exact double comparison, so only a count of exactly 0 counts as nothing left to
                // check.
                if (canCheckCount != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initListView() {
        // The adapter gets the list even when init has hidden the ListView.
        SaveEntryListAdapter adapter = new SaveEntryListAdapter(context, "1", list, mIsRestrict);
        lvGoods.setAdapter(adapter);
        adapter.setOnGoodsListListener(new SaveEntryListAdapter.OnGoodsListListener() {
            @Override
            public void onGoodsList(int position) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                // Result code 10 and the "position" extra are what the calling activity must match
                // when it handles this result.
                setResult(10, intent);
                finish();
            }
        });
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        // The restart begin and end hooks bracket super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
    }

    @Override
    protected void onStart() {
        // Start and stop are reported to the application state monitor before super runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
