/*
 * Shows the goods recorded on one shelf for a stock-count bill, and lets the user filter them,
 * re-enter a counted quantity and scan codes. onCreate reads the shelf number and bill id from the
 * intent, binds views, registers with EventBus and asks a presenter for the shelf list. Replies
 * arrive as EventBus events on the main thread through the onEventMainThred overloads, which fill
 * browse_listData (the full list) and the adapter (the rows shown). serch filters browse_listData
 * by the text in et_goods_coding, and the adapter's setNumber callback leads to a quantity dialog
 * and an entry request whose result updates both lists. A scanner object is created in onResume
 * and released in onPause, and camera scanning waits on a runtime permission.
 */
package com.welrovia.xjxh.xjmendianguanli.shanghaipandian.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.SaveEntrySecondActivity;
import com.welrovia.xjxh.xjmendianguanli.adapter.SaveEntryBrowseAdapter;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.presenter.SaveEntryGoodsEntryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.SaveEntryShelvesBrowsePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryGoodsEntryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryShelvesBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils;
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

public class SaveEntryShelvesBrowseShangHaiActivity extends BaseActivity implements SaveEntryBrowseAdapter.OnLongUpDataNumber, EasyPermissions.PermissionCallbacks {
    private static final String TAG = "SaveEntryShelvesBrowseActivity";
    public NBSTraceUnit _nbs_trace;
    TextView tvTitlebarLeft;
    TextView tvTitlebarCenter;
    ImageView ivTitlebarCenter;
    ImageView ivTitlebarLeft;
    TextView tvTitlebarLeftRight;
    TextView tvTitlebarRight;
    ImageView ivTitlebarRight;
    ImageView ivTitlebarRightLeft;
    View view;

    RelativeLayout titlebar;
    TextView tvInfo;
    ListView lvGoods;
    ImageView ivSelectAll;
    LinearLayout llSelectAll;
    Button btnDelete;
    Button btnCancel;
    RelativeLayout rl;
    TextView tvTotalNumberOfRecords;
    TextView tvTotalRealOcean;
    LinearLayout llTotalRealOcean;
    TextView tvTotalMinistrial;
    LinearLayout llTotalMinistrial;
    TextView tvNoData;
    TextView tv_total_number;
    Button btn_search;
    EditText et_bar_code;
    ImageView iv_scan;
    AutoCompleteTextView et_goods_coding;

