/*
 * Shows the sales-browse records of one batch and lets the user delete the selected ones. onCreate
 * binds the views, registers with EventBus, reads the batch id from the intent, sets up the title
 * bar and the list adapter, and then starts the list request. Results arrive through the
 * onEventMainThred overloads, which close the loading dialog and update the screen. Deletion runs
 * from the adapter callback to initDelete, which checks that some row is selected, then to the
 * confirm dialog and initDeleteRequest; a successful reply reloads the list. browseList is the
 * shared state: each list reply replaces it, and the delete steps read row selection from it.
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
import com.welrovia.xjxh.xjmendianguanli.adapter.StoresForBrowseAdapter;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresForBrowseDeletePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresForBrowsePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBrowseInfo;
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
 * Relies on showLoadingDialog and the roundCornerDialog_loading field, both inherited because
 * neither is declared in this class.
 */
public class StoresForBrowseActivity extends BaseActivity {
    private static final String TAG = "StoresForBrowseActivity";
    public NBSTraceUnit _nbs_trace;
    /**
     * These fields are package-visible so StoresForBrowseActivity$$ViewInjector can assign them;
     * they stay null until ButterKnife.inject runs.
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

    private Context context;
    /**
     * pici and piciId are read from the launching intent's extras; piciId is sent with both the
     * list request and the delete request.
     */
    private String pici;
    private String piciId;
    private StoresForBrowseAdapter storesForBrowseAdapter;
    /**
     * Starts as an empty list so the delete loops can iterate before the first reply arrives; each
     * list reply replaces it with that reply's list.
     */
    private List<StoresForBrowseInfo.ListBean> browseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_for_browse);
        // Must run after setContentView, because the injector looks the views up in the inflated
        // layout, and before init, which uses those fields.
        ButterKnife.inject(this);
        context = this;
        // Registration comes before initBrowseRequest, so any event posted once the request starts
        // reaches the subscriber methods; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The intent must carry extras with String values under "pici" and "piciId": missing
        // extras throw NullPointerException, and a non-String value throws ClassCastException.
        pici = (String) getIntent().getExtras().get("pici");
        piciId = (String) getIntent().getExtras().get("piciId");
        // The adapter is created in initListView before initBrowseRequest sends anything, so a
        // list reply always finds it in place.
        init();
        initListView();
        initBrowseRequest();
        NBSTraceEngine.exitMethod();
    }

    /**
     * 页面开始操作
     */
    private void init() {
        //标题栏左侧图片
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        //标题栏左侧文字
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("卖场批销浏览");
        //标题栏右侧图片
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        //版本信息
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);
    }

    /**
     * 页面点击监听
     *
     * @param view
     */
    public void onViewClicked(View view) {
        // The injector wires only the three title-bar image views to this method; any other id
        // falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.iv_titlebar_left://左侧按钮
                finish();
                break;
            case R.id.iv_titlebar_right_left://右侧按钮
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_titlebar_right://右侧按钮
                ToastUtil.makeText(context, "敬请期待！");
                break;
        }
    }

    /**
     * 卖场批销浏览接口调用
     */
    private void initBrowseRequest() {
        //初始化请求框
        showLoadingDialog(context);
        // On the first back press (repeat count 0) the listener closes the loading dialog,
        // finishes the activity and consumes the event; repeats from a held key return false and
        // are not consumed.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });

        // The token and store id come from shared preferences and default to an empty string when
        // absent; piciId limits the request to the batch named in the intent.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        StoresForBrowsePresenter storesForBrowsePresenter = new StoresForBrowsePresenter();
        // getData returns nothing here; the screen changes only in the StoresForBrowseInfo and
        // ErrorMessage subscribers below.
        storesForBrowsePresenter.getData(token, dianpuId, piciId);
    }

    /**
     * ListView初始化
     */
    private void initListView() {
        // The bottom bar views, including rl, are passed to the adapter; the activity itself only
        // hides rl after a successful delete.
        storesForBrowseAdapter = new StoresForBrowseAdapter(context, rl, llSelectAll, ivSelectAll, btnDelete, btnCancel, "1");
        lvGoods.setAdapter(storesForBrowseAdapter);
        // This callback is the only caller of initDelete in this class.
        storesForBrowseAdapter.setOnDeleteListener(new StoresForBrowseAdapter.OnDeleteListener() {
            @Override
            public void onDelete() {
                initDelete();
            }
        });
    }

    /**
     * ListView显示数据
     */
    private void initListViewData(List<StoresForBrowseInfo.ListBean> browseList) {
        // A non-empty list is set on the adapter and the ListView is shown. For a null or empty
        // list, tvNoData is shown and setData is not called, so the adapter keeps its earlier rows
        // while the ListView is hidden.
        if (browseList != null && browseList.size() > 0) {
            storesForBrowseAdapter.setData(browseList);
            tvNoData.setVisibility(View.GONE);
            lvGoods.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            lvGoods.setVisibility(View.GONE);
        }
    }

    /**
     * 删除浏览记录
     */
    private void initDelete() {
        // falg records whether any row is selected; the loop scans every row, so selections
        // [false, true, false] give true.
        boolean falg = false;
        for (int i = 0; i < browseList.size(); i++) {
            StoresForBrowseInfo.ListBean listBean = browseList.get(i);
            boolean isSelected = listBean.isIsSelected();//是否选中
            if (isSelected) {
                falg = true;
            }
        }

        // With no row selected the user gets a toast, and no dialog or request follows.
        if (falg) {//有选中
            showDeleteDialog();
        } else {//无选中
            ToastUtil.makeText(context, "请选择需要删除的浏览记录");
        }
    }

    /**
     * Shared by the delete confirm dialogs: it consumes the first back press, and since touching
     * outside is also disabled, only the two buttons can close the dialog.
     */
    DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };
    /**
     * 删除确认弹框
     */
    private void showDeleteDialog() {
        //自定义布局：顶部图片和文字内容
        final View roundCornerLayoutView = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, roundCornerLayoutView, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);//禁止返回键
        TextView tv_message = (TextView) roundCornerLayoutView.findViewById(R.id.tv_message);
        TextView tv_confirm = (TextView) roundCornerLayoutView.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) roundCornerLayoutView.findViewById(R.id.tv_cancel);

        tv_message.setText("确定要删除吗？");

        //关闭弹框并删除
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // The confirm dialog is dismissed first, so the loading dialog opened by
                // initDeleteRequest takes its place.
                roundCornerDialog.dismiss();
                initDeleteRequest();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //关闭弹框
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 删除浏览记录接口调用
     */
    private void initDeleteRequest() {
        //初始化请求框
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });

        String token = SharedPreferencesUtil.getString(context, "token", null);
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        // One map is built for each selected row, holding its saleOutItemId under "itemId"; two
        // selected rows with ids A and B become [{"itemId":"A"},{"itemId":"B"}] once serialized.
        List<Map<String, Object>> listMap = new ArrayList<>();
        for (int i = 0; i < browseList.size(); i++) {
            StoresForBrowseInfo.ListBean listBean = browseList.get(i);
            boolean isSelected = listBean.isIsSelected();//是否选中
            String saleOutItemId = listBean.getSaleOutItemId();
            if (isSelected) {
                Map<String, Object> map = new HashMap<>();
                map.put("itemId", saleOutItemId);

                listMap.add(map);
            }
        }
        Gson gson = MyApplication.gson;
        // The list of maps becomes a JSON array string, which is passed as the last argument of
        // the delete request.
        String jsonParam = !(gson instanceof Gson) ? gson.toJson(listMap) : NBSGsonInstrumentation.toJson((Gson) gson, listMap);
        StoresForBrowseDeletePresenter storesForBrowseDeletePresenter = new StoresForBrowseDeletePresenter();
        // The reply is handled by the StoresForBrowseDeleteInfo or ErrorMessage subscriber.
        storesForBrowseDeletePresenter.getData(token, dianpuId, piciId, jsonParam);
    }

    /**
     * 卖场批销浏览接口返回
     *
     * @param storesForBrowseInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEventMainThred(StoresForBrowseInfo storesForBrowseInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // browseList is replaced before the view is filled, so later selection checks read the
        // rows now on screen.
        browseList = storesForBrowseInfo.getList();
        String totalQty = storesForBrowseInfo.getTotalQty();//总数量
        String totalMy = storesForBrowseInfo.getTotalMy();//销售总码洋
        String totalSy = storesForBrowseInfo.getTotalSy();//销售总实洋
        initListViewData(browseList);//填充ListView数据
        // Each total falls back to "0" when null; for example, totalQty "12" shows 总记录数：12, and a
        // null value shows 总记录数：0.
        if (totalQty != null) {
            tvTotalNumberOfRecords.setText("总记录数：" + totalQty);
        } else {
            tvTotalNumberOfRecords.setText("总记录数：0");
        }
        if (totalMy != null) {
            tvTotalMinistrial.setText(totalMy);
        } else {
            tvTotalMinistrial.setText("0");
        }
        if (totalSy != null) {
            tvTotalRealOcean.setText(totalSy);
        } else {
            tvTotalRealOcean.setText("0");
        }
    }

    /**
     * 删除浏览记录接口返回
     *
     * @param storesForBrowseDeleteInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEventMainThred(StoresForBrowseDeleteInfo storesForBrowseDeleteInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = storesForBrowseDeleteInfo.isHasErrors();//是否有错误
        String errorMessage = storesForBrowseDeleteInfo.getErrorMessage();//错误
        // On success the handler hides rl, sends a fresh list request (which opens the loading
        // dialog again) and sets StoresForSecondActivity.isDelete; on failure it shows the
        // server's message, or a generic failure text when that message is null or empty.
        if (!hasErrors) {
            ToastUtil.makeText(context, "删除成功");
            rl.setVisibility(View.GONE);
            initBrowseRequest();
            StoresForSecondActivity.isDelete = true;
        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage + "");
            } else {
                ToastUtil.makeText(context, "删除失败");
            }
        }
    }

    /**
     * 接口调用成功后拿到token并重新登录
     *
     * @param loginInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEventMainThred(LoginInfo loginInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // The new token, expir and the current time string from DateUtil are saved through the
        // application instance; later requests on this screen read the token back from the "token"
        // key.
        int expir = loginInfo.getExpir();
        loginInfo.getUserName();
        String token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);

        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    /**
     * 接口调用失败处理
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEventMainThred(ErrorMessage message) {
        // Only errors tagged with one of this screen's two presenters are handled, and all others
        // are ignored; getTag and getMessage must not return null, because equals is called on
        // their results.
        if (message.getTag().equals("StoresForBrowsePresenter") || message.getTag().equals("StoresForBrowseDeletePresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String errorMessage = message.getMessage();
            // These two texts are logged and replaced by a generic busy message; any other text is
            // shown to the user unchanged.
            if (errorMessage.equals("服务器数据为null") || errorMessage.equals("请求服务器失败")) {
                LogUtil.e(TAG, errorMessage);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, errorMessage);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in onCreate, so no further events reach this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * From here on, each lifecycle override only adds NBS tracing or state-monitor calls around
     * the superclass method.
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
        // Start and stop are reported to NBSApplicationStateMonitor before the superclass method
        // runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
