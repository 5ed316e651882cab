/*
 * Runs the purchase cart screen: the cart rows live in mList, each row carrying its own select
 * flag, and the delete and order buttons act on the rows whose flag is set. Server replies arrive
 * as EventBus events handled on the main thread. A cart reply refills the list, a delete or order
 * reply reloads the cart, and the order-choice reply opens the order dialog. Ordering takes two
 * steps: btn_order fetches the choices, then the dialog's confirm button sends the order with the
 * selected uuids.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseTitleQuickActivity;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直采购物车：勾选商品后删除，或选择供应商、仓库、交易方式生成采购订单。
 */
public class PurchaseCarActivity extends BaseTitleQuickActivity implements View.OnClickListener {
    /**
     * Shows whether every row is selected. Code sets it after reloads and after row checkbox
     * clicks, and its own click pushes its state to all rows.
     */
    private CheckBox cbSelectAll;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place.
     */
    private List<PurchaseCarLookInfoBean.ListBean> mList = new ArrayList<>();
    private PurchaseCarAdapter purchaseCarAdapter;
    private PurchaseCarLookCallBack purchaseCarLookCallBack;
    private GoodsPurchaseCarCallBack goodsPurchaseCarCallBack;
    private GoodsPurchaseCarDeleteCallBack goodsPurchaseCarDeleteCallBack;
    private GoodsPurchaseOrderCallBack goodsPurchaseOrderCallBack;
    /**
     * Kept so the order-success handler can close the dialog; each call to showOrderDialog
     * replaces it with the new dialog.
     */
    private AlertDialog orderDialog;

    @Override
    public int getLayoutView() {
        return R.layout.activity_purchase_car;
    }

    @Override
    protected void initView() {
        super.initView();
        mTbtv.setTvCenterText("购物车");
        mTbtv.ivShopping.setVisibility(View.GONE);
        cbSelectAll = findViewById(R.id.cb_select_all);
        RecyclerView rvPurchaseCar = findViewById(R.id.rv_purchase_car);
        rvPurchaseCar.setLayoutManager(new LinearLayoutManager(this));
        purchaseCarAdapter = new PurchaseCarAdapter(this, mList);
        purchaseCarAdapter.setmCheckboxItemOnClickListener(new PurchaseCarAdapter.ItemOnClickListener() {
            @Override
            public void onItemCheckboxClickListener(int position) {
                // Recomputed from the rows on each checkbox click. With 3 rows, selecting the last
                // unselected one checks the box (3 == 3), and unselecting any one clears it (2 !=
                // 3).
                cbSelectAll.setChecked(getSelectedItems().size() == mList.size());
            }
        });
        rvPurchaseCar.setAdapter(purchaseCarAdapter);
        cbSelectAll.setOnClickListener(this);
        findViewById(R.id.btn_delete).setOnClickListener(this);
        findViewById(R.id.btn_order).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        purchaseCarLookCallBack = new PurchaseCarLookCallBack(this);
        goodsPurchaseCarCallBack = new GoodsPurchaseCarCallBack(this);
        goodsPurchaseCarDeleteCallBack = new GoodsPurchaseCarDeleteCallBack(this);
        goodsPurchaseOrderCallBack = new GoodsPurchaseOrderCallBack(this);
        // The cart is loaded here only when the starting intent sets isHttp to true; otherwise
        // mList stays empty until a PurchaseCarLookInfoBean event arrives.
        if (getIntent().getBooleanExtra("isHttp", false)) {
            purchaseCarLookCallBack.sendHttpRequest();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is tied to the foreground, so the event handlers below run only while the
        // screen is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_select_all:
                // A CheckBox has already toggled when its click listener runs, so this is the new
                // state. It is copied to the adapter and to every row's select flag before the
                // redraw.
                boolean isChecked = cbSelectAll.isChecked();
                purchaseCarAdapter.initCheck(isChecked);
                for (PurchaseCarLookInfoBean.ListBean bean : mList) {
                    bean.setSelect(isChecked);
                }
                purchaseCarAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_delete:
                // An empty selection stops here with a toast and sends no request. Otherwise the
                // uuids go out as one comma-joined string, and the reply reloads the cart.
                if (getSelectedItems().isEmpty()) {
                    ToastUtil.makeText(this, "请选择商品");
                    return;
                }
                goodsPurchaseCarDeleteCallBack.sendHttpRequest(getSelectedIds(getSelectedItems()));
                break;
            case R.id.btn_order:
                // No order is built here. This only fetches the supplier, warehouse and deal-type
                // choices, and the dialog opens when their reply arrives.
                if (getSelectedItems().isEmpty()) {
                    ToastUtil.makeText(this, "请选择商品");
                    return;
                }
                // access_token, eqcode, companyId, deptId: the order choices come back as GoodsPurchaseCarInfoBean.
                goodsPurchaseCarCallBack.sendHttpRequest(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getAuthoCode(),
                        SharedPreferencesUtil.getShopId(), SharedPreferencesUtil.getDeptId());
                break;
        }
    }

    /**
     * Scans mList in order and returns a new list of the rows whose select flag is set. An empty
     * cart or no selection gives an empty list.
     */
    private ArrayList<PurchaseCarLookInfoBean.ListBean> getSelectedItems() {
        ArrayList<PurchaseCarLookInfoBean.ListBean> selected = new ArrayList<>();
        for (PurchaseCarLookInfoBean.ListBean bean : mList) {
            if (bean.isSelect()) {
                selected.add(bean);
            }
        }
        return selected;
    }

