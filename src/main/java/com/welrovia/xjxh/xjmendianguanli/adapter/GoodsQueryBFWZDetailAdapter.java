/*
 * Fills rows of item_goods_detail_inventory_bfwz from a list of BfwzBean entries, showing
 * warehouse, display code, put count and, when allowed, kykcRe. Each row view is reused through a
 * ViewHolder kept in its tag, so getView rewrites every text, colour and visibility on each bind.
 * Flags set through the setters decide whether tv4, the delete control and the update-number
 * control appear. The setters do not refresh the list, so a change takes effect on the next
 * getView or after notifyDataSetChanged. Clicks are passed to the OnItemClickListenering together
 * with the bean of that row.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.MainActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryInventoryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class GoodsQueryBFWZDetailAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The list is kept by reference, so a caller's later edits show up once the adapter is told to
     * redraw.
     */
    private final List<GoodsQueryInventoryInfo.DataBean.BfwzBean> list;
    /**
     * Only null and "0" hide tv4; any other value lets it show when needShowTV4 is also true.
     */
    private String kcgfls;
    private boolean needShowTV4 = true;
    private boolean needShowDelete = false;
    /**
     * Read only when the delete control is not shown: true gives GONE, and false gives INVISIBLE,
     * so the column keeps its width.
     */
    private boolean needGoneDelete = true;
    private boolean isBaiFang = false;


    private OnItemClickListenering mOnItemClickListenering;

    public GoodsQueryBFWZDetailAdapter(Context context, List<GoodsQueryInventoryInfo.DataBean.BfwzBean> list, String kcgfls) {
        this.context = context;
        this.list = list;
        this.kcgfls = kcgfls;
    }

    public void setIsBaiFang(boolean isBaiFang) {
        this.isBaiFang = isBaiFang;
    }

    public void setNeedGoneDelete(boolean needGoneDelete) {
        this.needGoneDelete = needGoneDelete;
    }

    public void setmOnItemClickListenering(OnItemClickListenering mOnItemClickListenering) {
        this.mOnItemClickListenering = mOnItemClickListenering;
    }

    public void setNeedShowDelete(boolean needShowDelete) {
        this.needShowDelete = needShowDelete;
    }

    public void setNeedShowTV4(boolean needShowTV4) {
        this.needShowTV4 = needShowTV4;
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
        // A fresh view gets a new ViewHolder as its tag, and a recycled view reuses the holder
        // already stored there.
        if (view == null) {
            view = View.inflate(context, R.layout.item_goods_detail_inventory_bfwz, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final GoodsQueryInventoryInfo.DataBean.BfwzBean listBean = list.get(i);
        String kucun = listBean.getWarehouse();//仓库
        String shelf = listBean.getDisCode();
        int putcount = listBean.getPutcount();
        int kykcRe = listBean.getKykcRe();
        String updateAt = listBean.getDate();

        // A null value becomes "" so that a recycled row does not keep the text of an earlier row.
        if (kucun != null) {
            viewHolder.tv1.setText(kucun);
        } else {
            viewHolder.tv1.setText("");
        }
        // Both branches set a colour because a recycled view may still carry the highlight from a
        // main-shelf row.
        if (listBean.getMain_shelf()) {
            //主货架用不同底色标出
            viewHolder.tv1.setBackgroundColor(ContextCompat.getColor(context, R.color.font_F0CFE3));
        } else {
            viewHolder.tv1.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        if (shelf != null) {
            viewHolder.tv2.setText(shelf);
        } else {
            viewHolder.tv2.setText("");
        }
        viewHolder.tv3.setText(putcount + "");

        //kcgfls 不为空且不为 "0" 时才显示 kykcRe
        if (needShowTV4 && kcgfls != null && !"0".equals(kcgfls)) {
            viewHolder.tv4.setVisibility(View.VISIBLE);
            viewHolder.tv4.setText(kykcRe + "");
        } else {
            // Example: with needShowTV4 true and kcgfls "0", this branch runs and tv4 takes no
            // space.
            viewHolder.tv4.setVisibility(View.GONE);
        }
        //非主货架、有 uuid，且数量为 0（湖南地址不限数量）时显示删除
        if (needShowDelete && StringUtils.checkIsNotNull(listBean.getUuid())
                && !listBean.getMain_shelf()
                && (listBean.getPutcount() == 0 || MainActivity.IS_HUNAN_URL)) {
            // Example: needShowDelete true, a uuid present, not a main shelf, putcount 3: the
            // control is shown only when IS_HUNAN_URL is true; otherwise needGoneDelete picks
            // between GONE and INVISIBLE.
            viewHolder.tv_delete.setVisibility(View.VISIBLE);
        } else if (needGoneDelete) {
            viewHolder.tv_delete.setVisibility(View.GONE);
        } else {
            viewHolder.tv_delete.setVisibility(View.INVISIBLE);
        }
        // The listener is replaced on every bind so that its closure holds this row's bean; a
        // listener left over on a recycled view would report another row.
        viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (mOnItemClickListenering != null) {
                    mOnItemClickListenering.onDelete(listBean);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The update-number control appears only when MainActivity.IS_FUJIAN_URL is set and
        // setIsBaiFang(true) has been called.
        if (MainActivity.IS_FUJIAN_URL && isBaiFang) {
            viewHolder.tv_update_num.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_update_num.setVisibility(View.GONE);
        }
        // As with delete, the listener field is read at click time, so setmOnItemClickListenering
        // can be called after the rows are drawn.
        viewHolder.tv_update_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (mOnItemClickListenering != null) {
                    mOnItemClickListenering.onUpdataNum(listBean);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return view;

    }

    /**
     * Holds the row's six TextViews; the field names must match those the view injector assigns.
     */
    static class ViewHolder {
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv_delete;
        TextView tv_update_num;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Both callbacks receive the bean that was captured when the row was last bound, not its
     * position.
     */
    public interface OnItemClickListenering {
        void onDelete(GoodsQueryInventoryInfo.DataBean.BfwzBean bfwzBean);

        void onUpdataNum(GoodsQueryInventoryInfo.DataBean.BfwzBean bfwzBean);
    }
}
