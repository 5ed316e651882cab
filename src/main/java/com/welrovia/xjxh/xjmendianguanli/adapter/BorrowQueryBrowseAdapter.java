/*
 * Lists borrowing records, one row per record with cover, title, author, price, lend time, return
 * time, store, quantity and goods code. The mode string passed to the constructor is compared with
 * "now" to choose the label of the return-time line. setData replaces the records and redraws;
 * getView reuses row views through the ViewHolder kept in each view's tag and hides the divider
 * view under the last row.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowQuerySearchInfo;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import java.util.List;

/**
 * 借阅查询浏览
 */
public class BorrowQueryBrowseAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Stays null until setData is called, and getCount treats null as no rows.
     */
    private List<BorrowQuerySearchInfo.DataBean> data;
    private final String current_type;//当前状态是现在借阅查询还是历史记录查询

    public BorrowQueryBrowseAdapter(Context context, String current_type) {
        this.context = context;
        this.current_type = current_type;
    }

    public void setData(List<BorrowQuerySearchInfo.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null and empty lists both give 0; a list of 3 gives 3.
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Only a new row is inflated and scanned for views; a recycled one brings its holder
            // in the tag.
            convertView = View.inflate(context, R.layout.item_borrow_query_browse_child, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With 3 records, positions 0 and 1 show the divider view and position 2 hides it; both
        // branches are needed because a recycled row may arrive in either state.
        if (position == data.size() - 1) {
            holder.viewLast.setVisibility(View.GONE);
        } else {
            holder.viewLast.setVisibility(View.VISIBLE);
        }

        BorrowQuerySearchInfo.DataBean dataBean = data.get(position);
        String bookBorrowStore = dataBean.getJieShuMenDian();
        String imgUrl = dataBean.getPicUrl();
        String bookName = dataBean.getPm();
        String bookAuthor = dataBean.getAuther();
        String bookGoodsCode = dataBean.getSpbh();
        dataBean.getSpxxId();
        String bookPrice = dataBean.getDj()+"";
        dataBean.getWarehouseName();
        String number = dataBean.getQty()+"";
        dataBean.getItemId();
        String jieShuShiJian = dataBean.getJieShuShiJian();//借书时间
        String huanShuShiJian = dataBean.getHuanShuShiJian();
        //设置图片
        Glide.with(context).load(imgUrl).dontAnimate().placeholder(R.drawable.error_gray)
                .error(R.drawable.error_gray).into(holder.ivPhoto);

        // Null values still write the bare label, so a recycled row never shows the previous
        // record's text.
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
        if (bookPrice != null) {
            holder.tvPrice.setText("定价：" + bookPrice);
        } else {
            holder.tvPrice.setText("定价：0.00");
        }
        if (jieShuShiJian != null) {
            holder.tvJiechushijian.setText("借出时间：" + jieShuShiJian);
        } else {
            holder.tvJiechushijian.setText("借出时间：");
        }
        // Any mode other than exactly "now" gets the second label, both when the time is present
        // and when it is null.
        if (huanShuShiJian != null) {
            if (current_type.equals("now")) {
                holder.tvYinghuanshijian.setText("应还时间：" + huanShuShiJian);
            } else {
                holder.tvYinghuanshijian.setText("还书时间：" + huanShuShiJian);
            }
        } else {
            if (current_type.equals("now")){
                holder.tvYinghuanshijian.setText("应还时间：");
            }else {
                holder.tvYinghuanshijian.setText("还书时间：");
            }

        }
        if (bookBorrowStore !=null) {
            holder.tvJieshumendian.setText("借书门店：" + bookBorrowStore);
        } else {
            holder.tvJieshumendian.setText("借书门店：");
        }
        if (number != null) {
            holder.tvNumber.setText("数量：" + number);
        } else {
            holder.tvNumber.setText("数量：0");
        }
        // The goods code line is filled by the TextisEmpty helper with its label and value, unlike
        // the fields above.
        TextisEmpty.setString(holder.mActvGoodsCode, "商品条码", bookGoodsCode);


        return convertView;
    }

    /**
     * Holds one row's widgets; the constructor lets ButterKnife fill the annotated fields from the
     * inflated row.
     */
    static class ViewHolder {
        @InjectView(R.id.iv_photo)
        ImageView ivPhoto;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_author)
        TextView tvAuthor;
        @InjectView(R.id.tv_price)
        TextView tvPrice;
        @InjectView(R.id.tv_jiechushijian)
        TextView tvJiechushijian;
        @InjectView(R.id.tv_yinghuanshijian)
        TextView tvYinghuanshijian;
        @InjectView(R.id.tv_jieshumendian)
        TextView tvJieshumendian;
        @InjectView(R.id.tv_number)
        TextView tvNumber;
        @InjectView(R.id.view_last)
        View viewLast;
        @InjectView(R.id.actv_goods_code)
        AppCompatTextView mActvGoodsCode;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
