/*
 * Shows a list of goods-location search results handed over in the launching Intent and returns
 * the tapped row's position to the caller. onCreate sets the layout, binds the views, and reads
 * the "list" extra. It then runs init to configure the title bar and info line, and initListView
 * to attach the adapter, whose row callback sets result code 10 and finishes. Title-bar image
 * clicks arrive in onViewClicked. The lifecycle overrides report to tracing hooks around their
 * super calls.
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

public class GoodsPutListActivity extends BaseActivity {
	public NBSTraceUnit _nbs_trace;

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

	private List<GoodsPutGoodsInfo.DataBean> list = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_location_list);
		// Must follow setContentView: the bound fields stay null until the layout is inflated, and
		// init and initListView dereference them.
		ButterKnife.inject(this);
		context = this;
		// The launching Intent must carry extras with a "list" entry. If it carries no extras,
		// getExtras() returns null and this line throws. The cast is unchecked, so the element
		// type is not verified here.
		list = (List<GoodsPutGoodsInfo.DataBean>) this.getIntent().getExtras().get("list");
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

		// tv_version is not among the injected fields, so it is looked up directly. It is then
		// passed with tvInfo to UserNewsUtils.setString.
		TextView tv_version = (TextView) findViewById(R.id.tv_version);
		tv_version.setVisibility(View.VISIBLE);
		UserNewsUtils.setString(tvInfo, tv_version);
	}

	/**
	 * Ids other than the three cases fall through and do nothing. The right_left image closes
	 * every activity that ActivityCollectorUtil tracks, not just this one.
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
		// The adapter receives the same list instance read from the Intent.
		GoodsPutListAdapter adapter = new GoodsPutListAdapter(context, "1", list);
		lvGoods.setAdapter(adapter);
		adapter.setOnGoodsListListener(new GoodsPutListAdapter.OnGoodsListListener() {
			@Override
			public void onGoodsList(int position) {
				Intent intent = new Intent();
				// Sends back the position the adapter reports for the tapped row. The caller
				// receives it with result code 10 in its activity-result callback.
				intent.putExtra("position", position);
				// setResult is called before finish so the result is attached when the activity
				// closes.
				GoodsPutListActivity.this.setResult(10, intent);
				finish();
			}
		});
	}


	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		// Each lifecycle hook reports the class name before calling super, so the traced interval
		// covers super's work.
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
		// onRestart is the only override bracketed by both a begin call and an end call around
		// super.
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	protected void onResume() {
		// Only a begin call is made here; no matching end call appears in this class.
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
	}

	@Override
	protected void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
	}

	@Override
	protected void onStop() {
		// Reports the stop to the state monitor before super.onStop, pairing with the
		// activityStarted call in onStart.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
}
