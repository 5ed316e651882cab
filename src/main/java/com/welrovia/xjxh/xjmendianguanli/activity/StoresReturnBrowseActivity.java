/*
 * Shows the return-browse records of one batch, identified by the piciId intent extra, and lets
 * the user delete the selected ones. onCreate binds views, registers with EventBus and sets up the
 * title bar and adapter. initBrowseRequest then shows a loading dialog and hands the stored token,
 * store id and piciId to StoresReturnBrowsePresenter. Results come back as EventBus events handled
 * on the main thread: a StoresReturnBrowseInfo replaces browseList and fills the list and totals,
 * a StoresReturnBrowseDeleteInfo reports a delete and triggers a reload, and ErrorMessage or
 * LoginInfo events dismiss the loading dialog. Deletion runs from the adapter's delete callback
 * through a confirmation dialog to StoresReturnBrowseDeletePresenter, using the selection flags of
 * the beans in browseList.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.StoresReturnBrowseAdapter;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresReturnBrowseDeletePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresReturnBrowsePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * showLoadingDialog and roundCornerDialog_loading come from BaseActivity; both request methods
 * show that dialog, and each EventBus handler dismisses it when it acts on an event.
 */
public class StoresReturnBrowseActivity extends BaseActivity {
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
	ImageView ivSelectAll;
	LinearLayout llSelectAll;
	Button btnDelete;
	Button btnCancel;
	RelativeLayout rl;
	TextView tvTotalNumberOfRecords;
	TextView tvTotalRealOcean;
	LinearLayout llTotalRealOcean;
	TextView tvTotalMinistrial;
	LinearLayout llTotalMinistrial;
	TextView tvNoData;
	private static final String TAG = "StoresReturnBrowseActivity";
	public NBSTraceUnit _nbs_trace;
	private Context context;
	private StoresReturnBrowseAdapter storesReturnBrowseAdapter;
	/**
	 * Holds the beans of the latest browse result and is replaced wholesale by each
	 * StoresReturnBrowseInfo event; initDelete and initDeleteRequest read each bean's isIsSelected
	 * flag from this list.
	 */
	private List<StoresReturnBrowseInfo.ListBean> browseList = new ArrayList<>();
	/**
	 * Batch id from the launching intent; it is sent with both the browse request and the delete
	 * request.
	 */
	private String piciId;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super.onCreate and exitMethod closes it at the end, so the agent
		// times the whole setup.
		NBSTraceEngine.startTracing(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stores_return_browse);
		// Must follow setContentView, because the injector looks views up in the content view that
		// was just set.
		ButterKnife.inject(this);
		context = this;
		//注册EventBus
		EventBus.getDefault().register(this);
		Bundle bundle = getIntent().getExtras();
		// The activity expects to be started with extras that contain a "piciId" value, which is
		// cast directly to String.
		piciId = (String) bundle.get("piciId");
		// init, then initListView, then the request: initListViewData calls setData on the
		// adapter, so the adapter must exist before a browse result can arrive.
		init();
		//初始化Listview
		initListView();
		//销退浏览数据获取并初始化listView
		initBrowseRequest();
		NBSTraceEngine.exitMethod();
	}

	/**
	 * Shows the title-bar controls used on this screen and fills the user-info and version text
	 * through UserNewsUtils; tv_version is looked up directly because it is not a bound field.
	 */
	private void init() {
		ivTitlebarLeft.setVisibility(View.VISIBLE);
		tvTitlebarLeftRight.setVisibility(View.VISIBLE);
		tvTitlebarLeftRight.setText("卖场销退浏览");
		ivTitlebarRight.setVisibility(View.VISIBLE);
		ivTitlebarRightLeft.setVisibility(View.VISIBLE);
		tvInfo.setVisibility(View.VISIBLE);
		TextView tvVersion = (TextView) findViewById(R.id.tv_version);
		tvVersion.setVisibility(View.VISIBLE);
		UserNewsUtils.setString(tvInfo, tvVersion);
	}

	/**
	 * Shared by the three title-bar images. The left one closes this screen, the right one only
	 * shows a toast, and the right-left one finishes every activity tracked by
	 * ActivityCollectorUtil, which the code comment treats as logging out.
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
				//退出登录
				ActivityCollectorUtil.finishAllActivity();
				break;
		}
	}

	/**
	 * 销退浏览数据获取并初始化listView
	 */
	private void initBrowseRequest() {
		// The loading dialog stays up until one of the EventBus handlers dismisses it.
		showLoadingDialog(context);
		roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Only the first back key event (repeat count 0) acts. It abandons the load by
				// closing both the dialog and the screen, and returning true stops the dialog's
				// default back handling.
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
					if (null != roundCornerDialog_loading) {
						roundCornerDialog_loading.dismiss();
					}
					finish();
					return true;
				} else {
					return false; // 默认返回 false
				}
			}
		});
		//请求token
		String token = SharedPreferencesUtil.getString(context, "token", "");
		//请求登录后的DianPuId
		String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
		//	销退浏览数据获取
		new StoresReturnBrowsePresenter().getData(token, dianpuId, piciId);
	}

	/**
	 * The adapter receives the bottom bar rl and its select-all and button views so it can drive
	 * the multi-select controls. It reports a delete tap back through OnDeleteListener, which
	 * routes to initDelete.
	 */
	private void initListView() {
		//底部多选相关
		storesReturnBrowseAdapter = new StoresReturnBrowseAdapter(context, rl, llSelectAll, ivSelectAll, btnDelete, btnCancel, "1");
		lvGoods.setAdapter(storesReturnBrowseAdapter);
		storesReturnBrowseAdapter.setOnDeleteListener(new StoresReturnBrowseAdapter.OnDeleteListener() {
			@Override
			public void onDelete() {
				//底部删除
				initDelete();
			}
		});
	}

	/**
	 * 初始化listView数据
	 *
	 * @param salesList
	 */
	private void initListViewData(List<StoresReturnBrowseInfo.ListBean> salesList) {
		// A null or empty list shows the no-data text and hides the ListView without calling
		// setData, so the adapter keeps its previous data. For example, after the last record is
		// deleted, the reload returns an empty list and only tvNoData is visible.
		if (salesList != null && salesList.size() > 0) {
			//显示数据、
			storesReturnBrowseAdapter.setData(salesList);
			tvNoData.setVisibility(View.GONE);
			lvGoods.setVisibility(View.VISIBLE);
		} else {
			tvNoData.setVisibility(View.VISIBLE);
			lvGoods.setVisibility(View.GONE);
		}
	}

	/**
	 * Used by the delete confirmation dialog. It consumes the first back press, and touches
	 * outside are also disabled, so the dialog closes only through its two buttons.
	 */
	DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
				return true;
			} else {
				return false; // 默认返回 false
			}
		}
	};

	/**
	 * 底部删除
	 */
	private void initDelete() {
		// Scans the whole list and sets flag if any bean is selected. For example, three records
		// with only the second selected give true and open the confirmation; none selected, or an
		// empty list, only shows a toast.
		boolean flag = false;
		for (int i = 0; i < browseList.size(); i++) {
			//是否选中某个
			boolean isSelected = browseList.get(i).isIsSelected();
			if (isSelected) {
				flag = true;
			}
		}
		if (flag) {
			//弹出是否确认删除dialog
			showDeleteDialog();
		} else {
			ToastUtil.makeText(context, "请选择需要删除的浏览记录");
		}
	}

	private void showDeleteDialog() {
		// A fresh dialog is built for each delete attempt from the two-button layout, and its text
		// views are looked up in that inflated layout rather than in the activity.
		final View layout1 = View.inflate(context, R.layout.dialog_two_btn, null);
		final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, layout1, R.style.RoundCornerDialog);
		roundCornerDialog.show();
		roundCornerDialog.setCanceledOnTouchOutside(false);
		roundCornerDialog.setOnKeyListener(keyListener);
		TextView tvMessage = (TextView) layout1.findViewById(R.id.tv_message);
		TextView tvOk = (TextView) layout1.findViewById(R.id.tv_ok);
		TextView tvCancel = (TextView) layout1.findViewById(R.id.tv_cancel);
		tvMessage.setText("确定要删除吗？");
		tvOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				// The confirmation is dismissed before the request starts, so the loading dialog
				// shown by initDeleteRequest is the only one on screen.
				roundCornerDialog.dismiss();
				//删除选中的浏览记录
				initDeleteRequest();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		//取消按钮
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				roundCornerDialog.dismiss();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	/**
	 * 删除选中的浏览记录
	 */
	private void initDeleteRequest() {
		// Same back handling as the browse load: pressing back while the delete is pending closes
		// the whole screen.
		showLoadingDialog(context);
		roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
					if (null != roundCornerDialog_loading) {
						roundCornerDialog_loading.dismiss();
					}
					finish();
					return true;
				} else {
					return false; // 默认返回 false
				}
			}
		});
		//请求token
		String token = SharedPreferencesUtil.getString(context, "token", "");
		//请求登录后的DianPuId
		String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
		// Collects one {"itemId": saleRtnItemId} map for each selected bean, in list order.
		List<Map<String, String>> map = new ArrayList<>();
		//选中的浏览记录数组
		for (int i = 0; i < browseList.size(); i++) {
			StoresReturnBrowseInfo.ListBean listBean = browseList.get(i);
			boolean isSelected = listBean.isIsSelected();
			String saleRtnItemId = listBean.getSaleRtnItemId();
			if (isSelected) {
				HashMap<String, String> map1 = new HashMap<>();
				map1.put("itemId", saleRtnItemId);
				map.add(map1);
			}
		}
		String returnCode;
		// The list serializes to a JSON array. For example, selected items A and C give
		// [{"itemId":"A"},{"itemId":"C"}], which is sent as the presenter's fourth argument.
		Gson gson = MyApplication.gson;
		// When MyApplication.gson is a Gson, the call goes through NBSGsonInstrumentation so the
		// agent sees the serialization; otherwise toJson is called directly.
		if(gson instanceof Gson){
			returnCode = NBSGsonInstrumentation.toJson((Gson) gson,map);
		}else{
			returnCode = gson.toJson(map);
		}
		//	删除请求
		new StoresReturnBrowseDeletePresenter().getData(token, dianpuId, piciId, returnCode);
	}

	/**
	 * 卖场登录销退浏览成功EventBus接受消息
	 *
	 * @param storesReturnBrowse
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThred(StoresReturnBrowseInfo storesReturnBrowse) {
		// Runs for the first load and for each reload after a delete; replacing browseList
		// discards the earlier beans along with their selection flags.
		if (null != roundCornerDialog_loading) {
			roundCornerDialog_loading.dismiss();
		}
		browseList = storesReturnBrowse.getList();
		String totalQty = storesReturnBrowse.getTotalQty();//总记录数
		String totalMy = storesReturnBrowse.getTotalMy();//货款合计
		String totalSy = storesReturnBrowse.getTotalSy();//实收合计
		//展示数据
		initListViewData(browseList);
		//总记录数
		if (totalQty != null) {
			// Each total falls back to a zero string when the server omits it; the record count
			// keeps its label prefix, while the two amounts are shown bare.
			tvTotalNumberOfRecords.setText("总记录数：" + totalQty);
		} else {
			tvTotalNumberOfRecords.setText("总记录数：0");
		}
		//货款合计
		if (totalMy != null) {
			tvTotalMinistrial.setText(totalMy);
		} else {
			tvTotalMinistrial.setText("0");
		}
		//实收合计
		if (totalSy != null) {
			tvTotalRealOcean.setText(totalSy);
		} else {
			tvTotalRealOcean.setText("0");
		}
	}

	/**
	 * 销退浏览删除结果EventBus接受消息
	 *
	 * @param storesReturnBrowseDelete
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThred(StoresReturnBrowseDeleteInfo storesReturnBrowseDelete) {
		if (null != roundCornerDialog_loading) {
			roundCornerDialog_loading.dismiss();
		}
		// hasErrors false is treated as success, whatever errorMessage holds.
		boolean hasErrors = storesReturnBrowseDelete.isHasErrors();
		String errorMessage = storesReturnBrowseDelete.getErrorMessage();//错误信息
		//删除成功
		if(!hasErrors){
			ToastUtil.makeText(context,"删除成功");
			//全选按钮隐藏
			rl.setVisibility(View.GONE);
			// After rl is hidden, this reloads the batch, which shows the loading dialog again and
			// later replaces browseList; the static StoresReturnSecondActivity.isDelete flag is
			// then raised so that screen can see its data changed.
			initBrowseRequest();
			// 销退数据发生了变化
			StoresReturnSecondActivity.isDelete = true;
		}else{
			// A blank server message falls back to a generic failure toast.
			if (!TextUtils.isEmpty(errorMessage)) {
				ToastUtil.makeText(context,""+errorMessage);
			}else{
				ToastUtil.makeText(context,"删除失败");
			}
		}
	}

	/**
	 * 重新登录成功EventBus接受消息
	 * 刷新token
	 * @param loginInfo
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThred(LoginInfo loginInfo) {
		// Any re-login event that reaches this screen stores the new token, its expiry and the
		// current time under the preference keys the request methods read; it does not resend a
		// pending request.
		if (null != roundCornerDialog_loading) {
			roundCornerDialog_loading.dismiss();
		}
		//重新登录
		int expir = loginInfo.getExpir();//过期时间
		loginInfo.getUserName();
		String access_token = loginInfo.getAccess_token();//token
		ToastUtil.makeText(MyApplication.instance, "重新登录成功");
		SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
		SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
		String currentDateTotal = DateUtil.getCurrentDateTotal();
		//保存登录成功时间戳，到时比较如果超时就自动再次登录获取新的token
		SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
	}

	/**
	 * 销退浏览或删除请求失败EventBus接受消息
	 *
	 * @param error
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThred(ErrorMessage error) {
		// Errors from other presenters are ignored here and leave the loading dialog up; tags are
		// matched by exact string comparison.
		if (error.getTag().equals("StoresReturnBrowsePresenter")||error.getTag().equals("StoresReturnBrowseDeletePresenter")) {
			if (null != roundCornerDialog_loading) {
				roundCornerDialog_loading.dismiss();
			}
			String message = error.getMessage();
			// Two fixed transport-failure messages are logged and replaced by a generic busy
			// toast; any other message is shown as it is.
			if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
				LogUtil.e(TAG, message);
				ToastUtil.makeText(context, "网络忙，请稍后重试");
			} else {
				ToastUtil.makeText(context, message);
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with the register call in onCreate; without it EventBus would keep holding the
		// destroyed activity and delivering events to it.
		super.onDestroy();
		//注销EventBus
		EventBus.getDefault().unregister(this);
	}

	/**
	 * This and the lifecycle overrides below only report post-create, post-resume, restart,
	 * resume, start and stop to the NBS agent, by class name, around the normal super call.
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
		// Restart is bracketed with begin and end calls, so the agent measures super.onRestart
		// itself.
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
		// Start and stop are reported to NBSApplicationStateMonitor before the super call.
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
	}

	@Override
	protected void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}

}
