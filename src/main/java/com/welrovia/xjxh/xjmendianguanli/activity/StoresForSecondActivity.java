/*
 * Drives a wholesale-entry screen for one batch. A barcode can come from typing, a scanner
 * broadcast, the ScanDecode service or an activity result, and it goes to toBarCodeQuery. The
 * answer arrives over EventBus and fills the detail panel, either at once or after a pick in
 * StoresForListActivity. initEnteringRequest then posts the quantity for the goods id held in
 * finally_shumuID, and a 3002 or 3003 answer is confirmed and resent with verifyGoods or
 * insertCurrentPkg changed. The query, entry and new-package requests show the loading dialog, and
 * their answers or matching ErrorMessage events close it.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresForBarCodeQueryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresForEnterPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.StoresForNewPacketPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.StoresForNewPacketPresenterFuJian;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForNewPacketInfo;
import com.welrovia.xjxh.xjmendianguanli.storemoves.MCPXCallBack;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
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
 * 卖场批销录入: looks up a barcode in the wholesale batch, enters the wholesale quantity and starts
 * a new package. Started by StoresForActivity with the extras "pici" and "piciId".
 */
public class StoresForSecondActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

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
    Button btnSearch;
    ImageView ivScan;
    EditText etBarCode;
    ImageView ivPhoto;
    TextView tvTitle;
    TextView tvIsbn;
    TextView tvPrice;
    TextView tvBottle;
    TextView tvClassificationOfHairstyle;
    TextView tvAuthor;
    TextView tvSellGoods;
    TextView tvNumberOfStores;
    TextView tvSummaryNumber;
    TextView tvFixedPrice;
    TextView tvRealOcean;
    EditText etForNumber;
    TextView tvHaveRecordNumber;
    Button btnBrowse;
    Button btnEntering;
    LinearLayout ll;
    TextView tvKeshoushuliang;
    TextView tv_gckc;
    Button btn_new_package;
    TextView current_new_package;
    TextView tv_pg_desc;

    /**
     * Set by StoresForBrowseActivity after a delete; onResume then clears the shown goods.
     */
    public static boolean isDelete = false;

    /**
     * Same object as this, set in onCreate and used for toasts, dialogs, intents and preferences.
     */
    private Context context;
    /**
     * Batch name and id from the starting intent. piciId goes with every query, entry and
     * new-package request, and both are handed on to StoresForBrowseActivity.
     */
    private String pici;
    private String piciId;
    private List<StoresForBarCodeQueryInfo.ListBean> barCodeQueryList = new ArrayList<>();
    /**
     * Goods id of the entry shown in the panel; empty means no goods is chosen, and
     * initEnteringRequest then refuses to send.
     */
    private String finally_shumuID = "";
    // Sent with the entry; a confirmed 3002 / 3003 answer resends it with the check lifted.
    private int verifyGoods = 1;
    /**
     * Set to "T" only after a confirmed 3003 answer; a new barcode query or a successful entry
     * sets it back to "F".
     */
    private String insertCurrentPkg = "F";
    /**
     * Keeps the settings dialog to one showing per scan-icon tap; each tap resets it to false.
     */
    private boolean canclePermission = false;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver mScanDataReceiver;
    /**
     * Created in each onResume and destroyed in onPause, so it lives only while the screen is in
     * front.
     */
    private ScanDecode scanDecode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_for_second);
        ButterKnife.inject(this);
        context = this;
        EventBus.getDefault().register(this);
        // The starting intent must carry extras, and both values are read as Strings.
        pici = (String) getIntent().getExtras().get("pici");
        piciId = (String) getIntent().getExtras().get("piciId");
        init();
        // Only the com.android.scancontext action with a non-null Scan_context extra is taken; the
        // code replaces the barcode text and is searched at once.
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String code = intent.getStringExtra("Scan_context");
                if ("com.android.scancontext".equals(intent.getAction()) && code != null) {
                    etBarCode.setText(code);
                    toBarCodeQuery();
                }
            }
        };
        // Goes through the C5BroadcastReceiver helper, and onDestroy unregisters it with the same
        // helper.
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Any exception while the service is set up is printed, and the screen goes on without
            // it.
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String data) {
                    // Spaces are stripped before the query, so "978 7 5" becomes "97875".
                    etBarCode.setText(data.replaceAll(" ", ""));
                    toBarCodeQuery();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A delete in the browse screen may have removed the shown goods, so the panel is hidden
        // and the goods id cleared. The flag is reset so this runs once per delete.
        if (isDelete) {
            isDelete = false;
            ll.setVisibility(View.GONE);
            finally_shumuID = "";
            selectAll();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Any exception here is printed and ignored, including one from a scanDecode left null
            // when setup failed.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Because && binds before ||, a repeated D-pad center still counts, and only a repeated
        // Enter is filtered out. The action runs on key down only.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                // In the quantity field Enter enters, anywhere else it searches the barcode.
                if (etForNumber.hasFocus()) {
                    initEnteringRequest();
                } else {
                    toBarCodeQuery();
                }
            }
            // Returning true on both down and up keeps the default handling from also getting the
            // key.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Shows the title bar parts, fills the info and version labels through UserNewsUtils and puts
     * focus in the barcode field, so typing starts there.
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("卖场批销录入");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);
        etBarCode.requestFocus();
    }

    /**
     * Dispatches on the clicked view id; ids not listed do nothing.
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
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.btn_search:
                toBarCodeQuery();
                break;
            case R.id.iv_scan:
                // Reset so that a permanent denial after this tap can open the settings dialog
                // again.
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_browse:
                Intent intent = new Intent(context, StoresForBrowseActivity.class);
                intent.putExtra("pici", pici);
                intent.putExtra("piciId", piciId);
                startActivity(intent);
                break;
            case R.id.btn_entering:
                initEnteringRequest();
                break;
            case R.id.btn_new_package:
                // Fujian starts the package through newpacking, the others through addNewPkgNum.
                showLoadingDialog(context);
                String token = SharedPreferencesUtil.getString(context, "token", "");
                if (MainActivity.IS_FUJIAN_URL) {
                    new StoresForNewPacketPresenterFuJian().getData(token, SharedPreferencesUtil.getString(context, "login_dianpuid", ""), piciId);
                } else {
                    new StoresForNewPacketPresenter().getData(token, piciId);
                }
                break;
        }
    }

    private void toBarCodeQuery() {
        String barCode = etBarCode.getText().toString().trim();
        // Blank text also stops here, since "  " trims to empty.
        if (TextUtils.isEmpty(barCode)) {
            ToastUtil.makeText(context, "请输入条码");
            return;
        }
        // Each new barcode query restores the default entry flags, so a confirmation given for one
        // goods does not carry over to the next.
        verifyGoods = 1;
        insertCurrentPkg = "F";
        showLoadingDialog(context);
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String storeId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        new StoresForBarCodeQueryPresenter().getData(token, storeId, barCode, piciId);
    }

    private void initEnteringRequest() {
        String number = etForNumber.getText().toString().trim();
        // The goods is checked before the quantity, so when both are missing only the goods toast
        // shows.
        if (TextUtils.isEmpty(finally_shumuID)) {
            ToastUtil.makeText(context, "请搜索批销商品");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            ToastUtil.makeText(context, "请输入批销数量");
            return;
        }
        showLoadingDialog(context);
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String storeId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        // The quantity is sent as trimmed text without parsing. verifyGoods and insertCurrentPkg
        // carry any confirmation given for a 3002 or 3003 answer.
        new StoresForEnterPresenter().getData(token, storeId, finally_shumuID, piciId, number, "", verifyGoods, insertCurrentPkg, "");
    }

    /**
     * Shows entry position of barCodeQueryList; null fields leave their label empty.
     */
    private void initDetail(int position) {
        StoresForBarCodeQueryInfo.ListBean bean = barCodeQueryList.get(position);
        // initEnteringRequest uses this id, and so does the MCPXCallBack refresh after an entry.
        finally_shumuID = bean.getGoodsId();
        tvTitle.setText(bean.getPm() != null ? bean.getPm() : "");
        tvIsbn.setText("ISBN：" + (bean.getISBN() != null ? bean.getISBN() : ""));
        tvPrice.setText(bean.getDj() != null ? bean.getDj() + "元" : "");
        tvBottle.setText("版 别：" + (bean.getBbxxName() != null ? bean.getBbxxName() : ""));
        tvClassificationOfHairstyle.setText("发行分类：" + (bean.getYxflxxName() != null ? bean.getYxflxxName() : ""));
        tvAuthor.setText("作者：" + (bean.getAuthor() != null ? bean.getAuthor() : ""));
        tvSellGoods.setText("卖场货位：" + (bean.getStock() != null ? bean.getStock() : ""));
        tvNumberOfStores.setText("卖场数量：" + (bean.getQty() != null ? bean.getQty() : ""));
        tvSummaryNumber.setText("汇总数量：" + (bean.getTotalQty() != null ? bean.getTotalQty() : ""));
        tvFixedPrice.setText("码洋：" + (bean.getTotalMy() != null ? bean.getTotalMy() : ""));
        tvRealOcean.setText("实洋：" + (bean.getTotalSy() != null ? bean.getTotalSy() : ""));
        tvHaveRecordNumber.setText("已录数量：" + (bean.getInputQty() != null ? bean.getInputQty() : ""));
        // A null or empty picture address hides the image view instead of showing the placeholder.
        if (!TextUtils.isEmpty(bean.getPicAdress())) {
            ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(context).load(bean.getPicAdress()).dontAnimate().placeholder(R.drawable.error_gray).error(R.drawable.error_gray).into(ivPhoto);
        } else {
            ivPhoto.setVisibility(View.GONE);
        }
        // The panel is shown and the quantity field is cleared and focused, so the next Enter goes
        // to initEnteringRequest through dispatchKeyEvent.
        ll.setVisibility(View.VISIBLE);
        etForNumber.setText("");
        etForNumber.requestFocus();
    }

    /**
     * EasyPermissions calls this method again for request code 100 once the camera permission is
     * granted, so the scan starts after the prompt.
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
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Opens the settings dialog only for a permanent denial, and only once until the next
        // scan-icon tap.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !canclePermission) {
            canclePermission = true;
            new AppSettingsDialog.Builder(this).setNegativeButton("取消").setPositiveButton("确定").setTitle("设置权限").setRationale("您需要在设置中打开相机权限！").build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from system settings runs the permission check again, and it starts the scan
        // if the permission is now granted.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            String code = data.getStringExtra("codedContent").replaceAll(" ", "");
            etBarCode.setText(code);
            if (!TextUtils.isEmpty(code)) {
                toBarCodeQuery();
            }
        } else if (requestCode == 10 && resultCode == 10) {
            // A pick in StoresForListActivity.
            initDetail((int) data.getExtras().get("position"));
        }
    }

    /**
     * Answers of the barcode query and of MCPXCallBack (show_back after an entry).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresForBarCodeQueryInfo info) {
        // Every answer closes the loading dialog first.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        barCodeQueryList = info.getList();
        // One hit fills the panel at once. Several hits open StoresForListActivity, which returns
        // the pick under request code 10. A null or empty list hides the panel, clears the goods
        // id and selects the barcode again.
        if (barCodeQueryList != null && barCodeQueryList.size() == 1) {
            initDetail(0);
        } else if (barCodeQueryList != null && barCodeQueryList.size() > 1) {
            Intent intent = new Intent(context, StoresForListActivity.class);
            // The list is passed as Serializable, so its beans must be serializable for the intent
            // to carry them.
            intent.putExtra("list", (Serializable) barCodeQueryList);
            startActivityForResult(intent, 10);
        } else {
            ToastUtil.makeText(context, "暂无商品详细信息");
            ll.setVisibility(View.GONE);
            finally_shumuID = "";
            selectAll();
        }
    }

    /**
     * The presenter posts this for 0000, 3002 and 3003; 3002 / 3003 ask before entering again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresForEnterInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        final String code = info.getErrorCode();
        // Only these two codes ask for confirmation; any other code reaching this point is handled
        // as success.
        if ("3002".equals(code) || "3003".equals(code)) {
            View dialogView = View.inflate(context, R.layout.dialog_two_btn, null);
            final RoundCornerDialog dialog = new RoundCornerDialog(context, dialogView, R.style.RoundCornerDialog);
            dialog.show();
            // Outside touches do not close the dialog, so the user has to choose.
            dialog.setCanceledOnTouchOutside(false);
            ((TextView) dialogView.findViewById(R.id.tv_message)).setText(info.getErrorMessage());
            dialogView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // 3002 resends with verifyGoods 0 and 3003 resends with insertCurrentPkg "T".
                    // The other flag keeps its value, so confirming both in turn sends 0 and "T"
                    // together.
                    if ("3002".equals(code)) {
                        verifyGoods = 0;
                    } else {
                        insertCurrentPkg = "T";
                    }
                    initEnteringRequest();
                }
            });
            dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Cancel leaves the flags as they are; the next barcode query resets them.
                    selectAll();
                }
            });
            return;
        }
        ToastUtil.makeText(context, "录入成功");
        // The flags go back to their defaults, so the next entry is checked again.
        verifyGoods = 1;
        insertCurrentPkg = "F";
        // The goods are asked for again so the entered counts show.
        new MCPXCallBack(this).sendHttpRequest(piciId, finally_shumuID);
        selectAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresForNewPacketInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        ToastUtil.makeText(context, "起新包成功");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Saves the new token, its expiry and the login time, so later requests read the fresh
        // token from preferences.
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", info.getAccess_token());
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", info.getExpir());
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", DateUtil.getCurrentDateTotal());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        String tag = errorMessage.getTag();
        // Only errors tagged by these four presenters are handled; other tags are ignored.
        if (tag.equals("StoresForBarCodeQueryPresenter") || tag.equals("StoresForEnterPresenter")
                || tag.equals("StoresForNewPacketPresenter") || tag.equals("StoresForNewPacketPresenterFuJian")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            // These two messages are replaced with a generic busy toast; any other message is
            // shown as it is.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
            // After a failed entry the quantity is selected for retyping; after the other failures
            // the barcode is.
            if (tag.equals("StoresForEnterPresenter")) {
                etForNumber.requestFocus();
                etForNumber.selectAll();
            } else {
                selectAll();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unregisters the scanner receiver that onCreate registered.
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * Trimming the text and selecting all of it lets the next scan or keystroke replace the old
     * barcode.
     */
    private void selectAll() {
        etBarCode.setText(etBarCode.getText().toString().trim());
        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        etBarCode.selectAll();
    }
}
