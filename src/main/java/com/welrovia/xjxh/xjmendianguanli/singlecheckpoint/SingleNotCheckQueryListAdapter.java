/*
 * Fills a dialog list row with goods details: pm, ISBN, price, bbxx and fhsl from
 * SingleNotCheckQueryListInfoBean.ListBean each go into their own TextView.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrovia.xjxh.xjmendianguanli.R;

/**
 * @描述 结束任务时未到货商品查询列表Adapter类
 */
public class SingleNotCheckQueryListAdapter extends BaseQuickAdapter<SingleNotCheckQueryListInfoBean.ListBean, BaseViewHolder> {
    public SingleNotCheckQueryListAdapter() {
        super(R.layout.item_dialog_not_check_list);
    }


    /**
     * BaseQuickAdapter calls this once per row it binds. Only text is set here, and the bean's
     * other fields (sssl, spxxid, batchQty, picAdress) are not shown. Every value is a String, so
     * a null field leaves its TextView empty.
     */
    @Override
    protected void convert(BaseViewHolder helper, SingleNotCheckQueryListInfoBean.ListBean item) {
        TextView txt_goods_name = (TextView) helper.getView(R.id.txt_goods_name);
        TextView txt_isbn = (TextView) helper.getView(R.id.txt_isbn);
        TextView txt_price = (TextView) helper.getView(R.id.txt_price);
        TextView txt_bottle = (TextView) helper.getView(R.id.txt_bottle);
        TextView txt_sale_goods_number = (TextView) helper.getView(R.id.txt_sale_goods_number);

        txt_goods_name.setText(item.getPm());
        txt_isbn.setText(item.getISBN());
        txt_price.setText(item.getPrice());
        txt_bottle.setText(item.getBbxx());
        txt_sale_goods_number.setText(item.getFhsl());
    }
}
