/*
 * Runs the direct-purchase query screen. A bar code, typed or scanned, goes to
 * GoodsPurchaseQueryCallBack. A GoodsPurchaseQueryInfoBean event received on the main thread fills
 * the goods panel and sets currentGoods. The quantity and the shown goods then go to
 * GoodsPurchaseAddCarCallBack, and a GoodsPurchaseAddCarInfoBean event confirms the add. The
 * screen receives events only between onResume and onPause, while it is registered with EventBus.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseTitleQuickActivity;
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.welrovia.xjxh.xjmendianguanli.util.EdittextSeleclAllUtils;
import com.welrovia.xjxh.xjmendianguanli.util.GlideUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直采采购：按条码查询商品，录入数量后加入购物车。购物车由标题栏的购物车图标打开（PurchaseCarActivity）。
 */
public class GoodsPurchaseQueryActivity extends BaseTitleQuickActivity implements View.OnClickListener {
    /**
     * The open query screen. ToolbarTitleView opens the cart only while this is set.
     */
    public static GoodsPurchaseQueryActivity goodsPurchaseQueryActivity;
    private EditText etBarCode;
    private LinearLayout llGoods;
    private ImageView ivPhoto;
    private TextView tvTitle;
    private TextView tvIsbn;
    private TextView tvGoodsNumber;
    private TextView tvBottle;
    private TextView tvPrice;
    private TextView tvInventory;
    private ListViewForScrollView lvInventoryDistribution;
    private EditText etNumber;
    private GoodsPurchaseQueryCallBack goodsPurchaseQueryCallBack;
    private GoodsPurchaseAddCarCallBack goodsPurchaseAddCarCallBack;
    /**
     * The goods on show; null until a query has found one.
     */
    private GoodsPurchaseQueryInfoBean.ListBean currentGoods;

    @Override
    public int getLayoutView() {
        return R.layout.activity_goods_purchase_query;
    }

    @Override
    protected void initView() {
        super.initView();
        // Set here and cleared in onDestroy, so the static reference ends with this screen.
        goodsPurchaseQueryActivity = this;
        mTbtv.setTvCenterText("直采采购");
        etBarCode = findViewById(R.id.et_bar_code);
        llGoods = findViewById(R.id.ll_goods);
        ivPhoto = findViewById(R.id.iv_photo);
        tvTitle = findViewById(R.id.tv_title);
        tvIsbn = findViewById(R.id.tv_isbn);
        tvGoodsNumber = findViewById(R.id.tv_goods_number);
        tvBottle = findViewById(R.id.tv_bottle);
        tvPrice = findViewById(R.id.tv_price);
        tvInventory = findViewById(R.id.tv_inventory);
        lvInventoryDistribution = findViewById(R.id.lv_inventory_distribution);
        etNumber = findViewById(R.id.et_number);
        findViewById(R.id.iv_scan).setOnClickListener(this);
        findViewById(R.id.btn_query).setOnClickListener(this);
        findViewById(R.id.iv_minus).setOnClickListener(this);
        findViewById(R.id.iv_add).setOnClickListener(this);
        findViewById(R.id.btn_add_car).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Both request callbacks are built here. A query or add made before initData has run would
        // find them null.
        goodsPurchaseQueryCallBack = new GoodsPurchaseQueryCallBack(this);
        goodsPurchaseAddCarCallBack = new GoodsPurchaseAddCarCallBack(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause pair every registration with one
        // removal, so a paused screen gets no results.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        goodsPurchaseQueryActivity = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                startScan();
                break;
            case R.id.btn_query:
                toQuery();
                break;
            case R.id.iv_minus:
                // Minus stops at 1. For example, at "1" a press leaves it "1", and at "5" it sets
                // "4".
                if (getNumber() > 1) {
                    // Subtraction happens before the string concatenation, so 5 becomes "4", not
                    // "51".
                    etNumber.setText(getNumber() - 1 + "");
                }
                break;
            case R.id.iv_add:
                // Plus stops at 999, the largest three-digit value, so at "999" a press changes
                // nothing.
                if (getNumber() < 999) {
                    etNumber.setText(getNumber() + 1 + "");
                }
                break;
            case R.id.btn_add_car:
                toAddCar();
                break;
        }
    }

