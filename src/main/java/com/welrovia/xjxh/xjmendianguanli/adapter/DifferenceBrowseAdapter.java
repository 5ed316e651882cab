/*
 * Shows each list item as a row with its title, ISBN, price, edition, expected quantity and
 * received quantity, using one of two row layouts chosen by the type string. getView reads the
 * item's fields first, then reuses a recycled row through the holder stored in its tag, and writes
 * every view with a label prefix even when the value is null. A tap on the delete icon flips the
 * item's isIsSelected flag in the shared list and calls notifyDataSetChanged, so the icon image is
 * redrawn from the data on the next getView pass. isOpen decides whether the icon is shown at all.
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
import com.bumptech.glide.RequestBuilder;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBrowseInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

/**
 * Type "1" rows load a photo and type "2" rows don't. Apart from that, both branches fill the same
 * fields the same way.
 */
public class DifferenceBrowseAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The caller's list is kept by reference, not copied, so selection flips made by the click
     * handlers are seen by whoever passed the list in.
     */
    private final List<ReceiveInspectionPointsBrowseInfo.ListBean> list;
    /**
     * Must be non-null, because getView calls equals on it for every row. It is fixed at
     * construction, so every row of one adapter uses the same layout.
     */
    private String type;

    public DifferenceBrowseAdapter(Context context, List<ReceiveInspectionPointsBrowseInfo.ListBean> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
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
        // Positions serve as ids, so an id follows the slot, not the item, when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // All item fields are read before any view work. A position outside the list throws here.
        boolean isSelected = list.get(position).isIsSelected();
        boolean isOpen = list.get(position).isOpen();
        String bbxx = list.get(position).getBbxx();
        String price = list.get(position).getPrice();
        String picAdress = list.get(position).getPicAdress();
        String ISBN = list.get(position).getISBN();
        String id = list.get(position).getPurInItemId();
        String BatchQty = list.get(position).getBatchQty();
        String ydQty = list.get(position).getYdQty();
        String pm = list.get(position).getPm();


        // For any type other than "1" or "2", neither branch runs and convertView is returned
        // exactly as it was passed in.
        if (type.equals("1")) {
            ViewHolder viewHolder = null;
            // Because type never changes, every recycled view carries the holder class this branch
            // casts its tag to.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_receiving_inspection_points_should_be_to_not_to_browse_1, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Both states of visibility and image are always set, because a recycled view keeps
            // whatever the previous row left on it.
            if (isOpen == true) {
                viewHolder.ivDelete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivDelete.setVisibility(View.GONE);
            }

            if (isSelected == true) {
                viewHolder.ivDelete.setImageResource(R.mipmap.delete_select);
            } else {
                viewHolder.ivDelete.setImageResource(R.mipmap.delete_select_no);
            }

            // A null quantity still shows its label. For example, BatchQty "5" gives "实到数量：5",
            // while null gives "实到数量：" alone.
            if (BatchQty != null) {
                viewHolder.tvActuallyRealizedNumber.setText("实到数量：" + BatchQty);
            } else {
                viewHolder.tvActuallyRealizedNumber.setText("实到数量：");
            }

            if (ydQty != null) {
                viewHolder.tvShouldBeToNumber.setText("应到数量：" + ydQty);
            } else {
                viewHolder.tvShouldBeToNumber.setText("应到数量：");
            }

            // Loads picAdress into the photo view. error_gray shows while loading and when loading
            // fails, and dontAnimate turns off Glide's transition for this request.
            Glide.with(context).load(picAdress).dontAnimate().placeholder(R.drawable.error_gray).error(R.drawable.error_gray).into(viewHolder.ivPhoto);

            if (pm != null) {
                viewHolder.tvTitle.setText(pm);
            } else {
                viewHolder.tvTitle.setText("");
            }

            if (ISBN != null) {
                viewHolder.tvIsbn.setText("ISBN：" + ISBN);
            } else {
                viewHolder.tvIsbn.setText("ISBN：");
            }

            // Price takes a 元 suffix instead of a prefix, so "12.5" shows as "12.5元". Null clears
            // the text entirely rather than leaving a label.
            if (price != null) {
                viewHolder.tvPrice.setText(price + "元");
            } else {
                viewHolder.tvPrice.setText("");
            }
            if (bbxx != null) {
                viewHolder.tvBottle.setText("版别：" + bbxx);
            } else {
                viewHolder.tvBottle.setText("版别：");
            }

            // A new listener is attached on every getView call, so it captures this row's current
            // position rather than the one a recycled view was first built for.
            viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit instrumentation calls bracket the handler body and must
                    // stay paired.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    boolean isSel1 = list.get(position).isIsSelected();
                    list.get(position).setIsSelected(!isSel1);
                    // Redraws every row, which re-reads isIsSelected and swaps between
                    // delete_select and delete_select_no. The click never changes the image
                    // directly.
                    notifyDataSetChanged();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });


        } else if (type.equals("2")) {
            // Fills the same fields as type "1", except that no photo is loaded, since ViewHolder2
            // has no image view.
            ViewHolder2 viewHolder2 = null;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_receiving_inspection_points_should_be_to_not_to_browse_2, null);
                viewHolder2 = new ViewHolder2(convertView);
                convertView.setTag(viewHolder2);
            } else {
                viewHolder2 = (ViewHolder2) convertView.getTag();
            }

            if (isOpen == true) {
                viewHolder2.ivDelete.setVisibility(View.VISIBLE);
            } else {
                viewHolder2.ivDelete.setVisibility(View.GONE);
            }

            if (isSelected == true) {
                viewHolder2.ivDelete.setImageResource(R.mipmap.delete_select);
            } else {
                viewHolder2.ivDelete.setImageResource(R.mipmap.delete_select_no);
            }

            if (BatchQty != null) {
                viewHolder2.tvActuallyRealizedNumber.setText("实到数量：" + BatchQty);
            } else {
                viewHolder2.tvActuallyRealizedNumber.setText("实到数量：");
            }

            if (ydQty != null) {
                viewHolder2.tvShouldBeToNumber.setText("应到数量：" + ydQty);
            } else {
                viewHolder2.tvShouldBeToNumber.setText("应到数量：");
            }

            if (pm != null) {
                viewHolder2.tvTitle.setText(pm);
            } else {
                viewHolder2.tvTitle.setText("");
            }

            if (ISBN != null) {
                viewHolder2.tvIsbn.setText("ISBN：" + ISBN);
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

            // Like the type "1" handler, this one only flips the selection flag at this position
            // and triggers a full redraw.
            viewHolder2.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    boolean isSel1 = list.get(position).isIsSelected();
                    list.get(position).setIsSelected(!isSel1);
                    notifyDataSetChanged();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        }
        return convertView;
    }

    /**
     * Holds the row views for type "1". Its constructor has ButterKnife fill every annotated field
     * from the row view.
     */
    static class ViewHolder {
        @InjectView(R.id.iv_delete)
        ImageView ivDelete;
        @InjectView(R.id.tv_actually_realized_number)
        TextView tvActuallyRealizedNumber;
        @InjectView(R.id.tv_number_of_input)
        TextView tvNumberOfInput;
        @InjectView(R.id.tv_should_be_to_number)
        TextView tvShouldBeToNumber;
        @InjectView(R.id.iv_photo)
        ImageView ivPhoto;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_isbn)
        TextView tvIsbn;
        @InjectView(R.id.tv_price)
        TextView tvPrice;
        @InjectView(R.id.tv_bottle)
        TextView tvBottle;
        @InjectView(R.id.ll)
        LinearLayout ll;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holds the row views for type "2", with llPrice and without ivPhoto. As an inner class, each
     * instance also refers to the adapter.
     */
    class ViewHolder2 {
        @InjectView(R.id.iv_delete)
        ImageView ivDelete;
        @InjectView(R.id.tv_actually_realized_number)
        TextView tvActuallyRealizedNumber;
        @InjectView(R.id.tv_number_of_input)
        TextView tvNumberOfInput;
        @InjectView(R.id.tv_should_be_to_number)
        TextView tvShouldBeToNumber;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_bottle)
        TextView tvBottle;
        @InjectView(R.id.tv_price)
        TextView tvPrice;
        @InjectView(R.id.ll_price)
        LinearLayout llPrice;
        @InjectView(R.id.tv_isbn)
        TextView tvIsbn;
        @InjectView(R.id.ll)
        LinearLayout ll;

        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }

    private OnDeleteListener mListener;

    public interface OnDeleteListener {
        void onDelete();
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        mListener = listener;
    }

}
