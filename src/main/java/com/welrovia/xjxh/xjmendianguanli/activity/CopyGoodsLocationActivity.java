/*
 * A shelf-location screen: the user types or scans a shelf code, and the screen places the goods
 * whose barcode is in the static idCode onto that shelf. The work runs through three presenters,
 * and each reply arrives as an EventBus event handled on the main thread. The chain is toQuery,
 * then the shelf reply (or the dialogSelect picker), then toSearch, the goods reply, initDetail,
 * optional confirmation dialogs and finally initMoveGoodsRequest. The selected shelf is kept in
 * shared fields (huoweiid, warehouse, ckmc and others): the shelf step writes them and the later
 * steps read them. The scanner is opened in onResume and released in onPause, and the EventBus
 * registration lasts from onCreate to onDestroy.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.event.LocationSuccessEvent;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsLocationBarCodeQueryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsLocationGoodsCodingPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsLocationMoveGoodsPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsLocationBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsLocationGoodsCodingInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsLocationMoveGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextColorUtils;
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
 * 商品定位的页面
 */
public class CopyGoodsLocationActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static  final String TAG = "GoodsLocationActivity";
    /**
     * The view fields are package-private so the generated ViewInjector can assign them. They stay
     * null until ButterKnife.inject runs in onCreate.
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
    EditText etGoodsCoding;
    Button btnQuery;

    private Context context;
    private BroadcastReceiver mScanDataReceiver;
    /**
     * Set once the app-settings dialog has been shown, so repeated denial callbacks from one scan
     * tap show that dialog only once. Each tap on the scan icon clears it again.
     */
    private boolean canclePermission = false;
    /**
     * A new scanner object is created on every resume and destroyed on every pause.
     */
    private ScanDecode scanDecode;

    /**
     * Read from the "fromQuery" extra. When true, onCreate posts LocationSuccessEvent, and a
     * successful move posts it again and closes the screen.
     */
    private boolean mFromQuery = false; //是否商品查询定位

    /**
     * The barcode that toSearch looks up. If it is empty, toSearch stops with a toast and the
     * chain goes no further. Because it is static, its value outlives any single instance of this
     * screen.
     */
    public static  String idCode;
    /**
     * Used only when the barcode lookup returns more than one item. Then only the item whose
     * spxxid equals this value is placed.
     */
    public static String uuidTag;//如果是从商品查询跳转到商品定位，需要匹配查询到的商品id
    public NBSTraceUnit _nbs_trace;

    /**
     * Puts the uuid and code extras on the intent. This overload sets no "fromQuery" extra, so
     * onCreate reads false for it.
     */
    public static void  start(boolean isDatas ,String code, String  uuid,Activity activity) {
        Intent intent = new Intent(activity,CopyGoodsLocationActivity.class);
        intent.putExtra("isDatas", false);
        intent.putExtra("uuid", uuid);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }

    /**
     * Same as the overload above, plus the fromQuery flag that onCreate reads into mFromQuery.
     */
    public static void  start(boolean isDatas ,String code, String  uuid,Activity activity, boolean fromQuery) {
        Intent intent = new Intent(activity,CopyGoodsLocationActivity.class);
        intent.putExtra("isDatas", false);
        intent.putExtra("uuid", uuid);
        intent.putExtra("code", code);
        intent.putExtra("fromQuery", fromQuery);
        activity.startActivity(intent);
    }


    /**
     * Only builds the receiver. It is registered in onResume and unregistered in onPause, so scan
     * broadcasts arrive only while the screen is in the foreground.
     */
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent intent) {
                // Other actions are ignored. A broadcast without the Scan_context extra leaves the
                // input unchanged and sends no query.
                if (intent.getAction().equals("com.android.scancontext")) {
                    String scanResult = intent.getStringExtra("Scan_context");
                    String scanResultType = intent.getStringExtra("Scan_type");

                    if (scanResult != null) {
                        etGoodsCoding.setText(scanResult);
                        toQuery();
                    }
                }
            }
        };
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_location);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        this.context = this;
        // An intent without the extra reads false, which gives the plain placement flow.
        mFromQuery = getIntent().getBooleanExtra("fromQuery", false);
        init();
        // The receiver must exist before onResume registers it.
        newInstanceReveiver();
        btnQuery.setText("确定");
        // In the query flow, LocationSuccessEvent is posted as soon as the screen opens, as well
        // as after a successful move.
        if (mFromQuery) {
            EventBus.getDefault().post(new LocationSuccessEvent());
        }
        NBSTraceEngine.exitMethod();
    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // The scanner is set up before the broadcast receiver is registered. Both are undone in
        // onPause.
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // If building the scanner failed in initDevice, scanDecode may be null or unusable. The
        // catch lets onPause continue, so the receiver is still unregistered.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * Any exception while starting the scanner is printed and swallowed. The screen then keeps
     * working through the other inputs: typing, broadcasts and the camera.
     */
    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String data) {
                    // All spaces are removed, not just the ends, so "69 01 23" becomes "690123".
                    // The cursor is put at the end and the query starts immediately.
                    String code = data.replaceAll(" ", "");
                    etGoodsCoding.setText("");
                    etGoodsCoding.setText(code);
                    etGoodsCoding.setSelection(code.length());
                    toQuery();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // && binds tighter than ||, so the no-repeat check applies only to Enter. Key code 0x17
        // matches on every action and every repeat.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0 || event.getKeyCode() == 0x17) {
            // The query fires on the down action (and on repeats of 0x17), not on the release, so
            // a single press sends one query.
            if (event.getAction()!=KeyEvent.ACTION_UP) {
                toQuery();
            }
            // Both down and up are consumed, so these keys never reach the focused EditText or the
            // default handling.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Shows the title-bar parts this screen uses and sets the input hint. tv_version is looked up
     * directly because it is not one of the injected fields.
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品定位");
        etGoodsCoding.setHint("请输入货架编号");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        TextView textView = (TextView) findViewById(R.id.tv_version);
        textView.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo,textView);
    }

    /**
     * Handles the five clickable views wired by the ViewInjector. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context,"敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                // Closes every activity that ActivityCollectorUtil tracks, not just this one.
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_scan://如果是扫描摄像头
                // The camera is signalled and waited for first. The permission flag is then
                // cleared so a fresh denial can show the settings dialog again, and the permission
                // check starts the scan.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_query:
                toQuery();
                break;
        }
    }

    /**
     * 输入货架编号之后，text格式化，然后查询
     */
    private void toQuery() {
        // Text from a "(" onward is cut off. dialogSelect writes picker entries such as
        // "A01(North)" into the field, and this step turns that back into "A01".
        String shumuTrim = this.etGoodsCoding.getText().toString().trim();
        if (shumuTrim.indexOf("(") != -1) {
            shumuTrim = shumuTrim.substring(0, shumuTrim.indexOf("(")).trim();
        }
        // Covers both a blank field and text that begins with "(", such as "(North)", which
        // becomes empty after the cut.
        if (TextUtils.isEmpty(shumuTrim)) {
            ToastUtil.makeText(context,"请输入货架编号");
            return;
        }
        this.showLoadingDialog(context);
        // Pressing Back while the request is running closes the dialog and then the whole screen.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if(roundCornerDialog_loading!=null)
                    {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        String aToken = SharedPreferencesUtil.getString(context, "token","");
        String dianpuID = SharedPreferencesUtil.getString(context,"login_dianpuid","");
        String devid = SharedPreferencesUtil.getString(context,"server_authorization_code",null);

        // The reply comes back as a GoodsLocationGoodsCodingInfo event, or as an ErrorMessage
        // tagged with this presenter's name.
        new GoodsLocationGoodsCodingPresenter().getData(aToken,devid,shumuTrim,dianpuID);
    }


    private RoundCornerDialog roundCorner;
    /**
     * 动态获取相机权限
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // @AfterPermissionGranted(100) makes EasyPermissions call this method again once request
        // 100 is granted. That is why onPermissionsGranted is left empty.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(CopyGoodsLocationActivity.this, perms)) {
            startScan();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(CopyGoodsLocationActivity.this,
                    "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on lets EasyPermissions call the granted or denied callback and
        // re-run the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A normal denial does nothing. Only a permanent denial sends the user to the app
        // settings, because a new request would not be shown to them.
        if (EasyPermissions.somePermissionPermanentlyDenied(CopyGoodsLocationActivity.this, perms)) {
            if (!canclePermission) {
                canclePermission = true;

                new AppSettingsDialog.Builder(CopyGoodsLocationActivity.this)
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
        // On return from the settings screen the permission is checked again, which starts the
        // scan if it is now granted.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {//授权返回
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {//摄像返回
            // A camera scan result (request code 0) arrives in codedContent with its spaces
            // removed. An empty result fills the field but sends no query.
            String codedContent = data.getStringExtra("codedContent");
            String code = codedContent.replaceAll(" ", "");
            etGoodsCoding.setText(code);
            etGoodsCoding.setSelection(code.length());
            if (!TextUtils.isEmpty(code)) {
                toQuery();
            }
        }
    }

    private ArrayAdapter<String> arrayAdapter;
    private AlertDialog dialog;
    /**
     * These fields describe the shelf the user selected: codes and names, its uuid, its warehouse
     * id and warehouse name. The shelf reply or dialogSelect writes them, and toSearch,
     * initMoveGoodsRequest and the dialogs read them.
     */
    private String ckmc;
    private String huoweimingcheng;
    private String hwmc;
    private String huoweiid;
    private String warehouse;
    /**
     * 根据货位编号获取商品uuid
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(final GoodsLocationGoodsCodingInfo info) {
        // The loading dialog comes from toQuery, so it is closed before anything else happens.
        if(roundCornerDialog_loading!=null)
        {
            roundCornerDialog_loading.dismiss();
        }
        boolean errorTag=false;
        // The error flag is kept instead of returning early. That way a multi-shelf reply still
        // shows its picker, and the picker reports the error when an entry is chosen.
        if (info.isHasErrors()) {
            errorTag=true;//传递到dialog中判断当前
        }
        // Two or more matching shelves open the picker. A list of one, an empty list or a null
        // list falls through to the single data bean.
        if (info.getList()!=null&&info.getList().size()>1) {
           dialogSelect(info,errorTag);
        }else{
            final GoodsLocationGoodsCodingInfo.DataBean bean = info.getData();
            if (bean == null) {
                ToastUtil.makeText(context,"货架编号无效，请重新输入");
                selectAll();
                return;
            }
            // The shelf fields are stored before the error check, so they change even when the
            // reply carries errors.
            huoweimingcheng = bean.getCode();
            hwmc = bean.getName();
            huoweiid = bean.getUuid();
            warehouse = bean.getWarehouse();
            ckmc = bean.getWarehouseName();
            if (!errorTag) {//判断返回代码是否有错
                toSearch(warehouse);
            }else {
                ToastUtil.makeText(context,"货架编号无效，请重新输入");//请求出错
            }
            // Selecting the text means the next scan or keystroke replaces it rather than adding
            // to it.
            selectAll();
        }
    }

    /**
     * The warehouse parameter hides the field of the same name. Callers pass the selected shelf's
     * warehouse, which limits the barcode lookup to it.
     */
    private void toSearch(String warehouse) {
        String shumuID = this.idCode;
        Log.d(TAG, "toSearch: "+this.idCode);
        if (TextUtils.isEmpty(shumuID)) {
            ToastUtil.makeText(context,"请输入条码");
            return;
        }
        this.showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if(roundCornerDialog_loading!=null)
                    {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        String dianpuID = SharedPreferencesUtil.getString(context, "login_dianpuid","");
        String devid = SharedPreferencesUtil.getString(context, "server_authorization_code","");
        // The reply arrives as a GoodsLocationBarCodeQueryInfo event. This path has no
        // ErrorMessage handling.
        new GoodsLocationBarCodeQueryPresenter().getData(shumuID,dianpuID,devid,warehouse);
    }
    private List<GoodsLocationBarCodeQueryInfo.DataBean> barCodeQueryList;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(final GoodsLocationBarCodeQueryInfo info) {
        if (roundCornerDialog_loading!=null) {
            roundCornerDialog_loading.dismiss();
        }
        // The list is kept so initDetail can read an item by index.
        barCodeQueryList = info.getData();
        if (barCodeQueryList!=null&&barCodeQueryList.size()>0) {//如果有商品
            // A single result is placed without comparing it to uuidTag.
            if (barCodeQueryList.size()==1) {
                initDetail(0);
            }else {
                boolean matched = false;
                // The first item whose spxxid equals uuidTag wins. For example, with three results
                // where only the second matches, initDetail(1) runs. If uuidTag is null, only an
                // item whose spxxid is also null matches.
                for (int i = 0; i < barCodeQueryList.size(); i++) {
                    if (TextUtils.equals(barCodeQueryList.get(i).getSpxxid(),uuidTag)) {//从库存查询传过来的数据与此次data的商品信息一致
                        initDetail(i);
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    ToastUtil.makeText(context, "暂无商品");
                }

            }
        } else {
            ToastUtil.makeText(context, "暂无商品");
        }
    }

    /**
     * 匹配之后到的业务逻辑
     * @param pos 当前条目
     */
    private void initDetail(int pos) {
        // Reads the chosen goods item. Only its warehouse, warehouse name, id and current shelf
        // fields affect what happens next.
        GoodsLocationBarCodeQueryInfo.DataBean dataBean = barCodeQueryList.get(pos);

        dataBean.getQty();
        String warehouse = dataBean.getWarehouse();
        dataBean.getWarehouseId();
        String warehouseName = dataBean.getWarehouseName();
        dataBean.getBbxx();//规格信息id
        dataBean.getDisTypeId();
        dataBean.getDisTypeName();
        dataBean.getDj();
        dataBean.getYxfl();
        dataBean.getPicUrl();
        dataBean.getSpbh();
        dataBean.getPm();
        String shumuID = dataBean.getSpxxid();
        String suozaihuowei = dataBean.getShelfName();
        String suozaihuoweibianhao = dataBean.getShelfCode();
        String suozaihuoweiid = dataBean.getShelfId();
        dataBean.getSjzz();
        // Goods with no current shelf, or already on the selected shelf, go straight to the move
        // request. Goods on a different shelf first go through alterDialog.
        if (suozaihuoweiid!=null) {
            if (!suozaihuoweiid.equals(this.huoweiid)) {
                alterDialog(shumuID, suozaihuowei,suozaihuoweiid, warehouse,warehouseName,suozaihuoweibianhao);
            } else {
                initMoveGoodsRequest(shumuID, suozaihuowei,suozaihuoweiid, warehouse);
            }
        }else {//商品没有 所在货位Id 直接定位
            initMoveGoodsRequest(shumuID, suozaihuowei,suozaihuoweiid, warehouse);
        }
    }

    /**
     * 移入到另一个货位中，是否调整库存
     *
     * @param shumuID
     * @param suozaihuowei
     */
    private void alterDialog(final String shumuID, final String suozaihuowei, final String suozaihuoweiid, final String warehouse, final String warehouseName, final String suozaihuoweibianhao) {
        // 自定义布局器
        View contentView = View.inflate(context, R.layout.dialog_two_btn, null);

        // 自定义dialog
        roundCorner = new RoundCornerDialog(context, contentView, R.style.RoundCornerDialog);
        // If the goods' current shelf name is empty there is nothing to show in the prompt, so the
        // move request is sent right away.
        if (roundCorner != null && !roundCorner.isShowing()) {
            if (TextUtils.isEmpty(suozaihuowei)) {
                initMoveGoodsRequest(shumuID, suozaihuowei,suozaihuoweiid, warehouse);
                roundCorner.dismiss();
                return;
            }
            roundCorner.show();
            roundCorner.setCanceledOnTouchOutside(false);
            roundCorner.setOnKeyListener(keyListener);
            TextView tv_message = (TextView) contentView.findViewById(R.id.tv_message);
            TextView btn_btn1 = (TextView) contentView.findViewById(R.id.tv_btn1);
            TextView btn_btn2 = (TextView) contentView.findViewById(R.id.tv_btn2);

            // The message combines the goods' warehouse name with "code|name" of its current
            // shelf, for example "B02|Shelf B".
            tv_message.setText(TextColorUtils.setTextColorAndSize(warehouseName,suozaihuoweibianhao+"|"+suozaihuowei));
            btn_btn1.setTextColor(Color.parseColor("#333333"));
            btn_btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    roundCorner.dismiss();
                    // The move is sent directly only when the selected shelf's warehouse name
                    // matches the goods' warehouse name. Otherwise the user must also accept the
                    // cross-warehouse warning in showMoveDialog. This relies on ckmc having been
                    // set by an earlier shelf reply.
                    if (ckmc.equals(warehouseName)) {
                        initMoveGoodsRequest(shumuID, suozaihuowei,suozaihuoweiid, warehouse);
                    }else {
                        showMoveDialog(shumuID, suozaihuowei,suozaihuoweiid, warehouse,warehouseName);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // The second button only closes the dialog, so nothing is sent.
            btn_btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    roundCorner.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 确认按钮，发送请求移入到另一个货位中，
     *
     * @param shumuID
     * @param suozaihuowei
     * @param suozaihuoweiid
     * @param warehouse
     */
    private void initMoveGoodsRequest(String shumuID, String suozaihuowei, String suozaihuoweiid, String warehouse) {
        this.showLoadingDialog(context);
        // As in toQuery, pressing Back during the move closes the screen.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if(roundCornerDialog_loading!=null)
                    {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        String aToken = SharedPreferencesUtil.getString(context, "token", null);
        String dianpuID = SharedPreferencesUtil.getString(context, "login_dianpuid","");
        String server_authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        // Argument order: goods id, the goods' current shelf id and warehouse, then the target
        // shelf (this.huoweiid) and its warehouse (this.warehouse). The warehouse parameter is the
        // goods' own warehouse, not the field.
        new GoodsLocationMoveGoodsPresenter().getData(aToken,server_authorization_code,shumuID,suozaihuoweiid,warehouse,this.huoweiid,this.warehouse);
    }

    private RoundCornerDialog roundCornerDialog;
    private void showMoveDialog(final String shumuID, final String suozaihuowei, final String suozaihuoweiid, final String warehouse, String warehouseName) {
        // 自定义布局器
        View contentView = View.inflate(context, R.layout.dialog_two_btn, null);
        roundCornerDialog = new RoundCornerDialog(context, contentView, R.style.RoundCornerDialog);
        // A null warehouse name becomes "" so the message below never shows the text "null".
        if(warehouseName==null){
            warehouseName="";
        }
        if (roundCornerDialog != null && !roundCornerDialog.isShowing()) {
            roundCornerDialog.show();
            roundCornerDialog.setCanceledOnTouchOutside(false);
            roundCornerDialog.setOnKeyListener(keyListener);
            TextView tv_message = (TextView) contentView.findViewById(R.id.tv_message);
            TextView btn_btn1 = (TextView) contentView.findViewById(R.id.tv_btn1);
            TextView btn_btn2 = (TextView) contentView.findViewById(R.id.tv_btn2);

            // The message names the goods' warehouse as the source and the selected shelf's
            // warehouse (ckmc) as the destination of the generated transfer order.
            tv_message.setText("此操作会生成\u201C "+warehouseName+" \u201D仓库给\u201C "+ckmc+" \u201D仓库的调剂单");
            btn_btn1.setTextColor(Color.parseColor("#333333"));
            btn_btn2.setTextColor(Color.parseColor("#ff0000"));
            btn_btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    roundCornerDialog.dismiss();
                    // Only the first button sends the move. The red second button just closes the
                    // dialog.
                    initMoveGoodsRequest(shumuID, suozaihuowei,suozaihuoweiid, warehouse);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            btn_btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    roundCornerDialog.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 移动商品到另一个货位
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(final GoodsLocationMoveGoodsInfo info) {
        if(roundCornerDialog_loading!=null)
        {
            roundCornerDialog_loading.dismiss();
        }
        // Both outcomes show the server's message. On success, the "up_query" string event is
        // posted for any subscriber that refreshes on it.
        if (!info.isHasErrors()) {//判断返回代码是否有错
            ToastUtil.makeText(context,info.getErrorMessage());
            EventBus.getDefault().post("up_query");
            if (mFromQuery) {//如果是商品查询数据过来，定位成功之后直接返回商品定位
                EventBus.getDefault().post(new LocationSuccessEvent());
                finish();
            }
        } else {
            ToastUtil.makeText(context,info.getErrorMessage());//请求出错
        }
    }

    /**
     * Shows one entry per matching shelf and waits for the user to choose one.
     */
    private void dialogSelect(final GoodsLocationGoodsCodingInfo listBean,final boolean errorTag) {//TODO 选择商品
        if (listBean == null) {
            return;
        }
        final List<String> goodsCoding_list = new ArrayList<>();
        goodsCoding_list .clear();
        for (GoodsLocationGoodsCodingInfo.ListBean goodsBean : listBean.getList()) {
            // Each entry has the form code(warehouseName). For example, code "A01" in warehouse
            // "North" gives "A01(North)", and toQuery later strips the part in brackets.
            goodsCoding_list.add(goodsBean.getCode().concat("(").concat(goodsBean.getWarehouseName()).concat(")"));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view= LayoutInflater.from(this).inflate(R.layout.item_dialog_tallying,null);
        ListView listView = (ListView) view.findViewById(R.id.lv);
        arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, goodsCoding_list);
        listView.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
        // The adapter's positions follow the order of listBean.getList(), so position indexes the
        // same shelf in both lists.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                etGoodsCoding.setText(goodsCoding_list.get(position));
                // The error flag from the original reply applies to every pick. With errors, no
                // shelf field changes and no search is sent.
                if (!errorTag) {//判断返回代码是否有错
                    huoweiid =  listBean.getList().get(position).getUuid();
                    huoweimingcheng =  listBean.getList().get(position).getCode();
                    warehouse=listBean.getList().get(position).getWarehouse();
                    hwmc = listBean.getList().get(position).getName();
                    ckmc = listBean.getList().get(position).getWarehouseName();
                    toSearch(warehouse);
                }else {
                    ToastUtil.makeText(context,"货架编号无效，请重新输入");//请求出错
                }
                // The chosen entry stays in the field and is selected, and the picker is then
                // closed.
                selectAll();
                if(dialog!=null)
                    dialog.dismiss();
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    /**
     * 登录接口，EventBus接受数据
     *
     * @param loginInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(final LoginInfo loginInfo) {
        if(roundCornerDialog_loading!=null)
        {
            roundCornerDialog_loading.dismiss();
        }
        // Stores the renewed token, its expiration and the current date text in preferences
        // through the application context. Later requests read the token from there.
        int aTokenExpiration = loginInfo.getExpir();
        String userName = loginInfo.getUserName();
        String aToken = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        //SP保存数据
        SharedPreferencesUtil.putString(MyApplication.instance, "token", aToken);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", aTokenExpiration);

        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(final ErrorMessage errorMessage) {
        String tag = errorMessage.getTag();
        // Only errors tagged by the shelf-code presenter are handled here. Errors with other tags
        // are ignored by this screen.
        if (tag.equals("GoodsLocationGoodsCodingPresenter")) {
            if(roundCornerDialog_loading!=null)
            {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            // These two transport failures are logged and shown as a generic "network busy" toast.
            // Any other message is shown exactly as received.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {//请求错误
                LogUtil.e(TAG,message);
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
        // Matches the registration in onCreate, so the handlers stop receiving events once the
        // screen is destroyed.
        EventBus.getDefault().unregister(this);
    }
    private void selectAll() {
        // The field is set back to its trimmed text before it is focused and selected, so a new
        // scan replaces the old code completely.
        String trim = etGoodsCoding.getText().toString().trim();
        etGoodsCoding.setText(trim);
        etGoodsCoding.setFocusableInTouchMode(true);
        etGoodsCoding.requestFocus();
        etGoodsCoding.selectAll();
    }

    private void waitCamera() {//点击扫码得时候需要打开照相机
        // Asks the scan hardware to open its camera through a broadcast before the camera
        // permission check runs.
        Intent send = new Intent().setAction("com.se4500.opencamera");
        sendBroadcast(send);
        String keyreport = SystemProperties.get("persist.sys.keyreport");
        String se4500Flag = SystemProperties.get("persist.sys.se4500");
        // The wait happens only when both system properties read "true". It then checks every 200
        // ms, at most 20 times (about 4 s), and stops as soon as persist.sys.iscamera reads
        // "open". It runs on the click's thread, so the click handler does not return until the
        // wait ends.
        if  (keyreport.equals("true")&&se4500Flag.equals("true")) {
            for (int i = 0; i < 20; i++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                String iscamera = SystemProperties.get("persist.sys.iscamera");
                if (iscamera.equals("open")) {
                    break;
                }
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // These lifecycle overrides only add tracking calls around the normal super calls.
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
