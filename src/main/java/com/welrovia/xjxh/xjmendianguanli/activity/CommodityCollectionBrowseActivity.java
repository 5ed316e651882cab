/*
 * Shows the records of one goods collection with their totals, and lets the user select and delete
 * some of them. onCreate reads the collection id from the launching intent, sets up the title bar
 * and list adapter, then sends a browse request whose reply arrives as an EventBus event on the
 * main thread and fills the list and totals. Deletion runs from the adapter's delete callback
 * through a selection check, a confirm dialog and a delete request, and a successful reply starts
 * a fresh browse. browseList holds the last received rows and is what the delete steps scan for
 * selection flags.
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

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.CommodityCollectionBrowseAdapter;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.CommodityCollectionBrowseDeletePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.CommodityCollectionBrowsePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品采集浏览界面
 */

public class CommodityCollectionBrowseActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;
    /**
     * These view fields are package-private so the injector in the same package can assign them;
     * they are null until ButterKnife.inject runs in onCreate.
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
    TextView tvTotalNumber;
    TextView tvTotalMinistrial;
    LinearLayout llTotalMinistrial;
    TextView tvTotalRealOcean;
    LinearLayout llTotalRealOcean;
    ListView lvGoods;
    ImageView ivSelectAll;
    LinearLayout llSelectAll;
    Button btnDelete;
    Button btnCancel;
    RelativeLayout rl;
    TextView tvNoData;
    /**
     * Set to this activity in onCreate before any method that uses it runs.
     */
    private Context context;
    private static final String TAG = "CommodityCollectionBrowseActivity";
    /**
     * Taken from the intent extra "collectionId" and sent with both the browse and the delete
     * request, so both act on the same collection.
     */
    private String collectionId;
    private String collection;
    /**
     * Starts empty, so a delete attempt before any reply finds nothing selected and only toasts;
     * each browse reply replaces this reference with the reply's list.
     */
    private List<CommodityCollectionBrowseInfo.ListBean> browseList = new ArrayList<>();
    private CommodityCollectionBrowseAdapter commodityCollectionBrowseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_collection_browse);
        // Must run after setContentView and before init and initListView, which dereference the
        // injected fields.
        ButterKnife.inject(this);
        // context is needed by the adapter and dialogs; EventBus registration below comes before
        // initBrowseRequest so the reply event has a registered subscriber when it is posted.
        context = this;
        //注册Eventbus
        EventBus.getDefault().register(this);
        //获取从上一个页面传递过来的数据
        collection = (String) getIntent().getExtras().get("collection");
        collectionId = (String) getIntent().getExtras().get("collectionId");
        //初始化titlebar
        init();
        //初始化listview
        initListView();
        //初始化网络请求，进行浏览
        initBrowseRequest();
        NBSTraceEngine.exitMethod();
    }

    /**
     * Shows the title-bar buttons this screen uses and sets its title; tv_version is looked up
     * directly because the injector does not bind it, and UserNewsUtils fills it together with
     * tvInfo.
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品采集浏览");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);
    }

    /**
     * Reached from the three listeners set in the injector. Left finishes only this screen,
     * right-left finishes every activity tracked by ActivityCollectorUtil, and right only shows a
     * toast; any other id does nothing.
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

    /**
     * 获取商品采集浏览记录的网络请求
     */
    private void initBrowseRequest() {
        //是否需要加载loading旋转
        showLoadingDialog(context);
        // Pressing back while loading dismisses the loader and closes the screen, so a slow browse
        // can be abandoned. Only back events with repeat count 0 are consumed; other keys get the
        // dialog's default handling.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    // 处理事件
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });
        //token
        String token = SharedPreferencesUtil.getString(context, "token", "");
        //登录店铺编号
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        //collectionId：商品采集编号
        String itemId = "";
        //扫码编码
        String code = "";
        //名称
        String goodsName = "";
        //pageSize：查询多少条
        String pageSize = "1000";
        //pageIndex:查询第几页
        String pageIndex = "1";
        // itemId, code and goodsName are sent empty, so only the shop and collection ids narrow
        // the query, and only page 1 of 1000 rows is asked for, with no later page requested on
        // this screen. The handlers below take the reply as a CommodityCollectionBrowseInfo event
        // and failures as an ErrorMessage tagged with this presenter's name.
        CommodityCollectionBrowsePresenter commonNetInterface = new CommodityCollectionBrowsePresenter();
        commonNetInterface.getData(token, dianpuId, collectionId, itemId, code, goodsName, pageSize, pageIndex);
    }


    /**
     * 初始化listview
     */
    private void initListView() {
        // The adapter receives the bottom bar rl and its select-all and button views so it can
        // drive them itself; its delete callback is the only path into initDelete.
        commodityCollectionBrowseAdapter = new CommodityCollectionBrowseAdapter(context, rl, llSelectAll, ivSelectAll, btnDelete, btnCancel, "1");
        lvGoods.setAdapter(commodityCollectionBrowseAdapter);
        //回调接口，删除
        commodityCollectionBrowseAdapter.setOnDeleteListener(new CommodityCollectionBrowseAdapter.OnDeleteListener() {
            @Override
            public void onDelete() {
                initDelete();
            }
        });
    }

    /**
     * 初始化ListView数据
     */
    private void initListViewData(List<CommodityCollectionBrowseInfo.ListBean> data) {
        // A null or empty list shows tvNoData and hides the list without calling setData, so the
        // adapter keeps whatever rows it held before.
        if (data != null && data.size() > 0) {
            commodityCollectionBrowseAdapter.setData(data);
            tvNoData.setVisibility(View.GONE);
            lvGoods.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            lvGoods.setVisibility(View.GONE);
        }
    }

    /**
     * 删除
     */
    private void initDelete() {
        // Scans browseList, the rows from the last browse reply, for any row with its selection
        // flag set. With three rows and only the second selected, flag ends true and the confirm
        // dialog opens; with none selected only a toast appears and no request is sent.
        boolean flag = false;
        for (int i = 0; i < browseList.size(); i++) {
            CommodityCollectionBrowseInfo.ListBean stockTakingSummary = browseList.get(i);
            boolean isSelected = stockTakingSummary.isIsSelected();
            if (isSelected) {
                flag = true;
            }
        }
        if (flag) {
            showDeleteDialog();
        } else {
            ToastUtil.makeText(context, "请选择需要删除的浏览记录");
        }
    }

    /**
     * 显示删除确认Dialog，点击按钮后自动消失
     */
    private void showDeleteDialog() {
        // The dialog cannot be closed by touching outside it or by a first back press
        // (keyListener), so it ends only through confirm or cancel; confirm dismisses it before
        // sending the delete request.
        View view = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, view, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);

        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvMessage.setText("确定要删除吗？");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                //上传服务器进行数据删除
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

    /**
     * 初始化删除网络请求
     */
    private void initDeleteRequest() {
        //是否需要加载loading旋转
        showLoadingDialog(context);
        // Same back-key handling as the browse loader: dismiss, close the screen, consume only the
        // repeat-count-0 event.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    // 处理事件
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });
        //token
        String token = SharedPreferencesUtil.getString(context, "token", null);
        //登录店铺编号
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        //itemIds:选中的浏览记录编号，以json数组上传
        List<String> itemIds = new ArrayList<>();
        // Collects the itemId of each selected row in list order. For rows with ids "7" selected,
        // "8" unselected and "9" selected, itemIds is ["7","9"] and itemIdsString is the JSON
        // array text ["7","9"].
        for (int i = 0; i < browseList.size(); i++) {
            CommodityCollectionBrowseInfo.ListBean stockTakingSummary = browseList.get(i);
            boolean isSelected = stockTakingSummary.isIsSelected();
            String itemId = stockTakingSummary.getItemId();
            if (isSelected) {
                itemIds.add(itemId);
            }
        }
        String itemIdsString = NBSGsonInstrumentation.toJson(MyApplication.gson, itemIds);
        CommodityCollectionBrowseDeletePresenter commonNetInterface = new CommodityCollectionBrowseDeletePresenter();
        commonNetInterface.getData(token, dianpuId, collectionId, itemIdsString);
    }

    /**********************************************************提示框返回键屏蔽**********************************************************/

    DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };





    /**********************************************************获取到数据**********************************************************/


    /**
     * 获取到数据
     *
     * @param info EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CommodityCollectionBrowseInfo info) {
        //将loading状态改为false
        if (roundCornerDialog_loading != null) {
            // Every reply handler dismisses the loader first, because each request shows it and
            // nothing else closes it except the back key.
            roundCornerDialog_loading.dismiss();
        }
        //取出其中的参数值
        browseList = info.getList();
        // browseList now refers to this reply's list, which later delete scans read for selection
        // flags.
        String totalMy = info.getTotalMy();
        String totalSy = info.getTotalSy();
        int totalRecords = info.getTotalRecords();
        String totalQty = info.getTotalQty();
        //初始化数据
        initListViewData(browseList);
        //总记录数
        tvTotalNumberOfRecords.setText("总记录数：" + totalRecords);
        //总数量
        if (StringUtils.checkIsNotNull(totalQty)) {
            // totalQty is checked with StringUtils.checkIsNotNull, while the two money totals
            // below only test for null; a missing totalQty shows 总数量:0.
            tvTotalNumber.setText("总数量:" + totalQty);
        } else {
            tvTotalNumber.setText("总数量:" + 0);
        }
        //总码洋
        if (totalMy != null) {
            // A null total falls back to the text 0; any non-null string, including an empty one,
            // is shown as it is.
            tvTotalMinistrial.setText(totalMy);
        } else {
            tvTotalMinistrial.setText("0");
        }
        //总实洋
        if (totalSy != null) {
            tvTotalRealOcean.setText(totalSy);
        } else {
            tvTotalRealOcean.setText("0");
        }
    }


    /**
     * 删除返回数据
     *
     * @param info EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CommodityCollectionBrowseDeleteInfo info) {
        //将loading状态改为false
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        //取出其中的参数值
        boolean success = info.isHasErrors();
        // success holds the hasErrors flag, so the branch below treats false as a completed
        // delete.
        String errorMessage = info.getErrorMessage();
        if (!success) {
            //删除成功
            ToastUtil.makeText(context, "删除成功");
            // After a delete the bottom bar is hidden and the list is fetched again, so the
            // removed rows disappear and the totals are recomputed by the server; a static flag on
            // CommodityCollectionSecondActivity is also set to true.
            rl.setVisibility(View.GONE);
            //重新获取浏览数据
            initBrowseRequest();
            CommodityCollectionSecondActivity.isDelete = true;
        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                // The server's message is shown when present; an empty or null one falls back to a
                // generic delete-failed text.
                ToastUtil.makeText(context, "" + errorMessage);
            } else {
                ToastUtil.makeText(context, "删除失败");
            }
        }
    }


    /**
     * 重新登录
     *
     * @param info EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo info) {
        //将loading状态改为false
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        //取出其中的参数值
        int expir = info.getExpir();
        info.getUserName();
        // Stores the new token, its expiration and the current time from DateUtil in shared
        // preferences through the application instance, so later requests read the new value under
        // the key token.
        String token = info.getAccess_token();
        //存入数据到内部存储器
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    /**
     * 请求失败提示
     *
     * @param message EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage message) {
        // Only ErrorMessage events tagged with one of the two presenter names used here are
        // handled; events with other tags leave this screen and its loader untouched.
        if (message.getTag().equals("CommodityCollectionBrowsePresenter") ||
                message.getTag().equals("CommodityCollectionBrowseDeletePresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String errorMessage = message.getMessage();
            // These two messages are logged and replaced by a generic network-busy text; any other
            // message is shown to the user as it is.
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
        // Pairs with the registration in onCreate, so replies that arrive after the screen is
        // destroyed are not delivered to its handlers.
        super.onDestroy();
        //注销eventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports to the instrumentation before calling super; onRestart
        // also marks the end of the restart after super returns.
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
