/*
 * Shows one goods record for a bar code within the sale return batch whose piciId comes from the
 * intent. The search button asks SaleConfirmGoodsDetailsPresenter for data. The answer arrives as
 * a StoresReturnBarCodeQueryInfo event that fills the detail panel ll. An ErrorMessage tagged
 * "SaleConfirmGoodsDetails" becomes a toast. EventBus registration lasts from onCreate to
 * onDestroy, so answers are handled even while the screen is paused.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.welrovia.xjxh.xjmendianguanli.presenter.SaleConfirmGoodsDetailsPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销退实收 goods details: shows the goods SaleConfirmGoodsDetailsPresenter answers for a barcode of
 * the sale return "piciId". No screen starts it.
 */
public class SaleConfirmGoodDetailsActivity extends BaseActivity {

    /**
     * View fields used after ButterKnife.inject in onCreate. ll is the detail panel, which is
     * shown only once a goods is found.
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
    TextView tvHaveRecordNumber;
    TextView tvHalfYearSales;
    TextView tvMonthReturnStatistics;
    EditText etReturnNumber;
    ImageView ivDropDown;
    TextView tvReturnReason;
    RelativeLayout rlReturnReason;
    Button btnBrowse;
    Button btnEntering;
    LinearLayout ll;
    TextView tvKetuishuliang;

    private Context context;
    private String piciId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_confirm_good_details);
        // Must follow setContentView, because ButterKnife binds views out of the inflated layout.
        ButterKnife.inject(this);
        context = this;
        EventBus.getDefault().register(this);
        // The value is kept as is, possibly null, and passed unchanged to the presenter and the
        // browse screen.
        piciId = getIntent().getStringExtra("piciId");
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("销退实收");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);
    }

    /**
     * Dispatches by view id. The right icon only shows a placeholder toast, and the right-left
     * icon closes every activity tracked by ActivityCollectorUtil.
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
                String barCode = etBarCode.getText().toString().trim();
                if (TextUtils.isEmpty(barCode)) {
                    ToastUtil.makeText(context, "请输入条码");
                } else {
                    // A new presenter is made for each search. Its answer comes back through the
                    // event handlers below, not as a return value.
                    new SaleConfirmGoodsDetailsPresenter().getData(piciId, barCode);
                }
                break;
            case R.id.btn_browse:
                SaleConfirmGoodsBrowseActivity.Companion.start(this, piciId);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresReturnBarCodeQueryInfo info) {
        List<StoresReturnBarCodeQueryInfo.ListBean> list = info.getList();
        // Hiding the panel keeps the details of an earlier goods from staying on screen after a
        // miss.
        if (list == null || list.isEmpty()) {
            ToastUtil.makeText(context, "暂无商品详细信息");
            ll.setVisibility(View.GONE);
            return;
        }
        // Only the first record is shown when several match.
        StoresReturnBarCodeQueryInfo.ListBean bean = list.get(0);
        // Each missing field shows as its label with nothing after it, so "null" never appears.
        // For example, a null ISBN shows "ISBN：".
        tvTitle.setText(bean.getPm() != null ? bean.getPm() : "");
        tvIsbn.setText("ISBN：" + (bean.getISBN() != null ? bean.getISBN() : ""));
        // The price gets its unit only when present. When it is missing, the whole line is empty,
        // label included.
        tvPrice.setText(bean.getPrice() != null ? bean.getPrice() + "元" : "");
        tvBottle.setText("版 别：" + (bean.getBbxx() != null ? bean.getBbxx() : ""));
        tvClassificationOfHairstyle.setText("发行分类：" + (bean.getFxfl() != null ? bean.getFxfl() : ""));
        tvAuthor.setText("作者：" + (bean.getAuthor() != null ? bean.getAuthor() : ""));
        tvSellGoods.setText("卖场货位：" + (bean.getStock() != null ? bean.getStock() : ""));
        tvNumberOfStores.setText("卖场数量：" + (bean.getStockQty() != null ? bean.getStockQty() : ""));
        tvHaveRecordNumber.setText("已录数量：" + (bean.getYlQty() != null ? bean.getYlQty() : ""));
        tvHalfYearSales.setText("半年销量：" + (bean.getHalfyearSaleQty() != null ? bean.getHalfyearSaleQty() : ""));
        tvMonthReturnStatistics.setText("本月退货：" + (bean.getMonRtQty() != null ? bean.getMonRtQty() : ""));
        // The photo is shown only for a non-empty address. Glide uses the gray drawable both while
        // loading and on failure.
        if (!TextUtils.isEmpty(bean.getPicAdress())) {
            ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(context).load(bean.getPicAdress()).dontAnimate().placeholder(R.drawable.error_gray).error(R.drawable.error_gray).into(ivPhoto);
        } else {
            ivPhoto.setVisibility(View.GONE);
        }
        ll.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Other screens post ErrorMessage on the same bus, so only this screen's tag is shown.
        if (errorMessage.getTag().equals("SaleConfirmGoodsDetails")) {
            ToastUtil.makeText(context, errorMessage.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
