/*
 * Shows scanned order items as rows, each with cover image, title, author, goods code, price,
 * warehouse, quantity and a delete icon. The caller hands over the items through setData, and the
 * list view then calls getCount and getView to build rows, reusing row views through a ViewHolder
 * kept in each view's tag. A tap on a row's delete icon passes that row's item id to the listener
 * set with setOnDeleteListener; the adapter itself never removes the item.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DanhaoSearchDetailInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class BorrowBooksSecondAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts as an empty list so getCount returns 0 before setData is first called.
     */
    private List<DanhaoSearchDetailInfo.DataBean.ItemsBean> list = new ArrayList<>();
    private OnDeleteListener mDeleteListener;

    public BorrowBooksSecondAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, then asks the attached list view to
     * redraw from it.
     */
    public void setData(List<DanhaoSearchDetailInfo.DataBean.ItemsBean> data) {
        list = data;
        notifyDataSetChanged();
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
        // Row ids are just positions, so they do not stay with an item once items are removed or
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so only a new row is inflated and
        // has its views looked up.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_borrow_books_second, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DanhaoSearchDetailInfo.DataBean.ItemsBean itemsBean = list.get(position);
        String imgUrl = itemsBean.getPicUrl();
        String bookName = itemsBean.getPm();
        String bookAuthor = itemsBean.getAuther();
        String bookGoodsCode = itemsBean.getSpbh();
        itemsBean.getSpxxId();
        String bookPrice = itemsBean.getDj() + "";
        String warehouse = itemsBean.getWarehouseName();
        String number = itemsBean.getQty() + "";
        String itemId = itemsBean.getItemId();

        // The same gray drawable stands in while loading and on failure; dontAnimate skips the
        // fade so a recycled row switches image at once.
        Glide.with(context).load(imgUrl).dontAnimate().placeholder(R.drawable.error_gray)
                .error(R.drawable.error_gray).into(holder.ivPhoto);

        // Each field writes text in both branches so a recycled row never keeps the previous
        // item's text when the new value is null.
        if (bookName != null) {
            holder.tvTitle.setText(bookName);
        } else {
            holder.tvTitle.setText("");
        }
        if (bookAuthor != null) {
            holder.tvAuthor.setText("作者：" + bookAuthor);
        } else {
            holder.tvAuthor.setText("作者：");
        }
        if (bookGoodsCode != null) {
            holder.tvShangpinbianhao.setText("商品条码：" + bookGoodsCode);
        } else {
            holder.tvShangpinbianhao.setText("商品条码：");
        }
        if (bookPrice != null) {
            holder.tvPrice.setText("定价：" + bookPrice);
        } else {
            holder.tvPrice.setText("定价：0.00");
        }
        if (warehouse != null) {
            holder.tvWarehouse.setText("仓库：" + warehouse);
        } else {
            holder.tvWarehouse.setText("仓库：");
        }
        if (number != null) {
            holder.tvNumber.setText(number);
        } else {
            holder.tvNumber.setText("0");
        }
        //删除按钮，删除扫描的某一个订单的信息
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mDeleteListener != null) {
                    mDeleteListener.onDelete(itemId);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Holds one row's widgets; the constructor has ButterKnife fill the annotated fields from the
     * inflated row.
     */
    static class ViewHolder {
        @InjectView(R.id.iv_photo)
        ImageView ivPhoto;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_author)
        TextView tvAuthor;
        @InjectView(R.id.tv_shangpinbianhao)
        TextView tvShangpinbianhao;
        @InjectView(R.id.tv_price)
        TextView tvPrice;
        @InjectView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @InjectView(R.id.iv_delete)
        ImageView ivDelete;
        @InjectView(R.id.tv_number)
        TextView tvNumber;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    //设置删除监听
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mDeleteListener = onDeleteListener;
    }

    //接口
    public interface OnDeleteListener {
        //删除条目
        void onDelete(String itemId);
    }

}
