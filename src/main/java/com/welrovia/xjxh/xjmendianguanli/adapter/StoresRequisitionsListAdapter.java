/*
 * Fills a list of requisition goods for a store, one row per bean in the caller's list, using one
 * of two row layouts chosen by the type string given at construction. getView reads each bean's
 * name, ISBN, price, edition and picture path and binds them into a cached holder. A tap on the
 * row container goes to the listener set through setOnGoodsListListener, which receives the goods
 * ID and row position. Rows are recycled through the view tag, so the holder kind must stay fixed
 * for the adapter's life.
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
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsBarCodeQueryInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class StoresRequisitionsListAdapter extends BaseAdapter {//门店要货

    private final Context context;
    /**
     * Held by reference, so getCount and getView always read the caller's current contents.
     */
    private final List<StoresRequisitionsBarCodeQueryInfo.ListBean> list;
    /**
     * May stay null, in which case taps are ignored; it is read at click time, so setting it after
     * rows are built still takes effect.
     */
    private OnGoodsListListener mListener;
    /**
     * Chooses the row layout: "1" for the one with a photo, "2" for the one without; being final,
     * it gives every recycled row the same holder kind.
     */
    private final String type;

    public StoresRequisitionsListAdapter(Context context, String type, List<StoresRequisitionsBarCodeQueryInfo.ListBean> list) {
        this.context = context;
        this.type = type;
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
        StoresRequisitionsBarCodeQueryInfo.ListBean goodsListInfo = list.get(position);

        String bbxx = goodsListInfo.getBbxx();
        // Appending "" turns the price into its string form, e.g. 12.5 becomes "12.5", which is
        // later shown as "12.5元".
        String bcch = goodsListInfo.getPrice()+"";
        goodsListInfo.getFxfl();
        String pic_path = goodsListInfo.getPicAdress();
        String els_code = goodsListInfo.getISBN();
        goodsListInfo.getStock();
        goodsListInfo.getStockQty();
        String pm = goodsListInfo.getPm();
        final String shumuID = goodsListInfo.getGoodsId();
        goodsListInfo.getAuthor();
        ViewHolder1 holder1;
        ViewHolder2 holder2;
        // Any type other than "1" or "2" binds nothing and returns convertView as passed in.
        if(type.equals("1")) {
            // A null convertView means there is no row to recycle, so a new one is inflated and
            // its holder is stored as the tag so later binds skip the view lookups.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_stores_requisitions_list_1, null);

                holder1 = new ViewHolder1(convertView);
                convertView.setTag(holder1);
            } else {
                // The cast holds because every row this adapter recycles was built with a
                // ViewHolder1 tag.
                holder1 = (ViewHolder1) convertView.getTag();
            }
            //使用Glide加载图片
            Glide.with(context).load(pic_path).dontAnimate().placeholder(R.drawable.error_gray).error(R.drawable.error_gray).into(holder1.ivPhoto);
            // Text is set on both branches because a recycled row still shows the previous item's
            // values.
            if (pm != null) {
                holder1.tvTitle.setText(pm);
            } else {
                holder1.tvTitle.setText("");
            }

            if (els_code != null) {
                holder1.tvIsbn.setText("ISBN："+els_code);
            } else {
                holder1.tvIsbn.setText("ISBN：");
            }
            if (bcch != null) {
                holder1.tvPrice.setText(bcch+"元");
            } else {
                holder1.tvPrice.setText("");
            }
            if (bbxx != null) {
                holder1.tvBottle.setText("版别："+bbxx);
            } else {
                holder1.tvBottle.setText("版别：");
            }
            // A new listener on each bind captures this row's goods ID and position; keeping the
            // old one would report the previous item.
            holder1.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (mListener!=null){
                        mListener.onGoodsList(shumuID,position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }else if(type.equals("2")){
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_stores_requisitions_list_2, null);

                holder2 = new ViewHolder2(convertView);
                convertView.setTag(holder2);
            } else {
                holder2 = (ViewHolder2) convertView.getTag();
            }
            if (pm != null) {
                holder2.tvTitle.setText(pm);
            } else {
                holder2.tvTitle.setText("");
            }

            if (els_code != null) {
                holder2.tvIsbn.setText("ISBN："+els_code);
            } else {
                holder2.tvIsbn.setText("ISBN：");
            }
            if (bcch != null) {
                holder2.tvPrice.setText(bcch+"元");
            } else {
                holder2.tvPrice.setText("");
            }
            if (bbxx != null) {
                holder2.tvBottle.setText("版别："+bbxx);
            } else {
                holder2.tvBottle.setText("版别：");
            }
            holder2.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (mListener!=null){
                        mListener.onGoodsList(shumuID,position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        return convertView;

    }
   /**
    * Fields are package-visible because ButterKnife's injector assigns them directly; inject fills
    * every one or throws.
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
    public interface OnGoodsListListener {
        void onGoodsList(String ID, int position);
    }
    public void setOnGoodsListListener(OnGoodsListListener listener) {
        this.mListener = listener;
    }
}
