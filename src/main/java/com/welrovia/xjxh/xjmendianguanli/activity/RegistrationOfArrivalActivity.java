/*
 * Runs the arrival-registration screen: the user enters or scans a delivery-note number, picks the
 * matching supplier, and submits both for a server check. Requests go through three presenter
 * classes, and their results come back as EventBus events on the main thread. Each event handler
 * first dismisses the loading dialog. It then stores number suggestions, fills the supplier field,
 * or, on a successful check, puts the returned rows in the static data list and opens
 * RegistrationOfArrivalSecondActivity. Input comes from the keyboard, a hardware scanner service
 * that is created on resume and torn down on pause, a scan broadcast receiver, and a camera scan
 * result.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.PopupwindowListViewAdapter;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.RegistrationOfArrivalCheckPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.RegistrationOfArrivalDanhaoPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.RegistrationOfArrivalGongyingshangPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalDanhaoInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalGongyingshangInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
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
 * 到货登记
 */
public class RegistrationOfArrivalActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Log tag for the network-busy error path and for waitCamera.
     */
    private static final String TAG = "RegistrationOfArrivalActivity";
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
    ImageView ivSupplier;
    TextView etSupplier;
    ImageView ivInvoiceScan;
    AutoCompleteTextView etNumberOfInvoice;
    Button btnSignIn;
    RelativeLayout rlSupplier;

    private Context context;
    /**
     * Set once the settings dialog for a permanently denied camera permission has been shown, so
     * repeated denial callbacks do not stack dialogs; each invoice-scan click resets it to false.
     */
    private boolean canclePermission = false;//是否已弹出设置权限对话框
    /**
     * Suggestions for the invoice-number field. Each RegistrationOfArrivalDanhaoInfo event
     * replaces the whole list, possibly with null, which showDanhaoPopupWindow checks for.
     */
    private List<String> danhaoList=new ArrayList<>();

    /**
     * Static accessors expose the rows from the last successful check beyond this instance; the
     * check handler writes them just before starting RegistrationOfArrivalSecondActivity.
     */
    public static List<RegistrationOfArrivalCheckInfo.DataBean> getData() {
        return data;
    }

    public static void setData(List<RegistrationOfArrivalCheckInfo.DataBean> data) {
        RegistrationOfArrivalActivity.data = data;
    }

    /**
     * Because it is static, the list outlives this activity and is shared by every instance until
     * the next successful check overwrites it.
     */
    public static List<RegistrationOfArrivalCheckInfo.DataBean> data;
    //*********************************************************************************************************
    private ScanDecode scanDecode;
    /**
     * Receives scanner results delivered as broadcasts. It is built and registered through
     * C5BroadcastReceiver in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver mScanDataReceiver;
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent in) {
                String action = in.getAction();
                // Only the scan action is handled, and the scanned text is read from the
                // "Scan_context" extra.
                if (action.equals("com.android.scancontext")) {
                    String contents = in.getStringExtra("Scan_context");
                    String format = in.getStringExtra("Scan_type");
                    if (contents != null) {
                        // Clearing the field and then setting it fires the text watcher twice: the
                        // empty pass is ignored, and the scanned value opens the suggestion list.
                        // toSignIn then submits right away with whatever supplier is currently in
                        // etSupplier.
                        etNumberOfInvoice.setText("");
                        etNumberOfInvoice.setText(contents);
                        etNumberOfInvoice.setSelection(contents.length());
                        toSignIn();
                    }
                }
            }

        };

    }

    /**
     * The scanner service is recreated on every resume because onPause destroys it, so hardware
     * scanning only works while this screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initDevice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Any exception from shutting the scanner down is printed and ignored so pausing can
            // continue.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDevice() {
        try {
            // A new ScanDecode is built on each resume; if anything here throws, the stack trace
            // is printed and the screen runs without the hardware scanner.
            scanDecode = new ScanDecode(this);
            //此服务负责和扫描头通信
            scanDecode.initService("true");
            //扫描监听
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String data) {
                    // Spaces are stripped from the decoded barcode, e.g. "AB 12 3" becomes
                    // "AB123", before it replaces the field text and triggers the same submit as
                    // the broadcast path.
                    String tm = data.replaceAll(" ", "");
                    etNumberOfInvoice.setText("");
                    etNumberOfInvoice.setText(tm);
                    etNumberOfInvoice.setSelection(tm.length());
                    toSignIn();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter counts only on its first event (repeat count 0), so holding the key down does not
        // resubmit; D-pad center is accepted at any repeat count.
        if (((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event
                .getRepeatCount() == 0)) || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            // The key-down event submits and the matching key-up is swallowed. One Enter press
            // therefore gives one toSignIn call, and neither event reaches the focused view.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                toSignIn();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    //**************************************************************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_of_arrival);
        // Injection must follow setContentView and come before init and the other setup calls, all
        // of which use the bound fields.
        ButterKnife.inject(this);
        context = this;
        //注册eventbus
        EventBus.getDefault().register(this);
        //初始化
        init();
        //初始化编号的autoCompleteTextView
        initAutoCompleteTextView();
        //请求单号接口
        initDanhaoRequest();
        //扫描结果输入设置
        newInstanceReveiver();
        // Registration must come after newInstanceReveiver, because mScanDataReceiver stays null
        // until that call.
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }




    /**
     * 初始化方法
     */
    private void init() {
        //显示标题栏的返回按钮
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        //设置页面标题
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("到货登记");
        //显示标题栏右侧按钮
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
//版本号
        TextView tvVersion= (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);


    }

    /**
     * Single click handler for every view wired in the injector; an id not listed here falls
     * through with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left: {//返回
                finish();
                break;
            }
            case R.id.iv_titlebar_right: {
                ToastUtil.makeText(context, "敬请期待！");
                break;
            }
            case R.id.iv_titlebar_right_left: {//关闭所有页面
                ActivityCollectorUtil.finishAllActivity();
                break;
            }
            case R.id.iv_invoice_scan: {// 发票扫描
                // waitCamera can block this thread for up to 20 × 200 ms = 4 s before the
                // permission check and the scan start.
                waitCamera();
                // Clearing the flag lets a permanent denial after this click show the settings
                // dialog again.
                canclePermission = false;
                ImageSelectorTask();
                break;
            }
            case R.id.rl_supplier: {//供应商
                initGongyingshangRequest();
                break;
            }
            case R.id.btn_sign_in: {// 登记按钮

                toSignIn();

                break;
            }
        }
    }

    /**
     * 请求单号接口
     */
    private void initDanhaoRequest() {
        //初始化initDanhaoRequest
        danhaoList.clear();
        //显示dialog
        showLoadingDialog(context);
        //返回键处理
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            // While the loading dialog is up, the first Back press dismisses it and also finishes
            // the activity instead of leaving the screen waiting on the request; the supplier and
            // submit requests install the same listener.
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK              // 拦截返回事件
                        && event.getRepeatCount() == 0      // 防止一次按键发送多次请求
                        ) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;  // 默认返回 false
            }
        });

        // Token and store id are read from SharedPreferences with "" as the default. The result
        // arrives later as a RegistrationOfArrivalDanhaoInfo or ErrorMessage event, not as a
        // return value.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        new RegistrationOfArrivalDanhaoPresenter().getData(token,dianpuId);
    }


    /**
     * 供应商接口请求
     */
    private void initGongyingshangRequest() {
        String InvoiceNumber = etNumberOfInvoice.getText().toString().trim();
        // A number that is blank after trimming, e.g. "   ", stops here with a prompt and starts
        // no dialog or request.
        if (TextUtils.isEmpty(InvoiceNumber)){
            ToastUtil.makeText(context,"请输入发货单号");
            return;
        }
        //显示dialog
        showLoadingDialog(context);
        //返回键处理
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode ==  KeyEvent.KEYCODE_BACK              // 拦截返回事件
                        && event.getRepeatCount() == 0      // 防止一次按键发送多次请求
                        ){
                    if (roundCornerDialog_loading != null){
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;  // 默认返回 false
            }
        });
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        // The reply arrives as a RegistrationOfArrivalGongyingshangInfo event: a single name is
        // filled in directly, while several names open a selection dialog.
        new RegistrationOfArrivalGongyingshangPresenter().getData(token, dianpuId,InvoiceNumber);
    }

    /**
     * 登记按钮
     */
    private void toSignIn() {
        // Both fields are trimmed and checked in order, number first, so when both are empty only
        // the number prompt shows.
        String InvoiceNumber = etNumberOfInvoice.getText().toString().trim();
        String supplier = etSupplier.getText().toString().trim();
        if (TextUtils.isEmpty(InvoiceNumber)){
            ToastUtil.makeText(context,"请输入发货单号");
            return;
        }
        if (TextUtils.isEmpty(supplier)){
            ToastUtil.makeText(context,"请选择供应商名称");
            return;
        }
        //显示dialog
        showLoadingDialog(context);
        //返回键处理
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode ==  KeyEvent.KEYCODE_BACK              // 拦截返回事件
                        && event.getRepeatCount() == 0      // 防止一次按键发送多次请求
                        ){
                    if (roundCornerDialog_loading != null){
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;  // 默认返回 false
            }
        });
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        // The check's reply decides between opening the second screen and refreshing the
        // suggestion list.
        new RegistrationOfArrivalCheckPresenter().getData(token, dianpuId,InvoiceNumber,supplier);
    }



    /**
     * 初始化AutoCompleteTextView，每次手动输入或者手动删除时都会执行此方法
     */
    private void initAutoCompleteTextView() {
        // The watcher fires on every change, including the programmatic setText calls from
        // scanning, camera results and selectAll.
        etNumberOfInvoice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each non-blank change rebuilds the adapter from the current danhaoList, so
                // suggestions refreshed by a new number request take effect on the next change.
                if (!etNumberOfInvoice.getText().toString().trim().equals("")) {
                    //展示单号下拉列表
                    showDanhaoPopupWindow();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    /**
     * 展示单号下拉列表
     */
    private void showDanhaoPopupWindow() {
        // danhaoList is null when the number event carried no data; the field then keeps its
        // previous adapter, if any.
        if (danhaoList==null){
            return;
        }
        //用接口返回的单号List组成下拉列表
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_save_entry_auto_complete, danhaoList);
        // The AutoCompleteTextView filters this adapter against the typed text to build its
        // dropdown.
        etNumberOfInvoice.setAdapter(adapter);
        //设置一个条目的监听器
        etNumberOfInvoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //在这里就关闭输入法
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Choosing a suggestion puts it in the field, hides the soft keyboard, and starts
                // the supplier lookup for that number.
                imm.hideSoftInputFromWindow(etNumberOfInvoice.getWindowToken(),0);
                //发请求，供应商
                initGongyingshangRequest();

            }
        });
    }
    /**
     * 检查相机权限后扫描
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        //有权限
        String[] perms = {Manifest.permission.CAMERA};
        // If camera permission is already held, the scan starts at once. Otherwise EasyPermissions
        // asks with request code 100 and, after a grant, calls this method again through the
        // AfterPermissionGranted annotation.
        if (EasyPermissions.hasPermissions(this, perms)) {
            //开始调用摄像头扫描
            startScan();
        }
        //没有权限
        else {
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding to EasyPermissions is what triggers onPermissionsGranted, onPermissionsDenied
        // and the annotated retry.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only for a permanent denial, and only if it has not already
        // been shown since the last scan click.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !canclePermission) {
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

        // Request code 16061 re-runs the permission check, and with it the scan if the camera is
        // now allowed.
        if (requestCode == 16061) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            // Request code 0 with RESULT_OK carries the scanned text in the "codedContent" extra;
            // its spaces are removed before it fills the field and drives the supplier lookup.
            String invoice = data.getStringExtra("codedContent").replaceAll(" ", "");
            etNumberOfInvoice.setText(invoice);
            etNumberOfInvoice.setSelection(invoice.length());
            //发票扫完之后，要去查询供应商接口
            initGongyingshangRequest();
        }

    }

    //EventBus的接口回调

    /**
     * 单号接口
     *
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(RegistrationOfArrivalDanhaoInfo info) {

        // Each response handler dismisses the loading dialog first, because every request opened
        // it.
        if (roundCornerDialog_loading != null) {//关闭dialog
            roundCornerDialog_loading.dismiss();
        }
        String errorMessage = info.getErrorMessage();
        boolean hasErrors = info.isHasErrors();
        List<String> danhaos = info.getData();
        // The returned list, possibly null, replaces the suggestions; the dropdown picks it up on
        // the next non-blank text change.
        danhaoList=danhaos;



    }

    /**
     * 供应商接口
     *
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(RegistrationOfArrivalGongyingshangInfo info) {

        if (roundCornerDialog_loading != null) {//关闭dialog
            roundCornerDialog_loading.dismiss();
        }
        String errorMessage = info.getErrorMessage();
        boolean hasErrors = info.isHasErrors();
        List<String> vendernames = info.getData();
        // An empty or null supplier list changes nothing, so etSupplier keeps any earlier choice.
        if (vendernames != null && vendernames.size()>0) {
            // Exactly one supplier is filled in directly; two or more open a pick-list dialog that
            // writes the chosen name into etSupplier.
            if (vendernames.size() == 1) {
                etSupplier.setText(vendernames.get(0));
            } else {
                //弹出对话框
                showListViewDialog(context,etSupplier,vendernames);
            }
        }
    }

    /**
     * 创建只显示list的对话框
     */
    public void showListViewDialog(Context context, TextView textView, final List<String> strings) {
        // Nothing is shown for a null or empty list.
        if (strings != null && strings.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View listViewLayout = inflater.inflate(R.layout.popupwindow_listview, null);
            ListView lv = (ListView) listViewLayout.findViewById(R.id.lv);
            PopupwindowListViewAdapter adapter = new PopupwindowListViewAdapter(context, strings);
            lv.setAdapter(adapter);
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            //创建对话框
            final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, listViewLayout, R.style.RoundCornerDialog);
            //显示对话框
            roundCornerDialog.show();
            //触摸以外不会消失
            roundCornerDialog.setCanceledOnTouchOutside(false);
            //屏蔽返回键
            roundCornerDialog.setOnKeyListener(keyListener);
            // The dialog ignores outside touches and swallows Back, so picking a row is how it
            // closes; the row's string is copied into the given TextView.
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                    String s = strings.get(pos);
                    textView.setText(s);
                    roundCornerDialog.dismiss();
                }
            });
        }
    }

    /**
     * Static listener shared by pick-list dialogs; it consumes Back on its first event and passes
     * every other key through.
     */
    static DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    event.getRepeatCount() == 0) {
                return true;
            } else {
                return false; //默认返回 false
            }
        }
    };
    /**
     * 验证入库接口
     *
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(RegistrationOfArrivalCheckInfo info) {

        if (roundCornerDialog_loading != null) {//关闭dialog
            roundCornerDialog_loading.dismiss();
        }
        String errorMessage = info.getErrorMessage();
        boolean hasErrors = info.isHasErrors();
        List<RegistrationOfArrivalCheckInfo.DataBean> data = info.getData();
        // Non-empty data means the number and supplier matched; null or empty data leads to the
        // mismatch message.
        if (data != null &&data.size()>0) {
            //确保data不为空
            setData(data);
            //成功后跳转到RegistrationOfArrivalSecondActivity界面，把code和vendername传过去
            Intent intent = new Intent(context, RegistrationOfArrivalSecondActivity.class);
            // The supplier name goes under "vender" and the number under "code", alongside the
            // rows already stored through setData.
            intent.putExtra("vender",etSupplier.getText().toString());
            intent.putExtra("code",etNumberOfInvoice.getText().toString());
            startActivity(intent);
        }
        else {
            // After a mismatch, the number list is requested again, which reopens the loading
            // dialog.
            ToastUtil.makeText(context,"单据和供应商无法匹配，请重新输入。");
            //重新获取单号
            initDanhaoRequest();
        }
    }
//**************************************************************************************************************

    /**
     * 点击重新登陆EventBus用户信息更新----对话框回调函数
     * */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo info){
        //取消dialog
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        //获取自动重新登陆得数据并更新保存的数据
        int expir = info.getExpir();
        // The new token replaces the one stored under "token", which every request on this screen
        // reads. Its expiry and a current timestamp from DateUtil are stored with it, and the
        // application context is used for the writes and the toast.
        String userName = info.getUserName();
        String access_token = info.getAccess_token();
        ToastUtil.makeText(MyApplication.instance,"重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance,"token",access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance,"login_expiration",expir);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance,"login_currentDateTotal",currentDateTotal);
    }

    /**
     * 响应 EventBus的ErrorMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Only errors tagged with one of this screen's three presenter names are handled; errors
        // with any other tag are ignored.
        if (errorMessage.getTag().equals("RegistrationOfArrivalDanhaoPresenter")||errorMessage.getTag().equals("RegistrationOfArrivalGongyingshangPresenter")||errorMessage.getTag().equals("RegistrationOfArrivalCheckPresenter")) {
            //关闭dialog
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            //显示errorMessage
            String message = errorMessage.getMessage();
            //判断服务器异常Toast网络忙，请稍后重试
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                // These two messages are logged and shown as a generic busy-network toast; any
                // other message text is shown as is.
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                //弹出后台错误信息
                ToastUtil.makeText(context, message);
            }
            //无论哪种失败都把输入框的内容选中
            selectAll();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onPause keeps bus events and scan broadcasts arriving
        // while the screen is paused.
        EventBus.getDefault().unregister(this);
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }
    /*把输入框中的内容选中*/
    private void selectAll() {
        // Writing back the trimmed text (e.g. " A1 " becomes "A1") and then focusing and selecting
        // it all lets the next scan or keystroke replace the whole number; the setText also fires
        // the text watcher.
        String InvoiceNumber  = etNumberOfInvoice.getText().toString().trim();
        etNumberOfInvoice.setText(InvoiceNumber);
        etNumberOfInvoice.setFocusableInTouchMode(true);
        etNumberOfInvoice.requestFocus();
        etNumberOfInvoice.selectAll();
    }
    /*通知打开扫描相机，支持时最多等待20次，每次200毫秒*/
    private void waitCamera() {
        Intent intent = new Intent().setAction("com.se4500.opencamera");
        sendBroadcast(intent);
        String key_enable = "persist.sys.keyreport";// 此处应该加上"persist.sys."
        String camera_enable = "persist.sys.se4500";//动态验证，必须支持相机功能
        // The open-camera broadcast is always sent, but the method only waits when both device
        // properties read "true".
        if (SystemProperties.get(key_enable).equals("true") && SystemProperties.get(camera_enable).equals("true")) {
            int count = 0;
            while (true) {
                // count is compared before it is incremented, so at most 20 sleeps of 200 ms,
                // about 4 s, run before giving up.
                if (count++ >= 20) {
                    break;
                }
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                // The wait ends early once the device property reports the camera as "open".
                if (SystemProperties.get("persist.sys.iscamera").equals("open")) {
                    break;
                }

            }
        } else {
            return;
        }
    }
}
