/*
 * Lists the goods returned by a barcode query in one of two row layouts, chosen by the type
 * string: "1" has a cover image and "2" is text only. The constructor supplies the list once, and
 * getCount and getView read it directly. Each row shows name, ISBN, price and edition labels. A
 * tap on a row reports its position to the OnGoodsListListener, if one is set.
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
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBarCodeQueryInfo;

import java.util.List;

public class StoresReturnListAdapter extends BaseAdapter {
    private final String type;
    private final Context context;
    /**
     * The list is held as given and must not be null, because getCount calls size on it. Changes
     * the caller makes to the list appear after notifyDataSetChanged.
     */
    private final List<StoresReturnBarCodeQueryInfo.ListBean> list;
    private OnGoodsListListener mListener;

    public StoresReturnListAdapter(Context context, String type, List<StoresReturnBarCodeQueryInfo.ListBean> list) {
        this.context = context;
        this.type = type;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        StoresReturnBarCodeQueryInfo.ListBean bean = list.get(position);
        String bbxx = bean.getBbxx();
        bean.getHalfyearSaleQty();
        // Concatenation yields a String: 25.5 becomes "25.5", and a null value stays
        // null.
        String price = bean.getPrice() == null ? null : "" + bean.getPrice();
        bean.getFxfl();
        String picAdress = bean.getPicAdress();
        String isbn = bean.getISBN();
        bean.getStock();
        bean.getStockQty();
        String pm = bean.getPm();
        bean.getGoodsId();
        bean.getYlQty();
        bean.getMonRtQty();
        bean.getAuthor();

        // Only "1" and "2" build a row. A recycled view's tag is cast to the holder type of this
        // branch, which works while type stays fixed.
        if (type.equals("1")) {
            ViewHolder1 viewHolder1;
            if (view == null) {
                view = View.inflate(context, R.layout.item_stores_return_list_1, null);
                viewHolder1 = new ViewHolder1(view);
                view.setTag(viewHolder1);
            } else {
                viewHolder1 = (ViewHolder1) view.getTag();
            }
            // Glide shows error_gray while the image loads and also when picAdress can't be
            // loaded.
            Glide.with(context).load(picAdress).dontAnimate().placeholder(R.drawable.error_gray).error(R.drawable.error_gray).into(viewHolder1.ivPhoto);

            if (pm != null) {
                viewHolder1.tvTitle.setText(pm);
            } else {
                viewHolder1.tvTitle.setText("");
            }
            if (isbn != null) {
                viewHolder1.tvIsbn.setText("ISBN：" + isbn);
            } else {
                viewHolder1.tvIsbn.setText("ISBN：");
            }
            // A price that is not null gets the unit appended, so "25.5" shows as "25.5元".
            if (price != null) {
                viewHolder1.tvPrice.setText(price + "元");
            } else {
                viewHolder1.tvPrice.setText("");
            }
            if (bbxx != null) {
                viewHolder1.tvBottle.setText("版别：" + bbxx);
            } else {
                viewHolder1.tvBottle.setText("版别：");
            }

            // The click reports the position captured at this bind. The listener is replaced on
            // each rebind, so a recycled row reports its new position.
            viewHolder1.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap does nothing.
                    if (mListener != null) {
                        mListener.onGoodsList(position);
                    }
                }
            });
        } else if (type.equals("2")) {
            ViewHolder2 viewHolder2;
            if (view == null) {
                view = View.inflate(context, R.layout.item_stores_return_list_2, null);
                viewHolder2 = new ViewHolder2(view);
                view.setTag(viewHolder2);
            } else {
                viewHolder2 = (ViewHolder2) view.getTag();
            }
            // Type "2" rows load no image and fill the same four labels the same way.
            if (pm != null) {
                viewHolder2.tvTitle.setText(pm);
            } else {
                viewHolder2.tvTitle.setText("");
            }
            if (isbn != null) {
                viewHolder2.tvIsbn.setText("ISBN：" + isbn);
            } else {
                viewHolder2.tvIsbn.setText("ISBN：");
            }
            if (price != null) {
                viewHolder2.tvPrice.setText(price + "元");
            } else {
                viewHolder2.tvPrice.setText("");
            }
            if (bbxx != null) {
                viewHolder2.tvBottle.setText("版别：" + bbxx);
            } else {
                viewHolder2.tvBottle.setText("版别：");
            }
            viewHolder2.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onGoodsList(position);
                    }
                }
            });
        }
        return view;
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

    /**
     * Only one listener is kept, and setting another replaces it.
     */
    public void setOnGoodsListListener(OnGoodsListListener onGoodsListListener) {
        this.mListener = onGoodsListListener;
    }

    /**
     * Receives the adapter position of the tapped row, which can be passed to getItem.
     */
    public interface OnGoodsListListener {
        void onGoodsList(int position);
    }
}
