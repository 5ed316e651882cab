/*
 * Lets a user enter or scan a receipt number, checks it with the server and opens the next
 * inspection screen. At creation it fetches receipt records into receiveOddNumber_list, which
 * feeds both the autocomplete drop-down and the lookup of a record ID. The scan broadcast, the
 * ScanDecode listener, the camera scan result, the Enter key and the two buttons all call
 * toConfirm, which sends the check request. Its EventBus reply opens
 * ReceivingInspectionPointsSecondActivity or the browse screen, depending on isShiwuyandian, which
 * each caller sets just before toConfirm. Presenter replies and errors are handled in EventBus
 * subscribers, so the screen stays registered from onCreate until onDestroy.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import com.welrovia.xjxh.xjmendianguanli.presenter.ReceiveInspectionPointsPhysicalCheckPointPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReceiveInspectionPointsReceiveOddNumberPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsPhysicalCheckPointInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsReceiveOddNumberInfo;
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
 * Receives the EasyPermissions callbacks for the camera request, and implements onClearData so
 * this screen can be reset through the static reference.
 */
public class ReceivingInspectionPointsActivity extends BaseActivity   implements EasyPermissions.PermissionCallbacks, ReceivingInspectionPointsShouldBeToNotToBrowseActivity.onClearData{

    /**
     * Static, so it holds the most recently created instance of this screen. onCreate sets it,
     * which lets the other screen reach onClearData on this one, and onDestroy clears it again.
     */
    private static ReceivingInspectionPointsShouldBeToNotToBrowseActivity.onClearData clearData;

    private static final String TAG = "ReceivingInspectionPointsActivity";
    /**
     * Returns the registered instance. It is null before any onCreate and after that instance is
     * destroyed.
     */
    public  static ReceivingInspectionPointsShouldBeToNotToBrowseActivity.onClearData getClearData() {
        return clearData;
    }

    public static void setClearData(ReceivingInspectionPointsShouldBeToNotToBrowseActivity.onClearData clearData) {
        ReceivingInspectionPointsActivity.clearData = clearData;
    }
    public NBSTraceUnit _nbs_trace;
    private Context context;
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
    AutoCompleteTextView etReceivingOddNumber;


    Button btnCheckPointToComplete;
    Button btnPhysicalCheckPoint;
    EditText et_supplier;
    /**
     * Set once the settings dialog has been shown after a permanent denial, so repeated denials do
     * not stack dialogs. A tap on the scan icon resets it.
     */
    private boolean canclePermission = false;
    /**
     * Chooses where a successful check reply leads: true opens the second inspection screen, false
     * opens the browse screen. Only the check-to-complete button sets it false; every scan path,
     * the Enter key and the physical button set it true right before toConfirm.
     */
    private boolean isShiwuyandian = true;

    /**
     * Receipt records from the last list reply. It is emptied when a new list request starts and
     * is replaced wholesale by the reply handler.
     */
    private List<ReceiveInspectionPointsReceiveOddNumberInfo.ListBean> receiveOddNumber_list = new ArrayList<>();
    /**
     * Record ID sent with the check request. setMatching, a drop-down choice and the camera result
     * fill it from a matching record, and a tap on the scan icon empties it first.
     */
    private String finally_receiveOddNumberID = "";
    /**
     * Receipt number passed to the second screen. The success handler recomputes it from the field
     * text before starting that screen.
     */
    private String finally_receiveOddNumber = "";

