/*
 * Lists the WarListBean entries of one query result, one row per entry, showing whname, hwbh and
 * kc in the first three text views. The isGone flag, set through setIsGone, only decides whether
 * the fourth text view is visible or invisible. Both branches fill the first three cells the same
 * way. Each holder's views are bound by ButterKnife when the holder is built, and the holder is
 * kept in the row's tag for reuse.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.welrovia.xjxh.xjmendianguanli.R;

import java.util.List;

public class GoodsPurchaseQueryDistributionAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsPurchaseQueryInfoBean.ListBean.WarListBean> list;
    /**
     * False by default, so tv4 stays visible until setIsGone(true) is called. A change affects
     * only rows bound after it.
     */
    private boolean isGone;//默认显示4个

    public GoodsPurchaseQueryDistributionAdapter(Context context, List<GoodsPurchaseQueryInfoBean.ListBean.WarListBean> list) {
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
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // With no row to reuse, a new one is inflated and its holder is attached as the tag; a
        // reused row must carry that holder.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_goods_detail_inventory_distribution,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GoodsPurchaseQueryInfoBean.ListBean.WarListBean warListBean = list.get(position);
        String whid = warListBean.getWhid();
        String whname = warListBean.getWhname();
        String hwbh = warListBean.getHwbh();
        String hwmc = warListBean.getHwmc();
        int kc= warListBean.getKc();
        // Null strings are replaced by empty text so that a recycled row never keeps the text of
        // an earlier entry.
        if(isGone){
            if(whname!=null){
                viewHolder.tv1.setText(whname);
            }else {
                viewHolder.tv1.setText("");
            }
            if(hwbh!=null){
                viewHolder.tv2.setText(hwbh);
            }else {
                viewHolder.tv2.setText("");
            }

            if(String.valueOf(kc)!=null){
                // kc is a primitive int, so a number is always written; a kc of 0 shows 0.
                viewHolder.tv3.setText(""+kc);
            }else {
                viewHolder.tv3.setText("");
            }
            // INVISIBLE keeps tv4's space so the other three columns do not shift. Neither branch
            // sets text on tv4.
            viewHolder.tv4.setVisibility(View.INVISIBLE);
        }else{
            if(whname!=null){
                viewHolder.tv1.setText(whname);
            }else {
                viewHolder.tv1.setText("");
            }
            if(hwbh!=null){
                viewHolder.tv2.setText(hwbh);
            }else {
                viewHolder.tv2.setText("");
            }

            if(String.valueOf(kc)!=null){
                viewHolder.tv3.setText(""+kc);
            }else {
                viewHolder.tv3.setText("");
            }
            viewHolder.tv4.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Holds the four cells of a row. The fields are package-private so the binding code in the
     * same package can assign and clear them.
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

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