    /**
     * Shelf number from the intent extra "huojiahao", sent with the browse request.
     */
    private String pandianhuojiahao = "";
    /**
     * Bill id from the intent extra "checkBillId", sent with both the browse request and entry
     * requests.
     */
    private String checkBillId = "";
    private SaveEntryBrowseAdapter saveEntryBrowseAdapter;
    /**
     * Shelf id from the last browse reply; entry requests are only sent once it is non-null.
     */
    private String huojiaid;
    /**
     * List from the last browse reply as received, possibly null; the entry-success handler only
     * updates rows when it is non-null.
     */
    private List<SaveEntryShelvesBrowseInfo.ListBean> browse_list;
    /**
     * Unfiltered copy of the last browse list. serch always filters from this rather than from the
     * adapter, so a narrowed list can be widened again by a later search.
     */
    private List<SaveEntryShelvesBrowseInfo.ListBean> browse_listData=new ArrayList<> ();
    private RoundCornerDialog roundCornerDialog;
    /**
     * Quantity field of the quantity dialog that is currently open.
     */
    EditText tv_message;
    /**
     * Row index of the pending entry request, kept so the success event can update that row.
     */
    private int positions;
    /**
     * Trimmed quantity of the pending entry request, parsed again when the success event arrives.
     */
    private String shuliang;
    private Context context;
    private ScanDecode scanDecode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_entry_browse);
        ButterKnife.inject(this);
        context = this;
        // Registering before the browse request starts ensures the reply event finds a subscriber.
        EventBus.getDefault().register(this);

        // getExtras() must be non-null here: this screen expects both extras from whatever started
        // it.
        pandianhuojiahao = (String) getIntent().getExtras().get("huojiahao");
        checkBillId = (String) getIntent().getExtras().get("checkBillId");
        // init and initListView must run before initBrowseRequest, because the reply handler
        // writes into the adapter they create.
        init();
        initListView();
        initBrowseRequest();
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                serch();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        //保证每次都是新的扫描对象
        initDevice();
    }


    /**
     * A fresh ScanDecode is built on each resume because onPause releases the previous one. Any
     * exception during setup is only printed, so the screen still opens.
     */
    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            //初始化扫码服务
            scanDecode.initService("true");
            //设置扫码回调
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {

                    // Spaces are removed from the scanned code before it is used as the search
                    // term.
                    s=s.replaceAll(" ","");
                    et_goods_coding.setText(s);
                    serch();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the shown rows from browse_listData. A row matches when its name (getPm) or ISBN
     * contains the trimmed text; empty or blank text matches every row, since every string
     * contains "". Example: with rows named "A1" and "B2" and the text "1", only a copy of "A1" is
     * shown. Matches are copied field by field into new beans, so the adapter holds copies, and
     * the entry handler finds the original by uuid. If nothing matches, a toast appears and the
     * current rows stay. The field is cleared either way.
     */
    private void serch() {
        if(browse_listData==null){
            return;
        }
        List<SaveEntryShelvesBrowseInfo.ListBean> serchData=new ArrayList<>();
        for (SaveEntryShelvesBrowseInfo.ListBean bi:browse_listData) {
            if(bi.getPm() .contains(et_goods_coding.getText().toString().trim())||bi .getIsbn() .contains(et_goods_coding.getText().toString().trim())||et_goods_coding.getText().toString().isEmpty()){
                SaveEntryShelvesBrowseInfo.ListBean listBean = new SaveEntryShelvesBrowseInfo.ListBean();
                listBean.setImg_url(bi.getImg_url());
                listBean.setPm(bi.getPm());
                listBean.setDj(bi.getDj());
                listBean.setBanbie(bi.getBanbie());
                listBean.setPdsl(bi.getPdsl());
                listBean.setPandiancishu(bi.getPandiancishu());
                listBean.setIsbn(bi.getIsbn());
                listBean.setSpxxid(bi.getSpxxid());
                listBean.setUuid(bi.getUuid());
                // canCheckCount is a field on the bean and is copied directly, not through a
                // setter.
                listBean.canCheckCount=bi.canCheckCount;
                serchData .add(listBean);
            }
        }

        if(serchData .size()==0){
            ToastUtil.makeText("对不起,当前商品无");
        }else{
            saveEntryBrowseAdapter.getDatas() .clear();
            saveEntryBrowseAdapter.setData(serchData);
        }
        et_goods_coding.getText().clear();
    }



    /**
     * Enter on its first press (repeat count 0) and D-pad centre at any repeat count run serch on
     * every action except key-up. Both actions are then consumed, so for example Enter in
     * et_goods_coding searches instead of reaching the text field. Repeated Enter presses fall
     * through to normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) ||
                (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                serch();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("货架浏览");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is looked up here rather than bound by the injector; UserNewsUtils.setString
        // receives both the info and version views.
        TextView tv_version=(TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo,tv_version);
    }

    /**
     * Shared click handler for the four image views that the injector binds, dispatched by view
     * id.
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
            case R.id.iv_scan://扫码

                // The camera is woken and waited on before the permission check. canclePermission
                // is reset so that a permanent denial can show the settings dialog again for this
                // tap.
                this.waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
        }
    }

    /**
     * Shows the loading dialog and asks the presenter for this shelf's list. The reply arrives as
     * a SaveEntryShelvesBrowseInfo or ErrorMessage event, and both handlers dismiss the dialog.
     */
    private void initBrowseRequest() {
        showLoadingDialog(context);
        // A first Back press while loading dismisses the dialog and finishes the activity; any
        // other key is passed on by returning false.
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
        SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        SaveEntryShelvesBrowsePresenter saveEntryShelvesBrowsePresenter = new SaveEntryShelvesBrowsePresenter();
        // The shelf number and bill id read in onCreate are sent with the stored token and auth
        // code; the last argument is passed as an empty string.
        saveEntryShelvesBrowsePresenter.getData(token, pandianhuojiahao, SharedPreferencesUtil.getAuthoCode(), checkBillId, "");
    }

    private void initListView() {
        // The adapter receives the bottom bar views (rl, select-all, delete, cancel) so it can
        // drive them itself.
        saveEntryBrowseAdapter = new SaveEntryBrowseAdapter(context,rl,llSelectAll,ivSelectAll,btnDelete,btnCancel,"1");
        // Registers this activity so that the adapter's quantity request reaches setNumber.
        saveEntryBrowseAdapter.setOnLongUpDataNumber(this);
        lvGoods.setAdapter(saveEntryBrowseAdapter);


    }

    /**
     * A null or empty list shows tvNoData and hides the list without calling setData, so the
     * adapter keeps whatever rows it had before.
     */
    private void initListViewData(List<SaveEntryShelvesBrowseInfo.ListBean> list) {
        if (list != null && list.size() > 0) {
            //填充数据
            saveEntryBrowseAdapter.setData(list);
            tvNoData.setVisibility(View.GONE);
            lvGoods.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            lvGoods.setVisibility(View.GONE);
        }
    }

    /**
     * position indexes the adapter's current rows, which serch may have narrowed; the
     * entry-success handler applies it to getDatas() again.
     */
    @Override
    public void setNumber(int position, String riqi, String number) {
        //显示dialog定案数量
        showDeleteDialog(position, riqi, number);

    }

    /**
     * Opens the quantity-entry dialog for one row. Confirm rejects empty text and values below
     * zero (for example "-3"), and accepts "0". An accepted value starts the entry request while
     * the dialog stays open; the result or error event closes it.
     */
    private void showDeleteDialog(final int position, final String riqi, final String number) {
        View view = View.inflate(context, R.layout.dialog_number_btn, null);
        roundCornerDialog = new RoundCornerDialog(context, view, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);

        tv_message = (EditText) view.findViewById(R.id.tv_message);
        TextView confirmButton = (TextView) view.findViewById(R.id.tv_dialog_btn_confirm);
        TextView cancelButton = (TextView) view.findViewById(R.id.tv_dialog_btn_cancel);
        tv_message.setHint("请输入数量");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (TextUtils.isEmpty(tv_message.getText().toString().trim())) {
                    ToastUtil.makeText(SaveEntryShelvesBrowseShangHaiActivity.this, "请输入数量");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Only non-negative whole numbers get through this check, which is why shuliang
                // can later be parsed as a double without further checks.
                if(Long.parseLong(tv_message.getText().toString().trim())<0){
                    ToastUtil.makeText(SaveEntryShelvesBrowseShangHaiActivity.this, "请输入合法数量");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                initEnteringRequest(tv_message.getText().toString().trim(), position, riqi, number);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * The row index and quantity are saved to fields because the result event carries neither.
     * When huojiaid has not yet come from a browse reply, no request is sent.
     */
    private void initEnteringRequest(String dingan, int position, String riqi, String number) {
        this.positions = position;
        this.shuliang = dingan.trim();
        showLoadingDialog(context);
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
        SaveEntryGoodsEntryPresenter saveEntryGoodsEntryPresenter = new SaveEntryGoodsEntryPresenter();
        if (huojiaid != null) {
            saveEntryGoodsEntryPresenter.getData(token, huojiaid, checkBillId, riqi, shuliang, number);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryShelvesBrowseInfo saveEntryShelvesBrowseInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        huojiaid = saveEntryShelvesBrowseInfo.getHuojiaid();
        browse_list = saveEntryShelvesBrowseInfo.getList();
        browse_listData .clear();
        if (browse_list != null) {
            browse_listData .addAll(browse_list);
        }
        String zongjilushu = NumberFormatUtils.test(saveEntryShelvesBrowseInfo.getZongjilushu());
        String zongmayang = NumberFormatUtils.testKeepTwo(saveEntryShelvesBrowseInfo.getZongmayang());
        String zongshiyang = NumberFormatUtils.testKeepTwo(saveEntryShelvesBrowseInfo.getZongshiyang());

        // The total quantity is summed on the client from the rows, unlike the three totals below,
        // which the server supplies.
        getNumber(browse_list,tv_total_number);
        initListViewData(browse_list);
        if (zongjilushu != null) {
            tvTotalNumberOfRecords.setText("总记录数：" + zongjilushu);
        }else{
            tvTotalNumberOfRecords.setText("总记录数：0");
        }
        if (zongmayang != null) {
            tvTotalMinistrial.setText(zongmayang);
        }else{
            tvTotalMinistrial.setText("0");
        }
        if (zongshiyang != null) {
            tvTotalRealOcean.setText(zongshiyang);
        }else{
            tvTotalRealOcean.setText("0");
        }
    }
    /**
     * Sums pdsl over the rows, truncating each value to int before adding: 2.5 and 3.7 give 2 + 3
     * = 5. Assigning at i == 0 gives the same result as starting from 0. An empty list writes 0,
     * and a null list leaves the label unchanged.
     */
    private void getNumber(List<SaveEntryShelvesBrowseInfo.ListBean> list,TextView tv_total_number) {
        int total_number=0;
        if (list!=null){
            for (int i=0;i<list.size();i++){
                if (i==0){
                    total_number=(int)list.get(i).getPdsl();

                }else {
                    total_number+=(int)list.get(i).getPdsl();
                }
            }
            tv_total_number.setText("总数量:"+total_number);
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryGoodsEntryInfo goodsEntryInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = goodsEntryInfo.isHasErrors();
        String errorMessage = goodsEntryInfo.getErrorMessage();
        if (hasErrors == false) {
            ToastUtil.makeText(context, "录入成功");

            //刷新UI
            if (browse_list != null) {
                saveEntryBrowseAdapter.getDatas().get(positions).setPdsl((double) Double.parseDouble(shuliang.trim()));
                // The matching row in browse_listData takes the same quantity, so later searches
                // show it.
                SaveEntryShelvesBrowseInfo.ListBean edited = saveEntryBrowseAdapter.getDatas().get(positions);
                for (SaveEntryShelvesBrowseInfo.ListBean bi : browse_listData) {
                    if (bi == edited || (edited.getUuid() != null && edited.getUuid().equals(bi.getUuid()))) {
                        bi.setPdsl(edited.getPdsl());
                        break;
                    }
                }
                saveEntryBrowseAdapter.notifyDataSetChanged();
                // Recomputed from the adapter's rows, so after a search the total covers only the
                // filtered rows.
                getNumber(saveEntryBrowseAdapter.getDatas(),tv_total_number);

            }
            roundCornerDialog.dismiss();
        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "录入失败");
            }
            roundCornerDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryBrowseDeleteInfo.DataBean deleteInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        boolean descerr = deleteInfo.isDescerr();
        if (descerr == true) {
            ToastUtil.makeText(context, "删除成功");
            rl.setVisibility(View.GONE);
            //初始化数据
            initBrowseRequest();

            SaveEntrySecondActivity.isDelete = true;
        } else {
            ToastUtil.makeText(context, "删除失败");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        if (roundCornerDialog != null) {
            roundCornerDialog.dismiss();
        }

        if (errorMessage.getTag().equals("SaveEntryBrowsePresenter") || errorMessage.getTag().equals("SaveEntryBrowseDeletePresenter") ||
                errorMessage.getTag().equals("SaveEntryGoodsEntryPresenter")) {
            String message = errorMessage.getMessage();
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(message);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            scanDecode.onDestroy();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus so no further replies reach this finished activity, and
        // releases the scanner again inside try.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            scanDecode.onDestroy();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理扫描结果（在界面上显示）
        //二维码解码完成
        if (requestCode == 0 && resultCode == -1) {
            String result = data.getStringExtra("codedContent");
            result = result.replaceAll(" ", "");
            et_goods_coding.setText(result);
            et_goods_coding.setSelection(result.length());
            if (!TextUtils.isEmpty(result)) {
                btn_search.performClick();
            }
        }
    }

    /**
     * 检查相机权限，有权限则扫码，否则申请
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // Request code 100 matches the annotation, so once CAMERA is granted EasyPermissions runs
        // this method again and it reaches startScan.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //已经打开权限
            startScan(); //打开相机，扫描
        } else {
            //没有打开相机权限,申请打开
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the annotated method on a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //同意了某些权限可能不是全部
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //拒绝了某些权限
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //上述方法判断用户是否已经拒绝某权限，如果拒绝将引导用户至设置中去进行设置

            if (!canclePermission) {
                // Setting the flag limits the settings dialog to one showing per scan tap;
                // onViewClicked clears it again.
                canclePermission = true;
                new AppSettingsDialog.Builder(this).setNegativeButton("取消").setPositiveButton("确定").setTitle("设置权限").setRationale("您需要在设置中打开相机权限！").build().show();
            }
        }
    }

    /**
     * True once the settings dialog has been shown for the current scan tap.
     */
    private boolean canclePermission = false;

    /**
     * 发送广播开启相机，并等待相机就绪
     */
    private void waitCamera() {
        //发送广播开启相机
        Intent intent = new Intent();
        // The open-camera broadcast is sent unconditionally, whatever the system properties say.
        intent.setAction("com.se4500.opencamera");
        sendBroadcast(intent);
        //判断能否拍照
        if (SystemProperties.get("persist.sys.keyreport").equals("true")) {
            // Only when both properties are "true" does it poll persist.sys.iscamera every 200 ms,
            // up to 20 times (about 4 seconds), stopping early once the value is "open".
            if (SystemProperties.get("persist.sys.se4500").equals("true")) {
                int i = 0;
                while (i < 20) {
                    try {
                        Thread.sleep(200);
                    } catch (Exception e) {
                        LogUtil.e(TAG, "waitCamera: ");
                    }
                    if (SystemProperties.get("persist.sys.iscamera").equals("open")) {
                        break;
                    }
                    i++;
                }
            }
        }
    }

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
