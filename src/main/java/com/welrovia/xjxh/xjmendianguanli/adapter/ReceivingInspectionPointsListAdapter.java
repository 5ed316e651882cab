/*
 * Shows a list of ListBean items in a ListView-style widget, drawing every row with one of two
 * layouts picked by the type string given at construction. Type "1" rows load a photo with Glide,
 * while type "2" rows are text only. getView reuses recycled rows through a holder stored in the
 * view tag. Each row's LinearLayout passes its list position to an optional OnGoodsListListener,
 * which is read at click time, so it may be set before or after rows are drawn.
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
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBarCodeQueryInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class ReceivingInspectionPointsListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The same value applies to every row, so recycled views always carry the holder class that
     * matches this adapter. It is compared with equals in getView, so it must not be null.
     */
    private final String type;
    /**
     * The list is held by reference. getCount and getItem read it on each call, so changes made by
     * the caller show up the next time rows are drawn.
     */
    private final List<ReceiveInspectionPointsBarCodeQueryInfo.ListBean> list;
    /**
     * Stays null until setOnGoodsListListener is called. Clicks made before that are ignored.
     */
    private OnGoodsListListener mListener;

    public ReceivingInspectionPointsListAdapter(Context context, String type, List<ReceiveInspectionPointsBarCodeQueryInfo.ListBean> list) {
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
        // The id is just the position, so an item's id changes whenever items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // 获得对应位置的数据
        ReceiveInspectionPointsBarCodeQueryInfo.ListBean listBean = list.get(position);

        // These values may be null. Each branch below replaces a null with empty text or a bare
        // label.
        String bbxx = listBean.getBbxx();
        String price = listBean.getPrice();
        String photo = listBean.getPicAdress();
        String isbnNo = listBean.getISBN();
        listBean.getPurInItemId();
        String pm = listBean.getPm();
        listBean.getGoodsId();
        listBean.getYlQty();
        listBean.getYdQty();
        listBean.getFxfl();
        listBean.getAuthor();


        // Because type never changes, convertView can only have been built by this same branch.
        // That is why the cast from getTag cannot meet a ViewHolder2.
        if (type.equals("1")) {
            ViewHolder1 viewHolder1 = null;
            if (convertView == null) {
                // 把layout xml文件转换成一个view对象
                convertView = View.inflate(context, R.layout.item_receiving_inspection_points_list_1, null);
                // 查找条目布局中的控件
                viewHolder1 = new ViewHolder1(convertView);
                // 把holder打包，绑定到convertview上
                convertView.setTag(viewHolder1);
            } else {
                // A recycled row already holds its holder in the tag, which skips inflation and
                // view lookup.
                viewHolder1 = (ViewHolder1) convertView.getTag();
            }

            // Glide ties the request to the ImageView, so a recycled row drops the image it showed
            // before. The gray drawable is shown while loading and also when the load fails, and
            // dontAnimate stops a fade as the picture swaps in.
            Glide.with(context)
                    .load(photo)
                    .dontAnimate()
                    .placeholder(R.drawable.error_gray)
                    .error(R.drawable.error_gray)
                    .into(viewHolder1.ivPhoto);

            // 判断是否有书名
            if (pm != null) {
                viewHolder1.tvTitle.setText(pm);
            } else {
                viewHolder1.tvTitle.setText("");
            }

            // 判断是否有isbn
            if (isbnNo != null) {
                // The label prefix is kept even when the ISBN is missing, so the row layout stays
                // the same.
                viewHolder1.tvIsbn.setText("ISBN：" + isbnNo);
            } else {
                viewHolder1.tvIsbn.setText("ISBN：");
            }

            // 判断是否有价格
            if (price != null) {
                // The unit is appended as text, for example a price of "25.00" shows as "25.00元".
                viewHolder1.tvPrice.setText(price + "元");
            } else {
                viewHolder1.tvPrice.setText("");
            }

            // 判断是否有版别信息
            if (bbxx != null) {
                viewHolder1.tvBottle.setText("版别：" + bbxx);
            } else {
                viewHolder1.tvBottle.setText("版别：");
            }

            // A new listener is set on each bind so that its captured position belongs to the row
            // now shown, not to the item the recycled view held before.
            viewHolder1.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit calls wrap the callback, and exit runs after the listener
                    // returns.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (mListener != null) {
                        mListener.onGoodsList(position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        } else if (type.equals("2")) {
            ViewHolder2 viewHolder2 = null;
            if (convertView == null) {
                // 把layout xml文件转换成一个view对象
                convertView = View.inflate(context, R.layout.item_receiving_inspection_points_list_2, null);
                // 查找条目布局中的控件
                viewHolder2 = new ViewHolder2(convertView);
                // 把holder打包，绑定到convertview上
                convertView.setTag(viewHolder2);
            } else {
                // Same reuse path as type "1", but this holder has no image view, so no photo is
                // loaded.
                viewHolder2 = (ViewHolder2) convertView.getTag();
            }

            // 判断是否有书名
            if (pm != null) {
                viewHolder2.tvTitle.setText(pm);
            } else {
                viewHolder2.tvTitle.setText("");
            }

            // 判断是否有isbn
            if (isbnNo != null) {
                viewHolder2.tvIsbn.setText("ISBN：" + isbnNo);
            } else {
                viewHolder2.tvIsbn.setText("ISBN：");
            }

            // 判断是否有价格
            if (price != null) {
                viewHolder2.tvPrice.setText(price + "元");
            } else {
                viewHolder2.tvPrice.setText("");
            }

            // 判断是否有版别信息
            if (bbxx != null) {
                viewHolder2.tvBottle.setText("版别：" + bbxx);
            } else {
                viewHolder2.tvBottle.setText("版别：");
            }

            // The listener is rebound for each position here too, so a click reports the current
            // item.
            viewHolder2.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (mListener != null) {
                        mListener.onGoodsList(position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        // For types "1" and "2" this is the inflated or recycled row, now filled with the item at
        // position.
        return convertView;
    }

    /**
     * Holds the type "1" row widgets, filled once in the constructor and kept in the row's tag for
     * reuse.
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

    /**
     * Holds the type "2" row widgets, stored in the tag the same way as ViewHolder1.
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
     * Gets the clicked row's list position, which the caller can pass to getItem to read the
     * ListBean.
     */
    public interface OnGoodsListListener {
        void onGoodsList(int position);
    }

    /**
     * Replaces any earlier listener, and passing null turns click callbacks off.
     */
    public void setOnGoodsListListener(OnGoodsListListener listener) {
        mListener = listener;
    }
}
