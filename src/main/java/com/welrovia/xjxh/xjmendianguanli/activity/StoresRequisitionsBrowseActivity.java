/*
 * Shows the rows of one requisition, picked by the qinggoudanhaoId extra, and lets the user delete
 * selected rows. onCreate binds views, registers with EventBus, then sends a list request through
 * StoresRequisitionsBrowsePresenter. The reply arrives as a StoresRequisitionsBrowseInfo event
 * that fills browseList, the adapter and the footer totals. The adapter's delete callback checks
 * browseList for selected rows, asks for confirmation, and sends their item ids as JSON through
 * StoresRequisitionsBrowseDeletePresenter. A successful delete reply reloads the list, and every
 * reply or matching ErrorMessage dismisses the shared loading dialog.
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
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.StoresRequisitionsBrowseAdapter;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresRequisitionsBrowseDeletePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresRequisitionsBrowsePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsBrowseInfo;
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

public class StoresRequisitionsBrowseActivity extends BaseActivity {


    private static final String TAG = "StoresRequisitionsBrowseActivity";
    public NBSTraceUnit _nbs_trace;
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
    @InjectView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @InjectView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @InjectView(R.id.btn_delete)
    Button btnDelete;
    @InjectView(R.id.btn_cancel)
    Button btnCancel;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    @InjectView(R.id.tv_total_number_of_records)
    TextView tvTotalNumberOfRecords;
    @InjectView(R.id.tv_total_real_ocean)
    TextView tvTotalRealOcean;
    @InjectView(R.id.ll_total_real_ocean)
    LinearLayout llTotalRealOcean;
    @InjectView(R.id.tv_total_ministrial)
    TextView tvTotalMinistrial;
    @InjectView(R.id.ll_total_ministrial)
    LinearLayout llTotalMinistrial;
    @InjectView(R.id.tv_no_data)
    TextView tvNoData;

    private String qinggoudanhao;
    /**
     * Sent with both the list request and the delete request to name the requisition being
     * browsed.
     */
    private String qinggoudanhaoId;

    /**
     * Replaced by reference on each successful list reply; the delete path reads each bean's
     * selected flag from this list, so before the first reply it is empty and nothing can be
     * deleted.
     */
    private List<StoresRequisitionsBrowseInfo.ListBean> browseList = new ArrayList<>();
    private StoresRequisitionsBrowseAdapter storesRequisitionsBrowseAdapter;
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts here and is closed by exitMethod at the end of onCreate.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_requisitions_browse);
        // Binding must come before init and initListView, which both use the injected views.
        ButterKnife.inject(this);
        context = this;
        //注册事件总线
        EventBus.getDefault().register(this);
        // getExtras() is used without a check, so the activity must be started with an extras
        // bundle. EventBus registration above happens before initRequest so the reply events have
        // a subscriber.
        qinggoudanhao = (String) getIntent().getExtras().get("qinggoudanhao");
        qinggoudanhaoId = (String) getIntent().getExtras().get("qinggoudanhaoId");
        //初始化
        init();
        //初始化列表
        initListView();
                /*
                * 初始化请求
                * */
        initRequest();

        NBSTraceEngine.exitMethod();
    }

    /**
     * 初始化
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("卖场请购浏览");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version has no bound field, so it is looked up here before UserNewsUtils fills it
        // along with tvInfo.
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);

        UserNewsUtils.setString(tvInfo, tvVersion);
    }


    @OnClick({R.id.iv_titlebar_left, R.id.iv_titlebar_right, R.id.iv_titlebar_right_left})
    public void onViewClicked(View view) {
        // Left icon closes only this screen, the right icon shows a coming-soon toast, and the
        // right-left icon finishes every activity tracked by ActivityCollectorUtil.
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

    /*
* 初始化请求,访问网络
* */
    private void initRequest() {
        // The next line calls setOnKeyListener on roundCornerDialog_loading without a check, so
        // showLoadingDialog must leave that field set.
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //按下的如果是BACK，同时没有重复
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    // Only the first Back press (repeat count 0) is handled: it closes the dialog
                    // and the activity, abandoning the request. Other keys return false and get
                    // default handling.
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

        // Token and dianpuId are read from preferences on every call, so a token saved by the
        // LoginInfo handler is used by the next reload.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        new StoresRequisitionsBrowsePresenter().getData(token, dianpuId, qinggoudanhaoId);
    }

    /**
     * 初始化适配器
     */
    private void initListView() {

        // The adapter is created once with the bottom bar views and "1". Later replies only call
        // setData on it.
        storesRequisitionsBrowseAdapter = new StoresRequisitionsBrowseAdapter(context, rl, llSelectAll, ivSelectAll, btnDelete, btnCancel, "1");
        lvGoods.setAdapter(storesRequisitionsBrowseAdapter);

        /*
        * 设置删除监听
        * */
        storesRequisitionsBrowseAdapter.setOnDeleteListener(new StoresRequisitionsBrowseAdapter.OnDeleteListener() {
            @Override
            public void onDelete() {
                // The delete click reaches the activity through this callback, which validates the
                // selection before any confirmation is shown.
                initDelete();

            }
        });
    }

    /*
*
* 初始化ListView数据
* */
    private void initListViewData(List<StoresRequisitionsBrowseInfo.ListBean> list) {
        // A null or empty list shows tvNoData and hides lvGoods without calling setData, so the
        // adapter keeps whatever rows it held before.
        if (list != null && list.size() > 0) {
            storesRequisitionsBrowseAdapter.setData(list);
            tvNoData.setVisibility(View.GONE);
            lvGoods.setVisibility(View.VISIBLE);

        } else {
            tvNoData.setVisibility(View.VISIBLE);
            lvGoods.setVisibility(View.GONE);
        }


    }



    /*
* 删除
* */
    private void initDelete() {
        // s turns true if any bean is selected. For example, flags [false, true, false] open the
        // confirmation dialog, while all false shows a toast asking the user to pick rows.
        boolean s = false;
        for (int i = 0; i < browseList.size(); i++) {
            StoresRequisitionsBrowseInfo.ListBean mListBean = browseList.get(i);
            boolean isSelect = mListBean.isIsSelected();
            String itemId = mListBean.getPurReqItemId();
            if (isSelect) {
                s = true;
            }
        }
        if (s) {
            showDeleteDialog();
        } else {
            ToastUtil.makeText(context, "请选择需要删除的浏览记录");
        }
    }

    /**
     * Consumes the first Back press, so together with setCanceledOnTouchOutside(false) the
     * confirmation dialog is closed only through its two buttons.
     */
    DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            //按下的如果是BACK，同时没有重复，则拦截返回键
            return keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0;
        }
    };

    /*
* 弹出确认是否删除弹窗
*
* */
    private void showDeleteDialog() {

        // dialog_two_btn is inflated without a parent, and its message, confirm and cancel text
        // views are found inside it.
        View view_dialog = View.inflate(context, R.layout.dialog_two_btn, null);

        RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, view_dialog, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);

        TextView tvMessage = (TextView) view_dialog.findViewById(R.id.tv_message);
        TextView tvConfirm = (TextView) view_dialog.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view_dialog.findViewById(R.id.tv_cancel);
        tvMessage.setText("确定要删除吗？");

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The confirmation is dismissed before the request starts, so the loading dialog
                // takes its place.
                roundCornerDialog.dismiss();
                initDeleteRequest();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /*
* 删除请求
* */
    private void initDeleteRequest() {
        // Same loading-dialog setup as initRequest: the first Back press abandons the delete and
        // closes the activity.
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //按下的如果是BACK，同时没有重复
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

        String token = SharedPreferencesUtil.getString(context, "token", null);
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        List<Map<String, String>> listMap = new ArrayList<>();

        // One single-key map is built per selected bean, in list order.
        for (int i = 0; i < browseList.size(); i++) {
            StoresRequisitionsBrowseInfo.ListBean mListBean = browseList.get(i);
            boolean isSelect = mListBean.isIsSelected();
            String itemId = mListBean.getPurReqItemId();
            if (isSelect) {
                Map<String, String> mapone = new HashMap<>();
                mapone.put("itemId", itemId);
                listMap.add(mapone);
            }
        }

        Gson gson = MyApplication.gson;
        // Serializes listMap into a JSON array. For example, rows with ids "11" (selected), "12"
        // (not selected) and "13" (selected) give [{"itemId":"11"},{"itemId":"13"}].
        String jsons = !(gson instanceof Gson) ? gson.toJson(listMap) : NBSGsonInstrumentation.toJson(gson, listMap);
        // The delete reply comes back as a StoresRequisitionsBrowseDeleteInfo event, handled
        // below.
        new StoresRequisitionsBrowseDeletePresenter().getData(token, dianpuId, qinggoudanhaoId, jsons);

    }





    /*
* 卖场请求浏览
* */
    //网络请求成功，获取数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresRequisitionsBrowseInfo storesRequisitionsBrowseInfo) {
        // The loading dialog is dismissed before the error flag is checked, so it closes on both
        // success and failure.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = storesRequisitionsBrowseInfo.isHasErrors();
        String errorMessage = storesRequisitionsBrowseInfo.getErrorMessage();
        if (!hasErrors) {
            /*
            * 获取列表数据*/
            browseList = storesRequisitionsBrowseInfo.getList();
            // Totals arrive as strings and are shown unchanged.
            String totalQty = storesRequisitionsBrowseInfo.getTotalQty();
            String totalMy = storesRequisitionsBrowseInfo.getTotalMy();
            String totalSy = storesRequisitionsBrowseInfo.getTotalSy();
            /*设置适配器*/
            initListViewData(browseList);
            /*设置底部*/
            if (totalQty != null) {
                // Each missing total falls back to zero. For example, totalQty null shows a record
                // count of 0, while totalMy "12.5" is displayed as 12.5.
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

        } else {
            ToastUtil.makeText(context, "" + errorMessage);
        }

    }

