/*
 * Shows one row per warehouse with its name, two text values and an editable figure, each taken
 * from SingleGoodsCheckDistributionInfoBean.ListBean. The adapter keeps the caller's list by
 * reference and returns it from getList, so host and adapter share the same rows. A tap on a row
 * hands that row's EditText and position to OnItemChildClickListener. During binding, a row whose
 * bean reports isFocus has its text selected and is also reported through OnItemChildMethod. Every
 * other row has its focus cleared, so focus follows the beans and not the recycled views.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.util.EdittextSeleclAllUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

/**
 * @描述 落点分配数据类
 */
public class SingleDistributionInfoAdapter extends RecyclerView.Adapter<SingleDistributionInfoAdapter.MyViewHolder> {

    public static final String TAG = "SingleDistributionInfoAdapter";
    // 点击事件接口
    private OnItemChildClickListener mOnItemChildClickListener;
    /**
     * This is the list the constructor received, not a copy. Changes the host makes to it show on
     * screen only after RecyclerView rebinds the affected rows.
     */
    private List<SingleGoodsCheckDistributionInfoBean.ListBean> list;
    private Context mContext;

    public List<SingleGoodsCheckDistributionInfoBean.ListBean> getList() {
        return list;
    }

    public SingleDistributionInfoAdapter(List<SingleGoodsCheckDistributionInfoBean.ListBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_single_distribution_info, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        SingleGoodsCheckDistributionInfoBean.ListBean mixSendGoodsInfoBean = list.get(position);

        holder.txtWarhouseName.setText(mixSendGoodsInfoBean.getWarName());
        holder.txtShoppingBuy.setText(mixSendGoodsInfoBean.getCgsl());
        holder.txtInventoryNumber.setText(mixSendGoodsInfoBean.getKcsl());
        holder.etDistribution.setText(mixSendGoodsInfoBean.getFpsl());

        // A new listener is set on every bind, replacing the one left from the holder's previous
        // item. A tap therefore reports the EditText and position of the current binding.
        holder.single_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (mOnItemChildClickListener != null) {
                    // 将editText传递到外层
                    mOnItemChildClickListener.OnItemChildClickListener(holder.etDistribution, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // This runs during binding, so the host is told again each time a focused row is rebound,
        // not only once.
        if (mixSendGoodsInfoBean.isFocus()) {
            EdittextSeleclAllUtils.selectAll(holder.etDistribution);
            if (mOnItemChildClickListener != null) {
                mOnItemChildClickListener.OnItemChildMethod(holder.etDistribution, position);
            }
        } else {
            // Holders are reused, so this branch is needed. Without it, a view that last showed a
            // focused bean could keep its focus and selection while displaying another row.
            EdittextSeleclAllUtils.clearFocus(holder.etDistribution);
        }
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call. The list must not be null, or this method and
        // onBindViewHolder throw NullPointerException.
        Log.d("TAG", list.size() + "-----------");
        return list.size();
    }

    public void setmOnItemChildClickListener(OnItemChildClickListener mOnItemChildClickListener) {
        this.mOnItemChildClickListener = mOnItemChildClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtWarhouseName, txtShoppingBuy, txtInventoryNumber;
        EditText etDistribution;
        LinearLayout single_ll;

        public MyViewHolder(View view) {
            super(view);
            txtWarhouseName = (TextView) view.findViewById(R.id.txt_warhouse_name);
            txtShoppingBuy = (TextView) view.findViewById(R.id.txt_shopping_buy);
            etDistribution = (EditText) view.findViewById(R.id.et_distribution_number);
            txtInventoryNumber = (TextView) view.findViewById(R.id.txt_inventory_number);
            single_ll = (LinearLayout) view.findViewById(R.id.single_ll);
        }
    }

    // 定义点击事件的监听方法
    public interface OnItemChildClickListener {
        /**
         * Called on a row tap, only when a listener has been set, with that row's EditText so the
         * host can read or change the entered value.
         */
        void OnItemChildClickListener(EditText et, int position);

        /**
         * Called from onBindViewHolder for a row whose bean has isFocus set, after its text has
         * been selected.
         */
        void OnItemChildMethod(EditText et, int position);
    }
}
