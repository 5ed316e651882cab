/*
 * Lets the user pick or scan a requisition number, checks it with the server, then opens the next
 * requisition screen. On create it requests the store's requisition list; the reply arrives as an
 * EventBus event on the main thread and feeds the dropdown suggestions. A number can come from
 * typing or a dropdown pick, the hardware scanner callback, a scan broadcast, or a camera result.
 * Each non-dropdown path then calls toConfirm, whose check reply either fills department and type
 * and opens StoresRequisitionsActivity, or shows the error and reloads the list.
 * finally_qinggoudanhao and finally_id are cleared on every text change and set only by a dropdown
 * pick or a passed check. A loading dialog is shown before each request and dismissed by whichever
 * reply event arrives.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresRequisitionsNumberCheckPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresRequisitionsNumberPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsNumberCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsNumberInfo;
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
 * @Description: 请购--请购单号录入预备页面
 */
public class StoresRequisitionsBeforeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    public NBSTraceUnit _nbs_trace;
    View view;
    TextView tvTitlebarCenter;
    ImageView ivTitlebarCenter;
    ImageView ivTitlebarLeft;
    TextView tvTitlebarLeftRight;
    ImageView ivTitlebarRight;
    ImageView ivTitlebarRightLeft;
    TextView tvTitlebarLeft;
    TextView tvTitlebarRight;
    RelativeLayout titlebar;
    TextView tvInfo;
    ImageView ivScan;
    AutoCompleteTextView etNumberOfStoresRequisitions;
    EditText etStoresRequisitionsDepartment;
    EditText etStoresRequisitionsType;
    Button btnBrowse;
    Button btnConfirm;
    private static final String TAG = "StoresRequisitionsBeforeActivity";
    private Context context;

    /**
     * Holds the chosen requisition code and its id. Any edit of the number field resets both to
     * "", so browse and the next screen see them only after a dropdown pick or a successful check.
     */
    private String finally_qinggoudanhao = "";//请购单号
    private String finally_id = "";//请购单号id

    /**
     * Suggestion source. Cleared before each fetch and then replaced wholesale by the fetch reply,
     * which may leave it null.
     */
    private List<StoresRequisitionsNumberInfo.ListBean> numberOfStoresRequisitionsList = new ArrayList<>();

    /**
     * Recreated on every resume by initDevice and destroyed on every pause.
     */
    private ScanDecode scanDecode;
    /**
     * Created once in onCreate. Registered in onResume and unregistered in onPause, so scan
     * broadcasts only fill the field while the screen is in front.
     */
    private BroadcastReceiver mScanDataReceiver;//C5广播的广播接收者

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.inject must come before init because init touches the bound views.
        NBSTraceEngine.startTracing(this.getClass().getName());     super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_requisitions_before);
        ButterKnife.inject(this);
        context = this;
        // Registered before the first request is sent so its reply event cannot arrive before this
        // screen is subscribed.
        EventBus.getDefault().register(this);

        init();
        initAutoCompleteTextView();
        initNumberOfStoresRequisitionsRequest();

        newInstanceReveiver();     NBSTraceEngine.exitMethod();
    }
    private void newInstanceReveiver(){
        // Only broadcasts with action com.android.scancontext and a non-null Scan_context extra
        // are used. Scan_type is read but does not affect the result.
        mScanDataReceiver = new BroadcastReceiver() {// 当扫描完成后，接收扫描内容
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.scancontext")) {
                    String C5scancontext = intent.getStringExtra("Scan_context");
                    String C5scantype = intent.getStringExtra("Scan_type");
                    if (C5scancontext != null) {
                        // Setting text fires the watcher, which clears department, type and the
                        // saved code and id. The cursor then moves to the end and confirmation
                        // starts at once, so one scan both fills and submits.
                        etNumberOfStoresRequisitions.setText("");
                        etNumberOfStoresRequisitions.setText(C5scancontext);
                        etNumberOfStoresRequisitions.setSelection(C5scancontext.length());
                        toConfirm();
                    }
                }
            }
        };
    }
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Each resume builds a fresh scanner instance because onPause destroys the previous one.
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }
    @Override
    protected void onPause() {
        super.onPause();
        try {
            // If scanner setup failed, scanDecode can be null here; the resulting exception is
            // caught and printed, and unregistering still runs.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * 初始化扫描设备
     */
    private void initDevice() {
        try {
            // Any exception during setup is printed and the screen carries on without this scan
            // path.
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String data) {
                    // Only plain spaces are stripped, so "AB 12" becomes "AB12" while tabs or
                    // newlines stay.
                    data = data.replaceAll(" ", "");
                    etNumberOfStoresRequisitions.setText("");
                    etNumberOfStoresRequisitions.setText(data);
                    etNumberOfStoresRequisitions.setSelection(data.length());
                    toConfirm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both Enter and DPAD_CENTER events are consumed here and never reach the views. An Enter
        // press sends DOWN with repeat count 0, which calls toConfirm, then UP, which is
        // swallowed. Because the repeat check applies only to Enter, a held DPAD_CENTER confirms
        // on each repeated DOWN.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            //当按下回车键或确认时
            if (event.getAction() != KeyEvent.ACTION_UP) {//按键未松开
                toConfirm();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void init() {
        // Turns on the title-bar parts this screen uses and shows user info and version text in
        // tvInfo and tv_version.
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("卖场请购");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        tvInfo.setVisibility(View.VISIBLE);
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        //设置信息和Version
        UserNewsUtils.setString(tvInfo, tvVersion);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan://扫描
                // waitCamera can block for up to about 4 seconds before the permission check.
                // canclePermission is reset so the settings dialog may appear once for this tap.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_browse://浏览
                // Browse needs a code saved by a dropdown pick or a passed check since the last
                // edit. Typed text alone is not enough.
                if(!TextUtils.isEmpty(finally_qinggoudanhao)){
                    Intent intent = new Intent(context, StoresRequisitionsBrowseActivity.class);
                    intent.putExtra("qinggoudanhao", finally_qinggoudanhao);
                    intent.putExtra("qinggoudanhaoId", finally_id);
                    startActivity(intent);
                }else{
                    ToastUtil.makeText(context, "请选择请购单号");
                }
                break;
            case R.id.btn_confirm://确认
                toConfirm();
                break;
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                // Closes every activity tracked by the collector, not just this one.
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }

    /**
     * 请求服务器---请购单号
     */
    private void initNumberOfStoresRequisitionsRequest() {
        // Clearing first keeps stale suggestions from showing while the new list loads.
        if (numberOfStoresRequisitionsList != null) {
            numberOfStoresRequisitionsList.clear();
        }
        showLoadingDialog(context);//显示弹窗
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {//设置弹窗键盘监听
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Pressing back on the loading dialog both closes it and leaves this screen, so
                // the fetch cannot be cancelled while staying here.
                if (keyCode == event.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });

        //令牌
        String token = SharedPreferencesUtil.getString(context, "token", "");
        //登录进入的 店铺ID
        String storeId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");

        // Token and store id default to "" when not stored and are passed on as they are. The
        // reply comes back through onEventMainThred(StoresRequisitionsNumberInfo) or an
        // ErrorMessage event.
        new StoresRequisitionsNumberPresenter().getData(token, storeId);
    }

    /**
     * 到下一页
     */
    private void toConfirm() {
        // Only the trimmed number is sent. A blank or all-space entry shows a toast and sends no
        // request.
        final String number = etNumberOfStoresRequisitions.getText().toString().trim();
        final String department = etStoresRequisitionsDepartment.getText().toString().trim();
        final String type = etStoresRequisitionsType.getText().toString().trim();

        if (TextUtils.isEmpty(number)) {
            ToastUtil.makeText(context, "请选择请购单号");//请选择请购单号
        } else {
            //发送服务器验证请购单号
            showLoadingDialog(context);//显示弹窗
            // Back during the check dismisses the dialog and finishes this screen, the same as
            // during the list fetch.
            roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {//设置弹窗键盘监听
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == event.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        if (roundCornerDialog_loading != null) {
                            roundCornerDialog_loading.dismiss();
                        }
                        finish();
                        return true;
                    } else {
                        return false; //默认返回 false
                    }
                }
            });

            //令牌
            String token = SharedPreferencesUtil.getString(context, "token", "");
            //登录进入的 店铺ID
            String storeId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");

            // The reply arrives as a StoresRequisitionsNumberCheckInfo event, or as an
            // ErrorMessage event tagged with the check presenter.
            new StoresRequisitionsNumberCheckPresenter().getData(token, storeId, number);
        }
    }

    /**
     * 下拉自动——配置
     */
    private void initAutoCompleteTextView() {
        etNumberOfStoresRequisitions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is rebuilt from the current list on every non-blank change, so a
                // list that arrives after typing started shows up on the next keystroke.
                if(!etNumberOfStoresRequisitions.getText().toString().trim().equals("")){
                    showNameGetInfoPopupWindow();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Any text change, including a scanner fill or a dropdown completion, wipes the
                // dependent fields and the saved code and id. They must then be set again by a
                // pick or a check.
                etStoresRequisitionsDepartment.setText("");
                etStoresRequisitionsType.setText("");
                finally_qinggoudanhao = "";
                finally_id = "";
            }
        });
    }

    /**
     * 显示下拉
     */
    private void showNameGetInfoPopupWindow() {
        if(numberOfStoresRequisitionsList == null){
            return;
        }
        // One suggestion per list entry, in list order, using each entry's code as the display
        // text.
        final String[] number = new String[numberOfStoresRequisitionsList.size()];
        for(int i=0; i<numberOfStoresRequisitionsList.size(); i++){
            StoresRequisitionsNumberInfo.ListBean numbers = numberOfStoresRequisitionsList.get(i);

            final String purReqCode = numbers.getPurReqCode();//请购单号
            final String purReqDept = numbers.getPurReqDept();//部门Id
            final String purReqId = numbers.getPurReqId();//请购单Id
            final String purReqType = numbers.getPurReqType();//请购类型
            number[i] = purReqCode;
        }
        ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.item_save_entry_auto_complete, number);
        etNumberOfStoresRequisitions.setAdapter(adapter);
        // AutoCompleteTextView writes the chosen text into the field before calling this listener.
        // The watcher's clearing therefore happens first, and the values set below remain.
        etNumberOfStoresRequisitions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                //取消虚拟键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard once a suggestion is picked.
                imm.hideSoftInputFromWindow(etNumberOfStoresRequisitions.getWindowToken(), 0);

                // Matches on the field's trimmed text rather than position.
                final String number = etNumberOfStoresRequisitions.getText().toString().trim();//选择的条目

                for(int i=0; i<numberOfStoresRequisitionsList.size(); i++){
                    StoresRequisitionsNumberInfo.ListBean numbers = numberOfStoresRequisitionsList.get(i);

                    final String purReqCode = numbers.getPurReqCode();//请购单号
                    final String purReqDept = numbers.getPurReqDept();//部门Id
                    final String purReqId = numbers.getPurReqId();//请购单Id
                    final String purReqType = numbers.getPurReqType();//请购类型
                    // Exact code match with no break, so if two entries share a code, the later
                    // one's department, type and id win.
                    if(purReqCode.equals(number)){
                        //填写——控件——部门Id
                        if(purReqDept != null){
                            etStoresRequisitionsDepartment.setText(purReqDept);
                        }else {
                            etStoresRequisitionsDepartment.setText("");
                        }
                        if(purReqType != null){
                            etStoresRequisitionsType.setText(purReqType);
                        }else {
                            etStoresRequisitionsType.setText("");
                        }
                        //最终得到 请购单号
                        if(purReqCode != null){
                            finally_qinggoudanhao = purReqCode;
                        }else {
                            finally_qinggoudanhao = "";
                        }
                        //最终得到 请购单号id
                        if(purReqId != null){
                            finally_id = purReqId;
                        }else {
                            finally_id = "";
                        }
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    /**
     * Allows the settings dialog to be shown at most once per scan tap, since onViewClicked sets
     * it back to false.
     */
    private boolean canclePermission = false;

    /**
     * EasyPermissions calls this method again once the request with code 100 is fully granted, and
     * then startScan runs.
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !canclePermission) {
            canclePermission = true;
            new AppSettingsDialog.Builder(this)
                    .setNegativeButton("取消")
                    .setPositiveButton("确定")
                    .setTitle("设置权限").setRationale("您需要在设置中打开相机权限！")
                    .build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings screen re-runs the permission check, so a newly granted
        // camera goes straight to scanning.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            String code = data.getStringExtra("codedContent");//扫描到的内容
            code = code.replaceAll(" ", "");
            etNumberOfStoresRequisitions.setText(code);
            etNumberOfStoresRequisitions.setSelection(code.length());
            // Unlike the hardware scanner path, confirmation here starts only when something
            // remains after stripping spaces.
            if (!TextUtils.isEmpty(code)) {
                toConfirm();
            }
        }
    }

    /**
     * 订阅处理事件的方法，在主线程执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresRequisitionsNumberInfo response) {//——————Result部分
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        response.getErrorMessage();
        final boolean hasErrors = response.isHasErrors();//Result.isHasErrors()有无错误
        // The list is replaced whatever hasErrors says and can become null. The suggestion builder
        // and the next fetch both check for null.
        numberOfStoresRequisitionsList = response.getList();
    }

    /**
     * 订阅处理事件的方法，在主线程执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresRequisitionsNumberCheckInfo response) {//——————Result部分
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        final String errorMessage = response.getErrorMessage();//错误信息
        final boolean hasErrors = response.isHasErrors();//Result.isHasErrors()有无错误

        final String purReqCode = response.getPurReqCode();//请购单号
        final String purReqDept = response.getPurReqDept();//部门Id
        final String purReqId = response.getPurReqId();//请购单Id
        final String purReqType = response.getPurReqType();//请购类型

        // On success the fields and saved code and id come from the server reply, not the
        // dropdown. The next screen receives them under the same keys browse uses.
        if (!hasErrors) {
            //填写——控件——部门Id
            if(purReqDept != null){
                etStoresRequisitionsDepartment.setText(purReqDept);
            }else {
                etStoresRequisitionsDepartment.setText("");
            }
            if(purReqType != null){
                etStoresRequisitionsType.setText(purReqType);
            }else {
                etStoresRequisitionsType.setText("");
            }
            //最终得到 请购单号
            if(purReqCode != null){
                finally_qinggoudanhao = purReqCode;
            }else {
                finally_qinggoudanhao = "";
            }
            //最终得到 请购单号id
            if(purReqId != null){
                finally_id = purReqId;
            }else {
                finally_id = "";
            }

            Intent intent = new Intent(context, StoresRequisitionsActivity.class);//跳转到下一页
            intent.putExtra("qinggoudanhao", finally_qinggoudanhao);
            intent.putExtra("qinggoudanhaoId", finally_id);
            startActivity(intent);
        }else{
            // Concatenating with "" turns a null message into the text "null". The list is then
            // fetched again.
            ToastUtil.makeText(context, ""+errorMessage);
            initNumberOfStoresRequisitionsRequest();
        }
    }
    /*
     * @Description: EventBus重新登陆触发的事件，保存新的登录令牌
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo result) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Stores the new token, its expiry and the current time under the application context.
        // Later requests read "token" from preferences and so use the new value.
        int expires_in = result.getExpir();//令牌失效时间
        String userName = result.getUserName();//登录的用户
        String token = result.getAccess_token();

        //重新登录后，操作——开始
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        //保存——登录令牌
        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        //令牌 失效时间
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expires_in);
        //获取 当前日期时间
        String currentData = DateUtil.getCurrentDateTotal();
        //保存 登录日期时间
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentData);
        //重新登录后，操作——结束
    }

    /**
     * 订阅处理事件的方法，在主线程执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {//——————服务器数据错误
        // Handles only errors tagged by the two presenters this screen calls and ignores other
        // tags.
        if(errorMessage.getTag().equals("StoresRequisitionsNumberPresenter") ||
                errorMessage.getTag().equals("StoresRequisitionsNumberCheckPresenter")){
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            final String message = errorMessage.getMessage();
            // These two messages are logged and replaced with a generic busy-network toast. Any
            // other message is shown as received.
            if(message.equals("服务器数据为null") || message.equals("请求服务器失败")){
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            }else {
                ToastUtil.makeText(context, message);
            }

            selectAll();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; no reply events reach this screen after this.
        EventBus.getDefault().unregister(this);//取消订阅
    }

    //全选
    private void selectAll() {
        final String number = etNumberOfStoresRequisitions.getText().toString().trim();
        // Writing the trimmed text back fires the watcher, which also clears department, type and
        // the saved code and id. Selecting everything then lets the next entry overwrite the
        // failed number.
        etNumberOfStoresRequisitions.setText(number);
        etNumberOfStoresRequisitions.setFocusableInTouchMode(true);
        etNumberOfStoresRequisitions.requestFocus();
        etNumberOfStoresRequisitions.selectAll();
    }

    private void waitCamera() {
        Intent i = new Intent();
        // The broadcast is sent first. Polling happens only when both system properties read
        // "true"; otherwise it returns at once.
        i.setAction("com.se4500.opencamera");
        sendBroadcast(i);
        if (SystemProperties.get("persist.sys.keyreport").equals("true") && SystemProperties.get("persist.sys.se4500").equals("true")) {
            // Polls every 200 ms up to 20 times, about 4 seconds, on the calling thread. It stops
            // early once persist.sys.iscamera reads "open".
            for (int j = 0; j < 20; j++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                if (SystemProperties.get("persist.sys.iscamera").equals("open")) {
                    break;
                }
            }
        } else {
            return;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Each remaining lifecycle override reports its stage to the instrumentation and otherwise
        // just defers to the superclass.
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
