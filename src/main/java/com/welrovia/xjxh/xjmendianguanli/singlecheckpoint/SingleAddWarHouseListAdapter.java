/*
 * Binds warehouse entries to checkbox rows that show each entry's name and code, and writes each
 * checkbox change back into that entry's isSelect flag, so the bound list itself records which
 * warehouses were ticked.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrovia.xjxh.xjmendianguanli.R;

public class SingleAddWarHouseListAdapter extends BaseQuickAdapter<SingleAddWarHouseListInfoBean.ListBean, BaseViewHolder> {
    public SingleAddWarHouseListAdapter() {
        super(R.layout.item_pop_add_warhouse_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, SingleAddWarHouseListInfoBean.ListBean item) {
        TextView txt_warhouse_name = (TextView) helper.getView(R.id.txt_warhouse_name);
        TextView txt_warehouse_number = (TextView) helper.getView(R.id.txt_warehouse_number);
        CheckBox cb_add_warhouse_list = (CheckBox) helper.getView(R.id.cb_add_warhouse_list);

        txt_warhouse_name.setText(item.getWarName());
        txt_warehouse_number.setText(item.getWarCode());
        // Detach the old listener first, because a recycled row still carries the listener of the
        // item it showed before. Without this, setChecked would fire that listener and overwrite
        // the other item's flag with this item's state.
        cb_add_warhouse_list.setOnCheckedChangeListener(null);
        cb_add_warhouse_list.setChecked(item.isSelect());
        cb_add_warhouse_list.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelect(isChecked);
            }
        });
    }
}
