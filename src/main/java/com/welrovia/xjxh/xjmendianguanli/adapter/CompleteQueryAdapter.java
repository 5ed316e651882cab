/*
 * Fills one row of complete_huojia_item per CompleteInfo for a quick adapter, showing shelf,
 * status, user and time. convert runs for each bound row and sets every text view, even when a
 * field is empty, so recycled rows keep no stale text.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CompleteHuoJIaIQuerynfo;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.welrovia.xjxh.xjmendianguanli.util.SysUtil;

import java.util.List;

public class CompleteQueryAdapter extends BaseQuickAdapter<CompleteHuoJIaIQuerynfo.CompleteInfo> {

    public CompleteQueryAdapter(List<CompleteHuoJIaIQuerynfo.CompleteInfo> datas) {
        super(datas, R.layout.complete_huojia_item);
    }

    /**
     * Stretches the row to the full screen width by changing its LayoutParams object in place,
     * then writes the four texts.
     */
    @Override
    public void convert(BaseViewHolder holder, int position, CompleteHuoJIaIQuerynfo.CompleteInfo item) {
        TextView tv_shlef_name = (TextView) holder.getView(R.id.tv_shlef_name);
        TextView tv_state = (TextView) holder.getView(R.id.tv_state);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_item);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        layoutParams.width = SysUtil.INSTANCE.getScreenWidth(mContext);
        // Builds the shelf label from its two parts: code "A01" and name "Front" give "A01
        // (Front)", a name alone gives " (Front)", and neither gives an empty string.
        String name = "";
        if (StringUtils.checkIsNotNull(item.shelf_code)) {
            name = name + item.shelf_code;
        }
        if (StringUtils.checkIsNotNull(item.shelf_name)) {
            name = name + " (" + item.shelf_name + ")";
        }
        tv_shlef_name.setText(name);
        // Status, user name and time are each copied as is when checkIsNotNull accepts them and
        // blanked otherwise.
        if (StringUtils.checkIsNotNull(item.status)) {
            tv_state.setText(item.status);
        } else {
            tv_state.setText("");
        }
        if (StringUtils.checkIsNotNull(item.user_name)) {
            tv_name.setText(item.user_name);
        } else {
            tv_name.setText("");
        }
        if (StringUtils.checkIsNotNull(item.time)) {
            tv_time.setText(item.time);
        } else {
            tv_time.setText("");
        }
    }
}
