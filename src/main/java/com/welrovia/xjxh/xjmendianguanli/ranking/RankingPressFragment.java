/*
 * Shows a ranking list in a RecyclerView and fills it from a response delivered over EventBus.
 * onCreateView builds the adapter over mEventList, registers the activity as its listener and
 * sends the request. The reply arrives as a RankingOrgComPanyInfoBean on the main thread. The
 * subscriber is registered only between onResume and onPause, so a bean posted outside that window
 * does not reach this list.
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingPressFragment extends Fragment{

    //列表
    private RecyclerView rl_ranking_press_item;
    private RankingComTypeAdapter rankingComTypeAdapter;
    private RankingComTypeCallBack rankingComTypeCallBack;
    /**
     * Shared with the adapter by reference and refilled in place, so notifyDataSetChanged is
     * enough to show new rows.
     */
    private List<RankingOrgComPanyInfoBean.DataBean> mEventList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获取xml视图 并拿到各个控件
        View inflate = inflater.inflate(R.layout.ranking_press_recyclerview, container, false);
        rl_ranking_press_item = inflate.findViewById(R.id.rl_ranking_press_item);

        // 配置RecyclerView的展示
        rl_ranking_press_item.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Depends on the static RankingListActivity.rankingListActivity being set before this view
        // is created.
        rankingComTypeAdapter = new RankingComTypeAdapter(RankingListActivity.rankingListActivity, mEventList);
        rankingComTypeAdapter.setRecyclerviewOnNumItemClickListener(RankingListActivity.rankingListActivity);
        rl_ranking_press_item.setAdapter(rankingComTypeAdapter);
        // 获取数据
        initData();
        return inflate;
    }

    // 获取数据
    private void initData() {
        rankingComTypeCallBack = new RankingComTypeCallBack(getActivity());
        rankingComTypeCallBack.sendHttpRequest();
    }


    /**
     * Returns the list the adapter shows, not a copy.
     */
    public List<RankingOrgComPanyInfoBean.DataBean> getmEventList() {
        return mEventList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(RankingOrgComPanyInfoBean bean) {
        // Cleared first so that an empty or missing reply also empties the list on screen.
        mEventList.clear();
        if (bean.getData() == null || bean.getData().size() == 0) {
            rankingComTypeAdapter.notifyDataSetChanged();
            ToastUtil.makeText("暂无排行榜数据!");
            return;
        }
        mEventList.addAll(bean.getData());
        rankingComTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // 注销
        EventBus.getDefault().unregister(this);
    }

}
