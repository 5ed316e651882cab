/*
 * Lets the user pick, type or scan a batch code, checks it with the server and then opens
 * StoresForSecondActivity for that batch. On create it requests the store's batch list, using the
 * token and store id from shared preferences. Typing into the batch field builds a dropdown from
 * that list, and choosing an entry fills in the customer fields. The Confirm button, the Enter
 * key, the ScanDecode callback, the scan broadcast and a camera scan all lead to toConfirm, which
 * sends the code to the check presenter. Both server replies come back as EventBus events on the
 * main thread. The batch list and the three finally_* fields are state shared by these paths, and
 * every edit of the batch field clears the selection.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresForBatchFirstCheckPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresForBatchFirstPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBatchFirstCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBatchFirstInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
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

/**
 * Implements the EasyPermissions callbacks so the outcome of the camera permission request reaches
 * onPermissionsDenied.
 */
public class StoresForActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "StoresForActivity";
    public NBSTraceUnit _nbs_trace;
    private Context context;
    /**
     * These view fields are assigned by StoresForActivity$$ViewInjector inside ButterKnife.inject
     * in onCreate and are null before that call.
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
    ImageView ivScan;
    AutoCompleteTextView etNumberOfForBatch;
    EditText etCustomerID;
    EditText etCustomerName;
    Button btnBrowse;
    Button btnConfirm;

    // 设备
    private ScanDecode scanDecode;

    // 存放批次号和客户号的集合
    private List<StoresForBatchFirstInfo.ListBean> numberOfStoresForList = new ArrayList<>();
    // 最终选定的批次号、批次id和客户id
    private String finally_pici = "";
    /**
     * These hold the confirmed selection together with finally_pici. They are set only by a
     * dropdown pick or by a successful check, and afterTextChanged resets all three to empty on
     * any edit. Browse therefore needs a fresh selection after the text has changed.
     */
    private String finally_pici_id = "";
    private String finally_kehuid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of steps matters. The layout is set before inject, so the views exist to bind.
        // inject runs before init, which uses the bound fields. The activity registers with
        // EventBus before the first request, so the list reply is not missed. The receiver is
        // created before it is registered.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_for);
        ButterKnife.inject(this);
        context=this;
        EventBus.getDefault().register(this);
        init();
        initAutoCompleteTextView();
        initNumberOfStoresForRequest();
        newInstanceReveiver();
        // Registration depends on newInstanceReveiver having already assigned mScanDataReceiver.
        // onDestroy unregisters the same instance.
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        NBSTraceEngine.exitMethod();
    }

    private BroadcastReceiver mScanDataReceiver;
    private void newInstanceReveiver() {
        // Handles scan results that arrive as a broadcast rather than through ScanDecode. The text
        // is written into the batch field and confirmed at once.
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only the scan action is handled. A null Scan_context extra is ignored, so no
                // empty confirm is sent.
                if (action.equals("com.android.scancontext")) {
                    String message = intent.getStringExtra("Scan_context");
                    String scanType = intent.getStringExtra("Scan_type");
                    if (message != null) {
                        etNumberOfForBatch.setText("");
                        etNumberOfForBatch.setText(message);
                        // Puts the cursor after the scanned text. For example, a 7-character code
                        // puts it at index 7.
                        etNumberOfForBatch.setSelection(message.length());
                        toConfirm();
                    }
                }
            }
        };
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        // A new ScanDecode is created on every resume and destroyed in onPause, so the scanner is
        // bound only while the screen is in front.
        super.onResume();
        initDevice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any exception is printed and swallowed so pausing never fails. This includes the case
        // where scanDecode is still null because its constructor threw in initDevice.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化集电宝或c5 设备对象
     */
    private void initDevice() {
        try {
            // The listener strips every space from the barcode before using it. For example, "SO
            // 12 3" becomes "SO123", which is then written into the field and confirmed.
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    s = s.replaceAll(" ", "");
                    etNumberOfForBatch.setText("");
                    etNumberOfForBatch.setText(s);
                    etNumberOfForBatch.setSelection(s.length());
                    toConfirm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 用于捕获集电宝的回车键事件，集电宝扫描模式：为在另外一个代码位置中进行扫描，扫描内容，出现在输入框，并 触发回车事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        //如果集电宝触发了回车事件
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0)
                //如果集电宝触发了中心键事件
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            // Enter with a repeat count of 0, or DPAD_CENTER, is consumed on both down and up, but
            // toConfirm runs only on the non-up action. One press therefore confirms once.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                toConfirm();
            }
            // Returning true keeps these keys from reaching the focused view. A held Enter with a
            // repeat count above zero falls through to super.
            return true;
        }

        return super.dispatchKeyEvent(event);
    }



    //=================================主要功能代码区=========================================

    private void init() {
        // Shows the title-bar controls that this screen uses and labels it. UserNewsUtils then
        // fills the info and version texts.
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("卖场批销");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);

        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);
    }

    /**
     * A single handler for all the clickable views that the injector wired. It is chosen by view
     * id, and ids not listed here do nothing.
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
                ToastUtil.makeText(context,"敬请期待！");
                break;
            case R.id.iv_scan:
                // waitCamera runs first, blocking for up to 4 seconds on some devices.
                // canclePermission is reset so that a denial during this tap can show the settings
                // dialog again.
                waitCamera();
                canclePermission=false;
                ImageSelectorTask();
                break;
            case R.id.btn_browse:
                // Browse opens only after a selection or check has set finally_pici. An empty
                // value shows a toast and does nothing else.
                if (!TextUtils.isEmpty(finally_pici)) {
                    Intent intent = new Intent(context, StoresForBrowseActivity.class);
                    intent.putExtra("pici", finally_pici);
                    intent.putExtra("piciId", finally_pici_id);
                    startActivity(intent);
                } else {
                    ToastUtil.makeText(context,"请选择批销批次");
                }
                break;
            case R.id.btn_confirm:
                toConfirm();
                break;
        }
    }

    /**
     * 初始化请求 numberOfStoresForRequest 集电宝刚进来的时候连接
     */
    private void initNumberOfStoresForRequest() {
        // Loads the batch list. It empties the current list first, so the dropdown stays empty
        // until the reply arrives in onEventMainThred(StoresForBatchFirstInfo).
        if (numberOfStoresForList != null) {
            numberOfStoresForList.clear();
        }
        showLoadingDialog(context);
        // Back while loading dismisses the dialog and finishes the activity. The user leaves the
        // screen instead of just closing the spinner. A repeat count of 0 makes a held key act
        // once.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                   finish();
                    return true;
                }
                return false;
            }
        });
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        // The reply arrives as an EventBus event, either a StoresForBatchFirstInfo or an
        // ErrorMessage tagged StoresForBatchFirstPresenter.
        new StoresForBatchFirstPresenter().getData(token, dianpuid);
    }

    /**
     * Sends the typed or scanned batch code for checking, whether or not it came from the
     * dropdown. The answer arrives as a StoresForBatchFirstCheckInfo or as an ErrorMessage.
     */
    private void toConfirm() {
        String numberOfStoresFor = etNumberOfForBatch.getText().toString().trim();
        String customerID = etCustomerID.getText().toString().trim();
        String customerName = etCustomerName.getText().toString().trim();
        // An empty field shows a prompt, and no dialog or request is made.
        if (TextUtils.isEmpty(numberOfStoresFor)) {
            ToastUtil.makeText(context,"请选择批销批次");
            return;
        }
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");

        String toFirstCheck = numberOfStoresFor;
        // Only the text before the first "(" is sent. A dropdown entry "SO123(Acme)" sends
        // "SO123", and a scanned "SO123" is sent as it is.
        String[] leftFirstToFirstCheck = toFirstCheck.split("\\(");
        new StoresForBatchFirstCheckPresenter().getData(token, dianpuid, leftFirstToFirstCheck[0]);
    }

    //================================下拉框所需===============================================
    private void initAutoCompleteTextView() {
        // Rebuilds the dropdown on each change and clears the earlier selection after it. The
        // dropdown writes the chosen text before its item listener runs, so the item listener
        // refills the fields after this clearing.
        etNumberOfForBatch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String popupText = etNumberOfForBatch.getText().toString().trim();
                // Blank text does not rebuild the adapter, so the suggestions keep the previous
                // list.
                if (!popupText.equals("")) {
                    showNameGetInfoPopupWindow();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including one made by setText from a scan or by selectAll, invalidates
                // the customer shown and the chosen batch.
                etCustomerID.setText("");
                etCustomerName.setText("");
                finally_pici = "";
                finally_pici_id = "";
                finally_kehuid = "";
            }
        });
    }

    /**
     * 用于实时显示下拉的popwindow
     */
    private void showNameGetInfoPopupWindow() {
        // The list is null when the last list reply held no list, and then no dropdown is built.
        if (numberOfStoresForList == null) {
            return;
        }
        String[] accounts = new String[numberOfStoresForList.size()];
        for (int i = 0; i < numberOfStoresForList.size(); i++) {
            StoresForBatchFirstInfo.ListBean listBean = numberOfStoresForList.get(i);
            String returnCode = listBean.getSaleOutCode();
            String loginCode = listBean.getSaleOutId();
            String cname = listBean.getCustCode();
            String cnameId = listBean.getCustId();
            String name = listBean.getCustName();
            // Each entry is the sale-out code followed by the customer name in parentheses, for
            // example "SO123(Acme)". The item handler splits on "(" to get the code back.
            String totalPici = returnCode + "(" + name + ")";
            accounts[i] = totalPici;
        }
        //创建适配器，指定显示的items
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context,
                R.layout.item_save_entry_auto_complete, accounts);
        //为AutoCompleteTextView指定适配器
        etNumberOfForBatch.setAdapter(arrayAdapter);
        //设置监听
        etNumberOfForBatch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Hides the keyboard once an entry is picked.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etNumberOfForBatch.getWindowToken(), 0);
                String accountDatas = etNumberOfForBatch.getText().toString().trim();
                // Takes back the code part of the chosen entry. For example, "SO123(Acme)" gives
                // "SO123".
                String[] accountToFirst = accountDatas.split("\\(");
                for (int i = 0; i < numberOfStoresForList.size(); i++) {
                    StoresForBatchFirstInfo.ListBean listBean = numberOfStoresForList.get(i);
                    String returnCode = listBean.getSaleOutCode();
                    String loginCode = listBean.getSaleOutId();
                    String cname = listBean.getCustCode();
                    String cnameId = listBean.getCustId();
                    String name = listBean.getCustName();
                    // Every entry whose code matches overwrites the fields. If several entries
                    // share a code, the last one's values remain. Null values become empty
                    // strings.
                    if (returnCode.equals(accountToFirst[0])) {
                        if (cname != null) {
                            etCustomerID.setText(cname);
                        } else {
                            etCustomerID.setText("");
                        }
                        if (name != null) {
                            etCustomerName.setText(name);
                        } else {
                            etCustomerName.setText("");
                        }
                        if (returnCode != null) {
                            finally_pici = returnCode;
                        } else {
                            finally_pici = "";
                        }
                        if (loginCode != null) {
                            finally_pici_id = loginCode;
                        } else {
                            finally_pici_id = "";
                        }
                        if (cnameId != null) {
                            finally_kehuid = cnameId;
                        } else {
                            finally_kehuid = "";
                        }
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }


    //==================================putongernweima所需=======================================

    private boolean canclePermission = false;

    /**
     * 6.0系统以上需注册动态权限  用于打开手机照相机
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // If the camera permission is already granted, the scan starts at once. Otherwise it asks
        // with request code 100. Because the method is annotated with that code, EasyPermissions
        // calls it again after a grant, so onPermissionsGranted has nothing left to do.
        String[] perms = {android.Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();// 已经同意过
        } else {
            //下一步开始请求开启相机权限
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to EasyPermissions, which then calls this activity's granted or
        // denied callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, StoresForActivity.this);
    }


    /**
     * 成功同意后的回调
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * 权限申请失败后的回调
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Some permissions have been denied, 检测设置界面有没有设置 打开拍照的权限
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !canclePermission) {
            // A permanent denial shows the settings dialog at most once for each scan tap, because
            // canclePermission stays true until iv_scan is tapped again.
            canclePermission = true;
            new AppSettingsDialog.Builder(this)
                    .setNegativeButton("取消")
                    .setPositiveButton("确定")
                    .setTitle("设置权限")
                    .setRationale("您需要在设置中打开相机权限！")// 拒绝后提示打开设置界面设置相关权限
                    .build()
                    .show();
        }
    }

    /**
     * 接受返回回来的值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings screen asks for the permission again, which starts the
        // scan if it is now granted.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();// 再重新请求一次相机权限
        } else if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // A result with request code 0 carries the decoded text in the codedContent extra.
                // Spaces are removed as in the ScanDecode path, and only non-empty text is
                // confirmed.
                String result = data.getStringExtra("codedContent");
                result = result.replaceAll(" ", "");
                etNumberOfForBatch.setText(result);
                etNumberOfForBatch.setSelection(result.length());
                if(!TextUtils.isEmpty(result)){
                    toConfirm();
                }
            }
        }
    }


    //======================================请求完成后处理=========================================

    /*
    numberOfStoresForRequest
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresForBatchFirstInfo dataBean) {
        // Reply to the list request. It closes the loading dialog and replaces the list that feeds
        // the dropdown.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        dataBean.getErrorMessage();
        dataBean.isHasErrors();
        // The list is taken as it is; it may be null, which showNameGetInfoPopupWindow checks for.
        numberOfStoresForList = dataBean.getList();
    }

    /**
     * 再次对输入的批号客户进行校验
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresForBatchFirstCheckInfo dataBean) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        String errorMessage = dataBean.getErrorMessage();
        boolean hasErrors = dataBean.isHasErrors();
        String saleOutCode = dataBean.getSaleOutCode();
        String saleOutId = dataBean.getSaleOutId();
        String custCode = dataBean.getCustCode();
        String custId = dataBean.getCustId();
        String custName = dataBean.getCustName();
        // On success the customer fields and the selection are filled from the check reply, with
        // nulls stored as empty strings. The batch code and id are then passed on.
        if (!hasErrors) {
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
            if (saleOutCode != null) {
                finally_pici = saleOutCode;
            } else {
                finally_pici = "";
            }
            if (saleOutId != null) {
                finally_pici_id = saleOutId;
            } else {
                finally_pici_id = "";
            }
            if (custId != null) {
                finally_kehuid = custId;
            } else {
                finally_kehuid = "";
            }
            Intent intent = new Intent(context, StoresForSecondActivity.class);
            intent.putExtra("pici", finally_pici);
            intent.putExtra("piciId", finally_pici_id);
            startActivity(intent);
        } else {
            ToastUtil.makeText(context, "" + errorMessage);
            // A rejected code shows the server message and reloads the list, which also shows the
            // loading dialog again.
            initNumberOfStoresForRequest();
        }
    }

    /**
     * 集中对错误进行处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage dataBean) {
        // Errors tagged by any other presenter are ignored here.
        if (dataBean.getTag().equals("StoresForBatchFirstPresenter") ||
                dataBean.getTag().equals("StoresForBatchFirstCheckPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String errorMessage = dataBean.getMessage();
            // These two failure messages become a generic "network busy" toast and are logged. Any
            // other message is shown as it is, and when it came from the check presenter the list
            // is reloaded.
            if (errorMessage.equals("服务器数据为null") || errorMessage.equals("请求服务器失败")) {
                LogUtil.e(TAG, errorMessage);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, errorMessage);
                if(dataBean.getTag().equals("StoresForBatchFirstCheckPresenter")){
                    initNumberOfStoresForRequest();
                }
            }
            // Selects the batch text so that the next input or scan replaces it.
            selectAll();
        }
    }

    /**
     * 保存登录成功后的信息，用于重新登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo dataBean) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Stores the new token, its expiry and the current time in preferences through the
        // application context, so the values do not depend on this activity.
        int expir = dataBean.getExpir();
        String userName = dataBean.getUserName();
        String token = dataBean.getAccess_token();

        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the two registrations made in onCreate.
        EventBus.getDefault().unregister(this);
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    private void selectAll() {
        // Writing the trimmed text back triggers the text watcher, which clears the selection and
        // may rebuild the dropdown. The field is then focused and its whole text is selected.
        etNumberOfForBatch.setText(etNumberOfForBatch.getText().toString().trim());
        etNumberOfForBatch.setFocusableInTouchMode(true);
        etNumberOfForBatch.requestFocus();
        etNumberOfForBatch.selectAll();
    }

    private void waitCamera() {
        // The camera-open broadcast is always sent. The wait loop runs only when both system
        // properties read "true".
        sendBroadcast(new Intent().setAction("com.se4500.opencamera"));
        if (SystemProperties.get("persist.sys.keyreport").equals("true")) {
            if (SystemProperties.get("persist.sys.se4500").equals("true")) {
                // Polls up to 20 times with 200 ms sleeps, which is at most 4 seconds. It returns
                // as soon as persist.sys.iscamera reads "open", and otherwise goes on after the
                // last try.
                for (int i = 0; i < 20; i++) {
                    try {
                        Thread.sleep(200);
                    } catch (Exception e) {
                        LogUtil.e(TAG, "waitCamera: " );
                    }

                    if(SystemProperties.get("persist.sys.iscamera").equals("open")){
                        return;
                    }

                }

            }
        }

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // This lifecycle override and the ones after it only report each lifecycle step to the
        // instrumentation before or around the superclass call.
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
