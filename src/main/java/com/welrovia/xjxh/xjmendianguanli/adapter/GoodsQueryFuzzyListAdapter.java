/*
 * Lists fuzzy goods-search results, each showing title, ISBN, price and banbie, with a cover image
 * only when type is "1". The type is fixed at construction and picks both the row layout and the
 * holder class, so a recycled view can be cast back to the holder its tag already holds. setData
 * swaps the list and redraws, and until it is called the count is zero. Tapping a row's ll
 * container starts GoodsQueryDetailActivity with the adapter's type and the row's shumuID as
 * extras.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.GoodsQueryDetailActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryFuzzyInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class GoodsQueryFuzzyListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Null until setData is called; getCount treats null and empty alike.
     */
    private List<GoodsQueryFuzzyInfo.DataBean.ListBean> data;
    private final String type;
    private final String title_type;
    private OnGoodsListListener mListener;

    public GoodsQueryFuzzyListAdapter(Context context, String type, String title_type) {

        this.context = context;
        this.type = type;
        this.title_type = title_type;
    }

    /**
     * Replaces the reference rather than copying it, and notifyDataSetChanged then makes the list
     * query getCount again and rebind its rows.
     */
    public void setData(List<GoodsQueryFuzzyInfo.DataBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Example: data null gives 0, and a list of 3 gives 3.
        if (data != null && data.size() > 0) return data.size();
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // The bean is read before the view is chosen; shumuID is final so that the click listeners
        // below can capture it.
        final GoodsQueryFuzzyInfo.DataBean.ListBean listBean = this.data.get(i);
        String banbie = listBean.getBanbie();
        String dingjia = listBean.getDingjia();
        String image = listBean.getImage();
        String ISBN = listBean.getISBN();
        String shuming = listBean.getShuming();
        final String shumuID = listBean.getShumuID();

        // The type string is compared exactly against "1" and "2".
        if (type.equals("1")) {
            ViewHolder1 viewHolder1;
            if (view == null) {
                view = View.inflate(context, R.layout.item_goods_query_list_1, null);
                viewHolder1 = new ViewHolder1(view);
                view.setTag(viewHolder1);
            } else {
                viewHolder1 = (ViewHolder1) view.getTag();
            }

            // Loading into the recycled ImageView replaces any earlier Glide request for it;
            // error_gray shows while loading and when the load fails, and dontAnimate skips the
            // fade on reused rows.
            Glide.with(context).load(image).dontAnimate().placeholder(R.drawable.error_gray).error(R.drawable.error_gray).into(viewHolder1.ivPhoto);
            if (shuming != null) {
                viewHolder1.tvTitle.setText(shuming);
            } else {
                viewHolder1.tvTitle.setText("");
            }

            if (ISBN != null) {
                // The "ISBN：" label stays even when the value is null.
                viewHolder1.tvIsbn.setText("ISBN：" + ISBN);
            } else {
                viewHolder1.tvIsbn.setText("ISBN：");
            }
            if (dingjia != null) {
                // Example: dingjia "25.00" shows as "25.00元", while null leaves the price empty.
                viewHolder1.tvPrice.setText(dingjia + "元");
            } else {
                viewHolder1.tvPrice.setText("");
            }
            if (banbie != null) {
                viewHolder1.tvBottle.setText("版别：" + banbie);
            } else {
                viewHolder1.tvBottle.setText("版别：");
            }

            // Set on every bind so that a reused row opens the item it now shows rather than the
            // one it showed before.
            viewHolder1.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    Intent intent = new Intent(context, GoodsQueryDetailActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("shumuID", shumuID);
                    context.startActivity(intent);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });


        } else if (type.equals("2")) {
            // Same binding as type "1" but without the cover image, using ViewHolder2.
            ViewHolder2 viewHolder;
            if (view == null) {
                view = View.inflate(context, R.layout.item_goods_query_list_2, null);
                viewHolder = new ViewHolder2(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder2) view.getTag();
            }
            if (shuming != null) {
                viewHolder.tvTitle.setText(shuming);
            } else {
                viewHolder.tvTitle.setText("");
            }
            if (ISBN != null) {
                viewHolder.tvIsbn.setText("ISBN：" + ISBN);
            } else {
                viewHolder.tvIsbn.setText("ISBN：");
            }
            if (dingjia != null) {
                viewHolder.tvPrice.setText(dingjia + "元");
            } else {
                viewHolder.tvPrice.setText("");
            }

            if (banbie != null) {
                viewHolder.tvBottle.setText("版别：" + banbie);
            } else {
                viewHolder.tvBottle.setText("版别：");
            }

            viewHolder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    Intent intent = new Intent(context, GoodsQueryDetailActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("shumuID", shumuID);
                    context.startActivity(intent);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        return view;
    }

    /**
     * Holder for the type "2" layout, filled by its view injector.
     */
    static class ViewHolder2 {
        TextView tvTitle;
        TextView tvBottle;
        TextView tvPrice;
        LinearLayout llPrice;
        TextView tvIsbn;
        LinearLayout ll;

        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for the type "1" layout, including the ImageView for the cover.
     */
    static class ViewHolder1 {
        ImageView ivPhoto;
        TextView tvTitle;
        TextView tvIsbn;
        TextView tvPrice;
        TextView tvBottle;
        LinearLayout ll;

        ViewHolder1(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public void setOnGoodsListListener(OnGoodsListListener mListener) {
        this.mListener = mListener;
    }

    public interface OnGoodsListListener {
        void onGoodsList(String info);
    }
}
