/*
 * Lists the sales records of a goods item, or shows a text message when the request fails.
 * sendData stores the goods id and fires a SaleAndPurCallBack. The reply comes back over EventBus:
 * a SaleBean installs a new SalesAdapter, while an ErrorMessage hides the list and shows its
 * message.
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

public class SalesFragment extends Fragment implements SaleImpl {
    private SaleImpl mSale;
    private RecyclerView mRecyclerView;
    private AppCompatTextView mTvgone;
    private String mGoodsis;
    /**
     * Recreated for each SaleBean event, so a reference held from getSalesAdapter points at the
     * old list after a new response.
     */
    private SalesAdapter salesAdapter;

    public SalesAdapter getSalesAdapter() {
        return salesAdapter;
    }

    public void setSalesAdapter(SalesAdapter salesAdapter) {
        this.salesAdapter = salesAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.fragment_sales,null);
        initView(view);
        return view;
    }

    private void initView(View v){
        setSale(this);
        mRecyclerView = v.findViewById(R.id.recyclerView);
        mTvgone = v.findViewById(R.id.tvgone);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void send(){
        new SaleAndPurCallBack(null,"1")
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
    public void onEventMainThred(SaleBean bean) {
        // A null bean keeps whatever list and visibilities are already shown.
        if (bean==null) return;
        mRecyclerView.setVisibility(View.VISIBLE);
        mTvgone.setVisibility(View.GONE);
        salesAdapter = new SalesAdapter(bean.getData());
        mRecyclerView.setAdapter(salesAdapter);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage bean) {
        mRecyclerView.setVisibility(View.GONE);
        mTvgone.setVisibility(View.VISIBLE);
        mTvgone.setText(bean.getMessage() != null ? bean.getMessage() : "数据出错");
    }

    public SaleImpl getSale() {
        return mSale;
    }

    public void setSale(SaleImpl sale) {
        this.mSale = sale;
    }

    public void sendData(String goodsId) {
        this.mGoodsis = goodsId;
        send();
    }

    public void clearData(){
        // Does nothing before the first response has created an adapter; otherwise it clears that
        // list in place and refreshes the rows.
        if(salesAdapter!= null && salesAdapter.getList() != null){
            salesAdapter.getList().clear();
            salesAdapter.notifyDataSetChanged();
        }
    }
}
