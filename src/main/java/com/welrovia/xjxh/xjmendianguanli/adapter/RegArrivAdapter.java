/*
 * Shows one row per shipment record. BaseQuickAdapter inflates reg_item for each row and calls
 * convert to fill six labelled text views from the item.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils;

public class RegArrivAdapter extends BaseQuickAdapter<RegistrationOfArrivalCheckInfo.DataBean.ListBean, BaseViewHolder> {

    public RegArrivAdapter() {
        super(R.layout.reg_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegistrationOfArrivalCheckInfo.DataBean.ListBean item) {

        // A null value from these getters prints as "null" through string concatenation; only
        // warehouse and department fall back to 暂无.
        helper.setText(R.id.fdh_item, "发货单号:" + item.getFhdh());
        helper.setText(R.id.bjs_item, "包件数:" + item.getBjs());
        helper.setText(R.id.sl_item, "数量:" + item.getQty());
        // getMy must parse as a double, or parseDouble throws: NullPointerException for null,
        // NumberFormatException for other text.
        helper.setText(R.id.my_item, "码洋:" + NumberFormatUtils.testKeepTwo(Double.parseDouble(item.getMy())));
        helper.setText(R.id.cc_item, "发货仓库:" + (item.getWarehouse()==null?"暂无":item.getWarehouse()));
        helper.setText(R.id.bm_item, "发货部门:" + (item.getDepart()==null?"暂无":item.getDepart()));
    }
}
