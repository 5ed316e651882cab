/*
 * Shows the goods rows for the pandianhuojiahao and checkBillId passed in the intent, loading them
 * through SaveEntryShelvesBrowsePresenter and receiving each reply as an EventBus event on the
 * main thread. A copy of the rows is kept in browse_listData so searches can filter locally and
 * still restore the full set, unless MainActivity.IS_HUNAN_URL sends searches back to the server.
 * A long press in the adapter reaches setNumber, which opens a quantity dialog; the entered value
 * goes out through SaveEntryGoodsEntryPresenter, and the reply updates the row and the total.
 * Search text comes from typing plus Enter, from the hardware scanner bound between onResume and
 * onPause, or from a camera scan result after an EasyPermissions camera check.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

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
import com.welrovia.xjxh.xjmendianguanli.adapter.SaveEntryBrowseAdapter;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.presenter.SaveEntryGoodsEntryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.SaveEntryShelvesBrowsePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryGoodsEntryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryShelvesBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;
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

/**
 * Implements the adapter's OnLongUpDataNumber callback, reached through setNumber, and the
 * EasyPermissions callbacks for the camera request with code 100.
 */
public class SaveEntryShelvesBrowseActivity extends BaseActivity implements SaveEntryBrowseAdapter.OnLongUpDataNumber, EasyPermissions.PermissionCallbacks {
    public NBSTraceUnit _nbs_trace;
    private static final String TAG = "SaveEntryShelvesBrowseActivity";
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
     * Set to this in onCreate; used for dialogs, toasts and preference reads.
     */
    private Context context;
    private SaveEntryBrowseAdapter saveEntryBrowseAdapter;
    EditText tv_message;
    private RoundCornerDialog roundCornerDialog;
    /**
     * The list from the latest browse reply, held as is; getNumber and the entry reply handler
     * check it for null.
     */
    private List<SaveEntryShelvesBrowseInfo.ListBean> browse_list;
    /**
     * Filled from the intent extras in onCreate and sent with every browse request.
     */
    private String pandianhuojiahao = "";
    /**
     * Set by each browse reply; the entry request is only sent once it is non-null.
     */
    private String huojiaid;
    /**
     * positions and shuliang hold the row and quantity of the pending entry request so the entry
     * reply handler can apply them; only one pending entry is tracked at a time.
     */
    private int positions;
    private String shuliang;
    private ScanDecode scanDecode;
    private String checkBillId = "";
    /**
     * A separate list holding the same row objects as browse_list; serch filters from it, so a
     * filtered display never loses the full set.
     */
    private List<SaveEntryShelvesBrowseInfo.ListBean> browse_listData = new ArrayList<>();
    /**
     * Limits the settings dialog in onPermissionsDenied to one showing per scan-icon tap;
     * onViewClicked resets it before each permission check.
     */
    private boolean canclePermission = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.inject must follow setContentView so the ids resolve, and EventBus
        // registration comes before initBrowseRequest so the browse reply can reach this activity.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_entry_browse);
        ButterKnife.inject(this);
        context = this;
        EventBus.getDefault().register(this);
        // Both extras are read before initBrowseRequest, which sends them.
        Bundle bundle = getIntent().getExtras();
        pandianhuojiahao = (String) bundle.get("huojiahao");
        checkBillId = (String) bundle.get("checkBillId");
        init();
        initListView();
        initBrowseRequest();
        //搜索按钮监听
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // serch runs only when isFastClick returns true.
                if (ClickUtils.Companion.isFastClick()) {
                    serch();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // A scanner is created on each resume and destroyed in onPause, so it is bound only while
        // the activity is in the foreground.
        initDevice();
    }

