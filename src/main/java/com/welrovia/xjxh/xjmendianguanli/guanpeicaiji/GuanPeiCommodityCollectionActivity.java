/*
 * Lets the user type, pick or scan a collection number, checks that number with the server, fills
 * the customer and pavilion fields from the reply, and can open the next screen. onCreate binds
 * the views, registers with EventBus and starts a list request. Replies come back as main-thread
 * EventBus events: the list event fills numberOfCommodityCollectionList, which feeds the
 * autocomplete suggestions, and the check event fills the fields and the finally_* values that
 * browse and confirm pass on. Scanner listener, scan broadcast, camera result, Enter key and both
 * buttons all go through toConfirm. needGo decides whether a successful check opens the second
 * screen.
 */
package com.welrovia.xjxh.xjmendianguanli.guanpeicaiji;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.CommodityCollectionBatchFirstCheckPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.CommodityCollectionBatchFirstPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBatchFirstCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBatchFirstInfo;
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
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class GuanPeiCommodityCollectionActivity extends BaseActivity implements  EasyPermissions.PermissionCallbacks{
    private static final String TAG = "CommodityCollectionActivity";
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
    AutoCompleteTextView etNumberOfCollection;
    EditText etCustomerID;
    EditText etCustomerName;
    Button btnBrowse;
    Button btnConfirm;
    LinearLayout ll_guan_pei;
    EditText et_clientCompany;
    TextView tv_pavilionName;
    TextView tv_pavilionStrTime;
    TextView tv_pavilionEndTime;
    /**
     * Filled page by page by the list event and emptied only by a request made with needCancle
     * true. Both the suggestion labels and the item-pick matching read it.
     */
    private List<CommodityCollectionBatchFirstInfo.ListBean> numberOfCommodityCollectionList = new ArrayList<>();
    //最后选中的采集单号
    private String finally_number_of_collection = "";
    //最后选中的采集单号id
    private String finally_number_of_collection_id = "";
    //最后选中的客户id
    private String finally_kehuid = "";
    /**
     * Ensures the settings dialog is shown at most once per scan tap. onViewClicked resets it to
     * false on every tap of iv_scan.
     */
    private boolean canclePermission = false;
    /**
     * True from onResume until onPause. While it is false, scanner results, scan broadcasts and
     * Enter presses do not trigger a check.
     */
    private boolean isVisible = true;
    private Context context;
    /**
     * The page number sent with the next list request. It starts at 1, and the list event advances
     * it to at most 2.
     */
    private int curPage = 1;
    private ScanDecode scanDecode;
    private BroadcastReceiver mScanDataReceiver;
    private boolean isFromGuanPei;
    /**
     * Set to false by btn_query and true by btn_confirm, then read by the check event. Scans and
     * the Enter key leave it unchanged, so they follow whichever button was pressed last
     * (initially false).
     */
    private boolean needGo = false;

    public  NBSTraceUnit _nbs_trace;

    /*************************************************************************
     *   初始化相关                                                           *
     *************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. inject must run before any field is used, and EventBus must be
        // registered before the list request so its reply event is received. The receiver must be
        // created before it is registered.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_collection_guan_pei);
        ButterKnife.inject(this);
        context = this;
        EventBus.getDefault().register(this);
        isFromGuanPei = getIntent().getBooleanExtra("isFromGuanPei", false);
        isFromGuanPei = true;
        // isFromGuanPei also selects the last argument of both server requests: "1" when it is
        // true, empty otherwise.
        if(isFromGuanPei) ll_guan_pei.setVisibility(View.VISIBLE);
        init();
        initAutoCompleteTextView();
        curPage = 1;
        //请求采集单列表
        initNumberOfCommodityCollectionRequest(true);
        newInstanceReveiver();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        NBSTraceEngine.exitMethod();
    }
    /**
     * Builds the receiver for the "com.android.scancontext" broadcast. It reads the barcode from
     * the Scan_context extra and ignores null values and broadcasts that arrive while the screen
     * is not visible. Setting the text fires the watcher, which clears the customer and finally_*
     * values before toConfirm asks the server to refill them.
     */
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.scancontext")) {
                    String barcodeString = intent.getStringExtra("Scan_context");
                    String codeTypeString = intent.getStringExtra("Scan_type");
                    if (barcodeString!=null && isVisible == true) {
                        etNumberOfCollection.setText(barcodeString);
                        //对采集单号进行合法性校验
                        toConfirm();
                    }
                }
            }
        };
    }
    /**
     * A fresh ScanDecode is created on every resume. It pairs with the onDestroy call in onPause.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initDevice();
        isVisible = true;
    }

    /**
     * The try also covers scanDecode still being null when the ScanDecode constructor threw inside
     * initDevice.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The scan listener removes every space from the barcode, so "AB 12 3" becomes "AB123". It
     * then puts the cursor after the last character and runs the check, but only while the screen
     * is visible.
     */
    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");// 初始化扫描服务
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {    //获取扫码结果
                @Override
                public void getBarcode(String barcode) {
                    if(isVisible){
                        String scanResult = barcode.replaceAll(" ", "");
                        etNumberOfCollection.setText("");
                        etNumberOfCollection.setText(scanResult);
                        etNumberOfCollection.setSelection(scanResult.length());
                        toConfirm();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * && binds tighter than ||, so ENTER matches only when the repeat count is 0, while
     * DPAD_CENTER matches on any repeat. Both the down and the up events are consumed, but only
     * the non-up event runs toConfirm, so one press gives one check. The key is still consumed
     * when the screen is not visible.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //确定
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0 || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP && isVisible) {
                toConfirm();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * 初始化view
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("客户商品采集");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        //版本号---在titlebar上显示
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);

    }
    /**
     * The single target for all seven bound clicks, chosen by view id. Browse needs
     * finally_number_of_collection to be set. Only a suggestion pick or a successful check sets
     * it, and any text change clears it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context,"敬请期待！");
                break;
            case R.id.iv_scan:
                //调用camera打开接口
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_query:
                needGo = false;
                toConfirm();
                break;
            case R.id.btn_browse:
                if (!TextUtils.isEmpty(finally_number_of_collection)){
                    Intent intent = new Intent(context,GuanPeiCommodityCollectionBrowseActivity.class);
                    intent.putExtra("collection",finally_number_of_collection);
                    intent.putExtra("collectionId",finally_number_of_collection_id);
                    startActivity(intent);
                }else {
                    ToastUtil.makeText(context,"请选择采集单号");
                }
                break;
            case R.id.btn_confirm:
                needGo = true;
                toConfirm();
                break;
                default:
                    break;
        }
    }

    /*************************************************************************
     *   服务器数据请求
     *************************************************************************/

    /**
     * 采集单号列表请求
     */
    private void initNumberOfCommodityCollectionRequest(boolean needCancle) {
        if (needCancle) {
            //清空数据集合
            numberOfCommodityCollectionList.clear();
            showLoadingDialog(context);
           roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                        if (roundCornerDialog_loading != null)
                            roundCornerDialog_loading.dismiss();
                        finish();
                        return true;
                    }
                    return false;
                }
            });
        }
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String xinjian_login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        new CommodityCollectionBatchFirstPresenter().getData(token, xinjian_login_dianpuid, "",
                "500", String.valueOf(curPage), isFromGuanPei?"1":"");
    }
    /**
     * 对采集单号进行校验,验证是否合法
     */
    private void toConfirm() {
        String numberOfCollection = etNumberOfCollection.getText().toString().trim();
        String constomerID = etCustomerID.getText().toString().trim();
        String constomerName = etCustomerName.getText().toString().trim();
        //采集单号为空
        if (TextUtils.isEmpty(numberOfCollection)) {
            ToastUtil.makeText(context, "请选择采集单号");
            return;
        }
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null)
                        roundCornerDialog_loading.dismiss();
                    finish();
                    return true;
                }
                return false;
            }
        });
        //请求服务器
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String xinjian_login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        // Only the part before the first "(" is sent, which strips the customer label that
        // suggestions add. For example, "CJ001(Li)" is sent as "CJ001", and text with no "(" is
        // sent whole. The reply arrives as a CommodityCollectionBatchFirstCheckInfo event or an
        // ErrorMessage event.
        String[] str = numberOfCollection.split("\\(");
        new CommodityCollectionBatchFirstCheckPresenter().getData(token, xinjian_login_dianpuid, str[0],
                "20", "1",isFromGuanPei?"1":"");
    }
    /*************************************************************************
     *   数据展示
     *************************************************************************/
    /**
     * 初始化AutoCompleteTextView
     */
    private void initAutoCompleteTextView() {
        etNumberOfCollection.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!etNumberOfCollection.getText().toString().trim().equals("")) {
                    showNameGetInfoPopupWindow();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
                etCustomerID.setText("");
                etCustomerName.setText("");
                //最后选中的采集单号
                finally_number_of_collection = "";
                //最后选中的采集单号id
                finally_number_of_collection_id = "";
                //最后选中的客户id
                finally_kehuid = "";
            }
        });
    }

    /**
     * 输入采集单号获取相关信息,数据缓存
     */
    private void showNameGetInfoPopupWindow() {
        if (numberOfCommodityCollectionList == null) {
            return;
        }
        String nameArr[] = new String[numberOfCommodityCollectionList.size()];
        //采集单号数组
        for (int i = 0; i < numberOfCommodityCollectionList.size(); i++) {
            CommodityCollectionBatchFirstInfo.ListBean listBean = numberOfCommodityCollectionList.get(i);
            String code = listBean.getCode();
            String mainBillUuid = listBean.getMainBillUuid();
            String custCode = listBean.getCustCode();
            String custId = listBean.getCustId();
            String custName = listBean.getCustName();
            String collection = code + "(" + custName + ")";
            nameArr[i] = collection;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_save_entry_auto_complete, nameArr);
        etNumberOfCollection.setAdapter(adapter);
        //点击采集单号给客户编号、客户名称赋值
        etNumberOfCollection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // After a pick, the list entry is found by comparing the text before "(" with each
                // code. Every matching entry writes the fields, so with duplicate codes the last
                // match wins. AutoCompleteTextView replaces the text before calling this listener,
                // so the watcher has already cleared the fields that are refilled here.
                imm.hideSoftInputFromWindow(etNumberOfCollection.getWindowToken(), 0);
                String collectionStr = etNumberOfCollection.getText().toString().trim();
                String[] str = collectionStr.split("\\(");
                for (int i = 0; i < numberOfCommodityCollectionList.size(); i++) {
                    CommodityCollectionBatchFirstInfo.ListBean listBean = numberOfCommodityCollectionList.get(i);
                    String code = listBean.getCode();
                    String mainBillUuid = listBean.getMainBillUuid();
                    String custCode = listBean.getCustCode();
                    String custId = listBean.getCustId();
                    String custName = listBean.getCustName();
                    if (code.equals(str[0])) {
                        if (custCode != null) {
                            etCustomerID.setText(custCode);
                        } else {
                            etCustomerID.setText("");
                        }
                        if (custName != null) {
                            etCustomerName.setText(custName);
                        } else {
                            etCustomerName.setText("");
                        }
                        //最后选中的采集单号
                        if (code != null) {
                            finally_number_of_collection = code;
                        } else {
                            finally_number_of_collection = "";
                        }
                        //最后选中的采集单号id
                        if (mainBillUuid != null) {
                            finally_number_of_collection_id = mainBillUuid;
                        } else {
                            finally_number_of_collection_id = "";
                        }
                        //最后选中的客户id
                        if (custId != null) {
                            finally_kehuid = custId;
                        } else {
                            finally_kehuid = "";
                        }
                        // 展厅信息
                        String clientCompanyS = listBean.clientCompany;
                        String pavilionNameS = listBean.pavilionName;
                        String pavilionStrTimeS = listBean.pavilionStrTime;
                        String pavilionEndTimeS = listBean.pavilionEndTime;
                        if (StringUtils.checkIsNotNull(clientCompanyS)){
                            et_clientCompany.setText(clientCompanyS);
                        }else {
                            et_clientCompany.setText("");
                        }
                        if (StringUtils.checkIsNotNull(pavilionNameS)){
                            tv_pavilionName.setText("馆配会："+pavilionNameS);
                        }else {
                            tv_pavilionName.setText("馆配会：");
                        }
                        if (StringUtils.checkIsNotNull(pavilionStrTimeS)){
                            tv_pavilionStrTime.setText("开始时间："+pavilionStrTimeS);
                        }else {
                            tv_pavilionStrTime.setText("开始时间：");
                        }
                        if (StringUtils.checkIsNotNull(pavilionEndTimeS)){
                            tv_pavilionEndTime.setText("截止时间："+pavilionEndTimeS);
                        }else {
                            tv_pavilionEndTime.setText("截止时间：");
                        }
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }
    /*************************************************************************
     *   调用相机
     *************************************************************************/
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头",
                    100, perms);
        }
    }
    /**
     * Passes the result to EasyPermissions so that the grant and deny callbacks and the annotated
     * method run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * The settings dialog appears only when the permission is permanently denied and the dialog
     * has not already been shown since the last scan tap.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) &&  !canclePermission) {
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
    /**
     * Returning from the settings screen retries the permission check, which either requests the
     * permission again or proceeds. For a successful result with request code 0, spaces are
     * removed from the "codedContent" extra. An empty barcode still replaces the text but does not
     * start a check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
            return;
        }
        //扫二维码返回数据
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String barcode = data.getStringExtra("codedContent").replaceAll(" ", "");  //采集单号
            etNumberOfCollection.setText(barcode);
            etNumberOfCollection.setSelection(barcode.length());
            if (!TextUtils.isEmpty(barcode)) {
                toConfirm();
            }
        }
    }
    /*************************************************************************
     *   事件相关
     *************************************************************************/
    /**
     * 采集单列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CommodityCollectionBatchFirstInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        String errorMessage = info.getErrorMessage();
        boolean isHasErrors = info.isHasErrors();
        List<CommodityCollectionBatchFirstInfo.ListBean> list = info.getList();
        if (list == null) {
            if (isHasErrors) ToastUtil.makeText(context, errorMessage);
            return;
        }
        numberOfCommodityCollectionList.addAll(list);
        if(curPage < info.getTotalPage()&&curPage<2) {
            curPage = curPage + 1;
            initNumberOfCommodityCollectionRequest(false);
        }
    }
    /**
     * 采集单号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CommodityCollectionBatchFirstCheckInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        String errorMessage = info.getErrorMessage();
        boolean isHasErrors = info.isHasErrors();
        List<CommodityCollectionBatchFirstCheckInfo.ListBean> list = info.getList();
        if (list!=null && list.size()>0){
            CommodityCollectionBatchFirstCheckInfo.ListBean listBean = list.get(0);
            String code = listBean.getCode();
            String mainBillUuid = listBean.getMainBillUuid();
            String custCode = listBean.getCustCode();
            String custId = listBean.getCustId();
            String custName = listBean.getCustName();
            if (custCode != null) {
                etCustomerID.setText(custCode);
            } else {
                etCustomerID.setText("");
            }
            if (custName != null) {
                etCustomerName.setText(custName);
            } else {
                etCustomerName.setText("");
            }
            //最后选中的采集单号
            if (code != null) {
                finally_number_of_collection = code;
            } else {
                finally_number_of_collection = "";
            }
            //最后选中的采集单号id
            if (mainBillUuid != null) {
                finally_number_of_collection_id = mainBillUuid;
            } else {
                finally_number_of_collection_id = "";
            }
            //最后选中的客户id
            if (custId != null) {
                finally_kehuid = custId;
            } else {
                finally_kehuid = "";
            }
            // 展厅信息
            String clientCompanyS = listBean.clientCompany;
            String pavilionNameS = listBean.pavilionName;
            String pavilionStrTimeS = listBean.pavilionStrTime;
            String pavilionEndTimeS = listBean.pavilionEndTime;
            if (StringUtils.checkIsNotNull(clientCompanyS)){
                et_clientCompany.setText(clientCompanyS);
            }else {
                et_clientCompany.setText("");
            }
            if (StringUtils.checkIsNotNull(pavilionNameS)){
                tv_pavilionName.setText("馆配会："+pavilionNameS);
            }else {
                tv_pavilionName.setText("馆配会：");
            }
            if (StringUtils.checkIsNotNull(pavilionStrTimeS)){
                tv_pavilionStrTime.setText("开始时间："+pavilionStrTimeS);
            }else {
                tv_pavilionStrTime.setText("开始时间：");
            }
            if (StringUtils.checkIsNotNull(pavilionEndTimeS)){
                tv_pavilionEndTime.setText("截止时间："+pavilionEndTimeS);
            }else {
                tv_pavilionEndTime.setText("截止时间：");
            }
            if (needGo) {
                Intent intent = new Intent(context, GuanPeiCommodityCollectionSecondActivity.class);
                intent.putExtra("collection", finally_number_of_collection);
                intent.putExtra("collectionId", finally_number_of_collection_id);
                startActivity(intent);
            }
        } else {
            ToastUtil.makeText(context, errorMessage);
            curPage = 1;
            initNumberOfCommodityCollectionRequest(true);
        }
    }
    /**
     * 重新登录后缓存token
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        int expires_in = info.getExpir();
        String userName = info.getUserName();
        String access_token = info.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        //缓存token到系统中的Shared_prefs文件夹下的相应文件中
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expires_in);
        //登录时间
        String loginTime = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", loginTime);
    }
    /**
     * 网络异常
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage error) {
        String tag = error.getTag();
        if (tag.equals("CommodityCollectionBatchFirstPresenter")||tag.equals("CommodityCollectionBatchFirstCheckPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = error.getMessage();
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
                //如果是采集单号的话，刷新
                if (tag.equals("CommodityCollectionBatchFirstCheckPresenter")) {
                    curPage = 1;
                    initNumberOfCommodityCollectionRequest(true);
                }
            }
            //重新聚焦autoCompleteTextView并全选输入内容
            selectAll();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }
    /*************************************************************************
     *   辅助方法
     *************************************************************************/
    // 用于焦点会被销毁时，再聚焦的情况
    private void selectAll() {
        String etCustomeerNumberOfCollection = etNumberOfCollection.getText().toString().trim();
        etNumberOfCollection.setText(etCustomeerNumberOfCollection);
        etNumberOfCollection.setFocusableInTouchMode(true);
        etNumberOfCollection.requestFocus();
        etNumberOfCollection.selectAll();
    }
    // 打开camera，并等待其打开
    private void waitCamera() {
        Intent startCamera = new Intent().setAction("com.se4500.opencamera");
        sendBroadcast(startCamera);
        if ((SystemProperties.get("persist.sys.keyreport").equals("true")) && (SystemProperties.get("persist.sys.se4500").equals("true"))) {
            for (int i = 0; i < 20; i++) {
                try {
                    Thread.sleep(200);
                } catch (Exception localException) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                if (SystemProperties.get("persist.sys.iscamera").equals("open")) {
                    return;
                }
            }
        }
    }

    /**
     * This override and the lifecycle overrides below report each stage to the NBS instrumentation
     * around the call to super.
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
