/*
 * ListView adapter that shows one row per SjgysListBean entry. getView inflates
 * good_query_pici_item only when no recycled view is supplied and keeps a view holder in the
 * view's tag. The holder's TextViews are bound through ButterKnife.inject, and each row then gets
 * warname, qty, shgys and sjgys as text.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;

import java.util.List;

public class GoodsQueryPIcIAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied, and read on every call, so it must not be null.
     */
    private List<GoodsQueryBarCodeQueryInfo.SjgysListBean> purorder_list;

    public GoodsQueryPIcIAdapter(Context mContext, List<GoodsQueryBarCodeQueryInfo.SjgysListBean> purorder_list) {
        this.mContext = mContext;
        this.purorder_list = purorder_list;
    }

    @Override
    public int getCount() {
        return purorder_list.size();
    }

    @Override
    public Object getItem(int position) {
        return purorder_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids are not stable if the list is reordered.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodQueryPicViewHolder goodQueryPicViewHolder;
        // A new row is inflated and tagged only when nothing is recycled. A recycled row reuses
        // the holder found in its tag, so the tag must always hold a GoodQueryPicViewHolder.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.good_query_pici_item, null);
            goodQueryPicViewHolder = new GoodQueryPicViewHolder(convertView);
            convertView.setTag(goodQueryPicViewHolder);
        } else {
            goodQueryPicViewHolder = (GoodQueryPicViewHolder) convertView.getTag();
        }
        GoodsQueryBarCodeQueryInfo.SjgysListBean sjgysListBean = purorder_list.get(position);
        // Each else branch sets an empty string explicitly, because a recycled row still shows the
        // previous item's text and only an explicit reset clears it.
        if(StringUtils.checkIsNotNull(sjgysListBean.warname)){
            goodQueryPicViewHolder.tv_warehouse_name.setText(sjgysListBean.warname);
        }else{
            goodQueryPicViewHolder.tv_warehouse_name.setText("");
        }

        if(StringUtils.checkIsNotNull(sjgysListBean.qty)){
            goodQueryPicViewHolder.tv_qimo_kucun.setText(sjgysListBean.qty);
        }else{
            goodQueryPicViewHolder.tv_qimo_kucun.setText("");
        }

        if(StringUtils.checkIsNotNull(sjgysListBean.shgys)){
            goodQueryPicViewHolder.tv_shou_huo_gongyingshang.setText(sjgysListBean.shgys);
        }else{
            goodQueryPicViewHolder.tv_shou_huo_gongyingshang.setText("");
        }

        if(StringUtils.checkIsNotNull(sjgysListBean.sjgys)){
            goodQueryPicViewHolder.tv_sj_gongyingshang.setText(sjgysListBean.sjgys);
        }else{
            goodQueryPicViewHolder.tv_sj_gongyingshang.setText("");
        }

        return convertView;
    }

    /**
     * Package-private fields so the generated ViewInjector class can assign them directly.
     */
    static class GoodQueryPicViewHolder {
        TextView tv_warehouse_name;
        TextView tv_shou_huo_gongyingshang;
        TextView tv_qimo_kucun;
        TextView tv_sj_gongyingshang;

        GoodQueryPicViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
