/*
 * Binds ShelfPutGoodsResult.ShelfGoodInfo items into rows of the shlf_goods_item layout for a
 * BaseQuickAdapter list. convert runs for each row shown and writes five text views: whether the
 * shelf is the main one, then put_count, txm, pm and dj.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ShelfPutGoodsResult;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;

public class ShelfGoodsAdapter extends BaseQuickAdapter<ShelfPutGoodsResult.ShelfGoodInfo, BaseViewHolder> {

    public ShelfGoodsAdapter() {
        super(R.layout.shlf_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShelfPutGoodsResult.ShelfGoodInfo item) {
        TextView tv_is_main = helper.getView(R.id.tv_is_main);
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_txm = helper.getView(R.id.tv_txm);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_dj = helper.getView(R.id.tv_dj);
        // main_shelf shows "是" when true and "否" when false.
        if (item.main_shelf) {
            tv_is_main.setText("是");
        } else tv_is_main.setText("否");
        // Each text view is written on every bind, and set to empty when
        // StringUtils.checkIsNotNull rejects the value. This way a recycled row never keeps an
        // earlier item's text.
        if (StringUtils.checkIsNotNull(item.put_count)) {
            tv_num.setText(item.put_count);
        } else tv_num.setText("");
        if (StringUtils.checkIsNotNull(item.txm)) {
            tv_txm.setText(item.txm);
        } else tv_txm.setText("");
        if (StringUtils.checkIsNotNull(item.pm)) {
            tv_name.setText(item.pm);
        } else tv_name.setText("");
        if (StringUtils.checkIsNotNull(item.dj)) {
            tv_dj.setText(item.dj);
        } else tv_dj.setText("");
    }
}
