/*
 * Shows the goods ranking in a list. onCreateView builds a RankingOrgTypeAdapter over mEventList
 * and starts a RankingOrgTypeCallBack request. onEventMainThred replaces the list contents with
 * each RankingOrgComPanyInfoBean it receives over EventBus. It is registered only between onResume
 * and onPause, so events posted while the fragment is paused are not delivered to it.
 */
package com.welrovia.xjxh.xjmendianguanli.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingGoodsFragment extends Fragment {

    private RecyclerView rl_ranking_goods_item;
    private SmartRefreshLayout sml_ranking_org;
    private RankingOrgTypeCallBack rankingOrgTypeCallBack;
    /**
     * The adapter holds this same list object, so the list is cleared and refilled in place and
     * never reassigned.
     */
    private List<RankingOrgComPanyInfoBean.DataBean> mEventList = new ArrayList<>();
    private RankingOrgTypeAdapter rankingOrgTypeAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.ranking_goods_recyclerview, container, false);
        rl_ranking_goods_item = (RecyclerView) inflate.findViewById(R.id.rl_ranking_goods_item);
        //设置布局管理器
        rl_ranking_goods_item.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置适配器
        rankingOrgTypeAdapter = new RankingOrgTypeAdapter(RankingListActivity.rankingListActivity, mEventList);
        rankingOrgTypeAdapter.setRecyclerviewOnNumItemClickListener(RankingListActivity.rankingListActivity);
        rl_ranking_goods_item.setAdapter(rankingOrgTypeAdapter);
        initData();
        return inflate;
    }

    private void initData() {
        rankingOrgTypeCallBack = new RankingOrgTypeCallBack(getActivity());
        rankingOrgTypeCallBack.sendHttpRequest();
    }

    /**
     * Returns the live list, not a copy, so callers see the rows the adapter shows.
     */
    public List<RankingOrgComPanyInfoBean.DataBean> getmEventList() {
        return mEventList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(RankingOrgComPanyInfoBean event) {
        // Cleared first so that a null or empty response leaves an empty list. The adapter is
        // notified before returning so the old rows disappear.
        mEventList.clear();
        if (event.getData() == null || event.getData().size() == 0) {
            ToastUtil.makeText("暂无排行榜数据!");
            rankingOrgTypeAdapter.notifyDataSetChanged();
            return;
        }
        mEventList.addAll(event.getData());
        rankingOrgTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, so the subscription lives only
        // while the fragment is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}