    /**
     * Enter in the quantity field adds to the cart; anywhere else it queries the bar code.
     */
    @Override
    protected void toConfirm() {
        if (etNumber.hasFocus()) {
            toAddCar();
        } else {
            toQuery();
        }
    }

    @Override
    protected void getScanGoodsCode(String scanCode) {
        // A scan replaces the typed bar code and queries at once, without waiting for Enter.
        etBarCode.setText(scanCode);
        toQuery();
    }

    private void toQuery() {
        // A blank or all-space code stops here with a prompt and sends no request.
        String barCode = etBarCode.getText().toString().trim();
        if (TextUtils.isEmpty(barCode)) {
            ToastUtil.makeText(this, "请输入商品条码");
            return;
        }
        // goodsTxt, rows, page: one goods for the bar code.
        goodsPurchaseQueryCallBack.sendHttpRequest(barCode, "1", "1");
    }

    private void toAddCar() {
        // An empty query result clears currentGoods, so it also blocks adding the goods that were
        // shown before.
        if (currentGoods == null) {
            ToastUtil.makeText(this, "请先查询商品");
            return;
        }
        // An empty field reads as 0 and is refused here, as is an explicit 0.
        if (getNumber() < 1) {
            ToastUtil.makeText(this, "请输入采购数量");
            return;
        }
        // spxxId, warehouseId, count, addFlag
        goodsPurchaseAddCarCallBack.sendHttpRequest(currentGoods.getSpxxid(), currentGoods.getWarehouseId(), getNumber() + "", "1");
    }

    /**
     * The quantity field holds at most three digits; empty counts as 0.
     */
    private int getNumber() {
        String number = etNumber.getText().toString().trim();
        return TextUtils.isEmpty(number) ? 0 : Integer.parseInt(number);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsPurchaseQueryInfoBean bean) {
        // Only the first match is used, and any further entries in the list are ignored.
        List<GoodsPurchaseQueryInfoBean.ListBean> list = bean.getList();
        if (list == null || list.isEmpty()) {
            // Clearing currentGoods and hiding the panel keep both the screen and toAddCar in line
            // with the empty result. Selecting the bar code lets the next scan or typed code
            // replace it.
            currentGoods = null;
            llGoods.setVisibility(View.GONE);
            ToastUtil.makeText(this, "未查询到该商品");
            EdittextSeleclAllUtils.selectAll(etBarCode);
            return;
        }
        currentGoods = list.get(0);
        llGoods.setVisibility(View.VISIBLE);
        GlideUtils.loadImg(ivPhoto, currentGoods.getPicUrl());
        tvTitle.setText(currentGoods.getPm());
        tvIsbn.setText(currentGoods.getTxm());
        tvGoodsNumber.setText(currentGoods.getSpbh());
        tvBottle.setText(currentGoods.getBbxx());
        // Price and stock are shown as String.valueOf of the raw values, with no number
        // formatting.
        tvPrice.setText(String.valueOf(currentGoods.getDj()));
        tvInventory.setText(String.valueOf(currentGoods.getKc()));
        List<GoodsPurchaseQueryInfoBean.ListBean.WarListBean> warList = currentGoods.getWarList();
        // A missing distribution list becomes an empty one, so the adapter always gets a list.
        if (warList == null) {
            warList = new ArrayList<>();
        }
        // A new adapter for each result replaces the previous goods' rows.
        GoodsPurchaseQueryDistributionAdapter distributionAdapter = new GoodsPurchaseQueryDistributionAdapter(this, warList);
        // Three columns (仓库, 货位, 库存); the fourth stays empty.
        distributionAdapter.setIsGone(true);
        lvInventoryDistribution.setAdapter(distributionAdapter);
        // The quantity resets to 1 for each goods found, and is selected so that typing a number
        // replaces it.
        etNumber.setText("1");
        EdittextSeleclAllUtils.selectAll(etNumber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsPurchaseAddCarInfoBean bean) {
        // The goods panel and quantity stay on screen, and the bar code is selected for the next
        // goods.
        ToastUtil.makeText(this, "已加入购物车");
        EdittextSeleclAllUtils.selectAll(etBarCode);
    }
}
