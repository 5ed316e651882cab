/*
 * Feeds a ListView with barcode query results, each row showing a title, ISBN, price and edition.
 * The type string given at construction picks the row: "1" inflates item_goods_query_list_1 with
 * ViewHolder1 and loads a picture through Glide, while "2" inflates item_goods_query_list_2 with
 * ViewHolder2 and shows text only. setData swaps the list and triggers a redraw. Tapping a row
 * passes that item's getSpxxid value to the listener set through setOnGoodsListListener.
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
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryBarCodeQueryInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class GoodsQueryListAdapter extends BaseAdapter {

    private final Context context;//上下文
    /**
     * Null until setData is called; getCount treats null as an empty list.
     */
    private List<GoodsQueryBarCodeQueryInfo.ListBean> data;
    /**
     * Fixed layout selector; only "1" and "2" lead to a bound row in getView.
     */
    private final String type;
    private final String title_type;//标题的类型


    public GoodsQueryListAdapter(Context context, String type, String title_type) {
        this.context = context;//上下文
        this.type = type;
        this.title_type = title_type;//标题的类型
    }
    /**
     * Replaces the backing list by reference, then asks attached views to query the count and rows
     * again.
     */
    public void setData(List<GoodsQueryBarCodeQueryInfo.ListBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null and empty lists both give 0, so the list requests no rows before setData supplies
        // data.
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
        GoodsQueryBarCodeQueryInfo.ListBean listBean = data.get(position);
        String bookVersion = listBean.getBbxx();//版别
        // Concatenating with "" turns whatever getDj returns into its string form, and the price
        // text then shows that form followed by 元.
        String retailPrice = listBean.getDj() + "";//定价
        String picUrl = listBean.getPicUrl();//图片地址
        String isbn = listBean.getSpbh();//ISBN
        String title = listBean.getPm();//标题
        // Final so that the click listeners below can capture it, each carrying the id of this
        // position's item.
        final String shumuID = listBean.getSpxxid();//商品数目ID
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        // Because type is final, every recycled convertView from this adapter was inflated by this
        // same branch, so its tag holds a ViewHolder1.
        if (type.equals("1")) {
            if (convertView == null) {
                // Inflates a fresh row and stores its holder as the tag, so later reuse skips the
                // view lookups.
                convertView = View.inflate(context, R.layout.item_goods_query_list_1, null);
                holder1 = new ViewHolder1(convertView);
                convertView.setTag(holder1);
            } else {
                holder1 = (ViewHolder1) convertView.getTag();
            }

            // Glide shows the gray drawable while the image loads and again if it fails, with no
            // transition animation; into replaces any request left on a recycled ImageView.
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

            // Every text is set on each bind, empty fallbacks included, because a recycled row
            // would otherwise keep the previous item's text.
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

            // A new listener is attached on every bind and replaces the one from the row's
            // previous item, so a tap reports the id of the item now shown. The
            // NBSActionInstrumentation enter and exit calls bracket the callback.
            holder1.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (mListener != null) {
                        mListener.onGoodsList(shumuID);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else if (type.equals("2")) {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_goods_query_list_2, null);
                holder2 = new ViewHolder2(convertView);
                convertView.setTag(holder2);
            } else {
                holder2 = (ViewHolder2) convertView.getTag();
            }

            //标题
            if (title != null) {
                holder2.tvTitle.setText(title);
            } else {
                holder2.tvTitle.setText("");
            }

            if (isbn != null) {
                holder2.tvIsbn.setText("ISBN：" + isbn);
            } else {
                holder2.tvIsbn.setText("ISBN：");
            }

            //定价
            if (retailPrice != null) {
                holder2.tvPrice.setText(retailPrice + "元");
            } else {
                holder2.tvPrice.setText("");
            }
            //版别
            if (bookVersion != null) {
                holder2.tvBottle.setText("版别：" + bookVersion);
            } else {
                holder2.tvBottle.setText("版别：");
            }

            // Like the type "1" listener, it is reattached per bind so that it captures this row's
            // id.
            holder2.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (mListener != null) {
                        mListener.onGoodsList(shumuID);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        return convertView;
    }

    /**
     * Widget references for layout 1; the constructor binds them once for each inflated row
     * through ButterKnife.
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
     * Holder for layout 2, which has a price container in place of the picture.
     */
    static class ViewHolder2 {
        @InjectView(R.id.tvTitle)
        TextView tvTitle;
        @InjectView(R.id.tvBottle)
        TextView tvBottle;
        @InjectView(R.id.tvPrice)
        TextView tvPrice;
        @InjectView(R.id.ll_price)
        LinearLayout llPrice;
        @InjectView(R.id.tvIsbn)
        TextView tvIsbn;
        @InjectView(R.id.ll)
        LinearLayout ll;

        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }


    /**
     * Optional; clicks are ignored while it is null.
     */
    private OnGoodsListListener mListener;

    public void setOnGoodsListListener(OnGoodsListListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the getSpxxid value of the tapped row.
     */
    public interface OnGoodsListListener {
        public void onGoodsList(String shumuId);
    }
}
