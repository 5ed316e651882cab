/*
 * Drives a shelf-code entry screen for one stocktaking bill. The user types a shelf code, picks it
 * from autocomplete or scans it, and toConfirm sends it together with the token, store id,
 * authorization code and bill id read from shared preferences. Results come back as EventBus
 * events, handled on the main thread by the onEventMainThred overloads. These dismiss the base
 * class's loading dialog, report errors and reselect the text so the next scan replaces it. A scan
 * can come from a ScanDecode service or a broadcast receiver, both set up in onResume and torn
 * down in onPause, or from a camera scan behind a permission check. On create, a bill-detail
 * request decides whether the shelf-complete buttons appear.
 */
package com.welrovia.xjxh.xjmendianguanli.shanghaipandian.activity;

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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.HuoJiaCompleteQueryActivity;
import com.welrovia.xjxh.xjmendianguanli.adapter.FilterAdapter;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.presenter.CompletePandianPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.OnRequestCallBack;
import com.welrovia.xjxh.xjmendianguanli.presenter.SaveEntryOrderBrowsePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.SaveEntryShelvesBrowsePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.SaveEntryShelvesConfirmPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CompleteHuoJIaInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryHuoJiaListInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryOrderBrowseDetialInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryShelvesBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryShelvesConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.welrovia.xjxh.xjmendianguanli.util.SysUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so that EasyPermissions can report grants and denials back here;
 * onRequestPermissionsResult forwards the raw result to it.
 */
public class SaveEntryShelvesShangHaiActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    private static final String TAG = "SaveEntryShelvesActivity";
    /**
     * The view fields are package-private because the generated injector in this package assigns
     * them directly. Making them private would break binding.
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
    AutoCompleteTextView etGoodsCoding;
    Button btnBrowse;
    Button btnConfirm;
    RadioGroup rg;
    private Context context;
    /**
     * Taken from SaveEntryShanghaiActivity in onCreate and looped over at once, so it must be
     * non-null when this screen opens.
     */
    private List<SaveEntryHuoJiaListInfo.ListBean> huojia_list;
    /**
     * Holds the codes in the same order as huojia_list, so an index into one list is valid for the
     * other. The autocomplete item handler relies on this.
     */
    private List<String> huojia_list_codes;
    /**
     * Reset to false before each scan request, so the settings dialog in onPermissionsDenied
     * appears at most once per request.
     */
    private boolean canclePermission = false;
    private String huojiabianhao_finally = "";
    private ScanDecode scanDecode;
    Button btn_scan;
    /**
     * True only while a confirmation started by the confirm button is pending. Only then does a
     * successful result open the next screen; scans and Enter presses only check the code. Both
     * result handlers reset it to false.
     */
    private boolean isOnClick;
    private boolean isShow;
    private List<String> goodsCoding_list;
    /**
     * Read from the starting intent, and passed to every request and every screen started from
     * here.
     */
    private String checkBillId;
    /**
     * Set by the radio group, true for rb_yi and false for rb_ping. It stays false until the user
     * changes the selection, and is passed on as the "is" extra.
     */
    private boolean isCheck;
    private BroadcastReceiver mScanDataReceiver;
    LinearLayout ll;
    private String mPandiandanhao="";
    private String mBillType="";
    Button btn_huojia_finish;
    Button btn_huojia_finish_query;
    /**
     * The last error-free browse result for a shelf. showComplteNoticeDialog reads its totals, so
     * it must be stored before that dialog is built.
     */
    private SaveEntryShelvesBrowseInfo mTempSaveEntryBrowseInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.inject, and injection has to finish
        // before init and the listeners below touch any field.
        setContentView(R.layout.activity_save_entry_shelves);
        ButterKnife.inject(this);
        context = this;
        // Registered before any request goes out, so that the result events for getPanDianDetail
        // and toConfirm have a subscriber.
        EventBus.getDefault().register(this);
        huojia_list = SaveEntryShanghaiActivity.getsListBeans();
        // getExtras() is dereferenced directly, so the starting intent must carry extras, with
        // checkBillId among them.
        checkBillId = (String) getIntent().getExtras().get("checkBillId");
        mPandiandanhao = getIntent().getStringExtra("order_code");
        mBillType = getIntent().getStringExtra("bill_type");
        for (SaveEntryHuoJiaListInfo.ListBean listBean : huojia_list) {
            Log.d(TAG, "onCreate: " + listBean.getCode());
        }
        String string = SharedPreferencesUtil.getString(context, "server_ip", "");
        // The extra row ll is shown only when the stored server address contains "hn". Otherwise
        // it keeps the visibility set in the layout.
        if (string.contains("hn")) {
            ll.setVisibility(View.VISIBLE);
        }
        btn_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does the same steps as the iv_scan case in onViewClicked: wait for the camera,
                // allow the settings dialog again, then check the camera permission.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                //开启扫描
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        init();
        initAutoCompleteTextView();
        newInstanceReveiver();
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_ping:
                        isCheck = false;
                        break;
                    case R.id.rb_yi:
                        isCheck = true;
                        break;
                }
            }
        });
        // Runs last because the request needs mBillType and mPandiandanhao, which are read from
        // the intent above.
        getPanDianDetail();
        NBSTraceEngine.exitMethod();
    }

    private void initDevice() {
        try {
            // A new ScanDecode is made on each resume and destroyed in onPause. If it fails to
            // start, the exception is printed and the screen works without it.
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String barcode) {
                    // Spaces are removed before use, so " A12 3" becomes "A123". The cursor goes
                    // to the end, and toConfirm checks the code right away without a button press.
                    String s = barcode.replaceAll(" ", "");
                    etGoodsCoding.setText("");
                    etGoodsCoding.setText(s);
                    etGoodsCoding.setSelection(s.length());
                    LogUtil.e("SaveEntryShelvesShangHaiActivity", "toConfirm");
                    toConfirm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void newInstanceReveiver() {
        // The receiver is only created here. It is registered in onResume and unregistered in
        // onPause through C5BroadcastReceiver.
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.scancontext")) {
                    String barcode = intent.getStringExtra("Scan_context");
                    intent.getStringExtra("Scan_type");
                    // A broadcast without Scan_context is ignored. Unlike the ScanDecode path, the
                    // barcode is used as received, without removing spaces.
                    if (barcode != null) {
                        etGoodsCoding.setText("");
                        etGoodsCoding.setText(barcode);
                        etGoodsCoding.setSelection(barcode.length());
                        toConfirm();
                    }
                }
            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The try also covers the case where scanDecode is still null because initDevice
            // failed before assigning it.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // && binds tighter than ||, so this matches Enter with repeat count 0, or DPAD_CENTER with
        // any repeat count. One Enter press confirms on key-down, and key-up is consumed without
        // action. A held DPAD_CENTER confirms on every repeated key-down. Both keys are always
        // consumed, so the edit text never gets them.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getRepeatCount() == 0) || (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                toConfirm();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("货架编号录入");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not bound by the injector, so it is looked up here. UserNewsUtils then
        // fills it and tvInfo.
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);
    }

    public void onViewClicked(View view) {
        // The single target of the injector's click listeners. Each case id must match a view
        // wired there.
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right_left:
                // Closes every activity tracked by ActivityCollectorUtil, not just this one.
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_scan:
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_browse:
                String huojiahao = etGoodsCoding.getText().toString().trim();
                // Browsing needs a non-empty trimmed code; a code of only spaces shows the "enter
                // shelf number" toast instead.
                if (!TextUtils.isEmpty(huojiahao)) {
                    Intent intent = new Intent(context, SaveEntryShelvesBrowseShangHaiActivity.class);
                    intent.putExtra("huojiahao", huojiahao);
                    intent.putExtra("checkBillId", checkBillId);
                    startActivity(intent);
                } else {
                    ToastUtil.makeText(context, "请输入货架编号");
                }
                break;
            case R.id.btn_confirm:
                // The flag must be set before toConfirm, so that the success event opens the next
                // screen.
                isOnClick = true;
                toConfirm();
                break;
            case R.id.btn_huojia_finish:
                String trim = etGoodsCoding.getText().toString().trim();
                // Completing a shelf first browses it; the last argument is passed empty. The
                // result comes through the callback below, not through the event handlers.
                if (StringUtils.checkIsNotNull(trim)) {
                    showLoadingDialog(context);

                    String token = SharedPreferencesUtil.getString(context, "token", "");
                    SaveEntryShelvesBrowsePresenter shelvesBrowsePresenter = new SaveEntryShelvesBrowsePresenter();
                    shelvesBrowsePresenter.getData(token, etGoodsCoding.getText().toString().trim(), SharedPreferencesUtil.getAuthoCode(), checkBillId, "");//货架编号浏览接口
                    shelvesBrowsePresenter.setOnRequestCallBack(new OnRequestCallBack<SaveEntryShelvesBrowseInfo>() {
                        @Override
                        public void onRequestSuccess(SaveEntryShelvesBrowseInfo data) {
                            if (roundCornerDialog_loading != null) {
                                roundCornerDialog_loading.dismiss();
                            }
                            // With no errors, the result is kept for the dialog. The dialog opens
                            // only if the shelf has an id. Otherwise a toast says no goods were
                            // entered on this shelf, so it cannot be completed. A result flagged
                            // with errors only closes the loading dialog.
                            if (!data.isHasErrors()) {
                                mTempSaveEntryBrowseInfo = data;
                                if (StringUtils.checkIsNotNull(data.getHuojiaid())) {
                                    showComplteNoticeDialog(data.getHuojiaid());
                                } else {
                                    ToastUtil.makeText("当前货架没有录入商品，不支持完成确认");
                                }

                            }
                        }

                        @Override
                        public void onRequestFaild(String msg) {
                            if (roundCornerDialog_loading != null) {
                                roundCornerDialog_loading.dismiss();
                            }

                        }
                    });
                } else {
                    ToastUtil.makeText("请输入货架编号");
                }
                break;
            case R.id.btn_huojia_finish_query:
                // The query screen is started only when isFastClick returns true.
                if (ClickUtils.Companion.isFastClick()){
                    Intent intent = new Intent(this, HuoJiaCompleteQueryActivity.class);
                    intent.putExtra("checkBillId", checkBillId);
                    intent.putExtra("order_code", mPandiandanhao);
                    intent.putExtra("bill_type", mBillType);
                    startActivity(intent);
                }

                break;
        }
    }

    private void toConfirm() {
        String goodsCode = etGoodsCoding.getText().toString().trim();
        // An empty trimmed code shows a toast and sends no request, so no loading dialog or result
        // event follows.
        if (TextUtils.isEmpty(goodsCode)) {
            ToastUtil.makeText(context, "请输入货架编号");
            return;
        }

        showLoadingDialog(context);
        // Pressing back while the confirmation is pending closes the dialog and also finishes the
        // activity, so the screen is left rather than the request being cancelled.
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
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String authoCode = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        // The presenter is not kept. Its answer comes as a SaveEntryShelvesConfirmInfo or
        // ErrorMessage event to the handlers below.
        SaveEntryShelvesConfirmPresenter saveEntryShelvesConfirmPresenter = new SaveEntryShelvesConfirmPresenter();
        saveEntryShelvesConfirmPresenter.getData(token, goodsCode, dianpuId, authoCode, checkBillId);
    }

    private void initAutoCompleteTextView() {
        // With a null or empty shelf list, no adapter is set, so no suggestions appear.
        if (huojia_list != null && huojia_list.size() > 0) {
            huojia_list_codes = new LinkedList<String>();
            for (SaveEntryHuoJiaListInfo.ListBean listInfo : huojia_list) {
                huojia_list_codes.add(listInfo.getCode());
            }
            FilterAdapter adapter = new FilterAdapter<String>(this, R.layout.url_listitem, huojia_list_codes);
            etGoodsCoding.setAdapter(adapter);
            etGoodsCoding.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSActionInstrumentation.onItemClickEnter(view, position, this);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  //隐藏软键盘
                    imm.hideSoftInputFromWindow(etGoodsCoding.getWindowToken(), 0);
                    int temp = 0;
                    TextView tv = (TextView) view;
                    int i = 0;
                    // The tapped row's text is looked up in the full code list instead of trusting
                    // position. For codes [A1, B2, B3] and a tap on "B3", the loop stops at i=2,
                    // and huojiabianhao_finally becomes the code at index 2. If nothing matches,
                    // temp stays 0 and the first code is used.
                    for (i = 0; i < huojia_list_codes.size(); i++) {
                        if (tv.getText().toString().equals(huojia_list_codes.get(i))) {
                            etGoodsCoding.setText(huojia_list_codes.get(i));
                            temp = i;
                            break;
                        }
                    }
                    huojiabianhao_finally = huojia_list.get(temp).getCode();
                    NBSActionInstrumentation.onItemClickExit();
                }
            });
        }
    }


    /**
     * Because of the annotation, EasyPermissions calls this method again once request 100 is
     * granted, and the scan then starts. That is why onPermissionsGranted is empty.
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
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
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {


    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Acts only on permanent denials, and shows the settings dialog once until the next scan
        // tap clears canclePermission.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            if (!canclePermission) {
                canclePermission = true;
                new AppSettingsDialog.Builder(this).setNegativeButton("取消").setPositiveButton("确定").setTitle("设置权限").setRationale("您需要在设置中打开相机权限！").build().show();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 16061 the permission check runs again. It starts the scan if camera
        // permission is now held, or asks for it again.
        if (requestCode == 16061) {
            ImageSelectorTask();
        } else if (requestCode == 0) {
            // For request code 0 with RESULT_OK, the codedContent extra has its spaces removed and
            // replaces the text. It is confirmed only if not empty: a result of "  " becomes ""
            // and sends nothing.
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("codedContent");
                String s = result.replaceAll(" ", "");
                etGoodsCoding.setText(s);
                etGoodsCoding.setSelection(s.length());
                if (!TextUtils.isEmpty(s)) {
                    toConfirm();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryShelvesConfirmInfo s) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = s.isHasErrors();
        SaveEntryShelvesConfirmInfo.DataBean dataBean = s.getData();
        // Only a button-started confirmation opens SaveEntrySecondShangHaiActivity, with the shelf
        // data, the bill id and isCheck. Scan-started ones only show the invalid-code toast on
        // error.
        if (!hasErrors) {
            if (isOnClick) {
                Intent intent = new Intent(context, SaveEntrySecondShangHaiActivity.class);
                intent.putExtra("huojia_info", dataBean);
                intent.putExtra("checkBillId", checkBillId);
                intent.putExtra("is", isCheck);
                startActivity(intent);
            }
        } else {
            ToastUtil.makeText(context, "货架编号无效，请重新输入");
        }
        if (!isShow) {
            selectAll();
        }

        // Both flags are cleared after every result, so a later scan does not inherit a button
        // press and open the next screen.
        isOnClick = false;
        isShow = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        String tag = errorMessage.getTag();
        // Only errors from these three presenter tags close the dialog, show a toast and reselect
        // the text. Two server messages are replaced by a generic "network busy" toast, and others
        // are shown as received.
        if (tag.equals("SaveEntryShelvesConfirmPresenter") || tag.equals("CompletePandianPresenter") || tag.equals("SaveEntryShelvesBrowsePresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
            selectAll();
        }
        // These resets sit outside the tag check, so an error from any presenter also cancels a
        // pending button-started navigation.
        isOnClick = false;
        isShow = false;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so no events arrive after destruction.
        EventBus.getDefault().unregister(this);
    }

    private void selectAll() {
        // Setting the trimmed text again, focusing and selecting all lets the next scan or
        // keystroke replace the previous code.
        String goodsCode = etGoodsCoding.getText().toString().trim();
        etGoodsCoding.setText(goodsCode);
        etGoodsCoding.setFocusableInTouchMode(true);
        etGoodsCoding.requestFocus();
        etGoodsCoding.selectAll();
    }

    private void waitCamera() {
        Intent intent = new Intent().setAction("com.se4500.opencamera");
        sendBroadcast(intent);
        // Polling happens only when both system properties are "true". It checks
        // persist.sys.iscamera every 200 ms, at most 20 times, so it can block the calling thread
        // for about 4 s. If "open" appears on the third check, it returns after about 600 ms.
        if (SystemProperties.get("persist.sys.keyreport").equals("true") && SystemProperties.get("persist.sys.se4500").equals("true")) {
            for (int i = 0; i < 20; i++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                String property = SystemProperties.get("persist.sys.iscamera");
                if (property.equals("open")) {
                    break;
                }
            }
        }
    }

    public void showComplteNoticeDialog(final String shelf_id) {
        View inflate = View.inflate(context, R.layout.complete_notice_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        final AlertDialog roundCornerDialog = builder.create();
        Window window = roundCornerDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        float v = SysUtil.INSTANCE.getScreenWidth(this);
        // The dialog takes 80% of the screen width, for example 864 px on a 1080 px screen. The
        // size is set after create and before show.
        attributes.width = (int) (0.8f * v);

        roundCornerDialog.show();
        //货架信息
        TextView tv_atallfor_sum = (TextView) inflate.findViewById(R.id.tv_atallfor_sum);
        // The field names do not follow the ids: tv_atallfor_real holds R.id.tv_sum and gets the
        // quantity total, while tv_atallfor_lie holds R.id.tv_atallfor_real and gets the
        // actual-price total.
        TextView tv_atallfor_real = (TextView) inflate.findViewById(R.id.tv_sum);

        TextView tv_atallfor_fixed = (TextView) inflate.findViewById(R.id.tv_atallfor_fixed);
        TextView tv_atallfor_lie = (TextView) inflate.findViewById(R.id.tv_atallfor_real);

        TextView btn_cancel = (TextView) inflate.findViewById(R.id.btn_cancel);
        TextView btn_huojia_confirm = (TextView) inflate.findViewById(R.id.btn_huojia_confirm);

        String zongjilushu = NumberFormatUtils.test(mTempSaveEntryBrowseInfo.getZongjilushu());
        String mayang = NumberFormatUtils.testKeepTwo(mTempSaveEntryBrowseInfo.getZongmayang());
        String shiyang = NumberFormatUtils.testKeepTwo(mTempSaveEntryBrowseInfo.getZongshiyang());
        getNumber(mTempSaveEntryBrowseInfo.getList(), tv_atallfor_real);
        // When a formatted value is null, the record count falls back to a labelled 0, while the
        // two price totals show a bare "0".
        if (zongjilushu != null) {
            tv_atallfor_sum.setText("总记录数：" + zongjilushu);
        } else {
            tv_atallfor_sum.setText("总记录数：0");
        }
        if (mayang != null) {
            tv_atallfor_fixed.setText("总码洋：" + mayang);
        } else {
            tv_atallfor_fixed.setText("0");
        }
        if (shiyang != null) {
            tv_atallfor_lie.setText("总实洋：" + shiyang);
        } else {
            tv_atallfor_lie.setText("0");
        }
        //货架完成确认

        btn_huojia_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                String token = SharedPreferencesUtil.getString(context, "token", "");
                CompletePandianPresenter completePandianPresenter = new CompletePandianPresenter();
                // The shelf id is the huojiaid from the browse result. The outcome comes back as a
                // CompleteHuoJIaInfo event, or as an ErrorMessage tagged CompletePandianPresenter.
                completePandianPresenter.getData(token, shelf_id, checkBillId);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //取消
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void getPanDianDetail() {

        String token = SharedPreferencesUtil.getString(context, "token", "");
        // The value named dianpuId here is read from "server_authorization_code", not from
        // "login_dianpuid" as in toConfirm.
        String dianpuId = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        new SaveEntryOrderBrowsePresenter().getData(token, mBillType, dianpuId, mPandiandanhao);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryOrderBrowseDetialInfo saveEntryOrderBrowseDetialInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = saveEntryOrderBrowseDetialInfo.isHasErrors();
        // Both shelf-complete buttons follow show_shelf_complate. If the response has errors,
        // their layout visibility is left as it is.
        if (!hasErrors) {
            boolean show_shelf_complate = saveEntryOrderBrowseDetialInfo.show_shelf_complate;
            if (show_shelf_complate) {
                btn_huojia_finish_query.setVisibility(View.VISIBLE);
                btn_huojia_finish.setVisibility(View.VISIBLE);

            } else {
                btn_huojia_finish_query.setVisibility(View.GONE);
                btn_huojia_finish.setVisibility(View.GONE);

            }
        }

    }

    private void getNumber(List<SaveEntryShelvesBrowseInfo.ListBean> list, TextView tv_atallfor_real) {
        int count = 0;
        // Each pdsl is cast to int before being added, so a fraction is dropped: 2.7 and 3.2 give
        // 2 + 3 = 5. An empty list shows 0, and a null list leaves the text unchanged.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    count = (int) list.get(0).getPdsl();
                } else {
                    count += (int) list.get(i).getPdsl();
                }
            }
            tv_atallfor_real.setText("总数量:" + count);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryShelvesBrowseInfo saveEntryShelvesBrowseInfo) {


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CompleteHuoJIaInfo completeHuoJIaInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = completeHuoJIaInfo.isHasErrors();
        // The only feedback for completing a shelf is a success or failure toast; nothing on the
        // screen is reloaded.
        if (!hasErrors) {
            ToastUtil.makeText("操作成功");
        } else {
            ToastUtil.makeText("操作失败");
        }

    }



    /**
     * These lifecycle overrides only report each step to the tracing agent and then hand over to
     * the superclass; they change no screen state.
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
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    public NBSTraceUnit _nbs_trace;
}
