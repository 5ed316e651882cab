/*
 * Shows a list of SaveEntryGoodsInfo.ListBean entries in one of two row layouts, chosen once by
 * the type string given to the constructor. Type "1" gives a detailed row with photo, prices, a
 * count, date and ID, and type "2" a compact row with title, bbxx, ISBN and price. getView reuses
 * convertView, whose tag holds the matching ViewHolder that ButterKnife filled. Taps on a row's ll
 * container reach the OnGoodsListListener set through setOnGoodsListListener, with the row
 * position. isRestrict switches the type-1 row between a stock count and a count of units that may
 * still be checked.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils;
import com.welrovia.xjxh.xjmendianguanli.util.TextColorUtils;

import java.util.List;

public class SaveEntryListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Fixed for the adapter's lifetime, so every row uses the same layout. A recycled convertView
     * therefore always carries the holder type that the current branch casts its tag to.
     */
    private final String type;
    /**
     * Held by reference as passed in, and read directly by getCount, getItem and getView. Changes
     * to this list show after notifyDataSetChanged.
     */
    private final List<SaveEntryGoodsInfo.ListBean> list;
    /**
     * Stays false when the three-argument constructor is used. Such an adapter shows stock counts
     * and always shows the ll area.
     */
    private boolean isRestrict;

    public SaveEntryListAdapter(Context context, String type, List<SaveEntryGoodsInfo.ListBean> list) {
        this.context = context;
        this.type = type;
        this.list = list;
    }

    public SaveEntryListAdapter(Context context, String type, List<SaveEntryGoodsInfo.ListBean> list, boolean isRestrict) {
        this.context = context;
        this.type = type;
        this.list = list;
        this.isRestrict = isRestrict;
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
        SaveEntryGoodsInfo.ListBean entryGoodsInfo = list.get(position);
        String business_type = entryGoodsInfo.getYwlx();
        String shopping_type = entryGoodsInfo.getSplx_str();
        String bottle = entryGoodsInfo.getBbxx();
        entryGoodsInfo.getChenliefenlei();
        String price = entryGoodsInfo.getDj() + "";
        entryGoodsInfo.getYxfl();
        String images = entryGoodsInfo.getPicUrl();
        String ISBN = entryGoodsInfo.getIsbn();
        entryGoodsInfo.getMaichanghuojia();
        entryGoodsInfo.getMaichangshuliang();
        entryGoodsInfo.getPandiancishu();
        String title = entryGoodsInfo.getPm();
        entryGoodsInfo.getSpxxid();
        entryGoodsInfo.getYipanshuliang();
        entryGoodsInfo.getZuozhe();
        // lsj is read as a field rather than through a getter, unlike the other values.
        String lsj = entryGoodsInfo.lsj;

        // type is compared with a literal on each call. A type other than "1" or "2" binds nothing
        // and returns convertView as it was given.
        if (type.equals("1")) {
            ViewHolder1 holder1;
            // A null convertView means there is no row to recycle. A fresh one is inflated, its
            // holder is built (which injects its views), and the holder is kept in the tag so
            // later reuses skip the lookups.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_save_entry_list_1, null);
                holder1 = new ViewHolder1(convertView);
                convertView.setTag(holder1);
            } else {
                holder1 = (ViewHolder1) convertView.getTag();
            }
            // Glide drops any load still pending on this recycled ImageView before starting the
            // new one. The same gray drawable shows while loading and when the load fails.
            Glide.with(context).load(images).dontAnimate().placeholder(R.drawable.error_gray).error(R.drawable.error_gray).into(holder1.ivPhoto);
            // Every field is set in both branches, even to empty text, so a recycled row never
            // keeps text from the entry it showed before.
            if (title != null) {
                holder1.tvTitle.setText(title);
            } else {
                holder1.tvTitle.setText("");
            }

            if (bottle != null) {
                holder1.tvBottle.setText("版别:" + bottle.trim());
            } else {
                holder1.tvBottle.setText("版别:暂无");
            }

            if (ISBN != null) {
                holder1.tvIsbn.setText("ISBN:" + ISBN);
            } else {
                holder1.tvIsbn.setText("ISBN:");
            }
            if (business_type != null) {
                holder1.tv_business_type.setText("业务类型：" + business_type);
            } else {
                holder1.tv_business_type.setText("业务类型：");
            }
            if (shopping_type != null) {
                holder1.tv_shopping_type.setText("商品类型：" + shopping_type);
            } else {
                holder1.tv_shopping_type.setText("商品类型：");
            }
            if (price != null) {
                // TextColorUtils builds styled text for the price, and for lsj below.
                holder1.tvPrice.setText(TextColorUtils.setTextPriceColor(price));
            }
            if (lsj != null) {
                holder1.tv_sale_price.setText(TextColorUtils.setTextSalePriceColor(lsj));
            } else
                holder1.tv_sale_price.setText("零售价:");

            // Net visibility of ll: with isRestrict true it shows only when canCheckCount is above
            // zero, so 0 hides it and 3 shows it. With isRestrict false the GONE below is at once
            // undone, so ll always shows.
            if (entryGoodsInfo.canCheckCount > 0 && isRestrict) {
                holder1.ll.setVisibility(View.VISIBLE);
            } else {
                holder1.ll.setVisibility(View.GONE);
                if (!isRestrict) holder1.ll.setVisibility(View.VISIBLE);

            }
            // Restricted adapters label the count as the most that may be checked, using
            // canCheckCount. Others label it as stock, using getMaichangshuliang(). Both values
            // pass through NumberFormatUtils.test.
            if (!isRestrict) {
                Log.d("TAG", "getView: =====" + isRestrict);
                holder1.mTvCanCheck.setText("库存数:".concat(NumberFormatUtils.test(entryGoodsInfo.getMaichangshuliang())));
            } else {
                holder1.mTvCanCheck.setText("最多可盘:".concat(NumberFormatUtils.test(entryGoodsInfo.canCheckCount)));
            }
            if (list.get(position).getCbny() != null) {
                holder1.mTvTime.setText(entryGoodsInfo.getCbny());
            } else {
                holder1.mTvTime.setText("");
            }
            if (list.get(position).getSpxxid() != null) {
                holder1.mTvGooids.setText("ID:" + entryGoodsInfo.getSpxxid());
            } else {
                holder1.mTvGooids.setText("ID:");
            }
            // A new listener is attached on every bind, so the captured final position matches the
            // entry now in this recycled row. mListener is read at click time, so a listener set
            // after binding still receives taps.
            holder1.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onGoodsList(position);
                    }
                }
            });
        } else if (type.equals("2")) {
            ViewHolder2 holder2;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_save_entry_list_2, null);
                holder2 = new ViewHolder2(convertView);
                convertView.setTag(holder2);
            } else {
                holder2 = (ViewHolder2) convertView.getTag();
            }
            if (title != null) {
                holder2.tvTitle.setText(title);
            } else {
                holder2.tvTitle.setText("");
            }

            if (bottle != null) {
                holder2.tvBottle.setText("版别：" + bottle);
            } else {
                holder2.tvBottle.setText("版别：");
            }

            if (ISBN != null) {
                holder2.tvIsbn.setText("ISBN：" + ISBN);
            } else {
                holder2.tvIsbn.setText("ISBN：");
            }

            if (price != null) {
                holder2.tvPrice.setText(price + "元");
            } else {
                holder2.tvPrice.setText("");
            }
            // Same binding rule as the type-1 row: the listener is replaced on each bind so the
            // position stays current.
            holder2.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onGoodsList(position);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Fields must stay non-private because the injector class in this package writes and clears
     * them directly.
     */
    static class ViewHolder1 {
        ImageView ivPhoto;
        TextView tvTitle;
        TextView tvIsbn;
        TextView tvPrice;
        TextView tvBottle;
        LinearLayout ll, llTitle;
        TextView mTvCanCheck;
        TextView mTvTime;
        TextView mTvGooids;
        TextView tv_business_type, tv_shopping_type, tv_sale_price;

        ViewHolder1(View view) {
            ButterKnife.inject(this, view);
        }
    }


    static class ViewHolder2 {
        TextView tvTitle;
        TextView tvBottle;
        TextView tvPrice;
        LinearLayout ll, llPrice;
        TextView tvIsbn;

        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Null until setOnGoodsListListener is called. Taps before then are dropped by the null checks
     * in getView.
     */
    private OnGoodsListListener mListener;

    public void setOnGoodsListListener(OnGoodsListListener mListener) {
        this.mListener = mListener;
    }

    public interface OnGoodsListListener {
        void onGoodsList(int position);
    }
}
