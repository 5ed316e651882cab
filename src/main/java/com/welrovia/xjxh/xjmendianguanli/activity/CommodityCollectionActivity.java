/*
 * A screen where the user types, picks or scans a collection bill number, checks it with the
 * server, and then moves on to the bill's next step. On creation it registers with EventBus and
 * asks CommodityCollectionBatchFirstPresenter for bills. The reply arrives as a
 * CommodityCollectionBatchFirstInfo event and fills numberOfCommodityCollectionList, which feeds
 * the autocomplete suggestions. A hardware scan, a scan broadcast, a camera result, the Enter key
 * or the confirm button all go through toConfirm. toConfirm sends the text before "(" to
 * CommodityCollectionBatchFirstCheckPresenter, and a non-empty reply fills the customer fields and
 * the finally_* values and starts CommodityCollectionSecondActivity. Any edit to the bill field
 * clears that selection, so browsing needs a fresh pick or a successful check.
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
import com.welrovia.xjxh.xjmendianguanli.guanpeicaiji.GuanPeiCommodityCollectionBrowseActivity;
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
 * Description :
 * 商品采集(商品采集)
 */
public class CommodityCollectionActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * TAG
     */
    private static final String TAG = "CommodityCollectionActivity";

    public NBSTraceUnit _nbs_trace;

    /**
     * Filled by CommodityCollectionActivity$$ViewInjector.inject and nulled by its reset. They are
     * package-private so that helper can assign them directly.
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
    AutoCompleteTextView etNumberOfCollection;
    EditText etCustomerID;
    EditText etCustomerName;
    Button btnBrowse;
    Button btnConfirm;

    /**
     * context
     */
    private Context context;

    /**
     * 获取到的采集单
     */
    private List<CommodityCollectionBatchFirstInfo.ListBean> numberOfCommodityCollectionList = new ArrayList<>();

    /**
     * 用来保存最终选中的字符串
     */
    private String finally_number_of_collection = "";
    /**
     * mainBillUuid of the chosen bill, sent as the "collectionId" extra. It is cleared together
     * with the other two finally_* values on every text change.
     */
    private String finally_number_of_collection_id = "";
    /**
     * Customer primary key of the chosen bill. It is set and cleared in the same places as the
     * other selection values.
     */
    private String finally_kehuid = "";

    /**
     * 是否取消了权限授予
     */
    private boolean canclePermission = false;

    /**
     * The order matters: the layout comes before injection, injection before init and the text
     * watcher (both use injected fields), and EventBus registration before the first request, so
     * the reply event already has a subscriber.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_collection);
        ButterKnife.inject(this);

        context = this;
        EventBus.getDefault().register(this);

        init();

        initAutoCompleteTextView();

        initNumberOfCommodityCollectionRequest();

        // The receiver must exist before it is handed to C5BroadcastReceiver.registerReceiver;
        // onDestroy unregisters the same instance.
        newInstanceReveiver();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        NBSTraceEngine.exitMethod();
    }

    private BroadcastReceiver mScanDataReceiver;
    private void newInstanceReveiver(){
        // Reacts only to the "com.android.scancontext" action and reads the scanned text from the
        // "Scan_context" extra. A missing extra is ignored.
        mScanDataReceiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if(action.equals("com.android.scancontext")){
                    String data = intent.getStringExtra("Scan_context");
                    String code = intent.getStringExtra("Scan_type");
                    if (data != null){
                        // setText fires the text watcher, which clears the customer fields and
                        // selection before toConfirm starts a new check.
                        etNumberOfCollection.setText(data);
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
        // The scan service is rebuilt on every resume and torn down in onPause, so it only listens
        // while the screen is in the foreground.
        initDevice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The catch also covers scanDecode still being null when the ScanDecode constructor in
            // initDevice failed.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //扫描服务
    private ScanDecode scanDecode;

    private void initDevice() {
		/*
		 * 初始化扫描服务
		 */
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");

            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // Spaces are removed before use, for example "CJ 001" becomes "CJ001", which
                    // is the text that is then checked.
                    s = s.replaceAll(" ", "");
                    etNumberOfCollection.setText("");
                    etNumberOfCollection.setText(s);
                    // Puts the cursor after the inserted code so that further typing appends to
                    // it.
                    etNumberOfCollection.setSelection(s.length());
                    toConfirm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter is consumed on both down and up so the focused view does not also act on it. Only
        // the first down event (repeat count 0) calls toConfirm, and a held key's repeats fall
        // through to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getRepeatCount() == 0) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                toConfirm();
            }
            return true;
        }
        // Handled like Enter but without the repeat-count check, so every non-up event for this
        // key, including repeats, calls toConfirm.
        if (event.getKeyCode() == 23) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                toConfirm();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 初始化(点击左上按钮可以返回，setVisibility gone 就不能点击了，所以要用)
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("客户商品采集");

        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not an injected field, so it is looked up here; UserNewsUtils.setString
        // fills it together with tvInfo.
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);
    }

    /**
     * Shared target of all six listeners set up by the view injector; the case is chosen from the
     * clicked view's id.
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
                // Ends every activity tracked by ActivityCollectorUtil, not just this one.
                ActivityCollectorUtil.finishAllActivity();
                break;

            case R.id.iv_scan:
                // waitCamera can pause the calling thread for up to 20 × 200 ms before the
                // permission check. canclePermission is reset so the settings dialog may be
                // offered again for this press.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;

            case R.id.btn_browse:
                // finally_number_of_collection is non-empty only after a suggestion was picked or
                // a check succeeded, and any text edit empties it again.
                if (TextUtils.isEmpty(finally_number_of_collection)) {
                    ToastUtil.makeText(context, "请选择采集单号");
                } else {
                    // The MainActivity flags choose the browse screen. The GuanPei screen also
                    // receives isGuanPei=false, while both screens get the bill code and its id.
                    if (MainActivity.IS_FUJIAN_URL || MainActivity.IS_XINJIANG_URL) {
                        //走关培采集流程
                        Intent intent = new Intent(context, GuanPeiCommodityCollectionBrowseActivity.class);
                        intent.putExtra("collection", finally_number_of_collection);
                        intent.putExtra("isGuanPei",false);
                        intent.putExtra("collectionId", finally_number_of_collection_id);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, CommodityCollectionBrowseActivity.class);
                        intent.putExtra("collection", finally_number_of_collection);
                        intent.putExtra("collectionId", finally_number_of_collection_id);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.btn_confirm:
                toConfirm();
                break;

            default:
                break;
        }
    }

    /**
     * 初始化采集请求
     */
    private void initNumberOfCommodityCollectionRequest() {
        // The list can be null here because the list event handler stores whatever getList
        // returns.
        if (numberOfCommodityCollectionList != null) {
            numberOfCommodityCollectionList.clear();
        }

        showLoadingDialog(context);
        // Back dismisses the loading dialog and closes the screen, since the screen has no bill
        // list to work with until this request answers.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                        keyEvent.getRepeatCount() == 0) {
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
        // Both values default to "" when nothing is stored, and they are sent as they are.
        String login_token = SharedPreferencesUtil.getString(context, "token", "");
        String login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");

        //为自动补全先请求一次采集单数据
        CommodityCollectionBatchFirstPresenter commodityCollectionBatchFirstPresenter = new CommodityCollectionBatchFirstPresenter();
        // Returns nothing. The result arrives later as a CommodityCollectionBatchFirstInfo event,
        // and failures arrive as an ErrorMessage tagged with this presenter's name.
        commodityCollectionBatchFirstPresenter.getData(login_token,
                login_dianpuid,
                "",
                "20",
                "1",
                "");
    }

    /**
     * 去核对
     */
    private void toConfirm() {
        final String string_number_of_collection = etNumberOfCollection.getText().toString().trim();
        final String string_customer_id = etCustomerID.getText().toString().trim();
        final String string_customer_name = etCustomerName.getText().toString().trim();

        // Blank input shows a toast and returns before the loading dialog is shown, so no dialog
        // is left waiting for a reply.
        if (TextUtils.isEmpty(string_number_of_collection)) {
            ToastUtil.makeText(context, "请选择采集单号");
            return;
        }

        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                        keyEvent.getRepeatCount() == 0) {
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
        String login_token = SharedPreferencesUtil.getString(context, "token", "");
        String login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");

        // Keeps only the code part of a suggestion's text. For example, "CJ001(Shop A)" gives
        // "CJ001", and a scanned "CJ001" with no "(" is kept whole.
        String[] splitResult = string_number_of_collection.split("\\(");

        CommodityCollectionBatchFirstCheckPresenter commodityCollectionBatchFirstCheckPresenter = new CommodityCollectionBatchFirstCheckPresenter();
        // The reply comes back through the CommodityCollectionBatchFirstCheckInfo handler, or
        // through the ErrorMessage handler on failure.
        commodityCollectionBatchFirstCheckPresenter.getData(login_token, login_dianpuid, splitResult[0], "20", "1", "");
    }

    /**
     * 初始化AutoCompleteTextView
     */
    private void initAutoCompleteTextView() {
        etNumberOfCollection.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-blank text rebuilds the suggestions from the current list; blank text
                // leaves the old adapter in place.
                String inputNameStr = etNumberOfCollection.getText().toString().trim();
                if (!inputNameStr.equals("")) {
                    showNameGetInfoPopupWindow();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including programmatic setText from scans and
                // selectAll. When a suggestion is picked, the view replaces the text first, so
                // this clears the old values before the item-click listener fills them in again.
                etCustomerID.setText("");
                etCustomerName.setText("");

                finally_number_of_collection = "";
                finally_number_of_collection_id = "";
                finally_kehuid = "";
            }
        });
    }

    /**
     * 显示名称查询信息的PopupWindow(必须在请求数据成功回调之后)
     */
    private void showNameGetInfoPopupWindow() {
        // Guards against a null list stored by the list event handler.
        if (numberOfCommodityCollectionList == null) {
            return;
        }

        // One entry per bill in list order, shown as code(customerName); a null customer name
        // appears as the text "null".
        String[] resultNameStringList = new String[numberOfCommodityCollectionList.size()];
        for (int i = 0; i < numberOfCommodityCollectionList.size(); i++) {
            CommodityCollectionBatchFirstInfo.ListBean commodityCollectionBatchFirstInfo = numberOfCommodityCollectionList.get(i);
            String code = commodityCollectionBatchFirstInfo.getCode();//编号
            String mainBillUuid = commodityCollectionBatchFirstInfo.getMainBillUuid();
            String customerName = commodityCollectionBatchFirstInfo.getCustName();//客户名称
            String customerNumber = commodityCollectionBatchFirstInfo.getCustCode();//客户编号
            String kehuid = commodityCollectionBatchFirstInfo.getCustId();//对应的主键，点验用的

            resultNameStringList[i] = code + "(" + customerName + ")";
        }

        // A new adapter and listener are installed on each non-blank text change, so suggestions
        // follow the latest fetched list.
        ArrayAdapter<String> adapter = new ArrayAdapter(context, R.layout.item_save_entry_auto_complete, resultNameStringList);
        //设置显示适配器
        etNumberOfCollection.setAdapter(adapter);
        etNumberOfCollection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etNumberOfCollection.getWindowToken(), 0);
                //根据被点击的实体名称找出对应的信息并设置
                String originalString = etNumberOfCollection.getText().toString().trim();
                // The parenthesis has to be escaped because split takes a regular expression.
                String[] splitResult = originalString.split("\\(");//特殊字符，要加转义反斜线

                // The loop does not stop at the first match, so if several bills share a code, the
                // last one's values remain.
                for (int i = 0; numberOfCommodityCollectionList != null && i < numberOfCommodityCollectionList.size(); i++) {
                    CommodityCollectionBatchFirstInfo.ListBean commodityCollectionBatchFirstInfo = numberOfCommodityCollectionList.get(i);
                    String code = commodityCollectionBatchFirstInfo.getCode();//编号
                    String mainBillUuid = commodityCollectionBatchFirstInfo.getMainBillUuid();
                    String customerNumber = commodityCollectionBatchFirstInfo.getCustCode();//客户编号
                    String kehuid = commodityCollectionBatchFirstInfo.getCustId();//对应的主键，点验用的
                    String customerName = commodityCollectionBatchFirstInfo.getCustName();//客户名称

                    if (code.equals(splitResult[0])) {
                        if (customerNumber != null) {
                            etCustomerID.setText(customerNumber);
                        } else {
                            etCustomerID.setText("");//没有就不显示，不显示空
                        }
                        if (customerName != null) {
                            etCustomerName.setText(customerName);
                        } else {
                            etCustomerName.setText("");//没有就不显示，不显示空
                        }
                        //添加记录
                        if (code != null) {
                            finally_number_of_collection = code;
                        } else {
                            finally_number_of_collection = "";
                        }
                        if (mainBillUuid != null) {
                            finally_number_of_collection_id = mainBillUuid;
                        } else {
                            finally_number_of_collection_id = "";
                        }
                        if (kehuid != null) {
                            finally_kehuid = kehuid;
                        } else {
                            finally_kehuid = "";
                        }
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        String[] perms = {
                Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            //第二个参数是被拒绝后再次申请该权限的解释
            //第三个参数是请求码
            //第四个参数是要申请的权限
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied and the annotated retry.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 当权限被成功申请的时候执行回调
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        /**
         * 当权限申请失败的时候执行的回调
         */
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !canclePermission) {//用户点击了拒绝并且不允许提示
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
        // 16061: 从权限设置页返回
        if (requestCode == 16061) {
            // Rechecks on return from the settings page, so a permission granted there starts the
            // scan and a denial asks again.
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            //扫描结果回调
            String scanResult = data.getStringExtra("codedContent");
            scanResult = scanResult.replaceAll(" ","");

            etNumberOfCollection.setText(scanResult);
            etNumberOfCollection.setSelection(scanResult.length());

            if (!TextUtils.isEmpty(scanResult)) {
                toConfirm();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CommodityCollectionBatchFirstInfo commodityCollectionBatchFirstInfo) {
        // Closes the loading dialog opened by initNumberOfCommodityCollectionRequest before the
        // data is used.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        String errorMessage = commodityCollectionBatchFirstInfo.getErrorMessage();
        boolean hasErrors = commodityCollectionBatchFirstInfo.isHasErrors();
        // Replaces the whole list with what the reply holds, possibly null, and suggestions built
        // after this point use it.
        numberOfCommodityCollectionList = commodityCollectionBatchFirstInfo.getList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CommodityCollectionBatchFirstCheckInfo commodityCollectionBatchFirstCheckInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        String errorMessage = commodityCollectionBatchFirstCheckInfo.getErrorMessage();
        boolean hasErrors = commodityCollectionBatchFirstCheckInfo.isHasErrors();
        List<CommodityCollectionBatchFirstCheckInfo.ListBean> list = commodityCollectionBatchFirstCheckInfo.getList();

        // Only the first returned entry is used; an empty or null list goes to the else branch.
        if (list != null && list.size() > 0) {
            CommodityCollectionBatchFirstCheckInfo.ListBean listBean = list.get(0);
            String code = listBean.getCode();//编号
            String mainBillUuid = listBean.getMainBillUuid();
            String customerNumber = listBean.getCustCode();//客户编号
            String kehuid = listBean.getCustId();//对应的主键，点验用的
            String customerName = listBean.getCustName();//客户名称

            if (customerNumber != null) {
                etCustomerID.setText(customerNumber);
            } else {
                etCustomerID.setText("");//没有就不显示，不显示空
            }
            if (customerName != null) {
                etCustomerName.setText(customerName);
            } else {
                etCustomerName.setText("");//没有就不显示，不显示空
            }
            //添加记录
            if (code != null) {
                finally_number_of_collection = code;
            } else {
                finally_number_of_collection = "";
            }
            if (mainBillUuid != null) {
                finally_number_of_collection_id = mainBillUuid;
            } else {
                finally_number_of_collection_id = "";
            }
            if (kehuid != null) {
                finally_kehuid = kehuid;
            } else {
                finally_kehuid = "";
            }

            //跳转
            Intent intent = new Intent(context, CommodityCollectionSecondActivity.class);
            intent.putExtra("collection", finally_number_of_collection);
            intent.putExtra("collectionId", finally_number_of_collection_id);
            startActivity(intent);
        } else {
            // After the message, the bill list is fetched again so the suggestions reflect the
            // server's current bills.
            ToastUtil.makeText(context, "" + errorMessage);

            //无采集货品信息，重新获取采集单列表
            initNumberOfCommodityCollectionRequest();
        }
    }

    /**
     * eventbus,重新登录完成的回调
     *
     * @param loginInfo bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        // Handles the reply to a re-login. The new token is stored under "token", so later
        // requests from this screen read it from preferences.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        int expiration = loginInfo.getExpir();
        String username = loginInfo.getUserName();
        String currentToken = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");

        //重新登录成功，保存新的token，并记录当前时间和过期时长
        SharedPreferencesUtil.putString(MyApplication.instance, "token", currentToken);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expiration);
        // Saves the current time together with the expiration so the token's age can be worked out
        // later; this screen does not read either value.
        String currentDateTotalString = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotalString);
    }

    /**
     * 网络请求错误回调
     *
     * @param message bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage message) {
        // Only errors tagged by this screen's two presenters are handled; errors from any other
        // presenter are ignored here.
        if (message.getTag().equals("CommodityCollectionBatchFirstPresenter") ||
                message.getTag().equals("CommodityCollectionBatchFirstCheckPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String messageGet = message.getMessage();
            // These two messages give a generic busy toast and no retry. Any other message is
            // shown as it is, and a failed check also reloads the bill list.
            if (messageGet.equals("服务器数据为null") || messageGet.equals("请求服务器失败")) {
                LogUtil.e(TAG, messageGet);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, messageGet);
                if (message.getTag().equals("CommodityCollectionBatchFirstCheckPresenter")) {
                    //核对失败，重新请求采集单列表
                    initNumberOfCommodityCollectionRequest();
                }
            }
            // Selects the whole bill field so the next scan or typed text replaces the number that
            // failed.
            selectAll();
        }
    }

    /**
     * 界面销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registrations made in onCreate, so no more events or scan broadcasts reach
        // this instance.
        EventBus.getDefault().unregister(this);
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * 全选中EditText的内容
     */
    private void selectAll() {
        String productNumber = etNumberOfCollection.getText().toString().trim();
        // Setting the same text again still fires the watcher, which clears the customer fields
        // and selection before the text is selected.
        etNumberOfCollection.setText(productNumber);
        etNumberOfCollection.setFocusableInTouchMode(true);
        etNumberOfCollection.requestFocus();
        etNumberOfCollection.selectAll();
    }

    private void waitCamera() {
        // Sends the open-camera broadcast first and then waits for the system property to report
        // that the camera is open.
        sendBroadcast(new Intent().setAction("com.se4500.opencamera"));
        String enableReport = SystemProperties.get("persist.sys.keyreport");
        String se4500 = SystemProperties.get("persist.sys.se4500");
        // Waits only when both properties are "true". It polls persist.sys.iscamera every 200 ms,
        // up to 20 times, and stops early once it reads "open".
        if (enableReport.equals("true") && se4500.equals("true")) {
            //等待相机打开，最多约4秒
            for (int i = 0; i < 20; i++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    // An interrupted sleep is only logged, and the loop goes on to the next poll.
                    LogUtil.e(TAG, "waitCamera: ");
                }

                String sync = android.os.SystemProperties.get("persist.sys.iscamera");
                if (sync.equals("open")) {
                    break;
                }
            }
        }
    }

    /**
     * These lifecycle overrides only add instrumentation calls around the superclass behaviour and
     * change nothing else.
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
        // The restart end hook runs after super, so the time spent in super.onRestart falls
        // between the begin and end calls.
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
