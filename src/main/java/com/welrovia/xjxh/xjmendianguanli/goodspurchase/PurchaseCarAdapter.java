/*
 * Shows purchase cart rows in a RecyclerView. Each row binds one ListBean's name, barcode,
 * edition, price and requested quantity, plus a checkbox. Check state is kept in two places: the
 * isCheck map, keyed by adapter position, and the bean's select flag. Focus on the quantity field
 * is stored on the bean, so a later bind of that position selects the field's text and calls the
 * outer listener's onItemPerformClickListener. The plus and minus buttons change only the field's
 * text. removeData keeps the map aligned with the list after a removal.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.util.EdittextSeleclAllUtils;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseCarAdapter extends RecyclerView.Adapter<PurchaseCarAdapter.MyViewHolder> {
    private static final String TAG = PurchaseCarAdapter.class.getSimpleName();
    private Context mContext;
    private List<PurchaseCarLookInfoBean.ListBean> list;
    /**
     * Holds keys for positions 0 to size-1. initCheck fills them, and onBindViewHolder adds any
     * missing key as false. getMap hands this same map out to callers.
     */
    private Map<Integer, Boolean> isCheck = new HashMap<>(); // 用来记录是否被勾选
    public RecyclerViewOnItemClickListener onItemClickListener;
    private ItemOnClickListener mCheckboxItemOnClickListener;

    public PurchaseCarAdapter(Context context, List<PurchaseCarLookInfoBean.ListBean> list) {
        mContext = context;
        this.list = list;
        // Marks every position present at construction as unchecked. The list must be non-null,
        // because its size is read here.
        initCheck(false);
    }

    /**
     * * 刷新所有的的选中状态
     * @param isChecked  true：选中  false：不选中
     */
    public void initCheck(boolean isChecked) {
        // Overwrites only keys 0 to size-1. Keys left over from a longer list remain in the map.
        for (int i = 0; i < list.size(); i++) {
            isCheck.put(i, isChecked);
        }
    }

    public List<PurchaseCarLookInfoBean.ListBean> getList() {
        return list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_car_purchase_goods, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final PurchaseCarLookInfoBean.ListBean bean = list.get(position);
        holder.cb_book_name.setText(bean.getPm());/* 购物车书名 */
        holder.txt_isbn_car_purchase.setText(bean.getTxm()); /* 设置 ISBN 条形码 */
        holder.txt_bottle_car_purchase.setText(bean.getBbxx()); /* 设置 版别信息 */
        holder.txt_price_car_purchase.setText(String.valueOf(bean.getDj())); /*  购物车价格 */
        holder.tvNumber.setText(String.valueOf(bean.getQgsl())); /* 采购数量 */

        /* 书名点击监听 */
        holder.cb_book_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck.put(position, isChecked);/* 重点 */
                bean.setSelect(isChecked);
            }
        });
        /* 采购数量输入框焦点监听 */
        holder.tvNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                bean.setFocus(hasFocus);

            }
        });
        // A position added after construction has no entry. Defaulting it to false avoids a
        // NullPointerException when the Boolean is unboxed for setChecked.
        if(isCheck.get(position) == null) {
            isCheck.put(position, false);
        }

        holder.cb_book_name.setChecked(isCheck.get(position));      /* 书名是否被勾选 */
        // A bind with focus selects all of the quantity text and reports the field and position to
        // the outer listener. A bind without focus clears it.
        if (bean.isFocus()) {
            EdittextSeleclAllUtils.selectAll(holder.tvNumber);/* 全选/不是全选 */
            if (onItemClickListener != null) {
                /**
                 * 回调Item的点击事件
                 *      1.参数EditText点击回调给外界处理
                 *
                 * 给tvNumber 添加Item点击监听
                 */
                onItemClickListener.onItemPerformClickListener(holder.tvNumber, position);
            }
        }else {
            EdittextSeleclAllUtils.clearFocus(holder.tvNumber);/* 全选/不是全选 */
        }

        /* 采购数量点击监听 */
        holder.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instrumentation enter and exit calls bracket the handler body in each click
                // listener.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (onItemClickListener != null) {
                    /**
                     * 回调Item的点击事件
                     *      1.参数EditText点击回调给外界处理
                     *
                     * 给tvNumber 添加Item点击监听
                     */
                    onItemClickListener.onItemClickListener(holder.tvNumber, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Logs the quantity text as bound.
        Log.d("TAG", "onBindViewHolder:========== " + holder.tvNumber.getText().toString());
        holder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                int value;
                // Text that is empty or not a number parses to 0. The range check below then
                // rejects it, so the field is left unchanged.
                try {
                    value = Integer.parseInt(holder.tvNumber.getText().toString());
                } catch (NumberFormatException e) {
                    // 输入框为空或不是数字时不做处理
                    value = 0;
                }
                // Increments only values from 1 to 998, so the field never goes above 999 by this
                // button. For example, "5" becomes "6" and "999" stays as it is. The bean's
                // quantity is not updated.
                if (value < 999 && value > 0) {
                    value++;
                    holder.tvNumber.setText(String.valueOf(value));
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.iv_minus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                int value;
                try {
                    value = Integer.parseInt(holder.tvNumber.getText().toString());
                } catch (NumberFormatException e) {
                    // 输入框为空或不是数字时不做处理
                    value = 0;
                }
                // Decrements only values above 1. For example, "2" becomes "1", while "1" and
                // unparsable text stay as they are.
                if (value > 1) {
                    value--;
                    holder.tvNumber.setText(String.valueOf(value));
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // A click listener is added on top of the change listener. It passes only the position to
        // the outer checkbox listener.
        holder.cb_book_name.setOnClickListener(new View.OnClickListener() {/* 判断购物车是否被选中 */

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mCheckboxItemOnClickListener != null) {
                    mCheckboxItemOnClickListener.onItemCheckboxClickListener(position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });


    }

    /**
     * Returns the live map, so changes made by the caller affect what the next bind shows.
     */
    public Map<Integer, Boolean> getMap() {
        return isCheck;
    }

    /**
     * Removes the item and shifts the later isCheck entries down by one. The caller has to notify
     * the adapter itself.
     */
    public void removeData(int position) {
        // For example, with 4 items, removing position 1 leaves 3 items. Keys 1 and 2 take the old
        // values of keys 2 and 3, and key 3 is then removed.
        list.remove(position);
        for (int i = position; i < list.size(); i++) {
            // If the next key has no entry, null is stored. The null check in onBindViewHolder
            // later turns it into false.
            isCheck.put(i, isCheck.get(i + 1));
        }
        isCheck.remove(list.size());
    }

    @Override
    public int getItemCount() {
        // Logs on every call, which RecyclerView makes often.
        LogUtil.d("TAG","总共" + list.size() + "条数据");
        return list.size();
    }

    /**
     * Looks up each row view once when the holder is created. The quantity EditText comes from the
     * tv_add_number id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_book_name;
        TextView txt_isbn_car_purchase ,txt_bottle_car_purchase, txt_price_car_purchase;
        EditText tvNumber;
        ImageView iv_minus, iv_add;

        public MyViewHolder(View itemView) {
            super(itemView);
            cb_book_name = itemView.findViewById(R.id.cb_book_name);
            txt_isbn_car_purchase = itemView.findViewById(R.id.txt_isbn_car_purchase);
            txt_bottle_car_purchase = itemView.findViewById(R.id.txt_bottle_car_purchase);
            txt_price_car_purchase = itemView.findViewById(R.id.txt_price_car_purchase);
            tvNumber = itemView.findViewById(R.id.tv_add_number);
            iv_minus = itemView.findViewById(R.id.iv_minus);
            iv_add = itemView.findViewById(R.id.iv_add);
        }
    }

    /**
     * 创建Item点击的监听器 对外提供接口
     */
    public interface RecyclerViewOnItemClickListener{
        /**
         * Item点击事的监听
         * @param etAddNumber 采购数量的EdittextView
         * @param position
         */
        void onItemClickListener(EditText etAddNumber, int position);

        /**
         * Item点击事件的监听
         *
         * @param etAddNumber 采购数量的EdittextView
         * @param position
         */
        void onItemPerformClickListener(EditText etAddNumber, int position);

    }

    /**
     * 设置点击事件
     *
     * @param onItemClickListener
     */
    public void setItemClickListener(RecyclerViewOnItemClickListener onItemClickListener){
        // Stored in a public field. It is read at bind time for focused rows and at click time for
        // the quantity field.
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the position of a clicked checkbox.
     */
    public interface ItemOnClickListener {        //自定义一个点击监听
        public void onItemCheckboxClickListener(int position);
    }
    public void setmCheckboxItemOnClickListener(ItemOnClickListener mCheckboxItemOnClickListener) {
        this.mCheckboxItemOnClickListener = mCheckboxItemOnClickListener;
    }
}
