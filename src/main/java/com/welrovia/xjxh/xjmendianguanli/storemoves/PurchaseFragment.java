/*
 * Shows the purchase records of a goods item in a list, or a message when the request fails.
 * sendData stores the goods id and fires a PurCallBack request. The outcome arrives as EventBus
 * events: a PurBean builds a new adapter, and an ErrorMessage replaces the list with a text view.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseFragment extends Fragment implements PurImpl {
    private PurImpl mPur;
    private RecyclerView mRecyclerView;
    private AppCompatTextView mTvgone;
    private String mGoodsis;
    /**
     * Replaced on every PurBean event, so a reference taken through getSalesAdapter can go stale
     * after the next response.
     */
    private PurAdapter salesAdapter;

    public PurAdapter getSalesAdapter() {
        return salesAdapter;
    }

    public void setSalesAdapter(PurAdapter salesAdapter) {
        this.salesAdapter = salesAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales, null);
        initView(view);
        return view;
    }

    private void initView(View v) {
        setPur(this);
        mRecyclerView = v.findViewById(R.id.recyclerView);
        mTvgone = v.findViewById(R.id.tvgone);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void send() {
        new PurCallBack(null)
                .sendHttpRequest(mGoodsis);
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册eventtbus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(PurBean bean) {
        // A null bean leaves the current list and visibilities unchanged.
        if (bean == null) return;
        salesAdapter = new PurAdapter(bean.getData());
        mRecyclerView.setAdapter(salesAdapter);
        mRecyclerView.setVisibility(View.VISIBLE);
        mTvgone.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage bean) {
        // Reacts to any ErrorMessage posted while the fragment is registered, not only ones from
        // its own request, and uses a fixed text when the message is null.
        mRecyclerView.setVisibility(View.GONE);
        mTvgone.setVisibility(View.VISIBLE);
        mTvgone.setText(bean.getMessage() != null ? bean.getMessage() : "数据出错");
    }


    public PurImpl getPur() {
        return mPur;
    }

    public void setPur(PurImpl mPur) {
        this.mPur = mPur;
    }

    public void sendData(String goodsId) {
        this.mGoodsis = goodsId;
        send();
    }

    public void clearData() {
        // Does nothing until a response has built an adapter; after that it empties the data in
        // place and redraws without changing visibilities.
        if(salesAdapter!=null&&salesAdapter.getList()!=null) {
            salesAdapter.getData().clear();
            salesAdapter.notifyDataSetChanged();
        }
    }
}
