/*
 * Turns each SaleBean.DataBean into an item_sale row holding creation time, quantity formatted by
 * NumberFormatUtils.getInt, and price; SalesFragment builds a new one for every sales response.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.view.View;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.BaseQuickAdapter;
import com.welrovia.xjxh.xjmendianguanli.adapter.BaseViewHolder;
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils;

import java.util.List;

public class SalesAdapter extends BaseQuickAdapter<SaleBean.DataBean> {
    public SalesAdapter(List<SaleBean.DataBean> list){
        super(list,R.layout.item_sale);
    }

    @Override
    public void convert(BaseViewHolder helper, int num, SaleBean.DataBean bean) {
        TextView item1=(TextView) helper.getView(R.id.item1);
        TextView item2=(TextView) helper.getView(R.id.item2);
        TextView item3=(TextView) helper.getView(R.id.item3);
        // Only row 0 shows the itemll block; hiding it on every other row stops a holder recycled
        // from row 0 from carrying the block into, say, row 5.
        if (num==0){
            helper.getView(R.id.itemll).setVisibility(View.VISIBLE);
        }
        else {
            helper.getView(R.id.itemll).setVisibility(View.GONE);
        }

        item1.setText(bean.getCreatedAt());
        item2.setText(NumberFormatUtils.getInt(bean.getQty()));
        item3.setText(bean.getPrice()+"");
    }

}
