/*
 * Product collection entry screen. A barcode arrives by typing plus Enter, the button, a scanner
 * SDK callback, a scan broadcast or a camera result, and toSearch sends it to a query presenter.
 * Replies come back as EventBus events on the main thread. One hit fills the detail panel, several
 * open a picker whose chosen index returns through onActivityResult request 10, and none opens a
 * manual form. initEnteringRequest then submits a quantity with either the looked-up goods id or
 * the typed title, ISBN and price, and its reply or error event updates counts and focus.
 * isEntering and isGather are shared flags across these steps: the first decides where focus
 * lands, the second is sent with each entry.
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
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.guanpeicaiji.GuanPeiCommodityCollectionBrowseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.CommodityCollectionBarCodeQueryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.CommodityCollectionEnterPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.AllDialogUtils;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.MyBigDecimal;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CommodityCollectionSecondActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    public NBSTraceUnit _nbs_trace;

    TextView tvTitlebarLeftRight;
    TextView tvTitlebarRight;
    View view;
    TextView tvInfo;
    Button btnSearch;
    ImageView ivScan;
    EditText etBarCode;
    ImageView ivPhoto;
    TextView tvTitle;
    TextView tvIsbn;
    TextView tvPrice;
    TextView tvBottle; // 版别
    TextView tvClassificationOfHairstyle; //发行分类
    TextView tvAuthor; //作者
    TextView tvSellGoods;
    TextView tvSummaryNumber;
    TextView tvNumberOfStores;
    TextView tvFixedPrice;
    TextView tvRealOcean;
    TextView tvHaveRecordNumber;
    TextView tvGuancangshuliang; //馆藏数量

    LinearLayout llGoodsDetail;
    EditText etTitle;
    EditText etIsbn;
    EditText etPrice;
    LinearLayout llGoodsDetailInput;
    EditText etCollectionNumber;

    LinearLayout ll;
    TextView tv_business_type;
    EditText et_collection_brand;
    EditText et_collection_beizhu;
    TextView tv_cbny;
    TextView tv_txm;
    TextView tv_yxfl;
    TextView tv_yssj;
    RelativeLayout rl_version;

    LinearLayout ll_fenlei;
    ImageView iv_arrow;

    TextView tvTitlebarLeft;
    ImageView ivTitlebarLeft;
    ImageView ivTitlebarRight;
    TextView tvTitlebarCenter;
    ImageView ivTitlebarCenter;
    Button btnBrowse;
    Button btnEntering;
    ImageView ivTitlebarRightLeft;
    RelativeLayout titlebar;
    /**
     * Set when the permanent-denial settings dialog is shown, so it appears at most once per
     * scan-button press. It is reset to false on each press.
     */
    private boolean canclePermission = false;

    /**
     * Replaced by each query reply. initDetail indexes it, so a position returned by the picker
     * must refer to this same list.
     */
    private List<CommodityCollectionBarCodeQueryInfo.ListBean> barCodeQueryList = new ArrayList<>();
    private Context context;
    /**
     * Both values are read from the intent extras in onCreate. collectionId is sent with every
     * query and entry request, and both are forwarded to the browse screens.
     */
    private String collection;
    private String collectionId;
    private String kehuid;
    /**
     * Goods id of the item shown in the detail panel. It is sent as the item id when the manual
     * form is hidden, and is empty until initDetail first runs.
     */
    private String finally_shumuID = "";
    private boolean isSearch;
    /**
     * Chooses the focus target after a detail is shown or an error arrives. true moves focus to
     * the quantity field; false moves it to the barcode field and is then restored to true. It
     * becomes false after a successful entry and when the quantity field loses focus.
     */
    private boolean isEntering = true;
    /**
     * -1 marks no picker selection. It is written from the picker result and, when the quantity
     * field gains focus, copied from finally_position.
     */
    private int resutl_entering_position = -1;
    private int finally_position = -1;
    /**
     * Sent as the string "true" or "false" with every entry. It is only false during the retry
     * from the already-collected confirmation.
     */
    private boolean isGather = true;
    /**
     * Toggled by the arrow icon and reset to false in initDetail, so the classification block
     * starts folded for each new item on the Jiangxi variant.
     */
    private boolean needExpand = false;

    /**
     * Order matters here. The layout must be set before inject finds views. EventBus must be
     * registered before any request can reply. The extras must be read before init.
     * newInstanceReveiver must run before registerReceiver, which would otherwise receive a null
     * receiver.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_collection_second);
        ButterKnife.inject(this);
        context = this;
        EventBus.getDefault().register(this);
        collection = (String)getIntent().getExtras().get("collection");
        collectionId = (String)getIntent().getExtras().get("collectionId");
        init();
        newInstanceReveiver();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        // On the Jiangxi variant the rl_version block is hidden for the whole screen.
        if(MainActivity.IS_JIANGXI_URL){
            rl_version.setVisibility(View.GONE);
        }
        NBSTraceEngine.exitMethod();
    }

    private BroadcastReceiver mScanDataReceiver;

    /**
     * Creates the broadcast receiver for the scan action. The decoded text goes into the barcode
     * field and triggers a search at once; a null code is ignored.
     */
    private void newInstanceReveiver(){
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if( intent.getAction().equals("com.android.scancontext")){
                    String code = intent.getStringExtra("Scan_context");
                    String CodeType = intent.getStringExtra("Scan_type");
                    if(code != null){
                        etBarCode.setText(code);
                        toSearch();
                    }
                }
            }
        };
    }

    /**
     * The scanner SDK is set up again on every resume, because onPause tears it down. When the
     * static isDelete flag is set, the screen returns to an empty search state: the result area is
     * hidden, focus goes to the barcode field and isEntering is restored. The flag is cleared so
     * this happens once.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        initDevice();
        if (isDelete){
            resutl_entering_position = -1;
            isDelete = false;
            ll.setVisibility(View.GONE);
            selectAll();
            isEntering = true;
        }
    }

    /**
     * Releases the scanner created in initDevice. Any exception is printed and ignored so pausing
     * continues.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private ScanDecode scanDecode;
    /**
     * Builds a fresh ScanDecode on each call. The callback strips every space, so "978 7111"
     * becomes "9787111". It clears the field, writes the value, moves the cursor to the end and
     * searches. Any setup failure is printed and ignored, so the screen still works on devices
     * without this scanner.
     */
    private void initDevice(){
        try {
            scanDecode = new ScanDecode(CommodityCollectionSecondActivity.this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String data) {
                    data = data.replaceAll(" ", "");
                    etBarCode.setText("");
                    etBarCode.setText(data);
                    etBarCode.setSelection(data.length());
                    toSearch();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Enter, on its first event only, and DPAD_CENTER act on key-down. Held-Enter repeats fall
     * through to super, while DPAD_CENTER repeats are consumed and act again. With focus in the
     * quantity field the key submits an entry; anywhere else it searches. Both down and up events
     * return true, so these keys never reach the focused EditText.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                if (etCollectionNumber.hasFocus()){
                    initEnteringRequest();
                }else {
                    toSearch();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品采集录入");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        // 显示当前是在哪个用户个店铺
        tvInfo.setVisibility(View.VISIBLE);
        TextView tv_version = (TextView)findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo,tv_version);

        etBarCode.requestFocus();

        // Gaining focus marks the screen as entering a quantity and records the last picker
        // position; losing focus sends the next result's focus back to the barcode field.
        etCollectionNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    isEntering = true;
                    resutl_entering_position = finally_position;
                }else{
                    isEntering = false;
                }
            }
        });

    }

    /**
     * One handler for the seven views bound with listeners, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeBgTextBlack(this.context,"敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.btnSearch:
                toSearch();
                break;
            // waitCamera may block the UI thread for up to about four seconds before the
            // permission check runs. The denial flag is reset so a permanently denied camera
            // permission shows the settings dialog again on this press.
            case R.id.iv_scan:
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();

                break;
            case R.id.btnEntering:
                initEnteringRequest();
                break;
            case R.id.btnBrowse:
                // On the Fujian or Xinjiang variants the GuanPei browse screen opens with
                // isGuanPei set to false; other variants open the plain browse screen. Both
                // receive collection and collectionId.
                if (MainActivity.IS_FUJIAN_URL || MainActivity.IS_XINJIANG_URL){
                    Intent intent = new Intent(this.context,GuanPeiCommodityCollectionBrowseActivity.class);
                    intent.putExtra("collection", collection);
                    intent.putExtra("isGuanPei", false);
                    intent.putExtra("collectionId", collectionId);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(this.context,CommodityCollectionBrowseActivity.class);
                    intent.putExtra("collection", collection);
                    intent.putExtra("collectionId", collectionId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Starts a barcode query; the result does not come back from this method but through the
     * CommodityCollectionBarCodeQueryInfo or ErrorMessage event. An empty trimmed barcode only
     * shows a toast. isEntering is set first so a single hit moves focus to the quantity field.
     */
    private void toSearch() {
        String barCode = etBarCode.getText().toString().trim();

        if (TextUtils.isEmpty(barCode)) {
            ToastUtil.makeBgTextBlack(this.context,"请输入条码");
            return;
        }

        isEntering = true;
        showLoadingDialog(this.context);
        // Back on the loading dialog dismisses it and closes the whole screen rather than just
        // abandoning the search.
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
        // Token and store id come from preferences and default to empty, so a relogin that
        // rewrites the token affects later requests.
        String token = SharedPreferencesUtil.getString(this.context,"token","");
        String dianpuid = SharedPreferencesUtil.getString(this.context,"login_dianpuid","");
        CommodityCollectionBarCodeQueryPresenter commodityCollectionBarCodeQueryPresenter = new CommodityCollectionBarCodeQueryPresenter();
        commodityCollectionBarCodeQueryPresenter.getData(token,dianpuid,barCode,collectionId);
    }

    /**
     * A quantity is always required. When the manual form is visible, non-Jiangxi variants require
     * title, ISBN and price. Jiangxi instead defaults price to "0.00" and, when ISBN is empty and
     * the barcode is digits only, uses the barcode as the ISBN. For example, barcode "9787111"
     * with a blank ISBN sends ISBN "9787111".
     */
    private void initEnteringRequest() {
        String number = etCollectionNumber.getText().toString().trim();
        String title = etTitle.getText().toString().trim();
        String ISBN = etIsbn.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtil.makeBgTextBlack(this.context,"请输入采集数量");
            return;
        }
        if(llGoodsDetailInput.getVisibility() == View.VISIBLE){
            if(!MainActivity.IS_JIANGXI_URL){
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.makeBgTextBlack(this.context,"请输入书名");
                    return;
                }
                if (TextUtils.isEmpty(ISBN)) {
                    ToastUtil.makeBgTextBlack(this.context,"请输入ISBN");
                    return;
                }
                if (TextUtils.isEmpty(price)) {
                    ToastUtil.makeBgTextBlack(this.context,"请输入定价");
                    return;
                }
            }else{
                if (StringUtils.checkIsNull(price)){
                    price = "0.00";
                }
                if (StringUtils.checkIsNull(ISBN)){
                    if(TextUtils.isDigitsOnly(etBarCode.getText().toString().trim())){
                        ISBN = etBarCode.getText().toString().trim();
                    }
                }
            }
        }

        // Same loading dialog and back-key handling as in toSearch: back closes the screen.
        showLoadingDialog(this.context);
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
        String token = SharedPreferencesUtil.getString(this.context,"token","");
        String dianpuid = SharedPreferencesUtil.getString(this.context,"login_dianpuid","");

        CommodityCollectionEnterPresenter commodityCollectionEnterPresenter = new CommodityCollectionEnterPresenter();
        String keywords = "";
        // With the manual form visible, the goods id is sent empty along with the typed title,
        // ISBN and price. Otherwise finally_shumuID from the last detail is sent and those three
        // are empty. Brand and remark are sent as typed; keywords is "", so an empty remark also
        // goes as "".
        if(llGoodsDetailInput.getVisibility() == View.VISIBLE) {
            commodityCollectionEnterPresenter.getData(token,dianpuid,"", collectionId,number, title, ISBN, price, "" + isGather,
                    et_collection_brand.getText().toString().isEmpty() ? "" : et_collection_brand.getText().toString(),
                    et_collection_beizhu.getText().toString().isEmpty() ? keywords : et_collection_beizhu.getText().toString());
        }else{
            commodityCollectionEnterPresenter.getData(token,dianpuid,finally_shumuID, collectionId, number, "", "", "", "" + isGather,
                    et_collection_brand.getText().toString().isEmpty() ? "" : et_collection_brand.getText().toString(),
                    et_collection_beizhu.getText().toString().isEmpty() ? keywords : et_collection_beizhu.getText().toString());
        }
    }


    /**
     * Annotated with request code 100, so EasyPermissions calls this method again once the camera
     * permission is granted. That is why onPermissionsGranted has nothing to do. A camera scan
     * result is handled in onActivityResult under request 0 with the extra codedContent.
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            // Ask for one permission
            //请求 CAMERA 权限，前提是前面在 AndroidManifest.xml 已声明了请求的权限
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }
    /**
     * Forwarding to EasyPermissions is what triggers the annotated method and the granted and
     * denied callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Only a permanent denial opens the settings dialog; an ordinary denial does nothing.
     * Returning from settings re-runs the permission check in onActivityResult.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if(!canclePermission) {
                canclePermission = true;
                new AppSettingsDialog.Builder(this).setNegativeButton("取消").setPositiveButton("确定").setTitle("设置权限").setRationale("您需要在设置中打开相机权限！").build().show();
            }
        }
    }

    /**
     * Handles three cases: a return from the settings screen re-checks the permission; request 0
     * with RESULT_OK is a camera scan; request 10 with result code 10 is a picker selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            String code = data.getStringExtra("codedContent");
            // Spaces are stripped as in the scanner callback, and an empty code does not search.
            code = code.replaceAll(" ", "");
            etBarCode.setText(code);
            etBarCode.setSelection(code.length());
            if (!TextUtils.isEmpty(code)) {
                toSearch();
            }
        }else if(requestCode == 10 && resultCode == 10){
            // position indexes barCodeQueryList, which must still hold the list that was sent to
            // the picker.
            int position = (int) data.getExtras().get("position");
            isEntering = true;
            resutl_entering_position = position;
            finally_position = position;
            initDetail(position);
        }
    }

    /**
     * Copies one query hit into the detail labels. A null value leaves only the label prefix. The
     * goods id is kept for the next entry request. The variant flag decides whether ISBN or
     * barcode and marketing classification are shown. Focus then moves according to isEntering,
     * and the manual form is replaced by the detail panel.
     */
    private void initDetail(int position) {
        String bbxxName;
        String dj;
        String yxflxxName;
        String totalQty;
        String picAdress;
        String isbn;
        String stock;
        String qty;
        String totalMy;
        String totalSy;
        String pm;
        String goodsId;
        String inputQty;
        String author;
        String ksQty;
        String ywlx_name;
        String gckc;

        CommodityCollectionBarCodeQueryInfo.ListBean barCodeENtity = barCodeQueryList.get(position);
        bbxxName = barCodeENtity.getBbxxName();
        dj = barCodeENtity.getDj();
        yxflxxName = barCodeENtity.getYxflxxName();
        totalQty = barCodeENtity.getTotalQty();
        picAdress = barCodeENtity.getPicAdress();
        isbn = barCodeENtity.getISBN();
        stock = barCodeENtity.getStock();
        qty = barCodeENtity.getQty();
        totalMy = barCodeENtity.getTotalMy();
        totalSy = barCodeENtity.getTotalSy();
        pm = barCodeENtity.getPm();
        goodsId = barCodeENtity.getGoodsId();
        inputQty = barCodeENtity.getInputQty();
        author = barCodeENtity.getAuthor();
        ksQty = barCodeENtity.getKsQty();
        ywlx_name = barCodeENtity.ywlx_name;
        gckc = barCodeENtity.getGckc();

        finally_shumuID = goodsId;

        if (bbxxName != null) {
            tvBottle.setText("版 别：" + bbxxName);
        } else {
            tvBottle.setText("版 别：");
        }
        if (dj != null) {
            tvPrice.setText(dj + "元");
        } else {
            tvPrice.setText("");
        }
        //显示图片
        if (!TextUtils.isEmpty(picAdress)) {
            ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(context).load(picAdress).dontAnimate().placeholder(R.drawable.error_gray).error(R.drawable.error_gray).into(ivPhoto);

        } else {
            ivPhoto.setVisibility(View.GONE);
        }

        if (isbn != null) {
            tvIsbn.setText("ISBN：" + isbn);
        } else {
            tvIsbn.setText("ISBN：");
        }

        if (MainActivity.IS_JIANGXI_URL) {
            tv_txm.setVisibility(View.VISIBLE);
            if (StringUtils.checkIsNotNull(barCodeENtity.txm)) {
                tv_txm.setText("条形码：" + barCodeENtity.txm);
            } else {
                tv_txm.setText("条形码：");
            }
            tvIsbn.setVisibility(View.GONE);
        } else {
            tv_txm.setVisibility(View.GONE);
            tvIsbn.setVisibility(View.VISIBLE);
        }

        if (MainActivity.IS_JIANGXI_URL) {
            tv_yxfl.setVisibility(View.VISIBLE);
            if (StringUtils.checkIsNotNull(barCodeENtity.getYxflxxName())) {
                tv_yxfl.setText("营销分类：" + barCodeENtity.getYxflxxName());
            } else {
                tv_yxfl.setText("营销分类：");
            }
        } else {
            tv_yxfl.setVisibility(View.GONE);
        }
        if (pm != null) {
            tvTitle.setText(pm);
        } else {
            tvTitle.setText("");
        }
        if (yxflxxName != null) {
            tvClassificationOfHairstyle.setText("发行分类：" + yxflxxName);
        } else {
            tvClassificationOfHairstyle.setText("发行分类：");
        }

        if (author != null) {
            tvAuthor.setText("作者：" + author);
        } else {
            tvAuthor.setText("作者：");
        }

        if (StringUtils.checkIsNotNull(barCodeENtity.cbny)) {
            tv_cbny.setText("出版时间：" + barCodeENtity.cbny);
        } else {
            tv_cbny.setText("出版时间：");
        }

        if (StringUtils.checkIsNotNull(barCodeENtity.yssj)) {
            tv_yssj.setText("印刷时间：" + barCodeENtity.yssj);
        } else {
            tv_yssj.setText("印刷时间：");
        }

        if (stock != null) {
            tvSellGoods.setText("卖场货位：" + stock);
        } else {
            tvSellGoods.setText("卖场货位：");
        }
        if (qty != null) {
            tvNumberOfStores.setText("卖场数量：" + qty);
        } else {
            tvNumberOfStores.setText("卖场数量：");
        }
        if (totalQty != null) {
            // Removes ".0", so a quantity of "12.0" shows as "12". The same trim is used for the
            // recorded count.
            tvSummaryNumber.setText("汇总数量：" + totalQty.replace(".0",""));
        } else {
            tvSummaryNumber.setText("汇总数量：");
        }
        if (StringUtils.checkIsNotNull(totalMy)) {

            // totalMy is parsed with Float.parseFloat before formatting, so it must be numeric
            // whenever it is non-blank.
            BigDecimal dataMy = MyBigDecimal.format(Float.parseFloat(totalMy));
            tvFixedPrice.setText("码洋：" + dataMy);
        } else {
            tvFixedPrice.setText("码洋：");
        }
        if (totalSy != null) {
            tvRealOcean.setText("实洋：" + totalSy);
        } else {
            tvRealOcean.setText("实洋：");
        }

        if (inputQty != null) {
            tvHaveRecordNumber.setText("已录数量：" + inputQty.replace(".0",""));
        } else {
            tvHaveRecordNumber.setText("已录数量：");
        }

        // 馆藏库存显示
        if (gckc != null && !gckc.isEmpty()) {
            tvGuancangshuliang.setText("馆藏数量：" + gckc);
            if (barCodeENtity.isCheckGc() && barCodeENtity.isHas_gckc()) {
                showCheckPointToCompleteDialog(pm,gckc);
            }
        } else {
            tvGuancangshuliang.setText("馆藏数量：" + " -");
        }

        if (StringUtils.checkIsNotNull(ywlx_name)) {
            tv_business_type.setVisibility(View.VISIBLE);
            tv_business_type.setText("业务类型：" + ywlx_name);
        } else {
            tv_business_type.setVisibility(View.GONE);
        }


        // When focus goes to the barcode field instead, isEntering is put back to true so the next
        // detail defaults to the quantity field.
        if (isEntering) {
            etCollectionNumber.requestFocus();
            etCollectionNumber.selectAll();
        } else {
            selectAll();
            isEntering = true;
        }

        // Hiding the manual form is what makes initEnteringRequest send finally_shumuID instead of
        // typed fields.
        ll.setVisibility(View.VISIBLE);
        llGoodsDetail.setVisibility(View.VISIBLE);
        llGoodsDetailInput.setVisibility(View.GONE);
        needExpand = false;
        doChangeFenInfo();
    }

    /**
     * 显示是否继续完成
     */
    private void showCheckPointToCompleteDialog(String pm,String gckc) {
        View outerView = View.inflate(this.context, R.layout.dialog_two_btn, null);
        RoundCornerDialog roundCornerDialog = new RoundCornerDialog(this.context, outerView, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);
        TextView et_dialog_two_btn_content = (TextView) outerView.findViewById(R.id.tv_message);
        TextView button_conform = (TextView) outerView.findViewById(R.id.btnConfirm);
        TextView button_cancel = (TextView) outerView.findViewById(R.id.btncancle);
        et_dialog_two_btn_content.setText("该商品在馆藏数据中已存在，且馆藏库存数为" + gckc + "，是否继续采集？");

        button_conform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                etCollectionNumber.requestFocus();
                etCollectionNumber.selectAll();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                selectAll();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Handles the query reply after the loading dialog closes. Exactly one hit fills the detail
     * directly and resets the picker position to -1. Two or more open the picker with request 10.
     * A null or empty list switches to the manual form, pre-filled with the barcode as ISBN when
     * it is digits only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CommodityCollectionBarCodeQueryInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        barCodeQueryList = info.getList();
        if (barCodeQueryList != null && barCodeQueryList.size() > 0) {
            if (barCodeQueryList.size() == 1) {
                initDetail(0);
                resutl_entering_position = -1;
            } else {
                Intent intent = new Intent(this.context, CommodityCollectionListActivity.class);
                intent.putExtra("list", (Serializable) barCodeQueryList);
                startActivityForResult(intent, 10);
            }
        } else {
            ToastUtil.makeBgTextBlack(this.context,"暂无商品");
            ll.setVisibility(View.VISIBLE);
            llGoodsDetail.setVisibility(View.GONE);
            if(TextUtils.isDigitsOnly(etBarCode.getText().toString().trim())){
                etIsbn.setText(etBarCode.getText().toString().trim());
            }else{
                etIsbn.setText("");
            }
            // Concatenation builds "0." then "0", "" and "0", giving the price "0.00".
            etPrice.setText("0." + 0 + "" + 0);
            et_collection_beizhu.setText("");
            etTitle.setText("");
            llGoodsDetailInput.setVisibility(View.VISIBLE);
            selectAll();
        }
    }

    /**
     * Updates the recorded and summary counts whenever the reply carries them, using the same ".0"
     * trim as initDetail. On success the form is cleared for the next item and focus returns to
     * the barcode field. On failure the server message, or a generic one, is shown and the
     * quantity is selected for correction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CommodityCollectionEnterInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        String ErrorMessage = info.getErrorMessage();
        boolean HasErrors = info.isHasErrors();
        String inputQty = info.inputQty;
        if(StringUtils.checkIsNotNull(inputQty)){
            tvHaveRecordNumber.setText("已录数量：" + inputQty.replace(".0",""));
        }
        String totalQty = info.totalQty;
        if(StringUtils.checkIsNotNull(totalQty)){
            tvSummaryNumber.setText("汇总数量：" + totalQty.replace(".0",""));
        }
        if (!HasErrors) {
            isEntering = false;
            isGather = true;
            ToastUtil.makeBgTextBlack(this.context,"录入成功");
            etPrice.setText("0." + 0 + "" + 0);
            et_collection_beizhu.setText("");
            etTitle.setText("");
            selectAll();
        } else {
            if (!TextUtils.isEmpty(ErrorMessage)){
                ToastUtil.makeBgTextBlack(this.context,ErrorMessage);
            }else {
                ToastUtil.makeBgTextBlack(this.context,"录入失败");
            }
            etCollectionNumber.setFocusableInTouchMode(true);
            etCollectionNumber.requestFocus();
            etCollectionNumber.selectAll();
        }
    }

    /**
     * Saves the new token, expiry and current time string through the application context. Later
     * requests read the token from preferences; this handler does not resend anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        int expir = loginInfo.getExpir();
        String user = loginInfo.getUserName();
        String token = loginInfo.getAccess_token();
        ToastUtil.makeBgTextBlack(MyApplication.instance,"重新登录成功");

        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);//登陆token
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);//过期时间
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    /**
     * Reacts only to errors tagged by the query or entry presenter. Code 2004 shows no toast. A
     * query error with 4004 opens the manual form as an empty result does, and any other query
     * error hides the result area. Both then return focus to the barcode field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        if (errorMessage.getTag().equals("CommodityCollectionBarCodeQueryPresenter") || errorMessage.getTag().equals("CommodityCollectionEnterPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            String code = errorMessage.getCode();
            if (!TextUtils.equals(code, "2004")){
                ToastUtil.makeBgTextBlack(this.context, message);
            }

            if (errorMessage.getTag().equals("CommodityCollectionBarCodeQueryPresenter")) {
                if(code.equals("4004")){
                    ll.setVisibility(View.VISIBLE);
                    llGoodsDetail.setVisibility(View.GONE);
                    if(TextUtils.isDigitsOnly(etBarCode.getText().toString().trim())){
                        etIsbn.setText(etBarCode.getText().toString().trim());
                    }else{
                        etIsbn.setText("");
                    }
                    etPrice.setText("0." + 0 + "" + 0);
                    et_collection_beizhu.setText("");
                    etTitle.setText("");
                    llGoodsDetailInput.setVisibility(View.VISIBLE);
                }else{
                    ll.setVisibility(View.GONE);
                }
                selectAll();
            }

            /**
             * 是否已经录入此商品，是否继续录入
             */
            if (TextUtils.equals("CommodityCollectionEnterPresenter",errorMessage.getTag()) && TextUtils.equals(errorMessage.getCode(), "2004")){
                new AllDialogUtils()
                        .show("该商品已采集，是否继续采集",this)
                        .setEtVisbility(View.GONE)
                        .setTvVisbility(View.VISIBLE)
                        .setViewsVisibility(View.GONE)
                        .setCancelVisibility(View.VISIBLE)
                        .setExecute(new AllDialogUtils.ExecuteImpl() {
                            @Override
                            public void onConfirm() {
                                // isGather is sent as "false" only on this retry; it is set
                                // back to true once that request has been sent.
                                isGather = false;
                                initEnteringRequest();
                                isGather = true;
                            }

                            @Override
                            public void onCancel() {
                                selectAll();
                                isEntering = true;
                            }
                        });
            }else if (isEntering) {
                etCollectionNumber.requestFocus();
                etCollectionNumber.selectAll();
            } else {
                selectAll();
                isEntering = true;
            }
        }
    }

    /**
     * Undoes the EventBus and receiver registrations made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * Rewrites the trimmed text, so "  978 " becomes "978", then focuses and selects it so the
     * next scan or keystroke replaces it.
     */
    private void selectAll() {
        String all_str = etBarCode.getText().toString().trim();
        etBarCode.setText(all_str);
        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        etBarCode.selectAll();
    }

    /**
     * Sends a broadcast, then, when both system properties are "true", polls a third property up
     * to 20 times at 200 ms intervals, at most about four seconds. It stops early once that
     * property reads "open". This sleeps on the calling thread.
     */
    private void waitCamera(){
        sendBroadcast(new Intent().setAction("com.se4500.opencamera"));
        if(SystemProperties.get("persist.sys.keyreport").equals("true")
                &&SystemProperties.get("persist.sys.se4500").equals("true")){
            for(int i=0;i<20;i++){
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e( TAG, "waitCamera: ");
                }
                if(SystemProperties.get("persist.sys.iscamera").equals("open")){
                    break;
                }
            }
        }

    }


    private static final String TAG = "CommodityCollectionSecondActivity";
    /**
     * Static, so it is shared with other screens. onResume reads it and clears it after resetting
     * this screen.
     */
    public static boolean isDelete = false;

    /**
     * On Jiangxi the classification block folds and unfolds behind the arrow according to
     * needExpand; elsewhere it is always shown and the arrow is hidden. Each call sets the arrow's
     * listener again, replacing the previous one. A click flips needExpand and redraws.
     */
    private void doChangeFenInfo() {
        if(MainActivity.IS_JIANGXI_URL){
            iv_arrow.setVisibility(View.VISIBLE);
            if (needExpand) {
                ll_fenlei.setVisibility(View.VISIBLE);
                iv_arrow.setImageResource(R.drawable.ic_arrow_expanding);
            } else {
                ll_fenlei.setVisibility(View.GONE);
                iv_arrow.setImageResource(R.drawable.ic_arrow_folding);
            }
        }else{
            iv_arrow.setVisibility(View.GONE);
            ll_fenlei.setVisibility(View.VISIBLE);
        }

        iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                needExpand = !needExpand;
                doChangeFenInfo();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * These lifecycle overrides only add instrumentation calls around the superclass behaviour.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    /**
     * activity onPostResume回调函数
     */
    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    /**
     * activity onRestart生命周期
     * 提供获取activity Name和此activity启动时间
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * activity onStart生命周期
     * 提供获取activity Name和此activity启动时间
     */
    @Override
    protected void onStart() {
        // Start and stop are reported to the application state monitor before the superclass runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    /**
     * activity onStop生命周期
     * 提供获取activity Name
     */
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
