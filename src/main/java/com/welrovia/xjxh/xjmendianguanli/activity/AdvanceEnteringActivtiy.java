/*
 * Drives a return-out screen through three server steps. 确认 sends the typed order code and keeps
 * the returned uuid. A typed or scanned bar code is then looked up within that uuid, and 录入 posts
 * a quantity for the goods found. Each request is answered at the EventBus subscriber for its bean
 * type, which updates the screen and sometimes starts the next request, so the order is fixed:
 * order, goods, sums, entry. uuid and currentGoods are the state that gates the later steps. The
 * 起新包 button is handled by AdvanceNewPackageClickListener, which reads uuid, currentPKGNum and
 * advanceNewPackageCallBack from here.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.AdvanceCheckOrderBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.AdvanceCheckTxmBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.AdvanceEntryBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.AdvanceGoodsSumBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.AdvanceNewPackageBean;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退货出库：确认退货单号，按条码查询商品和可退数量，录入退货数量，起新包。
 */
public class AdvanceEnteringActivtiy extends BaseTitleQuickActivity implements View.OnClickListener {
    /**
     * The refund order checked by its code; null until checkcode answers.
     */
    public String uuid;
    /**
     * The package number of the goods on show, as the server gives it.
     */
    public String currentPKGNum;
    /**
     * Read by AdvanceNewPackageClickListener to send the new-package request with uuid; created in
     * initData with the other callbacks.
     */
    public AdvanceNewPackageCallBack advanceNewPackageCallBack;
    private AdvanceCheckOrderCallBack advanceCheckOrderCallBack;
    private AdvanceCheckTxmCallBack advanceCheckTxmCallBack;
    private AdvanceGoodsSumCallBack advanceGoodsSumCallBack;
    private AdvanceEntryCallBack advanceEntryCallBack;
    private EditText etCode;
    private EditText etBarCode;
    private EditText etNumber;
    private TextView tvTitle;
    private TextView tvIsbn;
    private TextView tvPrice;
    private TextView tvInventory;
    private TextView tvPackage;
    private TextView tvKtsl;
    private TextView tvReqQty;
    /**
     * The goods on show; null until a bar code has found one.
     */
    private AdvanceCheckTxmBean.DataBean currentGoods;

    @Override
    public int getLayoutView() {
        return R.layout.activity_advance_entering;
    }

    @Override
    protected void initView() {
        super.initView();
        mTbtv.setTvCenterText("退货出库");
        etCode = findViewById(R.id.et_code);
        etBarCode = findViewById(R.id.et_bar_code);
        etNumber = findViewById(R.id.et_number);
        tvTitle = findViewById(R.id.tv_title);
        tvIsbn = findViewById(R.id.tv_isbn);
        tvPrice = findViewById(R.id.tv_price);
        tvInventory = findViewById(R.id.tv_inventory);
        tvPackage = findViewById(R.id.tv_package);
        tvKtsl = findViewById(R.id.tv_ktsl);
        tvReqQty = findViewById(R.id.tv_req_qty);
        findViewById(R.id.btn_check).setOnClickListener(this);
        findViewById(R.id.btn_query).setOnClickListener(this);
        findViewById(R.id.btn_entry).setOnClickListener(this);
        // Unlike the other three buttons, 起新包 goes to its own listener, which may ask for
        // confirmation before sending.
        findViewById(R.id.btn_new_package).setOnClickListener(new AdvanceNewPackageClickListener(this));
    }

