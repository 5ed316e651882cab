/*
 * Shows the arrival-inspection browse list for one receipt id passed in the intent, and lets the
 * user select rows and reset them. onCreate binds the views, registers this activity on the
 * EventBus, builds the list adapter and starts the browse request. Presenter results come back as
 * events, handled on the main thread by the onEventMainThred overloads, which dismiss the shared
 * loading dialog and then update the screen. A reset goes from the adapter's delete callback,
 * through a selection check and a confirm dialog, to a request carrying the selected item ids.
 * When the reset succeeds, the list is reloaded. browseList is replaced on each load and is read
 * for selection flags when deleting.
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
import com.welrovia.xjxh.xjmendianguanli.adapter.ReceivingInspectionPointsBrowseAdapter;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReceiveInspectionPointsBrowseDeletePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReceiveInspectionPointsBrowsePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBrowseInfo;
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
 * 功能描述：到货验点2（浏览界面）
 */
public class ReceivingInspectionPointsBrowseActivity extends BaseActivity {


    /**
     * Used as the log tag when a network error message is logged.
     */
    private static final String TAG = "ReceivingInspectionPointsBrowseActivity";

    public NBSTraceUnit _nbs_trace;


    /**
     * These fields are package-private so that the view injector, which is in the same package,
     * can assign them directly.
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
    TextView tvTotalNumberOfRecords;
    TextView tvShouldBeToNumber;
    LinearLayout llTotalMinistrial;
    TextView tvActuallyRealizedNumber;
    LinearLayout llTotalRealOcean;
    ListView lvGoods;
    ImageView ivSelectAll;
    LinearLayout llSelectAll;
    Button btnDelete;
    Button btnCancel;
    RelativeLayout rl;
    TextView tvNoData;
    TextView tvZps;


    /**
     * Holds the activity itself. It is both the EventBus subscriber and the context for dialogs
     * and toasts. onDestroy must unregister this same object.
     */
    private Context context;


    /**
     * Starts empty, so a delete attempt before any data has arrived finds nothing selected. Each
     * browse response replaces it with the server's list.
     */
    private List<ReceiveInspectionPointsBrowseInfo.ListBean> browseList = new ArrayList<>();
    /**
     * The receipt id read from the intent. It is sent with both the browse request and the reset
     * request.
     */
    private String shouhuodanhaoid;


