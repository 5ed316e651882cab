/*
 * Drives purchase receiving as a chain of network requests whose answers come back as EventBus
 * events on the main thread. Several of the event handlers send the next request. The arrival code
 * loads the receiving order into purin, which then loads the purchase notices. Picking notices
 * saves them against purin.uuid. A bar code lookup sets currentGoods and fetches its counts.
 * Entering a quantity is verified first, optionally confirmed in a dialog, then saved, and the
 * item list is reloaded. Commit submits the order and closes the screen. Because registration is
 * tied to onResume and onPause, answers that arrive while the screen is paused are not handled
 * here.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.PopetSelectAdapter;
import com.welrovia.xjxh.xjmendianguanli.adapter.PurchaseConfirmAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseAllBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseConfirmConfirmBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSearchBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSearchGoodsBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSearchGoodsEditBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSearchGoodsNumberBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSearchGoodsVerifyBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSelectCodeBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.PurchaseSelectSaveBean;
import com.welrovia.xjxh.xjmendianguanli.util.AllDialogUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购入库：按到货单号取入库单，勾选采购通知单，扫描商品条码录入收货数量，浏览入库明细后提交入库单。
 */
public class PurchaseConfirmActivity extends BaseTitleQuickActivity implements View.OnClickListener {
    /**
     * The receiving order of the arrival code; null until getAllPurCode answers.
     */
    private PurchaseAllBean purin;
    /**
     * The goods of the latest bar code; null until one is found.
     */
    private PurchaseSearchGoodsBean.ListBean currentGoods;
    private EditText etDhCode;
    private EditText etBarCode;
    private EditText etNumber;
    private TextView tvTitle;
    private TextView tvYdQty;
    private TextView tvInputQty;
    private PopetSelectAdapter popetSelectAdapter;
    private PurchaseConfirmAdapter purchaseConfirmAdapter;
    /**
     * One request object per endpoint, built once in initData and reused for every send. All
     * except the goods number request are given this activity.
     */
    private PuschaseAllCodeCallBack puschaseAllCodeCallBack;
    private PuschaseSelectCodeCallBack puschaseSelectCodeCallBack;
    private PuschaseSelectSaveCallBack puschaseSelectSaveCallBack;
    private PuschaseSearchGoodsCallBack puschaseSearchGoodsCallBack;
    private PuschaseSearchGoodsNumberCallBack puschaseSearchGoodsNumberCallBack;
    private PuschaseSearchGoodsVerifyCallBack puschaseSearchGoodsVerifyCallBack;
    private PuschaseEditCallBack puschaseEditCallBack;
    private PuschaseSearchCallBack puschaseSearchCallBack;
    private PuschaseConfirmCallBack puschaseConfirmCallBack;

    @Override
    public int getLayoutView() {
        return R.layout.activity_purchase_confirm;
    }

