/*
 * Feeds a ListView with tally message goods, drawing each item on the same row layout as the type
 * "1" goods query list: a cover image through Glide, then title, ISBN, price and edition. setData
 * replaces the list and redraws. A tap on a row reports its getSpxxid value together with its
 * position to the OnGoodsListListener, if one is set.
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
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingMessageListBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class GoodsTallYingMessageListAdapter extends BaseAdapter {

    private final Context context;//上下文
    /**
     * Null until setData is called; getCount then reports 0 rows.
     */
    private List<GoodsTallYingMessageListBean.ListBean> data;

    public GoodsTallYingMessageListAdapter(Context context) {
        this.context = context;//上下文
    }
    public void setData(List<GoodsTallYingMessageListBean.ListBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null and empty lists both give 0, so the list requests no row before data arrives.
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
        GoodsTallYingMessageListBean.ListBean listBean = data.get(position);
        String bookVersion = listBean.getBbxx();//版别
        // Concatenating with "" gives the string form of whatever getDj returns, and 元 is appended
        // to it below.
        String retailPrice = listBean.getDj() + "";//定价
        String picUrl = listBean.getPicUrl();//图片地址
        String isbn = listBean.getSpbh();//ISBN
        String title = listBean.getPm();//标题
        // Captured, together with position, by this row's click listener.
        final String shumuID = listBean.getSpxxid();//商品数目ID
        ViewHolder1 holder1 = null;
        // A new row is inflated once and its holder kept as the tag; recycled rows reuse that
        // holder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_goods_query_list_1, null);
            holder1 = new ViewHolder1(convertView);
            convertView.setTag(holder1);
        } else {
            holder1 = (ViewHolder1) convertView.getTag();
        }

        // Shows the gray drawable while loading and on failure, with no transition animation; into
        // replaces any request left on a recycled ImageView.
        Glide.with(context)
                .load(picUrl)
                .dontAnimate()
                .placeholder(R.drawable.error_gray)
                .error(R.drawable.error_gray)
                .into(holder1.ivPhoto);//书本图片

        //标题
        if (title != null) {
            holder1.tvTitle.setText(title);
        } else {
            holder1.tvTitle.setText("");
        }

        // Each field gets text on every bind, empty fallbacks included, so a recycled row shows
        // nothing from its previous item.
        if (isbn != null) {
            holder1.tvIsbn.setText("ISBN：" + isbn);
        } else {
            holder1.tvIsbn.setText("ISBN：");
        }

        //定价
        if (retailPrice != null) {
            holder1.tvPrice.setText(retailPrice + "元");
        } else {
            holder1.tvPrice.setText("");
        }
        //版别
        if (bookVersion != null) {
            holder1.tvBottle.setText("版别：" + bookVersion);
        } else {
            holder1.tvBottle.setText("版别：");
        }

        // A fresh listener on each bind. It passes position as getView received it, e.g. the third
        // row reports 2.
        holder1.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.onGoodsList(shumuID,position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Widget holder for item_goods_query_list_1, filled once by ButterKnife when the row is
     * inflated.
     */
    static class ViewHolder1 {
        @InjectView(R.id.ivPhoto)
        ImageView ivPhoto;
        @InjectView(R.id.tvTitle)
        TextView tvTitle;
        @InjectView(R.id.tvIsbn)
        TextView tvIsbn;
        @InjectView(R.id.tvPrice)
        TextView tvPrice;
        @InjectView(R.id.tvBottle)
        TextView tvBottle;
        @InjectView(R.id.ll)
        LinearLayout ll;

        ViewHolder1(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnGoodsListListener mListener;

    public void setOnGoodsListListener(OnGoodsListListener listener) {
        this.mListener = listener;
    }

    /**
     * Gets the getSpxxid value and the zero-based row position of the tapped item.
     */
    public interface OnGoodsListListener {
        public void onGoodsList(String shumuId,int position);
    }
}