    /**
     * Used on the reset confirm dialog. Only the first back-key event (repeat count 0) is
     * consumed. Repeats and other keys return false and fall through to the dialog's default
     * handling.
     */
    DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            //屏蔽返回键
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {

                return true;
            } else {
                return false;
            }
        }
    };
    private ReceivingInspectionPointsBrowseAdapter receivingInspectionPointsBrowseAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and exitMethod closes it at the end of this
        // method.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because every lookup in the injector
        // is required and would fail on an empty window.
        setContentView(R.layout.activity_receiving_inspection_points_browse);
        //注解
        ButterKnife.inject(this);

        // context is assigned before registering and before any request is sent, so the response
        // event always has a registered subscriber.
        context = ReceivingInspectionPointsBrowseActivity.this;
        //订阅
        EventBus.getDefault().register(context);

        //获取传递而来的参数
        Object shouhuodanhaoid = getIntent().getExtras().get("shouhuodanhaoid");
        // The caller must put a String extra under the key shouhuodanhaoid. Without any extras,
        // getExtras() returns null and this step fails, and a non-String value fails the cast.
        this.shouhuodanhaoid = (String) shouhuodanhaoid;


        // The adapter is created in initListView before initBrowseRequest runs. That way it
        // already exists when the browse response calls setData.
        init();


        //初始化listView
        initListView();
        //请求数据
        initBrowseRequest();

        NBSTraceEngine.exitMethod();

    }

    private void init() {
        //标题栏
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("到货验点录入浏览");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);

        // tv_version is not bound by the injector, so it is looked up directly here.
        TextView version = (TextView) findViewById(R.id.tv_version);
        version.setVisibility(View.VISIBLE);

        UserNewsUtils.setString(tvInfo, version);
    }

    /**
     * Called from onCreate and again after a successful reset. Its result arrives as a
     * ReceiveInspectionPointsBrowseInfo event or as an ErrorMessage event tagged with the
     * presenter name.
     */
    private void initBrowseRequest() {
        //网络请求，展示数据
        //显示对话框
        showLoadingDialog(context);
        // The listener is set on the loading dialog right after showLoadingDialog. A first back
        // press while loading closes the dialog and leaves the screen.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //按返回键关闭对话框并退出界面
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();

                    return true;
                } else {
                    return false;
                }
            }
        });
        /**参数一：登陆是返回的token（登陆标识码）
         * 参数二：门店id（登陆时保存的值）
         * 参数三：收货单号id（由上一界面传入）
         */
        String id = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        // Missing preferences default to empty strings here, whereas the reset request uses null
        // as the default for the token.
        String token = SharedPreferencesUtil.getString(context, "token", "");

        new ReceiveInspectionPointsBrowsePresenter().getData(token, id, shouhuodanhaoid);
    }


    private void initListView() {
        //listView设置适配器
        receivingInspectionPointsBrowseAdapter = new ReceivingInspectionPointsBrowseAdapter(context, rl, llSelectAll, ivSelectAll, btnDelete, btnCancel, "1");
        lvGoods.setAdapter(receivingInspectionPointsBrowseAdapter);
        receivingInspectionPointsBrowseAdapter.setOnDeleteListener(new ReceivingInspectionPointsBrowseAdapter.OnDeleteListener() {
            @Override
            public void onDelete() {
                initDelete();
            }
        });
    }


    /**
     * Handles the three title-bar ids wired by the injector. Back finishes this screen, home
     * finishes every activity through ActivityCollectorUtil, and the right icon only shows a
     * toast. Any other id is ignored.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                //返回按钮
                finish();
                break;
            case R.id.iv_titlebar_right_left:
                //主页
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_titlebar_right:
                //热点
                ToastUtil.makeText(context, "敬请期待！");
                break;
            default:
                break;
        }
    }


    private void initListViewData(List<ReceiveInspectionPointsBrowseInfo.ListBean> list) {
        // A null or empty list shows the no-data text and hides the list, but leaves the adapter's
        // data unchanged. For example, after resetting the only remaining item, the old row stays
        // in the adapter but is hidden.
        if (list != null && list.size() > 0) {
            //修改adapter数据源
            receivingInspectionPointsBrowseAdapter.setData(list);
            tvNoData.setVisibility(View.GONE);
            lvGoods.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            lvGoods.setVisibility(View.GONE);
        }
    }

    /**
     * The loop checks every bean without stopping early, and one selected bean is enough. For
     * example, three items with only the second one selected gives isSelect true, so the confirm
     * dialog opens.
     */
    private void initDelete() {

        boolean isSelect = false;
        for (int j = 0; j < browseList.size(); j++) {
            if (browseList.get(j).isIsSelected()) {
                isSelect = true;
            }
        }
        if (isSelect) {
            showDeleteDialog();
        } else {
            ToastUtil.makeText(context, "请选择需要重置的浏览记录");
        }
    }

    /**
     * Builds a confirm dialog that cannot be dismissed by touching outside it or by a first back
     * press. Only its two buttons close it.
     */
    private void showDeleteDialog() {

        //显示对话框
        View view = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, view, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        //设置触摸其他位置不能取消对话框
        roundCornerDialog.setCanceledOnTouchOutside(false);
        //屏蔽返回键
        roundCornerDialog.setOnKeyListener(keyListener);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_message);
        TextView tvQuickCode = (TextView) view.findViewById(R.id.tv_btn_right);
        TextView tvPhotoCode = (TextView) view.findViewById(R.id.tv_btn_left);
        tvContent.setText("确定要重置吗？");
        //监听
        tvQuickCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                //关闭对话框
                roundCornerDialog.dismiss();
                //重置请求
                initDeleteRequest();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvPhotoCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                //关闭对话框
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void initDeleteRequest() {
        //显示对话框
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //按返回键关闭对话框并退出界面
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();

                    return true;
                } else {
                    return false;
                }
            }
        });
        // A missing token defaults to null here, not to an empty string.
        String token = SharedPreferencesUtil.getString(context, "token", null);
        String minid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        //重置请求数据
        List<Map<String, Object>> reset = new ArrayList<>();
        // Collects the purInItemId of each selected bean into a list of single-key maps. For
        // example, selecting items with ids A and B yields a list that serialises to
        // [{"itemId":"A"},{"itemId":"B"}].
        for (int i = 0; i < browseList.size(); i++) {
            ReceiveInspectionPointsBrowseInfo.ListBean item = browseList.get(i);
            boolean isSelected = item.isIsSelected();
            String purInItemId = item.getPurInItemId();
            if (isSelected) {
                //选中的条目
                Map<String, Object> objectMap = new HashMap<>();
                objectMap.put("itemId", purInItemId);
                reset.add(objectMap);
            }
        }
        Gson gson = MyApplication.gson;
        // The list is turned into one JSON array string, which is passed to the presenter together
        // with the token, store id and receipt id.
        String resetJson = !(gson instanceof Gson) ? gson.toJson(reset) : NBSGsonInstrumentation.toJson(gson, reset);
        //重置网络请求
        new ReceiveInspectionPointsBrowseDeletePresenter().getData(token, minid, shouhuodanhaoid, resetJson);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReceiveInspectionPointsBrowseInfo info) {

        //关闭对话框
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        //列表数据
        browseList = info.getList();

        String sdzQty = info.getSdzQty();//实到总数量
        String ydzQty = info.getYdzQty();//应到总数量
        // sdzQty and sdzQty1 come from the same getter. As a result, the total-quantity label and
        // the actual-arrived label show the same number.
        String sdzQty1 = info.getSdzQty();//实到总数量
        String zps = info.getZps();//总品数
        //修改adapter数据源
        initListViewData(browseList);


        //总数量
        if (sdzQty1 != null) {
            tvTotalNumberOfRecords.setText("总数量：" + sdzQty1);
        } else {
            // For example, a null sdzQty1 gives the text 总数量：0.
            tvTotalNumberOfRecords.setText("总数量：" + 0);
        }
        //总品数
        if (zps != null) {
            tvZps.setText("总品数：" + zps);
        } else {
            tvZps.setText("总品数：" + 0);
        }
        //应到数量
        if (ydzQty != null) {
            tvShouldBeToNumber.setText(ydzQty);
        } else {
            tvShouldBeToNumber.setText("0");
        }
        //实到数量
        if (sdzQty != null) {
            tvActuallyRealizedNumber.setText(sdzQty);
        } else {
            tvActuallyRealizedNumber.setText("0");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReceiveInspectionPointsBrowseDeleteInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = info.isHasErrors();
        String errorMessage = info.getErrorMessage();
        if (!hasErrors) {

            ToastUtil.makeText(context, "重置成功");
            // The list is reloaded after the bar is hidden. The new response then replaces
            // browseList, so old selections no longer apply.
            rl.setVisibility(View.GONE);
            //重置成功，重新初始化数据
            initBrowseRequest();
            //将储存重置数量的isdelete，置为true
            ReceivingInspectionPointsSecondActivity.isDelete = true;

        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, "" + errorMessage);
            } else {
                ToastUtil.makeText(context, "重置失败");
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo info) {

        //关闭对话框
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        int expir = info.getExpir();//用户登录有效时间
        info.getUserName();
        String token = info.getAccess_token();//用户登陆标识

        //toast
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");

        //参数保存
        SharedPreferencesUtil.putString(MyApplication.instance,"token",token);
        SharedPreferencesUtil.putInt(MyApplication.instance,"login_expiration",expir);
        // The current time is saved next to the expiry value.
        String dates = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance,"login_currentDateTotal",dates);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage msg) {
        // Only errors tagged with the two presenters used here are handled, so errors posted by
        // other screens' requests are ignored. msg.getTag() must not be null.
        if (msg.getTag().equals("ReceiveInspectionPointsBrowsePresenter") || msg.getTag().equals("ReceiveInspectionPointsBrowseDeletePresenter")) {
            //关闭对话框
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }

            String message = msg.getMessage();
            // The two listed transport messages are logged and replaced by a generic busy toast.
            // Any other message is shown as-is. The message must not be null.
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
        // Pairs with the registration in onCreate. After unregistering, late responses are no
        // longer delivered to this activity.
        super.onDestroy();
        //取消订阅
        EventBus.getDefault().unregister(context);
    }

    /**
     * This and the following lifecycle overrides only report the lifecycle step to the
     * instrumentation around the call to super.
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
