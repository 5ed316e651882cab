/*
 * Shows a list of goods records, one row per record, each with a cover image and labelled text
 * fields, and reports row clicks through an optional listener. getView reuses rows through a
 * ViewHolder stored as the view's tag and binds the record at the given position. It loads the
 * record's picture with Glide and sets a click handler on the row layout that forwards the
 * position. The listener is read at click time, so it can be set before or after rows are shown.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksSearchInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class ReturnBooksListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The caller's list is stored without copying and read on every count, lookup and bind, so it
     * must not be null.
     */
    private final List<ReturnBooksSearchInfo.DataBean.ListBean> list;
    /**
     * Stays null until setOnGoodsListListener is called; the row click handler checks it on each
     * click.
     */
    private OnGoodsListListener mListener;


    public ReturnBooksListAdapter(Context context, List<ReturnBooksSearchInfo.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_borrow_books_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //修改设置好产品信息
        ReturnBooksSearchInfo.DataBean.ListBean listBean = list.get(position);

        String picUrl = listBean.getPicUrl();
        String pm = listBean.getPm();
        String auther = listBean.getAuther();
        String spbh = listBean.getSpbh();
        listBean.getSpxxId();
        String bbxx = listBean.getBbxx();
        // Concatenating with an empty string turns the price value into its text form; for
        // example, 12.5 becomes "12.5". The quantity is converted the same way.
        String dj = listBean.getDj() + "";
        String warehouseName = listBean.getWarehouseName();
        String qty = listBean.getQty() + "";
        listBean.getItemId();

        // Glide loads the picture into the holder's ImageView. The placeholder shows while
        // loading, and the same drawable shows on failure. Loading into a view replaces any
        // earlier request for that view, so a reused row does not end up showing another record's
        // image.
        Glide.with(context)
                .load(picUrl)
                .dontAnimate()
                .placeholder(R.drawable.error_gray) //占位图
                .error(R.drawable.error_gray)  //出错占位图
                .into(holder.ivPhoto);

        // A null title clears the text, and the other null fields fall back to their bare labels.
        // This keeps a recycled row from keeping an earlier record's text.
        if (pm != null) {
            holder.tvTitle.setText(pm);
        } else {
            holder.tvTitle.setText("");
        }
        if (auther != null) {
            holder.tvAuthor.setText("作者：" + auther);
        } else {
            holder.tvAuthor.setText("作者：");
        }
        if (spbh != null) {
            holder.tvShangpinbianhao.setText("商品编号：" + spbh);
        } else {
            holder.tvShangpinbianhao.setText("商品编号：");
        }
        if (bbxx != null) {
            holder.tvBottle.setText("版别：" + bbxx);
        } else {
            holder.tvBottle.setText("版别：");
        }
        if (dj != null) {
            holder.tvPrice.setText("定价：" + dj);
        } else {
            holder.tvPrice.setText("定价：0.00");
        }
        if (warehouseName != null) {
            holder.tvWarehouse.setText("仓库：" + warehouseName);
        } else {
            holder.tvWarehouse.setText("仓库：");
        }
        if (qty != null) {
            holder.tvInventory.setText("库存：" + qty);
        } else {
            holder.tvInventory.setText("库存：0");
        }

        // A new listener is set on every bind so that it captures the current position, which is
        // why position is final. The instrumentation enter and exit calls bracket the handler
        // body.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Clicks that happen before a listener is set are ignored.
                if (mListener != null) {
                    //回调点击事件
                    mListener.onGoodsList(position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        return convertView;
    }

    /**
     * 设置监听事件的方法
     */
    public void setOnGoodsListListener(OnGoodsListListener listener) {
        this.mListener = listener;
    }

    /**
     * 监听事件的接口
     */
    public interface OnGoodsListListener {
        /**
         * Receives the adapter position of the clicked row, which is an index into the list passed
         * to the constructor.
         */
        void onGoodsList(int i);
    }

    static class ViewHolder {


        ImageView ivPhoto;
        TextView tvTitle;
        TextView tvAuthor;
        TextView tvShangpinbianhao;
        TextView tvBottle;
        TextView tvPrice;
        TextView tvWarehouse;
        TextView tvInventory;
        LinearLayout ll;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