    @Override
    protected void initView() {
        super.initView();
        mTbtv.setTvCenterText("采购入库");
        etDhCode = findViewById(R.id.et_dh_code);
        etBarCode = findViewById(R.id.et_bar_code);
        etNumber = findViewById(R.id.et_number);
        tvTitle = findViewById(R.id.tv_title);
        tvYdQty = findViewById(R.id.tv_yd_qty);
        tvInputQty = findViewById(R.id.tv_input_qty);
        RecyclerView rvPurOrders = findViewById(R.id.rv_pur_orders);
        rvPurOrders.setLayoutManager(new LinearLayoutManager(this));
        popetSelectAdapter = new PopetSelectAdapter();
        rvPurOrders.setAdapter(popetSelectAdapter);
        RecyclerView rvPurinItems = findViewById(R.id.rv_purin_items);
        rvPurinItems.setLayoutManager(new LinearLayoutManager(this));
        purchaseConfirmAdapter = new PurchaseConfirmAdapter();
        rvPurinItems.setAdapter(purchaseConfirmAdapter);
        findViewById(R.id.btn_dh_code).setOnClickListener(this);
        findViewById(R.id.btn_pick).setOnClickListener(this);
        findViewById(R.id.btn_query).setOnClickListener(this);
        findViewById(R.id.btn_entry).setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        puschaseAllCodeCallBack = new PuschaseAllCodeCallBack(this);
        puschaseSelectCodeCallBack = new PuschaseSelectCodeCallBack(this);
        puschaseSelectSaveCallBack = new PuschaseSelectSaveCallBack(this);
        puschaseSearchGoodsCallBack = new PuschaseSearchGoodsCallBack(this);
        puschaseSearchGoodsNumberCallBack = new PuschaseSearchGoodsNumberCallBack();
        puschaseSearchGoodsVerifyCallBack = new PuschaseSearchGoodsVerifyCallBack(this);
        puschaseEditCallBack = new PuschaseEditCallBack(this);
        puschaseSearchCallBack = new PuschaseSearchCallBack(this);
        puschaseConfirmCallBack = new PuschaseConfirmCallBack(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means answers that arrive while another
        // screen covers this one are never delivered to these handlers.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // One check covers the pick, query, entry and commit buttons, since each of them sends
        // purin.uuid. Only the arrival code button may run before an order is loaded.
        if (view.getId() != R.id.btn_dh_code && purin == null) {
            ToastUtil.makeText(this, "请先输入到货单号");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_dh_code:
                String dhCode = etDhCode.getText().toString().trim();
                if (TextUtils.isEmpty(dhCode)) {
                    ToastUtil.makeText(this, "请输入到货单号");
                    return;
                }
                // dhCode, vendorId (any vendor)
                puschaseAllCodeCallBack.sendHttpRequest(dhCode, "");
                break;
            case R.id.btn_pick:
                // Joins the codes of the ticked notices with commas. A separator is added only
                // once the builder is non-empty, so ticking A1 and B2 gives "A1,B2" with no
                // leading comma.
                StringBuilder codes = new StringBuilder();
                for (PurchaseSelectCodeBean.ListBean bean : popetSelectAdapter.getData()) {
                    if (bean.isSelect()) {
                        codes.append(codes.length() > 0 ? "," : "").append(bean.getCode());
                    }
                }
                if (codes.length() == 0) {
                    ToastUtil.makeText(this, "请选择采购通知单");
                    return;
                }
                puschaseSelectSaveCallBack.sendHttpRequest(purin.uuid, codes.toString());
                break;
            case R.id.btn_query:
                toQuery();
                break;
            case R.id.btn_entry:
                // currentGoods is cleared whenever a lookup finds nothing, so entry is refused
                // until a new lookup succeeds.
                if (currentGoods == null) {
                    ToastUtil.makeText(this, "请先查询商品");
                    return;
                }
                String qty = etNumber.getText().toString().trim();
                if (TextUtils.isEmpty(qty)) {
                    ToastUtil.makeText(this, "请输入收货数量");
                    return;
                }
                // Only asks the server to verify the quantity. The verify answer decides whether
                // toEnter runs at once or only after the user confirms.
                puschaseSearchGoodsVerifyCallBack.sendHttpRequest(purin.uuid, currentGoods.getSpxxId(), qty);
                break;
            case R.id.btn_commit:
                puschaseConfirmCallBack.sendHttpRequest(purin.uuid);
                break;
        }
    }

    @Override
    protected void getScanGoodsCode(String scanCode) {
        // The scanner path fills the bar code field and runs the same lookup as the query button.
        etBarCode.setText(scanCode);
        toQuery();
    }

    private void toQuery() {
        // This check is repeated here because the scanner path reaches toQuery without going
        // through onClick's guard.
        if (purin == null) {
            ToastUtil.makeText(this, "请先输入到货单号");
            return;
        }
        String barCode = etBarCode.getText().toString().trim();
        if (TextUtils.isEmpty(barCode)) {
            ToastUtil.makeText(this, "请输入商品条码");
            return;
        }
        puschaseSearchGoodsCallBack.sendHttpRequest(purin.uuid, barCode);
    }

    /**
     * Receives the quantity: uuid, spxxId, qty, itemId (none: a new line).
     */
    private void toEnter() {
        // Reached only from the verify answer, which follows the entry button's checks that purin
        // and currentGoods are set. The quantity is read again from the field at send time.
        puschaseEditCallBack.sendHttpRequest(purin.uuid, currentGoods.getSpxxId(), etNumber.getText().toString().trim(), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(PurchaseAllBean bean) {
        // Every arrival code answer replaces purin, so a second lookup switches the whole screen
        // to that order. The notices are then loaded for its vendor and tax rate, with an empty
        // order filter.
        purin = bean;
        // vendorId, taxRate, purOrder (all orders)
        puschaseSelectCodeCallBack.sendHttpRequest(bean.vendorId, bean.taxRate, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(PurchaseSelectCodeBean bean) {
        // New data is set before the empty check, so the notices of an earlier order are replaced
        // even when this answer has none.
        popetSelectAdapter.setNewData(bean.getList());
        if (bean.getList() == null || bean.getList().isEmpty()) {
            ToastUtil.makeText(this, "没有采购通知单");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(PurchaseSelectSaveBean bean) {
        ToastUtil.makeText(this, "采购通知单已选择");
        // Moves focus to the bar code field so the next scan lands there.
        etBarCode.requestFocus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(PurchaseSearchGoodsBean bean) {
        // A null or empty list clears currentGoods, so the entry button cannot act on the
        // previously found goods.
        if (bean.getList() == null || bean.getList().isEmpty()) {
            currentGoods = null;
            ToastUtil.makeText(this, "未查询到该商品");
            return;
        }
        // When several goods match, only the first is used.
        currentGoods = bean.getList().get(0);
        tvTitle.setText(currentGoods.getPm());
        // Fetches this goods' counts for the two quantity labels. That answer then moves focus to
        // the quantity field.
        puschaseSearchGoodsNumberCallBack.sendHttpRequest(purin.uuid, currentGoods.getSpxxId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(PurchaseSearchGoodsNumberBean bean) {
        tvYdQty.setText(bean.getItem().getYdQty());
        tvInputQty.setText(bean.getItem().getInputQty());
        etNumber.requestFocus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(PurchaseSearchGoodsVerifyBean bean) {
        // When the server asks for no confirmation, the quantity is entered straight away.
        // Otherwise its message is shown text-only, with the edit box hidden. Confirm enters the
        // quantity, and cancel drops it.
        if (!bean.isShowConfirm()) {
            toEnter();
            return;
        }
        AllDialogUtils dialog = new AllDialogUtils().show(bean.getConfirmMsg(), this)
                .setEtVisbility(View.GONE)
                .setTvVisbility(View.VISIBLE);
        dialog.setExecute(new AllDialogUtils.ExecuteImpl() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                toEnter();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(PurchaseSearchGoodsEditBean bean) {
        ToastUtil.makeText(this, "收货成功");
        // Clears the quantity for the next goods. The empty second argument reloads every line so
        // the detail list shows the new quantity.
        etNumber.setText("");
        // uuid, txm (all lines)
        puschaseSearchCallBack.sendHttpRequest(purin.uuid, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(PurchaseSearchBean bean) {
        // Replaces the whole detail list with the order's current items.
        purchaseConfirmAdapter.setNewData(bean.getInfo().getItems());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(PurchaseConfirmConfirmBean bean) {
        // The screen closes once the order is submitted.
        ToastUtil.makeText(this, "入库单已提交");
        finish();
    }
}