/*
* 卖场请求浏览删除
*
* */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresRequisitionsBrowseDeleteInfo storesRequisitionsBrowseDeleteInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = storesRequisitionsBrowseDeleteInfo.isHasErrors();
        String errorMessage = storesRequisitionsBrowseDeleteInfo.getErrorMessage();
        // On success the bottom bar rl is hidden, the list is reloaded (which shows the loading
        // dialog again), and the static isDelete flag on StoresRequisitionsActivity is raised.
        if (!hasErrors) {
            ToastUtil.makeText(context, "删除成功");
            rl.setVisibility(View.GONE);
            /*
            * 初始化请求数据*/
            initRequest();
            StoresRequisitionsActivity.isDelete = true;
        } else {
            // A null or empty server message falls back to a generic delete-failed toast.
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "删除失败");
            }

        }
    }

    //重新登录成功，保存登录信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        // Stores the new access token, its expiration and the current time in preferences under
        // the keys the request methods read. It does not resend the request that was pending.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        int expir = loginInfo.getExpir();
        String userName = loginInfo.getUserName();
        String access_token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        //token
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        //保存当前时间
        String currentDateTotal = DateUtil.getCurrentDateTotal();

        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }


    //网络请求失败，获取失败信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Only errors tagged by the two presenters used here are handled; any other tag is ignored
        // by this screen. The tag must be non-null for equals to run.
        String tag = errorMessage.getTag();
        if (tag.equals("StoresRequisitionsBrowsePresenter") || tag.equals("StoresRequisitionsBrowseDeletePresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            // These two transport messages are logged and replaced by a generic network-busy
            // toast; any other message is shown as given.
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
        // Unregistering pairs with the registration in onCreate, so events stop reaching this
        // activity once it is destroyed.
        super.onDestroy();
        //取消注册事件总线
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The NBS hooks in these lifecycle overrides report each stage under the class name,
        // placed around the matching super call.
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
        // The begin and end calls bracket super.onRestart so the restart is measured as one span.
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