    @Override
    protected void initData() {
        // Each callback holds this activity; the click handlers and subscribers call through these
        // fields.
        advanceCheckOrderCallBack = new AdvanceCheckOrderCallBack(this);
        advanceCheckTxmCallBack = new AdvanceCheckTxmCallBack(this);
        advanceGoodsSumCallBack = new AdvanceGoodsSumCallBack(this);
        advanceEntryCallBack = new AdvanceEntryCallBack(this);
        advanceNewPackageCallBack = new AdvanceNewPackageCallBack(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribed only while in the foreground: an answer posted after onPause is not delivered
        // here, since EventBus does not deliver to unregistered subscribers.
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
            case R.id.btn_check:
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.makeText(this, "请输入退货单号");
                    return;
                }
                // The trimmed order code is sent; the uuid comes back in the AdvanceCheckOrderBean
                // subscriber.
                advanceCheckOrderCallBack.sendHttpRequest(code);
                break;
            case R.id.btn_query:
                toQuery();
                break;
            case R.id.btn_entry:
                // currentGoods is set only by a bar-code lookup that found goods, and is reset to
                // null by an empty one, so entry is refused until goods are shown.
                if (currentGoods == null) {
                    ToastUtil.makeText(this, "请先查询商品");
                    return;
                }
                // The quantity goes to the server as the trimmed typed text, with no conversion
                // here.
                String qty = etNumber.getText().toString().trim();
                if (TextUtils.isEmpty(qty)) {
                    ToastUtil.makeText(this, "请输入退货数量");
                    return;
                }
                // spxxId, uuid, qty, itemId (none: a new line), sjgys
                advanceEntryCallBack.sendHttpRequest(currentGoods.getSpxxId(), uuid, qty, "", currentGoods.getSjgys());
                break;
        }
    }

    @Override
    protected void getScanGoodsCode(String scanCode) {
        // A scan behaves like typing the code and pressing 查询, with the same checks.
        etBarCode.setText(scanCode);
        toQuery();
    }

    private void toQuery() {
        // The order check comes first, so without a confirmed order even a valid bar code only
        // shows this toast.
        if (uuid == null) {
            ToastUtil.makeText(this, "请先确认退货单号");
            return;
        }
        String barCode = etBarCode.getText().toString().trim();
        if (TextUtils.isEmpty(barCode)) {
            ToastUtil.makeText(this, "请输入商品条码");
            return;
        }
        advanceCheckTxmCallBack.sendHttpRequest(barCode, uuid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(AdvanceCheckOrderBean bean) {
        // Confirming again replaces uuid, so later lookups and entries use the new order.
        uuid = bean.uuid;
        ToastUtil.makeText(this, "单号已确认");
        etBarCode.requestFocus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(AdvanceCheckTxmBean bean) {
        // Null or empty data clears currentGoods, but the labels keep the previous goods' text.
        if (bean.getData() == null || bean.getData().isEmpty()) {
            currentGoods = null;
            ToastUtil.makeText(this, "未查询到该商品");
            return;
        }
        // Only the first match is used when a code returns several.
        currentGoods = bean.getData().get(0);
        currentPKGNum = currentGoods.getPkgNum();
        tvTitle.setText(currentGoods.getPm());
        tvIsbn.setText(currentGoods.getTxm());
        tvPrice.setText(currentGoods.getDj());
        tvInventory.setText(currentGoods.getKc());
        tvPackage.setText(currentPKGNum);
        // The sums are fetched for these goods within this order; their answer fills the two count
        // labels.
        advanceGoodsSumCallBack.sendHttpRequest(currentGoods.getSpxxId(), uuid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(AdvanceGoodsSumBean bean) {
        tvKtsl.setText(String.valueOf(bean.getKtsl()));
        tvReqQty.setText(String.valueOf(bean.getReqQty()));
        etNumber.requestFocus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(AdvanceEntryBean bean) {
        ToastUtil.makeText(this, "录入成功");
        // After an entry, the quantity box is cleared and the sums for the same goods are fetched
        // again, so the counts include the new entry.
        etNumber.setText("");
        advanceGoodsSumCallBack.sendHttpRequest(currentGoods.getSpxxId(), uuid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(AdvanceNewPackageBean bean) {
        // Only a toast: the package label keeps the old number until the next bar-code lookup sets
        // currentPKGNum again.
        ToastUtil.makeText(this, "起新包成功");
    }
}
