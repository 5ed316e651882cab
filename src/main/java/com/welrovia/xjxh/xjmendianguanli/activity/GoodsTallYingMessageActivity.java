/*
 * Runs the product tally screen: a barcode drives a product search, the chosen product's details
 * and stock are shown, and then a tally quantity is submitted. The barcode can come from the
 * hardware scan service, a scan broadcast, a camera scan result or typing. Each request shows a
 * loading dialog and goes through a presenter, and its result comes back as an EventBus event
 * handled on the main thread: one match loads details directly, while several open
 * GoodsTallYingMessageListActivity for picking. entrepot is the warehouse id sent with every
 * request, dataDetails holds the product the submission uses, and focus moves between the barcode
 * and quantity inputs so the next scan or entry replaces the old text.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemProperties;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.GoodsTallYingDetaillLoationAdapter;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsTallYingMessageDeatilsPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsTallYingMessageNumberPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsTallYingMessagePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingMessageBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingMessageDetailsBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingMessageNumberBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class GoodsTallYingMessageActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "GoodsTallYingMessageActivity";
    public NBSTraceUnit _nbs_trace;
    private ScanDecode scanDecode;//扫描头的接口
    private BroadcastReceiver mScanDataReceiver;//扫描数据广播接收器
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
    TextView tvChangeGoodsCoding;
    TextView tvGoodsCoding;
    Button btnSearch;
    ImageView ivScan;
    EditText etBarCode;
    ImageView ivPhoto;//书籍封面图片
    TextView tvTitle;//书名
    TextView tvIsbn;
    TextView tvPrice;
    TextView tvBottle;//版别
    LinearLayout ll;//包含图片和Tv的ll
    TextView tvClassificationOfHairstyle;//分类
    TextView tvAuthor;//作者
    TextView tvKyingNumber;
    EditText edLyingNumber;
    Button btnYing;
    /**
     * Set to this in onCreate, then used for dialogs, toasts, presenters and Glide.
     */
    private Context context;
    ListViewForScrollView lvInventoryBfwz;
    /**
     * Set once the settings dialog for a permanently denied camera permission has been shown, and
     * cleared on each scan click, so the dialog appears at most once per click.
     */
    private boolean canclePermission = false;//权限
    private GoodsTallYingMessageNumberPresenter goodsTallYingMessageNumberPresenter;
    private GoodsTallYingMessagePresenter goodsTallYingMessagePresenter;
    /**
     * Latest quantity text; the text watcher writes it and handler reads and then clears it.
     */
    private String text;
    private int page = 1;
    /**
     * Matches returned by the last barcode search.
     */
    private List<GoodsTallYingMessageBean.ListBean> listBeanList;
    /**
     * Warehouse id from the launching intent's "id" extra, passed to all three presenters.
     */
    private String entrepot;
    /**
     * Details of the product now on screen; sendRequestNumbenr reads its stock kc and its product
     * id spxxid.
     */
    private GoodsTallYingMessageDetailsBean.DataBean dataDetails;

    /**
     * Runs two seconds after the quantity input last changed. If that input was non-empty, it
     * selects the whole text so the next digits typed replace it. Every message is handled this
     * same way whatever its what value, and only message 1 is ever sent.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!TextUtils.isEmpty(text)) {
                edLyingNumber.selectAll();
            }
            // Reset after each run; the text watcher sets it again on the next change.
            text = "";
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_tall_ying_message);
        // Fields must be bound here before init and the scan receiver touch them.
        ButterKnife.inject(this);
        this.context = this;
        // Registered before any request is sent so the presenters' result events reach the
        // @Subscribe methods; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        entrepot = getIntent().getStringExtra("id");
        // The product panel stays hidden until a details event arrives.
        ll.setVisibility(View.GONE);
        init();
        // The receiver object has to exist before it is registered on the next line.
        newInstanceReveiver();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        NBSTraceEngine.exitMethod();
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品理货");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        tvGoodsCoding.setVisibility(View.GONE);
        tvChangeGoodsCoding.setVisibility(View.GONE);

        TextView tvVersion = (TextView) this.findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);
        // Debounces quantity edits: each change cancels the pending message 1 and posts a new one
        // 2000 ms out, so the select-all happens only after typing pauses. For example, typing 1
        // and then 2 within a second leaves one message, which fires 2 s after the 2. Clearing the
        // field in the submit callback also triggers this watcher, but text is then empty, so
        // nothing gets selected.
        edLyingNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            /**
             * 监听输入框输入信息
             */
            @Override
            public void afterTextChanged(Editable s) {
                String sousou = s.toString();
                text = sousou;
                handler.removeMessages(1);//移除上次所发消息
                handler.sendEmptyMessageDelayed(1, 2000);//停留两秒后全选输入内容
            }
        });
    }

    /**
     * 创建扫描数据广播接收器
     */
    private void newInstanceReveiver() {
        // Handles broadcasts with action com.android.scancontext: a non-null Scan_context extra
        // replaces the barcode text and starts a search. Other actions and a null payload are
        // ignored.
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.android.scancontext")) {
                    String scanResult = intent.getStringExtra("Scan_context");
                    String scanResult_1 = intent.getStringExtra("Scan_type");
                    if (scanResult != null) {
                        etBarCode.setText(scanResult);
                        toSearch();
                    }
                }
            }
        };
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // A new ScanDecode is built on every resume because onPause destroys the previous one.
        initDevice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Failures while releasing the scanner are only printed, so pausing still completes.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化扫描服务
     */
    private void initDevice() {
        // Any failure while setting up the scan service is only printed, leaving the screen
        // without this listener. The broadcast receiver registered in onCreate is a separate path.
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String barcode) {
                    // Spaces are stripped, so "978 7 1" becomes "97871". Clearing before setting
                    // leaves only the new code in the field, and the caret is moved to its end
                    // before the search starts.
                    String txm = barcode.replaceAll(" ", "");
                    etBarCode.setText("");
                    etBarCode.setText(txm);
                    etBarCode.setSelection(txm.length());
                    toSearch();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single handler for the seven listeners bound by the injector, choosing the action by view
     * id. Ids without a case fall to default and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_goods_coding:
                finish();
                break;
            case R.id.iv_titlebar_left://关闭
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left://关闭所有页面
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.btn_search://查询
                toSearch();
                break;
            case R.id.iv_scan://扫描
                // Waits for the camera first, then resets the denial flag so a permanent denial
                // can show the settings dialog again, and finally runs the permission check, which
                // starts the scan.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_ying://提交理货数量
                sendRequestNumbenr(edLyingNumber.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * 初始化bfwz列表
     *
     * @param bfwz
     */
    private void initBFWZListView(List<GoodsTallYingMessageDetailsBean.DataBean.BfwzBean> bfwz) {
        Log.d(TAG, "initBFWZListView: ");
        // A new adapter is built for every details response, replacing the previous list contents.
        GoodsTallYingDetaillLoationAdapter tallYingDetaillLoationAdapter = new GoodsTallYingDetaillLoationAdapter(context, bfwz);
        lvInventoryBfwz.setAdapter(tallYingDetaillLoationAdapter);
    }

    /**
     * Validates the quantity and then submits it for the current product and warehouse; the answer
     * arrives as a GoodsTallYingMessageNumberBean or ErrorMessage event. For example, with kc 5,
     * input 8 shows the stock toast and sends nothing, while input 3 sends 3.
     */
    private void sendRequestNumbenr(String number) {
        if (TextUtils.isEmpty(number)) {
            ToastUtil.makeText(this, "请输入理货数量");
            return;
        }
        if (dataDetails.getKc() < Double.valueOf(number)) {
            ToastUtil.makeText(this, "库存数量小于输入数量");
            return;
        }
        // Back while the dialog shows dismisses it and also finishes the activity, leaving the
        // screen rather than only ending the wait. Repeated back events and other keys return
        // false and go to the dialog's normal handling.
        showLoadingDialog(context);
        //返回键取消对话框
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                        event.getRepeatCount() == 0) {//响应back键
                    //隐藏loading 并关闭页面
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        // The token is read at call time, so one refreshed by the LoginInfo handler is used by the
        // next request.
        String authorization_code = (String) SharedPreferencesUtil.getString(context, "token", "");
        // The presenter is created on the first submit and reused afterwards.
        if (goodsTallYingMessageNumberPresenter == null) {
            goodsTallYingMessageNumberPresenter = new GoodsTallYingMessageNumberPresenter();
        }
        goodsTallYingMessageNumberPresenter.getData(authorization_code, dataDetails.getSpxxid(), entrepot, Integer.valueOf(number));
    }

    /*
     * EDIT TEXT输入框的回车确定事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.d(TAG, "dispatchKeyEvent: ");
        // Enter on its first press, or key code 23, is intercepted here for both key down and key
        // up and never reaches the focused view. The action runs only on the non-up event, so one
        // press triggers one submit or one search.
        if (((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getRepeatCount() == 0)) || (event.getKeyCode() == 23)) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                // Focus picks the action: the quantity field submits, and anywhere else searches
                // by barcode.
                if (edLyingNumber.hasFocus()) {
                    sendRequestNumbenr(edLyingNumber.getText().toString());
                } else {
                    toSearch();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Trims the barcode, refuses an empty one with a toast, and otherwise asks the search
     * presenter for matches in this warehouse. The result comes back as a GoodsTallYingMessageBean
     * event.
     */
    private void toSearch() {
        //按输入框中的条码查询
        String barCode = etBarCode.getText().toString().trim();
        if (TextUtils.isEmpty(barCode)) {
            ToastUtil.makeText(context, "请输入条码");
            return;
        }
        showLoadingDialog(context);
        //返回键取消对话框
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                        event.getRepeatCount() == 0) {//响应back键
                    //隐藏loading 并关闭页面
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        String authorization_code = (String) SharedPreferencesUtil.getString(context, "token", "");
        // Unlike the details and submit requests, search also sends the stored server
        // authorization code.
        String server_authorization_code = (String) SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        if (goodsTallYingMessagePresenter == null) {
            goodsTallYingMessagePresenter = new GoodsTallYingMessagePresenter();
        }
        goodsTallYingMessagePresenter.getData(authorization_code, server_authorization_code, barCode, entrepot, 0, 0);
    }

    /**
     * EasyPermissions calls this method again once request 100 is granted, so a grant from the
     * system prompt continues into startScan without another click.
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            // 没有相机权限，请求
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty because the granted path continues through the annotated ImageSelectorTask.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //拒绝授权
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Only a permanent denial leads to the settings dialog, and the flag limits it to one
            // showing until the next scan click.
            if (!canclePermission) {
                canclePermission = true;
                new AppSettingsDialog.Builder(this).setNegativeButton("取消").setPositiveButton("确定").setTitle("设置权限").setRationale("您需要在设置中打开相机权限！").build().show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen re-runs the permission check, which scans if the
        // camera was enabled there.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {//从设置页面返回时
            //再次检查相机权限并扫描
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {//扫描返回结果
            // A camera scan result arrives in the codedContent extra; spaces are removed, and a
            // search starts only if something is left.
            String txm = data.getStringExtra("codedContent");
            //去除空格后重新赋值
            txm = txm.replaceAll(" ", "");
            etBarCode.setText(txm);
            etBarCode.setSelection(txm.length());
            //查询商品信息
            if (!TextUtils.isEmpty(txm)) {
                toSearch();
            }
        } else if (requestCode == 15 && resultCode == 15) {
            // The list screen launched with request 15 answers with result 15. Its position extra
            // is passed as the product id to the details request.
            String position = data.getStringExtra("position");
            if (position != null) {
                sendRequestGoodsDetails(position);
            }
        }

    }

    /**
     * 根据索引值获取该条商品明细
     *
     * @param position
     */
    private void initDetail(int position) {
        // Fills the panel from dataDetails and skips all of it when that is null. Glide shows the
        // gray drawable while the cover loads and when it fails.
        if (dataDetails != null) {
            tvTitle.setText(dataDetails.getPm());
            tvIsbn.setText("ISBN：" + dataDetails.getIsbn());
            tvPrice.setText(dataDetails.getDj() + "元");
            tvBottle.setText("版 别: " + dataDetails.getBbxx());
            tvClassificationOfHairstyle.setText("发行分类: " + dataDetails.getFxfl());
            tvAuthor.setText("作者: " + dataDetails.getZuozhe());
            tvKyingNumber.setText("库存数量: " + dataDetails.getKc() + "");
            //加载图片
            Glide.with(context)
                    .load(dataDetails.getImg_url())
                    .dontAnimate()
                    .placeholder(R.drawable.error_gray)
                    .error(R.drawable.error_gray)
                    .into(ivPhoto);
            ll.setVisibility(View.VISIBLE);
            // Moving focus to the quantity field with its text selected means a typed quantity
            // applies to this product, and dispatchKeyEvent now submits instead of searching.
            edLyingNumber.requestFocus();
            edLyingNumber.selectAll();
        }
    }

    /**
     * Requests one product's details for this warehouse, with the answer handled by the
     * GoodsTallYingMessageDetailsBean event method. A fresh presenter is made for each call,
     * unlike the search and submit presenters, which are kept once created.
     */
    private void sendRequestGoodsDetails(String spxxid) {
        showLoadingDialog(context);
        //返回键取消对话框
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                        event.getRepeatCount() == 0) {//响应back键
                    //隐藏loading 并关闭页面
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        String authorization_code = (String) SharedPreferencesUtil.getString(context, "token", "");
        GoodsTallYingMessageDeatilsPresenter goodsTallYingMessageDeatilsPresenter = new GoodsTallYingMessageDeatilsPresenter();
        goodsTallYingMessageDeatilsPresenter.getData(authorization_code, spxxid, entrepot);
    }

    /**
     * Handles a search result: exactly one match goes straight to details, two or more open the
     * picker list with the barcode and warehouse, and a null or empty list shows the no-product
     * toast. In every case the barcode field then regains focus and selection. On the single-match
     * path, the later details event moves focus on to the quantity field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsTallYingMessageBean goodsTallYingMessageBean) {
        //隐藏loading
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        listBeanList = goodsTallYingMessageBean.getList();
        if (listBeanList != null && listBeanList.size() == 1) {//仅存在一条数据
            //直接请求详情
            sendRequestGoodsDetails(listBeanList.get(0).getSpxxid());
        } else if (listBeanList != null && listBeanList.size() >= 1) {//存在多条数据
            Intent intent = new Intent(context, GoodsTallYingMessageListActivity.class);
            intent.putExtra("txm", etBarCode.getText().toString());
            intent.putExtra("warehouse", entrepot);
            startActivityForResult(intent, 15);
        } else {//不存在数据
            ToastUtil.makeText(context, "暂无商品");
        }
        selectAll();
    }

    /**
     * 商品详情成功回掉
     *
     * @param goodsTallYingMessageDetailsBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsTallYingMessageDetailsBean goodsTallYingMessageDetailsBean) {
        //隐藏loading
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // dataDetails is replaced even when the response carries null, and the panel is shown
        // before initDetail checks it.
        dataDetails = goodsTallYingMessageDetailsBean.getData();
        ll.setVisibility(View.VISIBLE);
        initDetail(0);
        //加载listview
        Log.d(TAG, "onEventMainThred: ");
        if (dataDetails != null) {
            initBFWZListView(dataDetails.getBfwz());
        }
    }

    /**
     * 提交理货数量成功
     *
     * @param goodsTallYingMessageNumberBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsTallYingMessageNumberBean goodsTallYingMessageNumberBean) {
        //隐藏loading
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // After a successful submit, focus returns to the barcode with its text selected, ready
        // for the next scan, and the quantity is cleared; dataDetails is kept.
        etBarCode.requestFocus();
        selectAll();
        edLyingNumber.setText("");
        ToastUtil.makeText(this, "录入成功");
    }

    /**
     * Stores a refreshed login: the access token goes under token, which the request methods read,
     * along with the expiry and the current date string. MyApplication.instance serves as the
     * context for these writes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo infoBean) {
        //隐藏loading
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        int expir = infoBean.getExpir();
        infoBean.getUserName();
        String authorization_code = infoBean.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", authorization_code);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    /**
     * The two listed messages are logged and shown as a generic busy notice, and any other message
     * is shown as is. Either way the barcode field is selected again afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        //隐藏loading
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

    /**
     * Writes the trimmed barcode back, then focuses and selects it so the next scan or typing
     * replaces it; for example, " 123 " becomes "123", fully selected.
     */
    private void selectAll() {
        String barCode = etBarCode.getText().toString().trim();
        etBarCode.setText(barCode);
        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        etBarCode.selectAll();
    }

    /**
     * 等待相机就绪
     */
    private void waitCamera() {
        // Broadcasts the open-camera action. Only when both system properties read true does it
        // poll persist.sys.iscamera every 200 ms, up to 20 times, waiting at most about 4 s for
        // the value open. It returns either way, so the scan continues even if the camera never
        // reports open.
        sendBroadcast(new Intent().setAction("com.se4500.opencamera"));
        if (!SystemProperties.get("persist.sys.keyreport").equals("true") ||
                !SystemProperties.get("persist.sys.se4500").equals("true")) return;
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(200);
            } catch (Exception e) {
                LogUtil.e(TAG, "waitCamera: ");
            }
            if (SystemProperties.get("persist.sys.iscamera").equals("open"))
                break;
        }
    }


    /**
     * Unregisters EventBus and the scan receiver registered in onCreate, so no result events or
     * scan broadcasts reach the finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * The NBS calls in this and the following lifecycle methods report activity state to the
     * performance monitoring library around the normal super calls.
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
