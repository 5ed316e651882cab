/*
 * Looks up a shelf by its code, then shows the shelf's details and the goods stored on it, page by
 * page. A code can come from typing, a hardware scan service, a system scan broadcast, a camera
 * scan result or an intent extra. Each of these paths ends in toQuery, which sends the code to
 * GoodsPutShelvesConfirmPresenter. Results come back as EventBus events handled on the main
 * thread: several matches open a picker, otherwise fillShelfData records the shelf id and requests
 * page 1 through ShlfGoodsPresenter. curPage and currentShelfId are shared between the request
 * code and the result handlers, and errors from either presenter close the loading dialog and roll
 * back a failed page.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.ShelfGoodsAdapter;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsPutShelvesConfirmPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.ShlfGoodsPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutShelvesConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ShelfPutGoodsResult;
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
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 商品位置查询页面
 */
public class ShelfQueryActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    public NBSTraceUnit _nbs_trace;
    private static final String TAG = "GoodsLocationActivity";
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
    ImageView ivScan;
    EditText etGoodsCoding;
    Button btnQuery;
    RecyclerView rv_info;
    SmartRefreshLayout smart_layout;
    TextView tv_hjbh;
    TextView tv_hjmc;
    TextView tv_ssmd;
    TextView tv_ssck;
    TextView tv_cldq;
    TextView tv_clqy;
    private ArrayAdapter<String> arrayAdapter;
    private boolean canclePermission = false;//是否拒绝摄像头权限
    /**
     * Error flag from the latest shelf lookup result; it decides whether a chosen shelf is loaded
     * or rejected.
     */
    private boolean hasErrors;
    private String kcglfs;//1：wms系统入库库存管理方式 2：系统计算库存管理方式
    private String currentShelfId;//当前货架的id
    private String idCode;
    private Context context;
    //选择货架列表弹框
    private AlertDialog dialog;
    /**
     * Recreated in every onResume and released in onPause.
     */
    private ScanDecode scanDecode;
    /**
     * 用于接收系统发出的广播值
     */
    private BroadcastReceiver mScanDataReceiver;
    private ShelfGoodsAdapter mShelfGoodsAdapter;
    /**
     * Page size sent with each goods request, and also the threshold for offering more pages: a
     * full page of 20 keeps load-more enabled.
     */
    private int pageSize = 20;
    /**
     * Starts at 1. doGetShelfGoodsList resets or advances it, and the error handler rolls it back.
     */
    private int curPage = 1;
    private List<ShelfPutGoodsResult.ShelfGoodInfo> goodsList = new ArrayList<>();

    /**
     * Order matters here: ButterKnife.inject must follow setContentView so the views exist, and
     * init uses those views. The EventBus registration pairs with the unregister in onDestroy, so
     * results that arrive while the screen is paused still reach this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_shelf);
        ButterKnife.inject(this);
        context = this;
        EventBus.getDefault().register(this);
        init();
        newInstanceReveiver();
        // A caller can pre-fill the code by passing isDatas=true together with an idCode extra.
        // The field is only filled; no query runs.
        if (getIntent().getBooleanExtra("isDatas", false)) {
            idCode = getIntent().getStringExtra("idCode");
            if (idCode != null) {
                etGoodsCoding.setText(idCode);
            }
        }
        mShelfGoodsAdapter = new ShelfGoodsAdapter();
        rv_info.setLayoutManager(new LinearLayoutManager(this));
        rv_info.setAdapter(mShelfGoodsAdapter);
        // Only load-more is used. Page 1 is fetched by fillShelfData once a shelf is chosen.
        smart_layout.setEnableRefresh(false);//是否启用下拉刷新功能
        smart_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                doGetShelfGoodsList(true);

            }
        });
        NBSTraceEngine.exitMethod();
    }

    /**
     * 刷新或加载更多
     *
     * @param isLoadMore
     */
    private void doGetShelfGoodsList(boolean isLoadMore) {
        if (!isLoadMore) {
            curPage = 1;
        } else {
            curPage++;
        }
        showLoadingDialog(context, true);
        // The first back press while loading dismisses the dialog and finishes the activity; other
        // keys are passed on.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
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
        String token = SharedPreferencesUtil.getString(context, "token", "");
        // The page number and page size are sent as strings.
        new ShlfGoodsPresenter().getData(token, currentShelfId, "" + curPage, "" + pageSize);
    }

    /**
     * 新建广播接收者
     */
    private void newInstanceReveiver() {
        // Only the com.android.scancontext action is read. A non-null Scan_context value replaces
        // the field text and runs the query. The receiver is registered in onResume and
        // unregistered in onPause.
        mScanDataReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.android.scancontext")) {
                    String str = intent.getStringExtra("Scan_context");
                    intent.getStringExtra("Scan_type");
                    if (str != null) {
                        etGoodsCoding.setText(str);
                        toQuery();
                    }
                }
            }
        };
    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // The scanner service and the broadcast receiver are set up on each resume and torn down
        // in onPause, so scans only reach the screen while it is in the foreground.
        initDevice();
        //注册监听广播
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // A failure while releasing the scanner is only printed, so the receiver below is still
        // unregistered.
        try {
            scanDecode.onDestroy();
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * 初始化设备
     */
    private void initDevice() {
        // Any failure here is printed and not rethrown. The broadcast and typed input paths do not
        // go through this service.
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String codeValue) {
                    // Removes every space in the scanned value, so 'A 12 3' becomes 'A123'. The
                    // cursor is moved to the end before the query runs.
                    String resultStr = codeValue.replaceAll(" ", "");
                    etGoodsCoding.setText("");
                    etGoodsCoding.setText(resultStr);
                    etGoodsCoding.setSelection(resultStr.length());
                    toQuery();
                }
            });
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                toQuery();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d(TAG, "onKeyDown: " + event.getKeyCode() + "-------------" + keyCode);
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            Log.d(TAG, "onKeyDown: " + keyCode);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * tv_version has no injected field, so it is looked up here. UserNewsUtils then fills it and
     * tvInfo.
     */
    private void init() {
        //设置标题栏左边为可见
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品位置分布");
        etGoodsCoding.setHint("请录入货架号");
        //设置标题栏右边为可见
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);
    }


    /**
     * Ids that are not listed in the switch are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_scan:
                // The camera wake-up runs before the permission check. canclePermission is reset
                // so that a denial on this click can show the settings dialog again.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_query:
                toQuery();
                break;
        }
    }

    /**
     * Trims the field and cuts it at the first '(', so a picker entry such as 'A12 (Main)' becomes
     * 'A12'. An empty code only shows a prompt. Otherwise the method sends the token, the code,
     * the store id and the authorization code read from preferences; the authorization code
     * defaults to null when absent. The answer arrives as a GoodsPutShelvesConfirmInfo or
     * ErrorMessage event.
     */
    private void toQuery() {
        String shelfCode = etGoodsCoding.getText().toString().trim();
        if (shelfCode.indexOf("(") != -1) {
            shelfCode = shelfCode.substring(0, shelfCode.indexOf("(")).trim();
        }
        if (TextUtils.isEmpty(shelfCode)) {
            ToastUtil.makeText(context, "请录入货架号");
            return;
        }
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
                } else {
                    return false;
                }
            }
        });
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianPuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String server_authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", null);
        new GoodsPutShelvesConfirmPresenter().getData(token, shelfCode, dianPuId, server_authorization_code);
    }


    /**
     * 请求摄像头权限，已授权则开始扫描
     * 使用EasyPermissions请求权限
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // Because of @AfterPermissionGranted(100), EasyPermissions calls this method again once
        // the code-100 request is granted. That is why onPermissionsGranted does nothing.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions triggers the granted or denied callbacks and
        // the re-run of ImageSelectorTask.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only for a permanently denied permission. canclePermission
        // limits it to once until the next scan click.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (canclePermission) {
                return;
            }
            canclePermission = true;
            new AppSettingsDialog.Builder(this)
                    .setNegativeButton("取消")
                    .setPositiveButton("确定")
                    .setTitle("设置权限")
                    .setRationale("您需要在设置中打开相机权限！")
                    .build()
                    .show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 16061 re-runs the permission check. Code 0 carries a scanned value in codedContent,
        // which is stripped of spaces and queried if it is not empty.
        if (requestCode == 16061) {
            ImageSelectorTask();
        } else if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                String resultStr = data.getStringExtra("codedContent");
                resultStr = resultStr.replaceAll(" ", "");
                etGoodsCoding.setText(resultStr);
                etGoodsCoding.setSelection(resultStr.length());
                if (!TextUtils.isEmpty(resultStr)) {
                    toQuery();
                }
            }
        }
    }

    /**
     * Shows a picker when a lookup matched several shelves. Each entry is code(warehouseName), the
     * same form that toQuery strips back to the code, and list positions map one-to-one to
     * userBean.getList(). Choosing an entry fills the field, loads the shelf unless haserror is
     * set, reselects the text and closes the dialog.
     */
    private void dialogSelect(GoodsPutShelvesConfirmInfo userBean, boolean haserror) {
        if (userBean == null) {
            return;
        }
        final List<String> goodsCoding_list = new ArrayList<>();
        for (GoodsPutShelvesConfirmInfo.ListBean dataBean : userBean.getList()) {
            goodsCoding_list.add(dataBean.getCode().concat("(").concat(dataBean.getWarehouseName()).concat(")"));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View diaView = LayoutInflater.from(this).inflate(R.layout.item_dialog_tallying, null);
        ListView listView = (ListView) diaView.findViewById(R.id.lv);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, goodsCoding_list);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        builder.setView(diaView);
        dialog = builder.create();
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                etGoodsCoding.setText(goodsCoding_list.get(position));
                GoodsPutShelvesConfirmInfo.ListBean item = userBean.getList().get(position);
                if (!haserror) {
                    fillShelfData(item.getCode(), item.getName(), item.companyName, item.getWarehouseName(), item.dis_dq_name, item.dis_area_name, item.getUuid());
                } else {
                    ToastUtil.makeText(context, "货架编号无效，请重新输入");
                }
                selectAll();
                if (dialog != null) {
                    dialog.dismiss();
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginUserInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        int expiration = loginUserInfo.getExpir();
        loginUserInfo.getUserName();
        String token = loginUserInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expiration);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        String tag = errorMessage.getTag();
        if (tag.equals("GoodsPutShelvesConfirmPresenter") || tag.equals("ShlfGoodsPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            if (tag.equals("ShlfGoodsPresenter")) {
                // Ends the load-more spinner so the user can pull again.
                smart_layout.finishLoadmore();//完成加载
                // A failed page is asked for again on the next load-more.
                if (curPage > 1) {
                    curPage--;
                }
            }
            String eee = errorMessage.getMessage();
            if (eee.equals("服务器数据为null") || eee.equals("请求服务器失败")) {
                LogUtil.e(TAG, eee);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, eee);
            }
            // Reselects the field so the next entry replaces the failed code.
            selectAll();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsPutShelvesConfirmInfo infoBean) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        hasErrors = infoBean.isHasErrors();
        kcglfs = infoBean.getKcglfs();
        if (infoBean.getList() != null && infoBean.getList().size() > 1) {
            dialogSelect(infoBean, hasErrors);
        } else {
            GoodsPutShelvesConfirmInfo.DataBean dataBean = infoBean.getData();
            String goodsCode = dataBean.getCode();
            String goodsName = dataBean.getName();
            String currentShelfId = dataBean.getUuid();
            String currentWahrehouse = dataBean.getWarehouse();
            String currentShelfName = dataBean.getWarehouseName();
            if (!hasErrors) {
                fillShelfData(goodsCode, goodsName, dataBean.companyName, currentShelfName, dataBean.dis_dq_name, dataBean.dis_area_name, currentShelfId);
            } else {
                ToastUtil.makeText(context, "货架编号无效，请重新输入");
            }
            selectAll();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ShelfPutGoodsResult infoBean) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        String errorMessage = infoBean.errorMessage;
        boolean hasErrors = infoBean.hasErrors;
        if (infoBean.data != null) {
            if (curPage > 1) {
                mShelfGoodsAdapter.addData(infoBean.data.list);
            } else {
                mShelfGoodsAdapter.setNewData(infoBean.data.list);
            }
        }
        boolean enableLoadMore = infoBean.data != null && infoBean.data.list != null && infoBean.data.list.size() >= pageSize;
        smart_layout.setEnableLoadmore(enableLoadMore);
        smart_layout.finishLoadmore();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Re-sets the trimmed text, focuses the field and selects all of it, so the next scan or
     * keystroke replaces the previous code.
     */
    private void selectAll() {
        etGoodsCoding.setText(etGoodsCoding.getText().toString().trim());
        etGoodsCoding.setFocusableInTouchMode(true);
        etGoodsCoding.requestFocus();
        etGoodsCoding.selectAll();
    }


    /**
     * 等待摄像头唤醒
     */
    private void waitCamera() {
        // Broadcasts a camera-open request. When both system properties are true, it then polls
        // persist.sys.iscamera every 200 ms, up to 20 times, and stops early once the value reads
        // open. This can block the calling thread for about 4 seconds; otherwise the method
        // returns right after the broadcast.
        Intent intent = new Intent();// 创建Intent对象
        intent.setAction("com.se4500.opencamera");
        sendBroadcast(intent);
        if (SystemProperties.get("persist.sys.keyreport").equals("true") &&
                SystemProperties.get("persist.sys.se4500").equals("true")) {
            int N = 20;
            while (N > 0) {
                try {
                    java.lang.Thread.sleep(200);
                } catch (Exception ex) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                if (SystemProperties.get("persist.sys.iscamera").equals("open"))
                    break;
                N--;
            }
        }

    }

    /**
     * currentShelfId must be set before doGetShelfGoodsList, which sends it as the shelf to list.
     * The old goods are cleared so page 1 starts empty. Each label gets its prefix followed by the
     * value, or just the prefix when StringUtils.checkIsNotNull rejects the value.
     */
    private void fillShelfData(String code, String goodsName, String companyName, String shopName, String disDqName, String disAreaName, String uuid) {
        currentShelfId = uuid;
        mShelfGoodsAdapter.setNewData(null);
        doGetShelfGoodsList(false);
        if (StringUtils.checkIsNotNull(code)) {
            tv_hjbh.setText("货架编号：" + code);
        } else {
            tv_hjbh.setText("货架编号：");
        }

        if (StringUtils.checkIsNotNull(goodsName)) {
            tv_hjmc.setText("货架名称：" + goodsName);
        } else {
            tv_hjmc.setText("货架名称：");
        }

        if (StringUtils.checkIsNotNull(companyName)) {
            tv_ssmd.setText("所属门店：" + companyName);
        } else {
            tv_ssmd.setText("所属门店：");
        }

        if (StringUtils.checkIsNotNull(shopName)) {
            tv_ssck.setText("所属仓库：" + shopName);
        } else {
            tv_ssck.setText("所属仓库：");
        }

        if (StringUtils.checkIsNotNull(disDqName)) {
            tv_cldq.setText("陈列大区：" + disDqName);
        } else {
            tv_cldq.setText("陈列大区：");
        }

        if (StringUtils.checkIsNotNull(disAreaName)) {
            tv_clqy.setText("陈列区域：" + disAreaName);
        } else {
            tv_clqy.setText("陈列区域：");
        }
    }

    /**
     * This and the remaining lifecycle overrides only add tracing calls around the default
     * behavior.
     */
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
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