    private BroadcastReceiver mScanDataReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, which looks the views up in it, and init and the
        // watchers below use the injected fields.
        setContentView(R.layout.activity_receiving_inspection_points);
        ButterKnife.inject(this);
        init();
        // context has to be set before initNumberOfReceiveRequest, whose loading dialog and
        // preference reads use it.
        context = this;
        // Subscribing before the first request is sent lets the list reply, and any error for it,
        // reach the handlers below.
        EventBus.getDefault().register(this);
        setClearData (this);
        initAutoCompleteTextView();
        initNumberOfReceiveRequest();
        // Creates mScanDataReceiver, so it has to run before the registration on the next line,
        // which would otherwise be given null.
        newInstanceReveiver();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        NBSTraceEngine.exitMethod();
    }

    private void newInstanceReveiver()
    {
        // Reacts only to the com.android.scancontext action. The scanned text from the
        // Scan_context extra fills the receipt field and is confirmed at once as a physical check.
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                String action = intent.getAction();
                if (action.equals("com.android.scancontext"))
                {
                    String scanResult = intent.getStringExtra("Scan_context");
                    String barcodeType = intent.getStringExtra("Scan_type");
                    if(scanResult!=null)
                    {
                        // Clearing first leaves only the scanned code in the field, and the
                        // selection puts the cursor after it. Each setText also fires the text
                        // watcher, which ignores the empty text and rebuilds the drop-down for the
                        // code.
                        etReceivingOddNumber.setText("");
                        etReceivingOddNumber.setText(scanResult);
                        etReceivingOddNumber.setSelection(scanResult.length());

                        isShiwuyandian = true;
                        toConfirm();
                    }
                }

            }
        };
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();

        // A new ScanDecode is built on every resume, and onPause calls its onDestroy, so the scan
        // listener is live only while the screen is in front.
        initDevice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Any exception is printed and ignored, including one raised when scanDecode was never
            // assigned because initDevice failed.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ScanDecode scanDecode;

    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");//初始化扫描服务
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // Strips space characters only, so a decoded AB 12 3 becomes AB123 before it
                    // fills the field and is confirmed.
                    String code = s.replaceAll(" ", "");
                    etReceivingOddNumber.setText("");
                    etReceivingOddNumber.setText(code);
                    etReceivingOddNumber.setSelection(code.length());

                    isShiwuyandian = true;
                    toConfirm();

                }
            });
        } catch (Exception e) {
            // If the scan service cannot be set up, the error is printed and the screen keeps
            // working with typed input and the other scan paths.
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handles Enter only when its repeat count is zero, but handles key code 23
        // (KEYCODE_DPAD_CENTER) on every event. Both are consumed without calling super, so the
        // focused view does not receive them.
        if((event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getRepeatCount() == 0) || event.getKeyCode() == 23){

            // Only non-up events confirm, so one Enter press (a down followed by an up) sends one
            // request. A held center key keeps producing down events and confirms on each one.
            if (event.getAction() !=  KeyEvent.ACTION_UP)
            {
                isShiwuyandian = true;
                toConfirm();

            }

            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    //     初始化组件
    private void init() {
        // Shows the title bar controls that onViewClicked handles and sets the screen title. The
        // version view is looked up directly because the injector does not bind it.
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("到货验点");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);

        TextView tv_version = findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);
    }

    public void onViewClicked(View view) {
        // All six injected click listeners end here. The case is chosen by view id, and an id not
        // listed does nothing.
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                this.finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;

            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.btn_check_point_to_complete:

                // false makes the check reply open the browse screen instead of the second
                // inspection screen.
                isShiwuyandian = false;
                toConfirm();
                break;
            case R.id.btn_physical_check_point:

                isShiwuyandian = true;
                toConfirm();

                break;
            case R.id.iv_scan:
                // waitCamera runs before the permission check and may hold the click handler while
                // it polls. The ID is then cleared until the scanned number is matched again, and
                // canclePermission is reset so a permanent denial can show the settings dialog
                // again.
                waitCamera();
                finally_receiveOddNumberID = "";
                canclePermission = false;
                ImageSelectorTask();
                break;


        }
    }

    private void initNumberOfReceiveRequest() {
        //      获取收货单号下拉列表 的信息
        receiveOddNumber_list.clear();
        // Until the reply replaces the emptied list, matching finds nothing and the drop-down is
        // not rebuilt.
        showLoadingDialog(context);
        // Back on the loading dialog dismisses it and finishes the whole screen; other keys return
        // false and are handled as usual. Otherwise the reply or error handler dismisses the
        // dialog.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    ReceivingInspectionPointsActivity.this.finish();
                    return true;
                }
                return false;
            }
        });
        ReceiveInspectionPointsReceiveOddNumberPresenter receiveOddNumberPresenter = new ReceiveInspectionPointsReceiveOddNumberPresenter();
        // Shop id and token come from preferences with an empty default. The LoginInfo handler
        // below rewrites the stored token.
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String token = SharedPreferencesUtil.getString(context, "token", "");
        receiveOddNumberPresenter.getData(token, dianpuId);
    }

    /**
     * 设置收货单号
     */
    private boolean setMatching(List<ReceiveInspectionPointsReceiveOddNumberInfo.ListBean> list, String text) {
        //       判断服务器返回的数据是否为空
        if (list != null && text != null) {
//              设置查询到的收货单号为空
            finally_receiveOddNumberID = "";
//            遍历查询所有集合
            for (int i = 0; i < list.size(); i++) {
                // Linear search in which the first record whose purInCode or fhCode equals the
                // text exactly wins: its purInId goes to finally_receiveOddNumberID and true is
                // returned. Null codes are skipped, so the three branches amount to comparing each
                // non-null code. For example, records {P1, F1, id 7} and {P2, null, id 8} with
                // text P2 give ID 8. A null list or text returns false and leaves the ID as it
                // was, because the reset happens inside that check.
                String purInCode = list.get(i).getPurInCode();
                String fhCode = list.get(i).getFhCode();
                if (purInCode != null && fhCode != null) {

                    if (purInCode.equals(text) || fhCode.equals(text)) {

                        finally_receiveOddNumberID = list.get(i).getPurInId();
                        return true;
                    }
                } else if (purInCode != null) {
                    if (purInCode.equals(text)) {

                        finally_receiveOddNumberID = list.get(i).getPurInId();
                        return true;
                    }
                } else if (fhCode != null) {
                    if (fhCode.equals(text)) {

                        finally_receiveOddNumberID = list.get(i).getPurInId();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void toConfirm() {
        // Blank input only shows a toast; no dialog or request follows.
        String inputReceivingOddNumber = etReceivingOddNumber.getText().toString().trim();
        String supplier = et_supplier.getText().toString().trim();
//        验证数据是否为空
        if (TextUtils.isEmpty(inputReceivingOddNumber)) {
            ToastUtil.makeText(context, "请输入验点单号");
        } else {
            // When the list is not null, this replaces whatever the drop-down or camera path
            // stored with the ID of the first record matching the current text. With no match the
            // ID stays empty.
            setMatching(receiveOddNumber_list, etReceivingOddNumber.getText().toString().trim());
            showLoadingDialog(context);
            // Same back-key rule as the list request: back dismisses the dialog and finishes the
            // screen.
            roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        if (roundCornerDialog_loading != null) {
                            roundCornerDialog_loading.dismiss();
                        }
                        ReceivingInspectionPointsActivity.this.finish();
                        return true;
                    }
                    return false;
                }
            });
//            收货实体验点接口
            ReceiveInspectionPointsPhysicalCheckPointPresenter physicalCheckPointPresenter = new ReceiveInspectionPointsPhysicalCheckPointPresenter();
//            获取token字段
            String token = SharedPreferencesUtil.getString(context, "token", "");
//            获取店铺id
            String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
//            通过token字段，店铺id，收货单id字段，收货单号验证数据
            physicalCheckPointPresenter.getData(token, dianpuId, finally_receiveOddNumberID, etReceivingOddNumber.getText().toString());
        }
    }
    /*****************************************自动下拉部分开始************************************/

    //   初始化自动下拉组件
    private void initAutoCompleteTextView() {
        // 监听文本框内容变化
        etReceivingOddNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-blank change rebuilds the drop-down, including changes made by setText
                // from a scan or from selectAll. Clearing the field leaves the last adapter in
                // place.
                if (!etReceivingOddNumber.getText().toString().trim().equals("")) {
                    // 文本框内容改变时,自动刷出下拉列表
                    showNameGetInfoPopupWindow();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 自动下拉列表数据加载
     */
    private void showNameGetInfoPopupWindow() {


        // 没有搜索到，就返回
        if (receiveOddNumber_list == null || receiveOddNumber_list.size() == 0) return;
//            将自动下来组件放入集合中
        List<String> listTitles = new ArrayList<String>();
        listTitles.clear();



        // A null or empty list returns above and keeps the old adapter. Each record adds its
        // fhCode and then its purInCode when fhCode is set, otherwise just its purInCode; records
        // {P1, F1} and {P2, null} give F1, P1, P2.
        for (int i = 0; i < receiveOddNumber_list.size() ; i++) {
            ReceiveInspectionPointsReceiveOddNumberInfo.ListBean reveOdd = receiveOddNumber_list.get(i);

            String slshCode = reveOdd.getPurInCode();
            String slshId = reveOdd.getPurInId();
            String gysId = reveOdd.getVendorId();
            String gysName = reveOdd.getVendorName();
            String purInExCode = reveOdd.getFhCode();
            if (purInExCode!=null){
                listTitles.add(purInExCode);
                listTitles.add(slshCode);
                

            }else {
                listTitles.add(slshCode);
            }


        }



//         自动补全数组
        String[] strArray = new String[listTitles.size()];
        for (int i = 0; i < listTitles.size(); i++) {
            strArray[i] = listTitles.get(i);
        }
//         设置适配器
        android.widget.ArrayAdapter<String> adapter = new android.widget.ArrayAdapter<String>(context, R.layout.item_save_entry_auto_complete, strArray);
        // A new adapter replaces the old one on every change, and AutoCompleteTextView filters it
        // against the typed text to fill the drop-down.
        etReceivingOddNumber.setAdapter(adapter);
        etReceivingOddNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // By the time this runs, the field already holds the chosen entry, so the entry is
                // read back from the field rather than taken from position.
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // hideInputKeyboard
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etReceivingOddNumber.getWindowToken(), 0);
                // Text from the first ( onward is dropped before comparing, so P123(x) becomes
                // P123.
                String slshCode = etReceivingOddNumber.getText().toString().trim();
//判断是否有字符
                if (slshCode.indexOf("(") != -1) {
//截取收货单号前面的数据
                    slshCode = slshCode.substring(0, slshCode.indexOf("("));
                }
                // There is no break, so when several records match, the last one sets the ID, the
                // number and the supplier. A record with both codes matches on purInCode first,
                // then on fhCode. A record without fhCode is compared only by purInCode, so one
                // with fhCode but no purInCode never matches here. Choosing an entry fills the
                // fields but does not send a check.
                for (int i = 0; receiveOddNumber_list != null && i < receiveOddNumber_list.size(); i++) {


//存入service的响应数据
                    ReceiveInspectionPointsReceiveOddNumberInfo.ListBean reveOdd = receiveOddNumber_list.get(i);

                    String cgRKCode = reveOdd.getPurInCode();
                    String cgRkDanID = reveOdd.getPurInId();
                    String gysId = reveOdd.getVendorId();
                    String gysName = reveOdd.getVendorName();
                    String purInExCode = reveOdd.getFhCode();
//通过收货单号将给收货单id和供应商名称获取
                    if (slshCode != null && cgRKCode != null && purInExCode != null) {
                        if (cgRKCode.equals(slshCode)) {
                            finally_receiveOddNumberID = cgRkDanID;
                            finally_receiveOddNumber = cgRKCode;
                            et_supplier.setText(gysName);
                        }else if (purInExCode.equals(slshCode)) {
                            finally_receiveOddNumberID = cgRkDanID;
                            finally_receiveOddNumber = purInExCode;
                            et_supplier.setText(gysName);

                        }
                    }else {
                        if (slshCode != null && cgRKCode != null && cgRKCode.equals(slshCode)) {
                            finally_receiveOddNumberID = cgRkDanID;
                            finally_receiveOddNumber = cgRKCode;
                            et_supplier.setText(gysName);
                        }
                    }

                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    //相机权限相关
    //调用系统相机相关
    /**
     * 检查相机权限后开启扫描
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // Because of the annotation, EasyPermissions calls this method again once request 100 is
        // granted, so startScan runs either now or after the grant. That is why
        // onPermissionsGranted has nothing to do.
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
        // Forwarding lets EasyPermissions run the granted or denied callbacks and the annotated
        // method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the settings dialog; a plain denial does nothing until the
        // scan icon is tapped again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (!canclePermission) {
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings screen re-checks the permission and starts the scan if it
        // is now granted. Request code 0 is the scan result, read from the codedContent extra.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        }else if(requestCode ==0){
            if (resultCode == RESULT_OK) {
                String receiveOddNumber = data.getStringExtra("codedContent");
                Log.d(TAG, "onActivityResult: "+receiveOddNumber);
                receiveOddNumber = receiveOddNumber.replaceAll(" ","");
                etReceivingOddNumber.setText(receiveOddNumber);
                etReceivingOddNumber.setSelection(receiveOddNumber.length());

                if (!TextUtils.isEmpty(receiveOddNumber)){
                    isShiwuyandian = true;

                    // This loop looks only at records with both codes and has no break, so the
                    // last match sets the supplier. toConfirm then reruns setMatching, which takes
                    // the ID from the first match.
                    if (receiveOddNumber_list!=null){
                        for (ReceiveInspectionPointsReceiveOddNumberInfo.ListBean item:receiveOddNumber_list){

                            if (item.getPurInCode()!=null && item.getFhCode()!=null ){
                                if (item.getPurInCode().equals(receiveOddNumber)){
                                    finally_receiveOddNumber = receiveOddNumber;
                                    finally_receiveOddNumberID =  item.getPurInId();
                                    et_supplier.setText(item.getVendorName());

                                }else if (item.getFhCode().equals(receiveOddNumber)){
                                    finally_receiveOddNumber = receiveOddNumber;
                                    finally_receiveOddNumberID =  item.getPurInId();
                                    et_supplier.setText(item.getVendorName());
                                }
                            }

                        }
                    }
                    toConfirm();
                }

            }
        }
    }

    /**
     * EventBus的订阅方法收货验点获取单号
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReceiveInspectionPointsReceiveOddNumberInfo receiveOddNumber) {

//        隐藏dialog
        if (roundCornerDialog_loading != null) {
            // Closes the dialog opened by initNumberOfReceiveRequest. ThreadMode.MAIN runs this on
            // the main thread, so it may touch views.
            roundCornerDialog_loading.dismiss();
        }
        boolean isHasErrors = receiveOddNumber.isHasErrors();
        String errorMessage = receiveOddNumber.getErrorMessage();
        // The error fields are read but not acted on; the list is replaced even when the result is
        // null. Every reader of the list checks for null.
        receiveOddNumber_list = receiveOddNumber.getList();
    }

    /**
     * EventBus的订阅方法，收货实体验点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReceiveInspectionPointsPhysicalCheckPointInfo createFiltrateScreenOnInfo) {

//        隐藏dialog
        if (roundCornerDialog_loading != null) {
            // Closes the dialog shown by toConfirm before acting on the reply.
            roundCornerDialog_loading.dismiss();
        }
        boolean isHasErrors = createFiltrateScreenOnInfo.isHasErrors();
        String errorMessage = createFiltrateScreenOnInfo.getErrorMessage();
        // The ID passed on comes from the reply, not from finally_receiveOddNumberID.
        String purInId=createFiltrateScreenOnInfo.getPurInId();
//        成功则继续往下执行
        if (!isHasErrors) {
            // true opens the second inspection screen with the ID, the number and isWrite; false
            // opens the browse screen with only the ID.
            if (isShiwuyandian) {
                String inputReceivingNum = etReceivingOddNumber.getText().toString();
                if (inputReceivingNum != null) {
//        截取 收货单号
                    if (inputReceivingNum.indexOf("(") == -1) {
                        // Text before the first ( becomes the number, so P123(x) gives P123; text
                        // without ( is used whole.
                        finally_receiveOddNumber = inputReceivingNum;
                    } else {
                        finally_receiveOddNumber = inputReceivingNum.substring(0, inputReceivingNum.indexOf("("));
                    }
//        Intent to到货验点实体

                    Intent intent = new Intent(context, ReceivingInspectionPointsSecondActivity.class);
                    intent.putExtra("shouhuodanhaoid", purInId);
                    intent.putExtra("shouhuodanhao", finally_receiveOddNumber);
                    intent.putExtra("isWrite", createFiltrateScreenOnInfo.isWrite());
                    startActivity(intent);
                }
            } else {

//        Intent to应到未到实体

                Intent intent = new Intent(context, ReceivingInspectionPointsShouldBeToNotToBrowseActivity.class);
                intent.putExtra("shouhuodanhaoid", purInId);
                startActivity(intent);


            }


        } else {
            // Shows the server message when there is one, otherwise a fixed prompt; either way the
            // list is fetched again.
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, "" + errorMessage);

            } else {
//            失败执行下面方法
                ToastUtil.makeText(context, "收货单号无效，请重新输入");
            }
            initNumberOfReceiveRequest();
        }
        // Runs on both success and failure, leaving the number selected so the next scan or
        // keystroke replaces it.
        selectAll();
    }

    /**
     * EventBus的订阅方法，重新登录
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
//        隐藏dialog
        if (roundCornerDialog_loading != null) {
            // The token, expiry and save date stored here replace the values that later requests
            // read from preferences, using the application instance as context.
            roundCornerDialog_loading.dismiss();
        }
        //保存用户信息
        int expir = loginInfo.getExpir();
        String userName = loginInfo.getUserName();
        String acToken = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        // 传入TOKEN
        SharedPreferencesUtil.putString(MyApplication.instance, "token", acToken);
        // 保存到期日期
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        // 找到当前日期
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        //  保存当前日期
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    /**
     * EventBus的订阅方法，通用请求服务器错误回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage message) {
        // Acts only on errors whose tag names one of the four listed presenters; any other tag is
        // ignored here.
        if (message.getTag().equals("ReceiveInspectionPointsReceiveOddNumberPresenter")
                || message.getTag().equals("ReceiveInspectionPointsPhysicalCheckPointPresenter")
                || message.getTag().equals("ReceiveInspectionPointsShouldBeToNotToBrowsePresenter")
                || message.getTag().equals("ReceiveInspectionPointsToCompletePresenter")
        ) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String getErrorMessage = message.getMessage();
            // The two fixed failure messages are logged and shown as a generic busy prompt; any
            // other message is shown as it is.
            if (getErrorMessage.equals("服务器数据为null")) {
                LogUtil.e(TAG, getErrorMessage);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else if (getErrorMessage.equals("请求服务器失败")) {
                LogUtil.e(TAG, getErrorMessage);
                ToastUtil.makeText(context, "网络忙，请稍后重试");

            } else {
                ToastUtil.makeText(context, getErrorMessage);
            }
            // Selects the number so it can be retyped or rescanned.
            selectAll();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the static reference only when it still points here, so a newer instance that
        // registered in its own onCreate keeps it.
        if (clearData == this) {
            setClearData(null);
        }
        // Stops scan broadcasts to this screen, pairing with the registration in onCreate.
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    private void selectAll() {
        // Writing back the trimmed text drops outer spaces and fires the text watcher. Focus and
        // selectAll then select the whole number so the next input replaces it.
        String text = etReceivingOddNumber.getText().toString().trim();
        etReceivingOddNumber.setText(text);
        etReceivingOddNumber.setFocusableInTouchMode(true);
        etReceivingOddNumber.requestFocus();
        etReceivingOddNumber.selectAll();
    }

    private void waitCamera() {

        Intent intent = new Intent();
        // Sends the com.se4500.opencamera broadcast before the scan starts.
        intent.setAction("com.se4500.opencamera");
        sendBroadcast(intent);


        // Only when both properties are true does it poll persist.sys.iscamera every 200 ms, up to
        // 20 tries (about 4 seconds), stopping early once the property reads open. The calling
        // click handler waits for the whole loop.
        if (android.os.SystemProperties.get("persist.sys.keyreport").equals("true")) {
            if (android.os.SystemProperties.get("persist.sys.se4500").equals("true")) {
                int i = 0;
                while (true) {
                    if (i < 20) {
                        try {
                            Thread.sleep(200);
                        } catch (Exception e) {
                            LogUtil.e(TAG, "waitCamera: ");
                        }

                        String open_state = android.os.SystemProperties.get("persist.sys.iscamera");
                        if (open_state.equals("open")) {
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onClearData() {
        // Clearing both fields does not rebuild the drop-down, since the watcher skips blank text.
        // The list is then fetched again with its loading dialog.
        etReceivingOddNumber.setText("");
        et_supplier.setText("");
        initNumberOfReceiveRequest();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle override here reports the event to the instrumentation and calls the
        // superclass method.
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
