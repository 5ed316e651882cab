/*
 * Lets the user enter a shelf code (货架编号), check it against the server, and optionally mark a
 * shelf complete. A code can come from typing with autocomplete over the shelf list taken from
 * SaveEntryActivity, from the ScanDecode callback, from the "com.android.scancontext" broadcast,
 * from a camera scan result, or from the Enter key. Each of these paths writes the code into
 * etGoodsCoding and calls toConfirm, which shows the loading dialog and sends the request.
 * Responses come back as EventBus events handled on the main thread: they dismiss the dialog, open
 * SaveEntrySecondActivity only for confirm-button requests, and select the input text again. The
 * scanner is set up in onResume and released in onPause, while EventBus is registered in onCreate
 * and unregistered in onDestroy.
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
import android.view.View;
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

public class SaveEntryShelvesActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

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
    Button btn_scan;
    /**
     * Shelf beans come from SaveEntryActivity.getsListBeans(). They feed the autocomplete list and
     * supply the code stored in huojiabianhao_finally.
     */
    private List<SaveEntryHuoJiaListInfo.ListBean> huojia_list;
    /**
     * Holds the codes in the same order as huojia_list, so index i in this list names the bean at
     * index i there.
     */
    private List<String> huojia_list_codes;
    /**
     * Reset to false before each scan attempt and set true once the settings dialog is shown. This
     * limits the dialog to one showing per attempt.
     */
    private boolean canclePermission = false;
    private String huojiabianhao_finally = "";
    private static final String TAG = "SaveEntryActivity";
    /**
     * True only while a request started by btnConfirm is pending. The confirm handler navigates
     * only when it is set, and both result handlers clear it.
     */
    private boolean isOnClick;
    private ScanDecode scanDecode;
    private BroadcastReceiver mScanDataReceiver;
    private boolean isShow;
    /**
     * Tracks the rg radio choice and is sent to SaveEntrySecondActivity as the "is" extra.
     */
    private boolean isCheck;
    private Context context;
    private List<String> goodsCoding_list;
    LinearLayout ll;
    Button btn_huojia_finish_query;
    Button btn_huojia_finish;
    private String checkBillId;
    /**
     * Stores the last error-free browse response from the shelf-finish flow.
     * showComplteNoticeDialog reads its totals, so this field must be set before that dialog
     * opens.
     */
    private SaveEntryShelvesBrowseInfo mTempSaveEntryBrowseInfo;
    /**
     * Both values come from the launching intent. They are used for the bill-detail request and
     * passed on to HuoJiaCompleteQueryActivity.
     */
    private String mPandiandanhao = "";
    private String mBillType = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_entry_shelves);
        // The layout must be set before inject runs, and inject must run before any field access,
        // because every view field starts out null.
        ButterKnife.inject(this);
        context = this;
        // Registration happens before getPanDianDetail, so the detail response event has a
        // registered subscriber when it is posted.
        EventBus.getDefault().register(this);
        String server_ip = SharedPreferencesUtil.getString(context, "server_ip", "");
        huojia_list = SaveEntryActivity.getsListBeans();
        checkBillId = (String) getIntent().getExtras().get("checkBillId");
        mPandiandanhao = getIntent().getStringExtra("order_code");
        mBillType = getIntent().getStringExtra("bill_type");

        for (SaveEntryHuoJiaListInfo.ListBean bean : huojia_list
                ) {
            Log.d(TAG, "onCreate: " + bean.getCode());
        }

        // The extra layout ll is made visible only when the stored server_ip contains "hn". In
        // every other case it keeps its layout-defined visibility.
        if (server_ip.contains("hn")) {
            ll.setVisibility(View.VISIBLE);
        }
        // Uses the same sequence as the iv_scan click: it asks the scan engine to open the camera,
        // waits, resets the denial flag, then checks permission.
        btn_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waitCamera();
                //打开扫描
                canclePermission = false;
                ImageSelectorTask();
            }
        });
        init();
        initAutoCompleteTextView();
        newInstanceReveiver();

        // Maps the two radio IDs to isCheck. Any other ID leaves isCheck unchanged.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_checked:
                        isCheck = true;
                        break;
                    case R.id.rb_nochecked:
                        isCheck = false;
                        break;
                }
            }
        });
        // The response is handled by the SaveEntryOrderBrowseDetialInfo subscriber, which shows or
        // hides the two shelf-finish buttons.
        getPanDianDetail();
    }


    /**
     * 初始化扫描、监听发送过来的扫描结果
     */
    private void initDevice() {
        // A new ScanDecode is created on every onResume, and onPause destroys it. Any exception
        // during setup is only printed, so the activity keeps running without this scanner.
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // Removes every space, so "A 01 2" becomes "A012". Then the cursor moves to
                    // the end and the code is confirmed with isOnClick false, which means it is
                    // validated but no navigation happens.
                    s = s.replaceAll(" ", "");
                    etGoodsCoding.setText("");
                    etGoodsCoding.setText(s);
                    etGoodsCoding.setSelection(s.length());
                    LogUtil.e("SaveEntryShelvesActivity", "toConfirm");
                    toConfirm();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 实例化接收者
     */
    private void newInstanceReveiver() {
        // Built once in onCreate and registered or unregistered through C5BroadcastReceiver on
        // resume and pause. Only the "com.android.scancontext" action is handled, a null
        // Scan_context is ignored, and spaces are not stripped on this path.
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.scancontext")) {
                    String barcodeStr = intent.getStringExtra("Scan_context");
                    intent.getStringExtra("Scan_type");
                    if (barcodeStr != null) {
                        etGoodsCoding.setText("");
                        etGoodsCoding.setText(barcodeStr);
                        etGoodsCoding.setSelection(barcodeStr.length());
                        toConfirm();

                    }
                }
            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The try also covers the case where scanDecode was never assigned because initDevice
        // failed.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }

    /**
     * 拦截点击事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // && binds tighter than ||, so the condition reads (ENTER and first repeat) or
        // DPAD_CENTER. A held ENTER with repeat count 1 therefore goes to super, while DPAD_CENTER
        // is caught on every repeat.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0 || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            // Both down and up events are consumed, but only non-up events confirm. A single ENTER
            // press sends one request.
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
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        // UserNewsUtils fills both tvInfo and tv_version.
        UserNewsUtils.setString(tvInfo, tv_version);
    }


    /**
     * Serves as the shared click handler for the eight views wired by the injector, branching on
     * the view ID.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_scan:
                //打开扫描
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_confirm:
                // Set before toConfirm, so the confirm result opens SaveEntrySecondActivity.
                isOnClick = true;
                toConfirm();
                break;
            case R.id.btn_browse:
                // Requires a non-empty trimmed code. It is passed to the browse screen as
                // "huojiahao" together with checkBillId.
                String goodsCode = etGoodsCoding.getText().toString().trim();
                if (!TextUtils.isEmpty(goodsCode)) {
                    //跳转到货架信息浏览
                    Intent intent = new Intent(context, SaveEntryShelvesBrowseActivity.class);
                    intent.putExtra("huojiahao", goodsCode);
                    intent.putExtra("checkBillId", checkBillId);
                    startActivity(intent);
                } else {
                    ToastUtil.makeText(context, "请输入货架编号");
                }
                break;
            case R.id.btn_huojia_finish_query:
                // The query screen opens only when isFastClick() returns true.
                if (ClickUtils.Companion.isFastClick()) {
                    Intent intent = new Intent(this, HuoJiaCompleteQueryActivity.class);
                    intent.putExtra("checkBillId", checkBillId);
                    intent.putExtra("order_code", mPandiandanhao);
                    intent.putExtra("bill_type", mBillType);
                    startActivity(intent);
                }

                break;
            case R.id.btn_huojia_finish:
                // This flow receives its result through a direct callback, not through EventBus.
                // The matching EventBus subscriber does nothing, but network errors still arrive
                // as an ErrorMessage tagged "SaveEntryShelvesBrowsePresenter".
                if (StringUtils.checkIsNotNull(etGoodsCoding.getText().toString().trim())) {
                    showLoadingDialog(context);
                    String token = SharedPreferencesUtil.getString(context, "token", "");
                    SaveEntryShelvesBrowsePresenter presenter = new SaveEntryShelvesBrowsePresenter();
                    presenter.getData(token, etGoodsCoding.getText().toString().trim(), SharedPreferencesUtil.getAuthoCode(), checkBillId, "");
                    presenter.setOnRequestCallBack(new OnRequestCallBack<SaveEntryShelvesBrowseInfo>() {
                        @Override
                        public void onRequestSuccess(SaveEntryShelvesBrowseInfo saveEntryShelvesBrowseInfo) {
                            if (roundCornerDialog_loading != null) {
                                roundCornerDialog_loading.dismiss();
                            }
                            // A response with errors only dismisses the dialog. An empty huojiaid
                            // means the shelf has no goods, and a toast is shown in place of the
                            // dialog.
                            if (!saveEntryShelvesBrowseInfo.isHasErrors()) {
                                mTempSaveEntryBrowseInfo = saveEntryShelvesBrowseInfo;
                                if (StringUtils.checkIsNotNull(saveEntryShelvesBrowseInfo.getHuojiaid())) {
                                    showComplteNoticeDialog(saveEntryShelvesBrowseInfo.getHuojiaid());
                                } else {
                                    ToastUtil.makeText("当前货架没有录入商品，不支持完成确认");
                                }
                            }
                        }

                        @Override
                        public void onRequestFaild(String message) {
                            if (roundCornerDialog_loading != null) {
                                roundCornerDialog_loading.dismiss();
                            }
                        }
                    });

                } else {
                    ToastUtil.makeText("请输入货架编号");
                }

                break;
        }
    }

    /**
     * Sends the shelf-code check with the token, shop ID and authorization code from preferences.
     * The result arrives as a SaveEntryShelvesConfirmInfo, or as an ErrorMessage tagged
     * "SaveEntryShelvesConfirmPresenter".
     */
    private void toConfirm() {
        String goodsCode = etGoodsCoding.getText().toString().trim();
        if (!TextUtils.isEmpty(goodsCode)) {
            showLoadingDialog(context);
            // Relies on showLoadingDialog having set roundCornerDialog_loading. Back on the first
            // press dismisses the dialog and also finishes this activity.
            roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
                     @Override
                     public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                         if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                             if (roundCornerDialog_loading != null) {
                                 roundCornerDialog_loading.dismiss();
                             }
                             finish();
                             return true;//已处理
                         }
                         return false;//未处理
                     }
                 }
            );
            //发送请求查询
            String token = SharedPreferencesUtil.getString(context, "token", "");
            String shopId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
            String authorizationCode = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
            SaveEntryShelvesConfirmPresenter presenter = new SaveEntryShelvesConfirmPresenter();
            presenter.getData(token, goodsCode, shopId, authorizationCode, checkBillId);
        } else {
            ToastUtil.makeText(context, "请输入货架编号");
        }
    }

    /**
     * 货架编号自动补全
     */
    private void initAutoCompleteTextView() {
        // When the shelf list is null or empty, no adapter is set and huojia_list_codes stays
        // null.
        if (huojia_list != null && huojia_list.size() > 0) {
            huojia_list_codes = new LinkedList<>();
            for (SaveEntryHuoJiaListInfo.ListBean bean : huojia_list) {
                huojia_list_codes.add(bean.getCode());
            }
            FilterAdapter adapter = new FilterAdapter<String>(this, R.layout.url_listitem, huojia_list_codes);
            etGoodsCoding.setAdapter(adapter);
            etGoodsCoding.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etGoodsCoding.getWindowToken(), 0); //强制隐藏键盘
                    // The dropdown position refers to the filtered list, so the index is found
                    // again by matching text against the full list. For example, typing "B" shows
                    // ["B01","B02"], and picking "B02" at position 1 maps to its index in
                    // huojia_list_codes. If nothing matches, the index stays 0.
                    position = 0;
                    // Assumes the root of each url_listitem row is a TextView.
                    TextView selection = (TextView) view;
                    for (int i = 0; i < huojia_list_codes.size(); i++) {
                        if (selection.getText().toString().equals(huojia_list_codes.get(i))) {
                            etGoodsCoding.setText(huojia_list_codes.get(i));
                            position = i;
                            break;
                        }
                    }
                    huojiabianhao_finally = huojia_list.get(position).getCode();
                }
            });
        }
    }

    /**
     * 获取拍照的权限，并跳转到拍照界面
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // @AfterPermissionGranted(100) makes EasyPermissions call this method again after a grant
        // with request code 100. That is why onPermissionsGranted can stay empty.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //相机权限
            startScan();
        } else {
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头",
                    100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch to the granted and denied callbacks and to the
        // annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only for a permanent denial that has not already been
        // handled in this attempt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !canclePermission) {
            canclePermission = true;
            new AppSettingsDialog.Builder(this)
                    .setNegativeButton("取消")
                    .setPositiveButton("确定")
                    .setTitle("设置权限")
                    .setRationale("您需要在设置中打开相机权限！")
                    .build().show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from this request re-runs the permission check, so a camera permission granted
        // in the meantime starts the scan.
        if (requestCode == 16061) {//返回了拍照权限
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            // A result with request code 0 and RESULT_OK carries the code in "codedContent".
            // Spaces are stripped, and the code is confirmed only when something is left.
            String result = data.getStringExtra("codedContent").replaceAll(" ", "");
            etGoodsCoding.setText(result);
            etGoodsCoding.setSelection(result.length());
            if (!TextUtils.isEmpty(result)) toConfirm();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryShelvesConfirmInfo saveEntryShelvesConfirmInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // isSuccess holds isHasErrors(), so the first branch runs when the response has no errors.
        boolean isSuccess = saveEntryShelvesConfirmInfo.isHasErrors();

        SaveEntryShelvesConfirmInfo.DataBean data = saveEntryShelvesConfirmInfo.getData();
        if (!isSuccess) {
            if (isOnClick) {
                Intent intent = new Intent(context, SaveEntrySecondActivity.class);
                intent.putExtra("huojia_info", data);
                intent.putExtra("checkBillId", checkBillId);
                intent.putExtra("is", isCheck);
                startActivity(intent);
            }
        } else {
            ToastUtil.makeText(context,"货架编号无效，请重新输入");
        }
        // The text is selected again so the next scan can replace it. Both flags are then cleared,
        // so a later scanner confirm will not navigate.
        if (!isShow) {
            selectAll();
        }
        isOnClick = false;
        isShow = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Only these three presenter tags dismiss the dialog and show a message. The flags are
        // cleared for every tag. getTag() must not be null.
        if (errorMessage.getTag().equals("SaveEntryShelvesConfirmPresenter") || errorMessage.getTag().equals("CompletePandianPresenter") || errorMessage.getTag().equals("SaveEntryShelvesBrowsePresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String msg = errorMessage.getMessage();
            // These two messages are logged and replaced with a generic "network busy" toast. Any
            // other message is shown as it is.
            if (msg.equals("服务器数据为null") || msg.equals("请求服务器失败")) {
                LogUtil.e(TAG, msg);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, msg);
            }
            selectAll();//全选输入框中的货架编号
        }
        isOnClick = false;
        isShow = false;
    }


    /**
     * Rewrites the trimmed text, focuses the field and selects all of it, so the next scan or
     * typed code replaces the whole entry.
     */
    private void selectAll() {
        String GoodsCoding = etGoodsCoding.getText().toString().trim();
        etGoodsCoding.setText(GoodsCoding);
        etGoodsCoding.setFocusableInTouchMode(true);
        etGoodsCoding.requestFocus();
        etGoodsCoding.selectAll();
    }

    /**
     * Broadcasts "com.se4500.opencamera". When both system properties are "true", it polls
     * persist.sys.iscamera every 200 ms, up to 20 times, which is about 4 s in total, until the
     * value reads "open". It runs on the click handler's thread and blocks it while polling.
     */
    private void waitCamera() {
        Intent intent1 = new Intent().setAction("com.se4500.opencamera");
        this.sendBroadcast(intent1);
        String iscamera = "";
        if (SystemProperties.get("persist.sys.keyreport").equals("true")) {
            if (SystemProperties.get("persist.sys.se4500").equals("true")) {
                outerloop:
                {
                    for (int i = 0; i < 20; i++) {
                        try {
                            Thread.sleep(200);
                        } catch (Exception e) {
                            LogUtil.e(TAG, "waitCamera: ");
                        }
                        iscamera = SystemProperties.get("persist.sys.iscamera");
                        if (iscamera.equals("open")) {
                            break outerloop;
                        }
                    }
                }
            }
        }
    }


    /**
     * The dialog width is 80% of the screen, so 1080 px becomes 864. Confirming sends
     * CompletePandianPresenter with huojiaid and checkBillId, and its result comes back through
     * the CompleteHuoJIaInfo subscriber.
     */
    public void showComplteNoticeDialog(String huojiaid) {
        final View view = View.inflate(context, R.layout.complete_notice_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog roundCornerDialog = builder.create();

        WindowManager.LayoutParams attributes = roundCornerDialog.getWindow().getAttributes();
        attributes.width = (int) (SysUtil.INSTANCE.getScreenWidth(this) * 0.8f);
        roundCornerDialog.show();
        TextView tv_atallfor_sum = view.findViewById(R.id.tv_atallfor_sum);
        TextView tv_sum = view.findViewById(R.id.tv_sum);
        TextView tv_atallfor_fixed = view.findViewById(R.id.tv_atallfor_fixed);
        TextView tv_atallfor_real = view.findViewById(R.id.tv_atallfor_real);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView btn_huojia_confirm = view.findViewById(R.id.btn_huojia_confirm);
        // The record count uses NumberFormatUtils.test and the two amounts use testKeepTwo. A null
        // result falls back to a zero text.
        String sum = NumberFormatUtils.test(mTempSaveEntryBrowseInfo.getZongjilushu());
        String fixed = NumberFormatUtils.testKeepTwo(mTempSaveEntryBrowseInfo.getZongmayang());
        String real = NumberFormatUtils.testKeepTwo(mTempSaveEntryBrowseInfo.getZongshiyang());
        getNumber(mTempSaveEntryBrowseInfo.getList(), tv_sum);

        if (sum != null) {
            tv_atallfor_sum.setText("总记录数：" + sum);
        } else {
            tv_atallfor_sum.setText("总记录数：0");
        }
        if (fixed != null) {
            tv_atallfor_fixed.setText("总码洋：" + fixed);
        } else {
            tv_atallfor_fixed.setText("0");
        }
        if (real != null) {
            tv_atallfor_real.setText("总实洋：" + real);
        } else {
            tv_atallfor_real.setText("0");
        }

        btn_huojia_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roundCornerDialog.dismiss();
                String token = SharedPreferencesUtil.getString(context, "token", "");
                CompletePandianPresenter presenter = new CompletePandianPresenter();
                presenter.getData(token, huojiaid, checkBillId);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roundCornerDialog.dismiss();
            }
        });

    }


    /**
     * Uses mBillType and mPandiandanhao from the intent, and its result decides whether the finish
     * buttons are visible.
     */
    public void getPanDianDetail() {
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String authorizationCode = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        SaveEntryOrderBrowsePresenter presenter = new SaveEntryOrderBrowsePresenter();
        presenter.getData(token, mBillType, authorizationCode, mPandiandanhao);
    }

    /**
     * Browse events are ignored here, because the shelf-finish flow reads its browse result
     * through the presenter callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryShelvesBrowseInfo saveEntryShelvesBrowseInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryOrderBrowseDetialInfo saveEntryOrderBrowseDetialInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        if (!saveEntryOrderBrowseDetialInfo.isHasErrors()) {
            // show_shelf_complate toggles both buttons together. On an error response they keep
            // their layout-defined visibility.
            if (saveEntryOrderBrowseDetialInfo.show_shelf_complate) {
                btn_huojia_finish_query.setVisibility(View.VISIBLE);
                btn_huojia_finish.setVisibility(View.VISIBLE);
            } else {
                btn_huojia_finish_query.setVisibility(View.GONE);
                btn_huojia_finish.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Truncates each pdsl to int before adding, so 2.7 and 3.5 give 2 + 3 = 5. The first item is
     * assigned rather than added, which gives the same total since sum starts at 0. A null list
     * leaves tv_sum unchanged.
     */
    private void getNumber(List<SaveEntryShelvesBrowseInfo.ListBean> list, TextView tv_sum) {
        if (list != null) {
            int sum = 0;
            for (int i = 0; i < list.size(); i++) {
                if (i == 0)
                    sum = (int) list.get(0).getPdsl();
                else
                    sum += (int) list.get(i).getPdsl();
            }
            tv_sum.setText("总数量:" + sum);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CompleteHuoJIaInfo completeHuoJIaInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Shows only a toast; the flow does not refresh the shelf or its totals.
        if (!completeHuoJIaInfo.isHasErrors()) {
            ToastUtil.makeText("操作成功");
        } else {
            ToastUtil.makeText("操作失败");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so no events are delivered to this instance
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
