/*
 * Binds each ListDataBean into a goods row with name, photo, ISBN, a second figure, price and a
 * labelled bottle field. The title given at construction decides which second figure the tv_number
 * view gets. Taps on the row's container view are passed on as the bound position to an optional
 * onItemClickcheck callback.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ListDataBean;
import com.welrovia.xjxh.xjmendianguanli.util.GlideUtils;
import com.welrovia.xjxh.xjmendianguanli.util.TextColorUtils;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import java.util.List;

/**
 * 列表数据适配器
 */
public class ListAdapter extends BaseQuickAdapter<ListDataBean> {
    /**
     * Screen title that convert compares against fixed strings to choose the label and value for
     * tv_number.
     */
    private String title;

    public ListAdapter(List data, String title) {
        super(data, R.layout.item_goods_location_list_1);
        this.title = title;
    }

    @Override
    public void convert(BaseViewHolder helper, final int position, ListDataBean item) {
        TextView mt_name;
        TextView mt_spbh;
        TextView mt_banben;
        TextView mt_money;
        TextView mtList;
        ImageView img;
        mt_name = helper.getView(R.id.tv_title);
        mtList = helper.getView(R.id.tv_number);
        mt_spbh = helper.getView(R.id.tv_isbn);
        mt_money = helper.getView(R.id.tv_price);
        mt_banben = helper.getView(R.id.tv_bottle);
        img = helper.getView(R.id.iv_photo);
        // The name is set only when getIsEmpty returns true, otherwise the view is cleared.
        if (TextisEmpty.getIsEmpty(item.bookName))
            mt_name.setText(item.bookName);
        else
            mt_name.setText("");
        // A null img is turned into an empty string before it is handed to GlideUtils.
        GlideUtils.loadImg(img, item.img == null ? "" : item.img);
        TextisEmpty.setString(mt_spbh, "ISBN", item.isbn);
        // For these three titles kc is written but the view is then hidden, so nothing shows. One
        // other title shows cwfl instead. Any other title, including null, falls back to kc.
        if (TextUtils.equals("移仓实收浏览", title) || TextUtils.equals("配发拣货浏览", title) || TextUtils.equals("单品验点浏览", title)) {
            TextisEmpty.setString(mtList, "入库数量", item.kc);
            mtList.setVisibility(View.GONE);
        } else if (TextUtils.equals("商品采购浏览", title))
            TextisEmpty.setString(mtList, "财务大类", item.cwfl);
        else
            TextisEmpty.setString(mtList, "库存", item.kc);
        if (TextisEmpty.getIsEmpty(item.price))
            mt_money.setText(TextColorUtils.setTextColor("定价", item.price, "#ff0000"));
        else
            mt_money.setText("");
        TextisEmpty.setString(mt_banben, "版别", item.bottle);
        // The listener is set again on each bind and captures this bind's position, so a tap
        // reports the position the row had when it was last bound.
        helper.getView(R.id.ll).setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnItemClickcheck() != null)
                    getOnItemClickcheck().onItemClickcheck(position);
            }
        }));
    }

    /**
     * Optional; while it is null, row taps are ignored.
     */
    private onItemClickcheck onItemClickcheck;

    public interface onItemClickcheck {
        void onItemClickcheck(int position);
    }

    public onItemClickcheck getOnItemClickcheck() {
        return onItemClickcheck;
    }

    public void setOnItemClickcheck(onItemClickcheck onItemClickcheck) {
        this.onItemClickcheck = onItemClickcheck;
    }

}
