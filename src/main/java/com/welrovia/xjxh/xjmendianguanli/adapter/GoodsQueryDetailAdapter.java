/*
 * Shows inventory distribution rows from a list of ListBean entries, formatting the qmkc quantity
 * with NumberFormatUtils.test before it is displayed. Recycled row views carry their ViewHolder as
 * a tag. The isGone flag picks the column layout: when true, warehouse name, shelf code and
 * quantity go to tv1, tv2 and tv3; when false, stock code becomes the second column and the
 * quantity moves to tv4.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryInventoryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils;

import java.util.List;

public class GoodsQueryDetailAdapter extends BaseAdapter {

    private final Context context;
    private final List<GoodsQueryInventoryInfo.DataBean.ListBean> list;
    /**
     * Defaults to false, which gives the four-column mode; setIsGone does not redraw, so set it
     * before the rows bind or call notifyDataSetChanged afterwards.
     */
    private boolean isGone;

    public GoodsQueryDetailAdapter(Context context, List<GoodsQueryInventoryInfo.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setIsGone(boolean isGone) {
        this.isGone = isGone;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Only a fresh view is inflated and given a holder; a recycled one keeps its holder in
            // the tag.
            view = View.inflate(context, R.layout.item_goods_detail_inventory_distribution, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final GoodsQueryInventoryInfo.DataBean.ListBean listBean = list.get(i);
        double qmkc2 = listBean.getQmkc();
        // The shown value is the result of NumberFormatUtils.test, not the raw getQmkc value. A
        // null result is shown as "".
        String qmkc = NumberFormatUtils.test(qmkc2);
        listBean.getShelf();
        listBean.getShelfUuid();
        String shelfCode = listBean.getShelfCode();
        listBean.getStatus();
        listBean.getStock();
        listBean.getStockUuid();
        String stockCode = listBean.getStockCode();
        listBean.getUpdateAt();
        listBean.getWhid();
        String whname = listBean.getWhname();

        // Example: isGone true, whname "A" and shelfCode "B" give tv1 "A", tv2 "B" and tv3 the
        // formatted qmkc.
        if (isGone) {
            if (whname != null) {
                viewHolder.tv1.setText(whname);
            } else {
                viewHolder.tv1.setText("");
            }
            if (shelfCode != null) {
                viewHolder.tv2.setText(shelfCode);
            } else {
                viewHolder.tv2.setText("");
            }

            if (qmkc != null) {
                viewHolder.tv3.setText(qmkc);
            } else {
                viewHolder.tv3.setText("");
            }
        } else {
            // In four-column mode each null field shows as "", so recycled rows do not keep
            // earlier text.
            if (whname != null) {
                viewHolder.tv1.setText(whname);
            } else {
                viewHolder.tv1.setText("");
            }
            if (stockCode != null) {
                viewHolder.tv2.setText(stockCode);
            } else {
                viewHolder.tv2.setText("");
            }
            if (shelfCode != null) {
                viewHolder.tv3.setText(shelfCode);
            } else {
                viewHolder.tv3.setText("");
            }

            if (qmkc != null) {
                viewHolder.tv4.setText(qmkc);
            } else {
                viewHolder.tv4.setText("");
            }
        }
        return view;

    }

    /**
     * Holds the four TextViews that the view injector binds when a row is first inflated.
     */
    static class ViewHolder {
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