    //初始化扫描设备
    private void initDevice() {
        try {
            //初始化操作
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            //实现监听方法
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    String replaceAll = s.replaceAll(" ", "");
                    et_goods_coding.setText(replaceAll);
                    serch();
                }
            });
        } catch (Exception ex) {
            // A scanner that fails to start is only logged; typing and camera scanning still work.
            ex.printStackTrace();
        }
    }

    //搜索
    private void serch() {
        // With IS_HUNAN_URL set, the server is queried again, and initBrowseRequest sends the box
        // text as its filter; otherwise browse_listData is filtered here.
        if (MainActivity.IS_HUNAN_URL) {
            initBrowseRequest();
        } else {
            if (browse_listData == null) return;
            List<SaveEntryShelvesBrowseInfo.ListBean> list = new ArrayList<>();
            for (SaveEntryShelvesBrowseInfo.ListBean info : browse_listData) {
                // A row matches when getPm or getIsbn contains the trimmed text, and an empty box
                // matches every row, so an empty search restores the full list; for example "123"
                // keeps a row with isbn "9781234" but drops one with "9780000".
                if (info.getPm().contains(et_goods_coding.getText().toString().trim()) || info.getIsbn().contains(et_goods_coding.getText().toString().trim()) || et_goods_coding.getText().toString().isEmpty()) {
                    // Rows are copied into new beans field by field; an entered quantity is
                    // written back to the matching browse_listData row by the entry reply.
                    SaveEntryShelvesBrowseInfo.ListBean bean = new SaveEntryShelvesBrowseInfo.ListBean();
                    bean.setImg_url(info.getImg_url());
                    bean.setPm(info.getPm());
                    bean.setDj(info.getDj());
                    bean.setBanbie(info.getBanbie());
                    bean.setPdsl(info.getPdsl());
                    bean.setPandiancishu(info.getPandiancishu());
                    bean.setIsbn(info.getIsbn());
                    bean.setSpxxid(info.getSpxxid());
                    bean.setUuid(info.getUuid());
                    bean.canCheckCount = info.canCheckCount;
                    list.add(bean);
                }
            }
            // With no match the shown rows stay as they were and only a toast appears.
            if (list.size() == 0) {
                ToastUtil.makeText("对不起,当前商品无");
            } else {
                saveEntryBrowseAdapter.getDatas().clear();
                saveEntryBrowseAdapter.setData(list);
            }
            // The box is emptied after each local search, so a second Enter searches empty text
            // and shows all rows again.
            et_goods_coding.getText().clear();
        }
    }

    //监听回车
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter (first press, not an auto-repeat) or D-pad center calls serch on the down event,
        // and both down and up are consumed so the focused view never sees them; a held D-pad
        // center searches on every repeat, and other keys take the default path.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                serch();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    private void init() {
        // Shows the title bar items and the user info line.
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("货架浏览");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // The version view is looked up here rather than injected; UserNewsUtils.setString fills
        // it and tvInfo.
        TextView tv_version = findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // waitCamera can block this thread for up to 20 polls of 200 ms, about 4 seconds,
                // before the permission check and scan start.
                waitCamera();
                // Reset so that a permanent denial can show the settings dialog again on this tap.
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                // Finishes every activity tracked by ActivityCollectorUtil, not just this one.
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }

    /**
     * 货架浏览请求
     */
    private void initBrowseRequest() {
        // The loading dialog comes from BaseActivity and is dismissed by the reply and
        // ErrorMessage handlers; a first back press while it shows dismisses it and closes the
        // screen without waiting for the reply.
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //返回键首次按下
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();// 隐藏dialog
                    }
                    finish();// 销毁activity
                    return true;
                }
                return false;
            }
        });
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        SaveEntryShelvesBrowsePresenter saveEntryShelvesBrowsePresenter = new SaveEntryShelvesBrowsePresenter();
        // The trimmed search text is the last argument, so a server-side search filters by it; on
        // first load the box is empty.
        saveEntryShelvesBrowsePresenter.getData(token, pandianhuojiahao, SharedPreferencesUtil.getAuthoCode(), checkBillId, et_goods_coding.getText().toString().trim());
    }

    /**
     * 初始化listview
     */
    private void initListView() {
        // The adapter receives the bottom bar views (rl, select-all, delete and cancel) and
        // reports long presses back through setNumber.
        saveEntryBrowseAdapter = new SaveEntryBrowseAdapter(context, rl, llSelectAll, ivSelectAll, btnDelete, btnCancel, "1");
        saveEntryBrowseAdapter.setOnLongUpDataNumber(this);
        lvGoods.setAdapter(saveEntryBrowseAdapter);
    }

    /**
     * listview适配器数据处理
     *
     * @param listBeans
     */
    private void initListViewData(List<SaveEntryShelvesBrowseInfo.ListBean> listBeans) {
        // A null or empty list shows tvNoData and hides the list, and the adapter keeps its
        // previous rows.
        if (listBeans != null && listBeans.size() > 0) {
            saveEntryBrowseAdapter.setData(listBeans);
            tvNoData.setVisibility(View.GONE);
            lvGoods.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            lvGoods.setVisibility(View.GONE);
        }
    }

    /**
     * 长按修改数量
     *
     * @param positions
     * @param uuid
     */
    @Override
    public void setNumber(int positions, String spxxid, String uuid) {
        // The position indexes the adapter's current rows, which after a local search are the
        // filtered copies.
        showDeleteDialog(positions, spxxid, uuid);
    }

    /**
     * 设置数量更改提示框
     *
     * @param positions
     * @param uuid
     */
    private void showDeleteDialog(int positions, String spxxid, String uuid) {
        View view = View.inflate(context, R.layout.dialog_number_btn, null);
        // Kept in a field because the entry reply and ErrorMessage handlers dismiss it.
        roundCornerDialog = new RoundCornerDialog(context, view, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);
        tv_message = (EditText) view.findViewById(R.id.tv_message);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_message.setHint("请输入数量");
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The text must be non-empty and parse to zero or more; for example "5" is sent
                // and "-1" brings an invalid-quantity toast. The dialog stays open until a reply
                // or error arrives.
                if (TextUtils.isEmpty(tv_message.getText().toString().trim())) {
                    ToastUtil.makeText(SaveEntryShelvesBrowseActivity.this, "请输入数量");
                } else if (Long.parseLong(tv_message.getText().toString().trim()) < 0) {
                    ToastUtil.makeText(SaveEntryShelvesBrowseActivity.this, "请输入合法数量");
                } else {
                    initEnteringRequest(tv_message.getText().toString().trim(), positions, spxxid, uuid);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 录入请求
     */
    private void initEnteringRequest(String shuliang, int positions, String spxxid, String uuid) {
        // The reply handler reads positions and shuliang back to find and update the row.
        this.positions = positions;
        this.shuliang = shuliang.trim();
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //返回键首次按下
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();// 隐藏dialog
                    }
                    finish();// 销毁activity
                    return true;
                }
                return false;
            }
        });
        String token = SharedPreferencesUtil.getString(context, "token", "");
        SaveEntryGoodsEntryPresenter saveEntryGoodsEntryPresenter = new SaveEntryGoodsEntryPresenter();
        // Sent only after a browse reply has set huojiaid.
        if (huojiaid != null)
            saveEntryGoodsEntryPresenter.getData(token, huojiaid, checkBillId, spxxid, this.shuliang, uuid);
    }


    /**
     * 货架浏览返回值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryShelvesBrowseInfo saveEntryShelvesBrowseInfo) {
        // Handles each browse reply: stores huojiaid, refreshes both row lists and fills the
        // totals; a null list leaves browse_listData empty and shows the empty view.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        huojiaid = saveEntryShelvesBrowseInfo.getHuojiaid();
        browse_list = saveEntryShelvesBrowseInfo.getList();
        // Cleared and refilled in place rather than replaced, so it stays a separate list from
        // browse_list with the same row objects.
        browse_listData.clear();
        if (browse_list != null) {
            browse_listData.addAll(browse_list);
        }
        String zongjilushu = NumberFormatUtils.test(saveEntryShelvesBrowseInfo.getZongjilushu());
        String zongmayang = NumberFormatUtils.testKeepTwo(saveEntryShelvesBrowseInfo.getZongmayang());
        String zongshiyang = NumberFormatUtils.testKeepTwo(saveEntryShelvesBrowseInfo.getZongshiyang());
        // The quantity total is summed from the rows, while the record count and the other two
        // totals come from the reply fields.
        getNumber(browse_list, tv_total_number);
        initListViewData(browse_list);
        // Where a NumberFormatUtils result is null, "0" is shown instead.
        if (zongjilushu != null) {
            tvTotalNumberOfRecords.setText("总记录数：" + zongjilushu);
        } else {
            tvTotalNumberOfRecords.setText("总记录数：" + "0");
        }
        if (zongmayang != null) {
            tvTotalMinistrial.setText(zongmayang);
        } else {
            tvTotalMinistrial.setText("0");
        }
        if (zongshiyang != null) {
            tvTotalRealOcean.setText(zongshiyang);
        } else {
            tvTotalRealOcean.setText("0");
        }

    }

    //初始化商品的总数量
    private void getNumber(List<SaveEntryShelvesBrowseInfo.ListBean> browse_list, TextView tv_total_number) {
        // Casts each getPdsl to int before adding, so fractions are dropped per row: 1.5 and 2.7
        // give 1 + 2 = 3. The j == 0 branch equals a plain sum from 0, an empty list shows 0, and
        // a null list leaves the old text.
        if (browse_list != null) {
            int i = 0;
            for (int j = 0; j < browse_list.size(); j++) {
                if (j == 0) {
                    i = (int) browse_list.get(0).getPdsl();
                } else {
                    i = i + (int) browse_list.get(j).getPdsl();
                }
            }
            tv_total_number.setText("总数量:" + i);
        }
    }

    /**
     * 录入返回值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryGoodsEntryInfo saveEntryGoodsEntryInfo) {
        // Handles the entry reply; both outcomes close the quantity dialog.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();// 隐藏dialog
        }
        boolean hasErrors = saveEntryGoodsEntryInfo.isHasErrors();
        String errorMessage = saveEntryGoodsEntryInfo.getErrorMessage();
        if (!hasErrors) {
            ToastUtil.makeText(context, "录入成功");
            if (browse_list != null) {
                // The row at the stored position in the adapter's current list gets the entered
                // quantity.
                SaveEntryShelvesBrowseInfo.ListBean edited = (SaveEntryShelvesBrowseInfo.ListBean) saveEntryBrowseAdapter.getDatas().get(positions);
                edited.setPdsl(Double.parseDouble(shuliang.trim()));
                // Rows shown after a local search are copies made in serch, so the same uuid and
                // spxxid are matched in browse_listData to carry the quantity back; for example
                // entering 7 on a filtered row updates both the shown copy and its source row.
                for (SaveEntryShelvesBrowseInfo.ListBean info : browse_listData) {
                    if (TextUtils.equals(info.getUuid(), edited.getUuid()) && TextUtils.equals(info.getSpxxid(), edited.getSpxxid())) {
                        info.setPdsl(edited.getPdsl());
                    }
                }
                saveEntryBrowseAdapter.notifyDataSetChanged();
                // The total is recomputed from the displayed rows, so after a filter it covers
                // only those rows.
                getNumber(saveEntryBrowseAdapter.getDatas(), tv_total_number);
            }
            roundCornerDialog.dismiss();
        } else {
            // The server's message is shown when present; otherwise a generic entry-failed toast
            // appears.
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "录入失败");
            }
            roundCornerDialog.dismiss();
        }
    }

    /**
     * 删除返回值
     *
     * @param dataBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryBrowseDeleteInfo.DataBean dataBean) {
        // Handles the delete reply. A true isDescerr leads to the success branch: it hides rl,
        // reloads the browse list and sets the static SaveEntrySecondActivity.isDelete.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();// 隐藏dialog
        }
        boolean descerr = dataBean.isDescerr();
        if (descerr) {
            ToastUtil.makeText(context, "删除成功");
            rl.setVisibility(View.GONE);
            //执行货架浏览
            initBrowseRequest();
            SaveEntrySecondActivity.isDelete = true;
        } else {
            ToastUtil.makeText(context, "删除失败");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Both dialogs close for any error event, but a toast appears only for the three tags
        // listed; the two fixed messages become a generic network-busy toast, and any other
        // message is shown as is.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();// 隐藏dialog
        }
        if (roundCornerDialog != null) {
            roundCornerDialog.dismiss();
        }
        if (errorMessage.getTag().equals("SaveEntryBrowsePresenter") || errorMessage.getTag().equals("SaveEntryBrowseDeletePresenter") || errorMessage.getTag().equals("SaveEntryGoodsEntryPresenter")) {
            String message = errorMessage.getMessage();
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(message);
            }
        }
    }

    //回收SE4500
    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Pairs with initDevice in onResume; an exception from a failed or absent scanner is
            // printed and ignored so pausing continues.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //接收扫描的条码信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 with RESULT_OK carries the camera scan text in codedContent. Spaces are
        // removed and the cursor moves to the end, and a non-empty code searches through
        // btn_search.performClick, passing the same isFastClick gate as a tap.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String codedContent = data.getStringExtra("codedContent");
            codedContent = codedContent.replaceAll(" ", "");
            et_goods_coding.setText(codedContent);
            et_goods_coding.setSelection(codedContent.length());
            if (!TextUtils.isEmpty(codedContent)) {
                btn_search.performClick();
            }
        }
    }

    //摄像头权限
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        //摄像头权限
        String[] perms = {android.Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can dispatch to the callbacks below and to the
        // annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Left empty because the annotated ImageSelectorTask handles a grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog; an ordinary denial does nothing until
        // the next tap.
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
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so no further reply events reach this activity.
        EventBus.getDefault().unregister(this);
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts the opencamera action. Only when both system properties read "true" does it poll
     * persist.sys.iscamera every 200 ms, up to 20 times, stopping early once the property reads
     * "open".
     */
    private void waitCamera() {
        Intent intent = new Intent();
        intent.setAction("com.se4500.opencamera");
        sendBroadcast(intent);
        String keyreport = SystemProperties.get("persist.sys.keyreport");
        String se4500_partner = SystemProperties.get("persist.sys.se4500");
        if (keyreport.equals("true") && se4500_partner.equals("true")) {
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

    /**
     * The lifecycle overrides from here on report to the instrumentation around their super calls;
     * onRestart wraps super between a begin and an end call.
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
        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    protected void onStart() {
        // Start and stop are reported to the application state monitor before super runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
