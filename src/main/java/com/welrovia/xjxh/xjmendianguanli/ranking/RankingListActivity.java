/*
 * Switches between two ranking fragments in fl_ranking and turns their per-item purchase counts
 * into cart requests. isGoods picks which fragment's list getList reads, so the total in
 * tvCarNumber and the items sent to the cart come from the ranking on screen. warehouseId comes
 * from each RankingOrgComPanyInfoBean event and goes with every cart request. EventBus delivers
 * events here only between onResume and onPause.
 */
package com.welrovia.xjxh.xjmendianguanli.ranking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseTitleQuickActivity;
import com.welrovia.xjxh.xjmendianguanli.goodspurchase.GoodsPurchaseAddCarCallBack;
import com.welrovia.xjxh.xjmendianguanli.goodspurchase.GoodsPurchaseAddCarInfoBean;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 排行榜：商品排行（RankingGoodsFragment）或出版社排行（RankingPressFragment），录入采购数量后加入直采购物车。
 * Only one ranking is shown at a time: both fragments take the same answer bean from EventBus.
 */
public class RankingListActivity extends BaseTitleQuickActivity implements RankingOrgTypeAdapter.RecyclerviewOnNumItemClickListener, View.OnClickListener {
    /**
     * The open ranking screen; the fragments hand it to their adapters.
     */
    public static RankingListActivity rankingListActivity;
    private ViewGroup rlRanking;
    private TextView tvCarNumber;
    private RankingGoodsFragment rankingGoodsFragment;
    private RankingPressFragment rankingPressFragment;
    /**
     * This is set only by showRanking; true selects the goods fragment's list.
     */
    private boolean isGoods;
    /**
     * The warehouse of the latest ranking answer; the cart needs it for each goods.
     */
    private String warehouseId;
    private GoodsPurchaseAddCarCallBack goodsPurchaseAddCarCallBack;

    @Override
    public int getLayoutView() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected void initView() {
        super.initView();
        rankingListActivity = this;
        mTbtv.setTvCenterText("排行榜");
        rlRanking = findViewById(R.id.rl_ranking);
        tvCarNumber = findViewById(R.id.tv_car_number);
        findViewById(R.id.btn_ranking_goods).setOnClickListener(this);
        findViewById(R.id.btn_ranking_press).setOnClickListener(this);
        findViewById(R.id.btn_add_car).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        goodsPurchaseAddCarCallBack = new GoodsPurchaseAddCarCallBack(this);
        // Both fragments are built once and reused, so switching back replaces the container with
        // the same instance rather than a new one.
        rankingGoodsFragment = new RankingGoodsFragment();
        rankingPressFragment = new RankingPressFragment();
        showRanking(true);
    }

    private void showRanking(boolean goods) {
        isGoods = goods;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_ranking, goods ? rankingGoodsFragment : rankingPressFragment).commit();
        // The total is recounted after each switch so it matches the newly shown list rather than
        // the previous one.
        onItemSelector();
    }

    private List<RankingOrgComPanyInfoBean.DataBean> getList() {
        return isGoods ? rankingGoodsFragment.getmEventList() : rankingPressFragment.getmEventList();
    }

    public ViewGroup getContainer() {
        return rlRanking;
    }

    /**
     * Where the added goods fly to: the cart icon of the title bar.
     */
    public int[] getCartLocation() {
        int[] location = new int[2];
        // getLocationInWindow fills location[0] with x and location[1] with y, in window
        // coordinates.
        mTbtv.ivShopping.getLocationInWindow(location);
        return location;
    }

    /**
     * A purchase count changed: shows the sum of the counts.
     */
    @Override
    public void onItemSelector() {
        // Counts of 2, 0 and 3 give a total of 5, because the sum is of units, not of items.
        int sum = 0;
        for (RankingOrgComPanyInfoBean.DataBean bean : getList()) {
            sum += bean.getCount();
        }
        tvCarNumber.setText(String.valueOf(sum));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ranking_goods:
                showRanking(true);
                break;
            case R.id.btn_ranking_press:
                showRanking(false);
                break;
            case R.id.btn_add_car:
                boolean none = true;
                for (RankingOrgComPanyInfoBean.DataBean bean : getList()) {
                    // Each item with a positive count sends its own request, with the count as
                    // text. For example, counts of 2, 0 and 3 make two requests, carrying "2" and
                    // "3".
                    if (bean.getCount() > 0) {
                        none = false;
                        // spxxId, warehouseId, count, addFlag
                        goodsPurchaseAddCarCallBack.sendHttpRequest(bean.getSpxxId(), warehouseId, bean.getCount() + "", "1");
                    }
                }
                // none stays true only when no count was above zero; then nothing is sent and the
                // user is asked for a count.
                if (none) {
                    ToastUtil.makeText(this, "请输入采购数量");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the pair balanced. Events posted
        // while the screen is paused are not delivered to it.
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
        // Clears the static reference so it no longer keeps the destroyed activity reachable.
        rankingListActivity = null;
    }

    /**
     * EventBus dispatches by parameter type, so each onEventMainThred overload receives only its
     * own event class, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(RankingOrgComPanyInfoBean bean) {
        // Only the latest answer's warehouse is kept. Until one arrives while the screen is
        // registered, warehouseId is null.
        warehouseId = bean.getWarehouseId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsPurchaseAddCarInfoBean bean) {
        // Each such event shows the toast once, so several cart requests can produce several
        // toasts.
        ToastUtil.makeText(this, "已加入购物车");
    }
}
