/*
 * Lists a product's shelf placements. Each row shows whether the placement is the main shelf, its
 * location code and its put count, and can also show an available stock figure and a delete
 * control. Three flags decide visibility and are set through setters before the list draws:
 * needShowTV4 together with kcgfls gates the stock column, needShowDelete enables delete, and
 * needGoneDelete chooses between GONE and INVISIBLE whenever delete is hidden. A tap on delete
 * hands the row's bean to the OnItemClickListenering callback.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.GoodsPutSecondActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.MainActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryInventoryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class GoodsShangJiaBFWZDetailAdapter extends BaseAdapter {


    private final Context context;//上下文
    /**
     * Given once and read directly on every call, so changes to this list appear only after
     * notifyDataSetChanged.
     */
    private final List<GoodsQueryInventoryInfo.DataBean.BfwzBean> list;
    private OnItemClickListenering mOnItemClickListenering;
    private String kcgfls;//库存共享，非空且不为 0 时显示可用库存
    private boolean needShowTV4;// 是否需要显示可用库存
    private boolean needShowDelete;//是否需要显示删除
    /**
     * Chooses how a hidden delete control is hidden: GONE frees its space in the row, while
     * INVISIBLE keeps it.
     */
    private boolean needGoneDelete;//需要隐藏删除


    /**
     * Defaults: the stock column is on, delete is off, and a hidden delete control collapses with
     * GONE.
     */
    public GoodsShangJiaBFWZDetailAdapter(Context context, List<GoodsQueryInventoryInfo.DataBean.BfwzBean> list, String kcgfls) {

        needShowTV4 = true;//默认是显示的
        needShowDelete = false;//默认是不显示删除的
        needGoneDelete = true;
        this.context = context;
        this.list = list;
        this.kcgfls = kcgfls;
    }

    public void setNeedGoneDelete(boolean needGoneDelete) {
        this.needGoneDelete = needGoneDelete;
    }

    public void setmOnItemClickListenering( OnItemClickListenering mOnItemClickListenering) {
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
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so that the delete listener can capture this row's bean.
        final GoodsQueryInventoryInfo.DataBean.BfwzBean listBean = list.get(position);
        String warehouse = listBean.getWarehouse();//所属仓库
        String houseLoation = listBean.getDisCode();//仓位
        int quantity = listBean.getPutcount();//数量
        int kykcRe =listBean.getKykcRe();//可用库存
        String date = listBean.getDate();//日期
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_goods_detail_shangjia_inventory_bfwz, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getMain_shelf alone decides the first column: 是 for the main shelf and 否 otherwise.
        if(listBean.getMain_shelf()){
            holder.tv1.setText("是");
        }else{
            holder.tv1.setText("否");
        }

        if(houseLoation!=null){
            holder.tv2.setText(houseLoation);
        }else{
            holder.tv2.setText("");
        }

        // The count is always printed as a number, e.g. a put count of 0 shows "0".
        holder.tv3.setText("" + quantity);

        // The stock column appears only when the flag is on and kcgfls is neither null nor "0".
        // For example, kcgfls "1" shows the getKykcRe value, while "0" or null collapses the
        // column.
        if (needShowTV4) {
            if (kcgfls != null && !kcgfls.equals("0")) {
                holder.tv4.setVisibility(View.VISIBLE);
                holder.tv4.setText(kykcRe + "");
            } else {
                holder.tv4.setVisibility(View.GONE);
            }
        } else {
            holder.tv4.setVisibility(View.GONE);
        }

        // Delete is visible only when all of the following hold: needShowDelete is on, the uuid
        // passes StringUtils.checkIsNotNull, the placement is not the main shelf, and either its
        // put count is 0 or MainActivity.IS_HUNAN_URL is set. Every other path hides it in the
        // style chosen by needGoneDelete.
        if (needShowDelete) {
            if(StringUtils.checkIsNotNull(listBean.getUuid())){//有uuid，可删除
                if(!listBean.getMain_shelf()){//不是主货架
                    // Example: a non-main placement with a put count of 3 shows delete only when
                    // IS_HUNAN_URL is true, while one with a count of 0 shows it either way.
                    if ((listBean.getPutcount()==0)
                    || (MainActivity.IS_HUNAN_URL)){//没有上架数量或者湖南版的话可以删除
                        holder.tv_delete.setVisibility(View.VISIBLE);
                        // When the adapter's context is a GoodsPutSecondActivity, this also makes
                        // that activity's own tv_delete visible, as a side effect of binding.
                        if(context!=null&&context instanceof GoodsPutSecondActivity){
                            ((GoodsPutSecondActivity)context).tv_delete.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (needGoneDelete) {
                            holder.tv_delete.setVisibility(View.GONE);
                        } else {
                            holder.tv_delete.setVisibility(View.INVISIBLE);
                        }
                    }
                }else{
                    if (needGoneDelete) {
                        holder.tv_delete.setVisibility(View.GONE);
                    } else {
                        holder.tv_delete.setVisibility(View.INVISIBLE);
                    }
                }
            }else {
                if (needGoneDelete) {
                    holder.tv_delete.setVisibility(View.GONE);
                } else {
                    holder.tv_delete.setVisibility(View.INVISIBLE);
                }
            }

        } else {
            if (needGoneDelete) {
                holder.tv_delete.setVisibility(View.GONE);
            } else {
                holder.tv_delete.setVisibility(View.INVISIBLE);
            }
        }

        // Reattached on each bind so that a tap reports the bean of the item now shown; nothing is
        // called while no listener is set.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mOnItemClickListenering != null) {
                    mOnItemClickListenering.onDelete(listBean);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Row holder filled by ButterKnife; tv1 to tv4 are the four columns in the order getView fills
     * them.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_1)
        TextView tv1;
        @InjectView(R.id.tv_2)
        TextView tv2;
        @InjectView(R.id.tv_3)
        TextView tv3;
        @InjectView(R.id.tv_4)
        TextView tv4;
        @InjectView(R.id.tv_delete)
        TextView tv_delete;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


    /**
     * Receives the bean of the placement whose delete control was tapped.
     */
    public interface OnItemClickListenering {
        public void onDelete(GoodsQueryInventoryInfo.DataBean.BfwzBean bfwzBean);
    }
}