    /**
     * The uuids of the given items joined with ",".
     */
    private String getSelectedIds(List<PurchaseCarLookInfoBean.ListBean> selected) {
        StringBuilder ids = new StringBuilder();
        for (PurchaseCarLookInfoBean.ListBean bean : selected) {
            // The separator goes before every uuid but the first: uuids a, b, c give "a,b,c", and
            // a single uuid gives just that uuid.
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(bean.getUuid());
        }
        return ids.toString();
    }

    /**
     * Shows the order form for the items checked now: supplier, warehouse and deal type from the
     * bill data, today's date, a memo and the table of the items.
     */
    private void showOrderDialog(GoodsPurchaseCarInfoBean bean) {
        final List<GoodsPurchaseCarInfoBean.DealGysBean> gysList = bean.getDealGys();
        final List<GoodsPurchaseCarInfoBean.DealWarehosueBean> warehouseList = bean.getDealWarehosue();
        final List<GoodsPurchaseCarInfoBean.DealTypeBean> dealTypeList = bean.getDealType();
        // The selection is captured when the dialog opens, and both the goods table and the ids
        // sent on confirm use this list.
        final ArrayList<PurchaseCarLookInfoBean.ListBean> selected = getSelectedItems();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_purchase_order, null);
        final Spinner spGys = view.findViewById(R.id.sp_gys);
        final Spinner spWarehouse = view.findViewById(R.id.sp_warehouse);
        final Spinner spDealType = view.findViewById(R.id.sp_deal_type);
        final TextView tvPurAt = view.findViewById(R.id.tv_pur_at);
        final EditText etMemo = view.findViewById(R.id.et_memo);
        RecyclerView rvOrderGoods = view.findViewById(R.id.rv_order_goods);

        List<String> gysNames = new ArrayList<>();
        for (GoodsPurchaseCarInfoBean.DealGysBean gys : gysList) {
            gysNames.add(gys.getGysName());
        }
        // Each spinner is filled in the same order as its source list, so a spinner position is
        // also an index into gysList, warehouseList or dealTypeList.
        spGys.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, gysNames));
        List<String> warehouseNames = new ArrayList<>();
        for (GoodsPurchaseCarInfoBean.DealWarehosueBean warehouse : warehouseList) {
            warehouseNames.add(warehouse.getWarName());
        }
        spWarehouse.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, warehouseNames));
        final GeneratePurchaseDealTypeAdapter dealTypeAdapter = new GeneratePurchaseDealTypeAdapter(dealTypeList, this);
        spDealType.setAdapter(dealTypeAdapter);
        // The tick follows the chosen deal type.
        spDealType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Exactly the row at position is marked: choosing position 2 of 4 leaves the flags
                // false, false, true, false.
                for (int i = 0; i < dealTypeAdapter.getList().size(); i++) {
                    dealTypeAdapter.getList().get(i).setSelect(i == position);
                }
                dealTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        tvPurAt.setText(DateUtil.getCurrentDateHalf());
        rvOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        rvOrderGoods.setAdapter(new GoodsPurchaseOrderTableAdapter(selected, this));

        orderDialog = new AlertDialog.Builder(this).setTitle("生成采购订单").setView(view).create();
        view.findViewById(R.id.btn_order_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderDialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_order_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions map back through the source lists: picking the second supplier gives
                // 1, and gysList.get(1).getUuid() is sent.
                int gys = spGys.getSelectedItemPosition();
                int warehouse = spWarehouse.getSelectedItemPosition();
                int dealType = spDealType.getSelectedItemPosition();
                // An empty choice list leaves its spinner without a selection (-1).
                if (gys < 0 || warehouse < 0 || dealType < 0) {
                    ToastUtil.makeText(PurchaseCarActivity.this, "请选择供应商、仓库和交易方式");
                    return;
                }
                // gysId, purAt, dealType, warehouse, memo, selectItemIds
                goodsPurchaseOrderCallBack.sendHttpRequest(gysList.get(gys).getUuid(), tvPurAt.getText().toString(),
                        dealTypeList.get(dealType).getUuid(), warehouseList.get(warehouse).getUuid(),
                        etMemo.getText().toString().trim(), getSelectedIds(selected));
            }
        });
        orderDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(PurchaseCarLookInfoBean bean) {
        // A cart reply replaces the whole list in place, so the adapter sees the new rows, and a
        // null list empties the cart. Selection and the select-all box are reset, and an empty
        // result shows a toast.
        mList.clear();
        if (bean.getList() != null) {
            mList.addAll(bean.getList());
        }
        purchaseCarAdapter.initCheck(false);
        purchaseCarAdapter.notifyDataSetChanged();
        cbSelectAll.setChecked(false);
        if (mList.isEmpty()) {
            ToastUtil.makeText(this, "购物车暂无商品");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsPurchaseCarInfoBean bean) {
        showOrderDialog(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsPurchaseCarDeleteInfoBean bean) {
        // Deletion success only reloads the cart; the new rows arrive through the
        // PurchaseCarLookInfoBean handler.
        ToastUtil.makeText(this, "删除成功");
        purchaseCarLookCallBack.sendHttpRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsPurchaseOrderInfoBean bean) {
        // Closes the order dialog if one was shown, then reloads the cart, which clears the
        // selection.
        if (orderDialog != null) {
            orderDialog.dismiss();
        }
        ToastUtil.makeText(this, "采购订单已生成");
        purchaseCarLookCallBack.sendHttpRequest();
    }
}
