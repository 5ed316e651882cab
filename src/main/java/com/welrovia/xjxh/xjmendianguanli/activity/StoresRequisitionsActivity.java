/*
 * Purchase-request entry screen: a barcode comes from typing, a scanner broadcast, the ScanDecode
 * service or a camera scan result, and toBarCodeQuery sends it through a presenter with the stored
 * token and store id. Replies arrive as EventBus events on the main thread. The query reply fills
 * the warehouse and handling option lists, defaults each to its first entry, and either shows a
 * single match or opens a list screen whose chosen position returns through onActivityResult.
 * initEnteringRequest submits the shown item, its quantity and the chosen option ids, and on
 * success sendHttpGoods re-fetches the item to refresh the details. The isEntering flag, moved by
 * focus on the quantity field and by each reply, decides whether Enter submits or searches and
 * whether the view falls back to the barcode field.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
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
import com.google.gson.Gson;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.Constant;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresRequisitionsBarCodeQueryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresRequisitionsEnterPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.welrovia.xjxh.xjmendianguanli.wheelpicker.OptionPicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 卖场请购录入
 */
public class StoresRequisitionsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Log tag for the network-error branch of the ErrorMessage handler and for waitCamera.
     */
    private static final String TAG = "StoresRequisitionsActivity";
    public NBSTraceUnit _nbs_trace;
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
    EditText etBarCode;
    Button btnSearch;
    ImageView ivScan;
    ImageView ivPhoto;
    TextView tvTitle;
    TextView tvIsbn;
    TextView tvPrice;
    TextView tvBottle;
    TextView tvClassificationOfHairstyle;
    TextView tvAuthor;
    TextView tvSellGoods;
    TextView tvNumberOfStores;
    ImageView ivDropDown;
    TextView tvPleasePurchaseReason;
    RelativeLayout rlPleasePurchaseReason;
    EditText etPleasePurchaseQuantity;
    Button btnBrowse;
    Button btnEntering;
    LinearLayout ll;
    ImageView ivDropDown1;
    TextView tvCangkuxuanze;
    RelativeLayout rlCangkuxuanze;
    ImageView ivDropDown2;
    TextView tvChulifangshi;
    RelativeLayout rlChulifangshi;
    /**
     * Read and cleared only in onResume. While it is true, the next resume drops the quantity,
     * hides the detail layout, refocuses the barcode field and restores entry mode. Being public
     * static, it can be set without a reference to this instance.
     */
    public static boolean isDelete;//返回本页时是否需要重置录入状态
    private Context context;

    /**
     * Request number from the intent extras; passed on unchanged to the browse screen.
     */
    private String qinggoudanhao;
    /**
     * Request id from the extras. It is sent with every barcode query, submit and refetch, and is
     * passed to the browse screen.
     */
    private String qinggoudanhaoId;

    /**
     * Limits the go-to-settings dialog to one showing per tap of the scan icon; the iv_scan click
     * sets it back to false before asking again.
     */
    private boolean canclePermission = false;

    /**
     * Created in onCreate before it is registered with C5BroadcastReceiver, and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver mScanDataReceiver;

    /**
     * Replaced wholesale by each barcode query reply and can become null if the reply lacks it.
     * The picker index maps straight back into it because names are listed in the same order.
     */
    private List<StoresRequisitionsBarCodeQueryInfo.ArrWhListBean> cangkuxuanzeList = new ArrayList<>();
    private List<StoresRequisitionsBarCodeQueryInfo.OrderClfsListBean> chulifangshiList = new ArrayList<>();

    private String finally_qinggouyuanyin = "";//最终请购原因
    private String finally_qinggouyuanyinid = "";//最终请购原因id
    /**
     * The ids below are what initEnteringRequest sends. Each query reply resets them to the first
     * list entry, and the pickers overwrite them afterwards.
     */
    private String finally_cangkuxuanze = "";//最终仓库选择
    private String finally_cangkuxuanzeid = "";//最终仓库选择id
    private String finally_chulifangshi = "";//最终处理方式
    private String finally_chulifangshiid = "";//最终处理方式id
    /**
     * Set by initDetail from the displayed item's goodsId. While it is empty, initEnteringRequest
     * refuses to submit; it is also the item id used by sendHttpGoods.
     */
    private String finally_shumuID = "";//最终书目ID
    /**
     * True means Enter submits when a quantity is typed and a newly shown item focuses the
     * quantity field. False means the next detail refresh or error resets focus to the barcode
     * field.
     */
    private boolean isEntering = true;//是否是录入点击
    /**
     * Copied from finally_position whenever the quantity field gains focus, and set back to -1
     * when onResume handles isDelete.
     */
    private int resutl_entering_position = -1;//获取录入成功之后的位置
    /**
     * Position picked on the list screen; it stays -1 until a multi-match query returns a choice.
     */
    private int finally_position = -1;//最终被选中的position
    /**
     * Matches from the last query or refetch; initDetail indexes into it by position.
     */
    private List<StoresRequisitionsBarCodeQueryInfo.ListBean> barCodeQueryList = new ArrayList<>();
    /**
     * Rebuilt on every onResume by initDevice and destroyed in onPause, so the scanner service
     * only runs while the screen is in front.
     */
    private ScanDecode scanDecode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tracing start here and exitMethod at the end wrap the whole creation for the NBS
        // trace engine.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_requisitions);
        //初始化Butterknife
        ButterKnife.inject(this);
        context = this;
        //初始化EventBus ,注册this
        EventBus.getDefault().register(this);

        //获取上个页面传来的值
        Bundle bundle = getIntent().getExtras();
        // Both extras must be Strings stored under these keys; the same keys are used when
        // forwarding them to the browse screen.
        qinggoudanhao = (String) bundle.get("qinggoudanhao");
        qinggoudanhaoId = (String) bundle.get("qinggoudanhaoId");

        // Must follow ButterKnife.inject, because init reads the injected fields.
        init();

        // The receiver object has to exist before registerReceiver is handed the field.
        newInstanceReveiver();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        NBSTraceEngine.exitMethod();
    }

    /**
     * For the action com.android.scancontext with a non-null Scan_context extra, the scanned text
     * replaces the barcode field, the cursor moves to its end, the quantity is cleared and a query
     * starts. Other actions and a null payload are ignored.
     */
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.android.scancontext")) {
                    String dwContext = intent.getStringExtra("Scan_context");
                    String dwType = intent.getStringExtra("Scan_type");
                    if (dwContext != null) {
                        etBarCode.setText("");
                        etBarCode.setText(dwContext);
                        etBarCode.setSelection(dwContext.length());
                        // With the quantity empty, a following Enter in dispatchKeyEvent searches
                        // rather than submitting the old quantity against the new item.
                        etPleasePurchaseQuantity.setText("");
                        toBarCodeQuery();
                    }
                }
            }
        };
    }


    @Override
    protected void onResume() {

        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();

        // Paired with the destroy in onPause, so each resume starts a fresh scanner service.
        initDevice();
        if (isDelete) {
            //删除请购书目成功
            resutl_entering_position = -1;
            isDelete = false;
            // The quantity is cleared and the detail layout hidden before selectAll, so the next
            // scan starts from a blank entry state.
            etPleasePurchaseQuantity.setText("");
            ll.setVisibility(View.GONE);
            selectAll();
            isEntering = true;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Wrapped because scanDecode can be null, or half set up, when initDevice failed with an
        // exception; pausing must still go on.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String data) {
                    // Every space is stripped before use; for example "12 34" becomes "1234". The
                    // cleaned text is then handled just like a broadcast scan.
                    String barCode = data.replaceAll(" ", "");
                    etBarCode.setText("");
                    etBarCode.setText(barCode);
                    etBarCode.setSelection(barCode.length());
                    etPleasePurchaseQuantity.setText("");
                    toBarCodeQuery();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The && binds tighter than ||, so the repeat-count check applies to Enter only;
        // DPAD_CENTER qualifies on every repeat.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            // The action runs on key down only, but both down and up return true, so the key never
            // reaches the focused view, for example an EditText.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                // For example, with isEntering true and a quantity of "3" the item is submitted;
                // with an empty quantity, or with the barcode field focused, a search runs
                // instead.
                if (isEntering && !etPleasePurchaseQuantity.getText().toString().trim().equals("")) {
                    initEnteringRequest();
                } else {
                    toBarCodeQuery();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void init() {

        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("卖场请购录入");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        //当前版本号
        tvInfo.setVisibility(View.VISIBLE);
        // The version label is not among the injected fields, so it is looked up directly here.
        TextView tvCurrentVersionName = (TextView) findViewById(R.id.tv_version);
        tvCurrentVersionName.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvCurrentVersionName);

        //初始化光标
        etBarCode.requestFocus();
        // Focus drives the mode: entering the quantity field switches to submit mode and records
        // the current list position, and leaving it switches back to search mode.
        etPleasePurchaseQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    isEntering = true;
                    resutl_entering_position = finally_position;
                } else {
                    isEntering = false;
                }
            }
        });
    }

    // 按钮的点击事件
    public void onViewClicked(View view) {
        // Ids with no matching case do nothing.
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                //左上角的按钮 点击之后关闭当前页面
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                //结束所有Activity
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.btn_search:
                toBarCodeQuery();
                break;
            case R.id.btn_browse:
                //浏览按钮的点击事件
                Intent intent = new Intent(context, StoresRequisitionsBrowseActivity.class);
                intent.putExtra("qinggoudanhao", qinggoudanhao);
                intent.putExtra("qinggoudanhaoId", qinggoudanhaoId);
                startActivity(intent);
                break;
            case R.id.btn_entering:
                initEnteringRequest();
                break;
            case R.id.iv_scan:
                // waitCamera returns before the permission check. canclePermission is reset so a
                // permanently denied permission can show the settings dialog again on this tap.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.rl_cangkuxuanze:
                showCangkuxuanze();
                break;
            case R.id.rl_chulifangshi:
                showChulifangshi();
                break;
        }
    }

    /**
     * 开始搜索
     */
    private void toBarCodeQuery() {
        // A blank or whitespace-only barcode only shows a toast, and no request or loading dialog
        // starts.
        String barCodeStr = etBarCode.getText().toString().trim();
        if (TextUtils.isEmpty(barCodeStr)) {
            ToastUtil.makeText(context, "请输入条码");
            return;
        }
        showLoadingDialog(context);
        // Back while the loading dialog is up dismisses it and closes the whole screen, so the
        // pending reply has no screen to update.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    StoresRequisitionsActivity.this.finish();
                    return true;
                }
                return false;
            }
        });
        // Both values default to an empty string when nothing is stored. The reply is handled by
        // the StoresRequisitionsBarCodeQueryInfo event handler, or by the ErrorMessage handler
        // under this presenter's tag.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String storeid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        new StoresRequisitionsBarCodeQueryPresenter().getData(token, storeid, barCodeStr, qinggoudanhaoId);
    }

    /**
     * 显示选中商品的详情
     */
    private void initDetail(int position) {
        // Only emptiness is checked; the caller must pass a position within the list.
        if (barCodeQueryList != null && barCodeQueryList.size() > 0) {

            StoresRequisitionsBarCodeQueryInfo.ListBean bean = barCodeQueryList.get(position);

            //获取数据
            String bbxx = bean.getBbxx();//版别信息
            String price = bean.getPrice();//价格
            String fxfl = bean.getFxfl();//发行分类
            String picAdress = bean.getPicAdress();//图片地址
            String ISBN = bean.getISBN();//ISBN
            String stock = bean.getStock();//卖场货位
            String stockQty = bean.getStockQty();//卖场数量
            String pm = bean.getPm();//条码 名称
            String goodsId = bean.getGoodsId();//条码 书目ID
            String author = bean.getAuthor();//作者
            //保存 goodsId
            finally_shumuID = goodsId;

            //更新页面
            //版别信息
            if (bbxx != null) {
                // Each label keeps its prefix and leaves the value blank when the field is null;
                // the price label is left entirely blank instead.
                tvBottle.setText("版 别：" + bbxx);
            } else {
                tvBottle.setText("版 别：");
            }
            //价格
            if (price != null) {
                tvPrice.setText(price + "元");
            } else {
                tvPrice.setText("");
            }
            //图片
            if (!TextUtils.isEmpty(picAdress)) {
                // Glide shows the gray placeholder while loading and on failure; an empty address
                // hides the image altogether.
                ivPhoto.setVisibility(View.VISIBLE);
                Glide.with(context).load(picAdress)
                        .dontAnimate()
                        .placeholder(R.drawable.error_gray)
                        .error(R.drawable.error_gray)
                        .into(ivPhoto);
            } else {
                ivPhoto.setVisibility(View.GONE);
            }
            //ISBN
            if (ISBN != null) {
                tvIsbn.setText("ISBN：" + ISBN);
            } else {
                tvIsbn.setText("ISBN：");
            }
            //条码名称
            if (pm != null) {
                tvTitle.setText(pm);
            } else {
                tvTitle.setText("");
            }
            //发行分类
            if (fxfl != null) {
                tvClassificationOfHairstyle.setText("发行分类：" + fxfl);
            } else {
                tvClassificationOfHairstyle.setText("发行分类：");
            }
            //作者
            if (author != null) {
                tvAuthor.setText("作者：" + author);
            } else {
                tvAuthor.setText("作者：");
            }
            //卖场货位
            if (stock != null) {
                tvSellGoods.setText("卖场货位：" + stock);
            } else {
                tvSellGoods.setText("卖场货位：");
            }
            //卖场数量
            if (stockQty != null) {
                tvNumberOfStores.setText("卖场数量：" + stockQty);
            } else {
                tvNumberOfStores.setText("卖场数量：");
            }
            // In submit mode the cursor goes to the quantity. After a successful entry, isEntering
            // is false, so the refetch clears the quantity, selects the barcode text for the next
            // scan and returns to submit mode.
            if (isEntering) {
                etPleasePurchaseQuantity.setText("");
                etPleasePurchaseQuantity.requestFocus();
            } else {
                etPleasePurchaseQuantity.setText("");
                selectAll();
                isEntering = true;
            }
            ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 仓库选择选择器
     */
    private void showCangkuxuanze() {
        // Null and empty lists both end in a toast, because a query reply may carry no warehouses.
        if (cangkuxuanzeList == null || cangkuxuanzeList.isEmpty()) {
            ToastUtil.makeText("抱歉!暂无仓库");
            return;
        }
        // Names are built in list order, so the picked position indexes the same list entry for
        // the id.
        String[] strings = new String[cangkuxuanzeList.size()];
        for (int i = 0; i < cangkuxuanzeList.size(); i++) {
            String arrWhName = cangkuxuanzeList.get(i).getArrWhName();
            String arrWhId = cangkuxuanzeList.get(i).getArrWhId();
            strings[i] = arrWhName;
        }
        OptionPicker picker = new OptionPicker(this, strings);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {
                tvCangkuxuanze.setText(option);
                finally_cangkuxuanze = cangkuxuanzeList.get(position).getArrWhName();
                finally_cangkuxuanzeid = cangkuxuanzeList.get(position).getArrWhId();
            }
        });
        picker.show();
    }

    /**
     * 处理方式选择器
     */
    private void showChulifangshi() {
        // Only null is guarded here; the list is indexed by the picker position just as in the
        // warehouse picker.
        if (chulifangshiList == null) {
            return;
        }
        String[] strings = new String[chulifangshiList.size()];
        for (int i = 0; i < chulifangshiList.size(); i++) {
            String name = chulifangshiList.get(i).getName();
            String id = chulifangshiList.get(i).getId();
            strings[i] = name;
        }
        OptionPicker picker = new OptionPicker(this, strings);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {
                tvChulifangshi.setText(option);
                finally_chulifangshi = chulifangshiList.get(position).getName();
                finally_chulifangshiid = chulifangshiList.get(position).getId();
            }
        });
        picker.show();
    }

    /**
     * 提交录入请购
     */
    private void initEnteringRequest() {
        //获取填写好的请购数量
        String qinggouyuanyin = etPleasePurchaseQuantity.getText().toString().trim();
        //校验
        if (TextUtils.isEmpty(finally_shumuID)) {
            ToastUtil.makeText(context, "请搜索请购商品");
            return;
        }
        if (TextUtils.isEmpty(qinggouyuanyin)) {
            ToastUtil.makeText(context, "请输入请购数量");
            return;
        }
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    StoresRequisitionsActivity.this.finish();
                    return true;
                }
                return false;
            }
        });
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String storeid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        // The quantity goes out as text along with the request id, the stored reason id and the
        // chosen warehouse and handling ids; the reply reaches the StoresRequisitionsEnterInfo
        // handler.
        new StoresRequisitionsEnterPresenter().getData(token, storeid, finally_shumuID, qinggoudanhaoId, finally_qinggouyuanyinid, qinggouyuanyin, finally_cangkuxuanzeid, finally_chulifangshiid);

    }


    /**
     * The annotation makes EasyPermissions call this again once request 100 is granted, so
     * scanning starts right after the user allows the camera.
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {

        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //跳转至扫描二维码
            startScan();
        } else {
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The forwarding step is what lets EasyPermissions run the denied callback and the
        // annotated retry.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 拒绝授权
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
        // Back from the settings screen, the permission is checked again, and the scan starts if
        // it is now granted.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // 从应用设置页返回后重新检查相机权限
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            //处理扫描结果（在界面上显示）
            String result = data.getStringExtra("codedContent");
            // Spaces are stripped before display, and an empty result is shown but not queried.
            result = result.replaceAll(" ", "");
            etBarCode.setText(result);
            etBarCode.setSelection(result.length());
            if (!TextUtils.isEmpty(result)) {
                toBarCodeQuery();
            }
        } else if (requestCode == 10 && resultCode == 10) {
            //从商品列表返回所选位置
            String shumuID = (String) data.getExtras().get("shumuID");
            int position = (int) data.getExtras().get("position");
            isEntering = true;
            resutl_entering_position = position;
            finally_position = position;
            initDetail(position);
        }

    }


    /**
     * 条码搜索请求的回调
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresRequisitionsBarCodeQueryInfo bean) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Each reply replaces both option lists and resets the chosen warehouse and handling to
        // their first entries, discarding any earlier picker choice.
        cangkuxuanzeList = bean.getArrWhList();
        if (cangkuxuanzeList != null && cangkuxuanzeList.size() > 0) {
            String arrWhName = cangkuxuanzeList.get(0).getArrWhName();
            String arrWhId = cangkuxuanzeList.get(0).getArrWhId();
            finally_cangkuxuanze = arrWhName;
            finally_cangkuxuanzeid = arrWhId;
            tvCangkuxuanze.setText(arrWhName);
        }
        chulifangshiList = bean.getOrderClfsList();
        if (chulifangshiList != null && chulifangshiList.size() > 0) {
            String name = chulifangshiList.get(0).getName();
            String id = chulifangshiList.get(0).getId();
            finally_chulifangshi = name;
            finally_chulifangshiid = id;
            tvChulifangshi.setText(name);
        }
        barCodeQueryList = bean.getList();
        if (barCodeQueryList != null && barCodeQueryList.size() > 0) {
            // One match is shown at once. Several open the list screen under request code 10, and
            // none shows a toast, hides the details and reselects the barcode.
            if (barCodeQueryList.size() == 1) {
                initDetail(0);
            } else {
                Intent intent = new Intent(context, StoresRequisitionsListActivity.class);
                intent.putExtra("list", (Serializable) barCodeQueryList);
                startActivityForResult(intent, 10);
            }
        } else {
            ToastUtil.makeText(context, "暂无商品详细信息");
            selectAll();
            ll.setVisibility(View.GONE);
        }
    }

    /**
     * 重新请求一次服务器获取书目详情
     */
    private void sendHttpGoods() {
        HttpParams httpParams = new HttpParams();
        // This request reads the token and store id through SharedPreferencesUtil's own getters,
        // not the "token" and "login_dianpuid" keys that the presenters read.
        httpParams.put("access_token", SharedPreferencesUtil.getToken(), new boolean[0]);
        httpParams.put("storeId", SharedPreferencesUtil.getShopId(), new boolean[0]);
        httpParams.put("spxxId", finally_shumuID, new boolean[0]);
        httpParams.put("purReqId", qinggoudanhaoId, new boolean[0]);
        OkGo.<String>post(Constant.DOMAIN + "mobile/purreq/txm/show_back")
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        String json = response.body();
                        StoresRequisitionsBarCodeQueryInfo bean = NBSGsonInstrumentation.fromJson(gson, json, StoresRequisitionsBarCodeQueryInfo.class);
                        String errorCode = bean.getErrorCode();
                        // Only error code "0000" counts as success. The item list is replaced and
                        // entry 0 is shown, while the option lists from the earlier query stay as
                        // they were.
                        if (TextUtils.equals("0000", errorCode)) {
                            barCodeQueryList = bean.getList();
                            initDetail(0);
                        } else {
                            ToastUtil.makeText(bean.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport failures only show a toast and leave the current details and
                        // mode as they are.
                        ToastUtil.makeText(response.message());
                    }
                });
    }

    /**
     * 录入请购请求回调
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresRequisitionsEnterInfo bean) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = bean.isHasErrors();
        String errorMessage = bean.getErrorMessage();
        if (!hasErrors) {
            //成功
            isEntering = false;
            ToastUtil.makeText(context, "录入成功");

            sendHttpGoods();

        } else {
            //失败
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "录入失败");
            }
            // On failure the quantity field takes focus with its text selected, so a retyped value
            // replaces it.
            etPleasePurchaseQuantity.setFocusableInTouchMode(true);
            etPleasePurchaseQuantity.requestFocus();
            etPleasePurchaseQuantity.selectAll();
        }

    }

    /**
     * 重新登录回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo bean) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        //获取数据
        int expir = bean.getExpir();
        String userName = bean.getUserName();
        String access_token = bean.getAccess_token();


        ToastUtil.makeText(MyApplication.instance, "重新登录成功");

        //保存所需值
        //存入Token
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        //存入失效时间（秒）
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        //存入获取登录token时刻的时间
        String currentDate = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDate);
    }

    /**
     * 接口调用 错误消息的提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage bean) {
        // Only errors tagged with this screen's two presenters are handled, so errors posted by
        // other presenters do not change this screen.
        if (bean.getTag().equals("StoresRequisitionsBarCodeQueryPresenter") || bean.getTag().equals("StoresRequisitionsEnterPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = bean.getMessage();
            // These two generic texts are logged and replaced with a busy message; any other
            // message is shown as it is.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
            // A failed query hides the details and reselects the barcode; a failed submit keeps
            // them.
            if (bean.getTag().equals("StoresRequisitionsBarCodeQueryPresenter")) {
                ll.setVisibility(View.GONE);
                selectAll();
            }
            if (isEntering) {
                etPleasePurchaseQuantity.requestFocus();
            } else {
                etPleasePurchaseQuantity.setText("");
                selectAll();
                isEntering = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Both unregistrations match the registrations in onCreate, so no events or scans reach
        // the activity after it is destroyed.
        super.onDestroy();
        //反注册EventBus,this
        EventBus.getDefault().unregister(this);
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * 设置获取焦点且全选输入框内容
     */
    private void selectAll() {
        // Writing back the trimmed text drops stray whitespace before the text is selected, so
        // typing replaces the old barcode.
        String barCode = etBarCode.getText().toString().trim();
        etBarCode.setText(barCode);
        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        etBarCode.selectAll();
    }

    private void waitCamera() {
        // The open-camera broadcast goes out every time; the wait happens only when both system
        // properties read "true".
        Intent intent = new Intent().setAction("com.se4500.opencamera");
        sendBroadcast(intent);
        if (SystemProperties.get("persist.sys.keyreport").equals("true")
                && SystemProperties.get("persist.sys.se4500").equals("true")) {
            // Polls at most 20 times with a 200 ms sleep, about 4 seconds in all, and stops early
            // once persist.sys.iscamera reads "open".
            for (int i = 0; i < 20; i++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                if (SystemProperties.get("persist.sys.iscamera").equals("open")) {
                    break;
                }
            }
        }
    }

    /**
     * These lifecycle overrides report each step to the NBS instrumentation before or around the
     * super call and change no screen state.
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
        // Restart is reported with a begin and an end call placed around super.onRestart.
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
