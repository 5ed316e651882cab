/*
 * Binds MovesGatherBrowesBean rows to the item_atallfor_browse layout and drives a multi-select
 * mode. A long press on any row sets isCheck on every row, showing all checkboxes, and tells the
 * listener through onVisibility; each checkbox tap then toggles that row's isSelect, rebuilds
 * mStringList from the purReqItemId of all selected rows and hands it to onItemLongClickListeer.
 * Selection state lives in the row beans rather than the views, and convert reapplies it on each
 * bind.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.BaseQuickAdapter;
import com.welrovia.xjxh.xjmendianguanli.adapter.BaseViewHolder;
import com.welrovia.xjxh.xjmendianguanli.util.TextColorUtils;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.LinkedList;
import java.util.List;

public class MovesGatherBrowseAdapter extends BaseQuickAdapter<MovesGatherBrowesBean.ListBean> {

    /**
     * Optional; every call site checks it for null, so without a listener taps and long presses
     * only change row state.
     */
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * Reused across taps: addData clears and refills it, so the listener gets the same list
     * instance each time and must copy it to keep an earlier selection.
     */
    private List<String> mStringList = new LinkedList<>();


    public MovesGatherBrowseAdapter(List<MovesGatherBrowesBean.ListBean> data) {
        // The layout has more text views than this screen fills; convert hides four of them.
        super(data,R.layout.item_atallfor_browse);
    }


    @Override
    public void convert(BaseViewHolder holder, final int position, final MovesGatherBrowesBean.ListBean item) {

        TextView tv_atallforbro_number = holder.getView(R.id.tv_atallforbro_number);//数量
        TextView tv_atallforbro_bale = holder.getView(R.id.tv_atallforbro_bale);//码洋


        TextView tv_atallforbro_real_ocean = holder.getView(R.id.tv_atallforbro_real_ocean);//实
        // These four views are set to GONE on every bind, so no row shows them.
        tv_atallforbro_real_ocean.setVisibility(View.GONE);
        TextView tv_atallforbro_ministrial = holder.getView(R.id.tv_atallforbro_ministrial);
        tv_atallforbro_ministrial.setVisibility(View.GONE);

        TextView tv_atallforbro_fold_ocean = holder.getView(R.id.tv_atallforbro_fold_ocean);
        tv_atallforbro_fold_ocean.setVisibility(View.GONE);
        TextView tv_atallforbro_price = holder.getView(R.id.tv_atallforbro_price);
        tv_atallforbro_price.setVisibility(View.GONE);

        TextView item_tv_title= holder.getView(R.id.item_tv_title);
        TextView item_tv_isbn= holder.getView(R.id.item_tv_isbn);
        TextView item_tv_price= holder.getView(R.id.item_tv_price);
        TextView item_tv_bottle= holder.getView(R.id.item_tv_bottle);
        TextView item_tv_kc= holder.getView(R.id.item_tv_kc);
        // Concatenating the double gives text such as "库存:3.0", or "库存:0.0" when kc was never set.
        item_tv_kc.setText("库存:"+item.getKc());

        TextisEmpty.setString(tv_atallforbro_number, "数量", item.getBatchQty());
        TextisEmpty.setString(tv_atallforbro_bale, "码洋", item.getMy());
        // The true branch shows pm; otherwise the title is set to an empty string so a reused row
        // does not keep a previous title.
        if (TextisEmpty.getIsEmpty(item.getPm())) {
            item_tv_title.setText(item.getPm());
        } else {
            item_tv_title.setText("");
        }
        TextisEmpty.setString(item_tv_isbn, "ISBN", item.getISBN());
        TextisEmpty.setString(item_tv_bottle, "版别", item.getBbxx());
        // With a price, TextColorUtils.setTextColor builds the text with the colour #ff0000;
        // without one only the label "定价:" is shown.
        if (TextisEmpty.getIsEmpty(item.getPrice())) {
            item_tv_price.setText(TextColorUtils.setTextColor("定价", item.getPrice(), "#ff0000"));
        } else {
            item_tv_price.setText("定价:");
        }

        CheckBox cb_delete = holder.getView(R.id.cb_delete);

        // Visibility and checked state are both set in each branch, so a reused view always
        // reflects this row's isCheck and isSelect.
        if (item.isCheck()){
            cb_delete.setVisibility(View.VISIBLE);
        } else {
            cb_delete.setVisibility(View.GONE);
        }
        if (item.isSelect()){
            cb_delete.setChecked(true);
        } else {
            cb_delete.setChecked(false);
        }
        // A new listener is set on every bind and captures this row's item and position, replacing
        // the one from the previous bind.
        cb_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Only the bean's flag is flipped here; the checkbox's shown state is then redrawn
                // from that flag by notifyDataSetChanged.
                if (item.isSelect()){
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }

                // Rebinds every row before the id list is rebuilt and reported.
                notifyDataSetChanged();
                // addData scans all rows, not just the tapped one, so the list sent next holds
                // every selected purReqItemId in list order.
                addData();

                // The position passed is the one captured when this row was last bound.
                if (getOnItemLongClickListener() != null){
                    getOnItemLongClickListener().onItemLongClickListeer(position,mStringList);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The long press is attached to the row container; returning false reports the event as
        // not consumed.
        holder.getView(R.id.activity_maintab_bottom_ll).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Every row gets isCheck true, so one long press shows all checkboxes while each
                // isSelect is left unchanged.
                for (MovesGatherBrowesBean.ListBean object : getList()){
                    object.setCheck(true);//打开所有的
                }


                if (getOnItemLongClickListener() != null){
                    getOnItemLongClickListener().onVisibility();
                }

                notifyDataSetChanged();
                return false;
            }
        });

    }

    /**
     * Example: rows A selected with id 2, B unselected, C selected with id 7 give [2, 7]; a
     * selected row with a null purReqItemId adds a null entry.
     */
    private void addData() {
        mStringList.clear();//刷新一下

        for (MovesGatherBrowesBean.ListBean object : getList()){
            if (object.isSelect()){
                mStringList.add(object.getPurReqItemId());//添加没次配送单Id
            }
        }
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemClickListener) {
        this.onItemLongClickListener = onItemClickListener;
    }

    /**
     * Contract for the host screen; it reports checkbox taps as well as the long press.
     */
    public interface OnItemLongClickListener {
        /**
         * Called after each checkbox tap with the tapped row's position and the current ids of all
         * selected rows.
         */
        void onItemLongClickListeer(int position, List<String> stringList);
        /**
         * 打开可以选择的状态
         */
        void onVisibility();
    }

}
