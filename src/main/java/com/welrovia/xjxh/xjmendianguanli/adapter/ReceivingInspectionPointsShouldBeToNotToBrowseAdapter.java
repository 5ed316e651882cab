/*
 * Feeds a list of receiving-inspection rows in one of two layouts, chosen by type, and drives an
 * edit bar whose select-all, delete and cancel controls the caller passes in. The adapter reads
 * and writes the isSelected and open flags kept on each ListBean of the caller's list, so the
 * selection survives view recycling and the caller can see it. getView binds a row, toggles that
 * row's flag when its delete icon is tapped, then recomputes the select-all state. onClick handles
 * the three bar controls and refreshes through notifyDataSetChanged.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBrowseInfo;

import java.util.List;

public class ReceivingInspectionPointsShouldBeToNotToBrowseAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * This is the caller's own list, assigned as is, and every count, bind and flag change goes
     * through it.
     */
    private final List<ReceiveInspectionPointsBrowseInfo.ListBean> list;
    private final Context context;
    /**
     * Container hidden by the cancel button. The adapter only ever hides it.
     */
    private final RelativeLayout rl;
    private final LinearLayout llSelectAll;
    private final ImageView ivSelectAll;
    private final Button btnDelete;
    private final Button btnCancel;
    private  OnDeleteListener mListener;
    /**
     * True only when every row was selected at the last getView. The select-all click flips it and
     * applies the new value to all rows.
     */
    private boolean select_all_status = false;
    /**
     * Chooses the row layout: "1" binds the layout with a photo through ViewHolder, "2" the one
     * without a photo through ViewHolder2. getView calls equals on it, so a null type throws
     * there.
     */
    private final String type;

    public ReceivingInspectionPointsShouldBeToNotToBrowseAdapter(Context context, List<ReceiveInspectionPointsBrowseInfo.ListBean> list, RelativeLayout rl, LinearLayout llSelectAll, ImageView ivSelectAll, Button btnDelete, Button btnCancel, String type) {
        this.context = context;
        this.list = list;
        this.rl = rl;
        this.llSelectAll = llSelectAll;
        this.ivSelectAll = ivSelectAll;
        this.btnDelete = btnDelete;
        this.btnCancel = btnCancel;
        this.type = type;

        // The adapter itself listens to the three bar controls and tells them apart by view id in
        // onClick.
        llSelectAll.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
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
        // Ids are positions, so an id changes whenever rows before it are removed from the list.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        View view = convertView;
        ReceiveInspectionPointsBrowseInfo.ListBean listBean = list.get(position);
        ViewHolder holder;
        ViewHolder2 holder2;

        // Values are read from the bean on every bind because a recycled view still shows the
        // previous row's contents. Each null field below keeps its label with an empty value.
        boolean isSelected = listBean.isIsSelected();
        boolean open = listBean.isOpen();
        String bbxx = listBean.getBbxx();
        String price = listBean.getPrice();
        String picAdress = listBean.getPicAdress();
        String isbn = listBean.getISBN();
        listBean.getPurInItemId();
        String sdQty = listBean.sdQty;
        String ydQty = listBean.getYdQty();
        String pm = listBean.getPm();
        // type never changes for this adapter, so a recycled convertView always carries the holder
        // class of the same branch, and the tag cast holds.
        if (type.equals("1")) {
            if (view == null) {
                view = View.inflate(context, R.layout.item_receiving_inspection_points_should_be_to_not_to_browse_1, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // open shows the row's delete toggle; the cancel button clears it on all rows.
            if (open) {
                holder.ivDelete.setVisibility(View.VISIBLE);
            } else {
                holder.ivDelete.setVisibility(View.GONE);
            }

            if (isSelected) {
                holder.ivDelete.setImageResource(R.mipmap.delete_select);
            } else {
                holder.ivDelete.setImageResource(R.mipmap.delete_select_no);
            }

            if (sdQty != null) {
                holder.tvActuallyRealizedNumber.setText("实到数量：" + sdQty);
            } else {
                holder.tvActuallyRealizedNumber.setText("实到数量：");
            }

            if (ydQty != null) {
                holder.tvShouldBeToNumber.setText("应到数量：" + ydQty);
            } else {
                holder.tvShouldBeToNumber.setText("应到数量：");
            }

            // Glide shows error_gray while the image loads and when it fails.
            Glide.with(context)
                    .load(picAdress)
                    .dontAnimate()
                    .placeholder(R.drawable.error_gray)  //设置图片显示前的默认图片,最好是放在本地的
                    .error(R.drawable.error_gray) //设置图片显示错误的图片，也是放在本地的
                    .into(holder.ivPhoto);

            if (pm != null) {
                holder.tvTitle.setText(pm);
            } else {
                holder.tvTitle.setText("");
            }
            if (isbn != null) {
                holder.tvIsbn.setText("ISBN：" + isbn);
            } else {
                holder.tvIsbn.setText("ISBN：");
            }
            if (price != null) {
                holder.tvPrice.setText(price + "元");
            } else {
                holder.tvPrice.setText("");
            }

            if (bbxx != null) {
                holder.tvBottle.setText("版别：" + bbxx);
            } else {
                holder.tvBottle.setText("版别：");
            }

            // A new listener is set on each bind and captures this row's position. Toggling the
            // bean's flag and calling notifyDataSetChanged redraws the icon and reruns the
            // select-all check below.
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = list.get(position).isIsSelected();
                    list.get(position).setIsSelected(!selected);
                    notifyDataSetChanged();
                }
            });
        } else if (type.equals("2")) {
            if (view == null) {
                view = View.inflate(context, R.layout.item_receiving_inspection_points_should_be_to_not_to_browse_2, null);
                holder2 = new ViewHolder2(view);
                view.setTag(holder2);
            } else {
                holder2 = (ViewHolder2) view.getTag();
            }

            if (open) {
                holder2.ivDelete.setVisibility(View.VISIBLE);
            } else {
                holder2.ivDelete.setVisibility(View.GONE);
            }

            if (isSelected) {
                holder2.ivDelete.setImageResource(R.mipmap.delete_select);
            } else {
                holder2.ivDelete.setImageResource(R.mipmap.delete_select_no);
            }

            if (sdQty != null) {
                holder2.tvActuallyRealizedNumber.setText("实到数量：" + sdQty);
            } else {
                holder2.tvActuallyRealizedNumber.setText("实到数量：");
            }

            if (ydQty != null) {
                holder2.tvShouldBeToNumber.setText("应到数量：" + ydQty);
            } else {
                holder2.tvShouldBeToNumber.setText("应到数量：");
            }

            if (pm != null) {
                holder2.tvTitle.setText(pm);
            } else {
                holder2.tvTitle.setText("");
            }
            if (isbn != null) {
                holder2.tvIsbn.setText("ISBN：" + isbn);
            } else {
                holder2.tvIsbn.setText("ISBN：");
            }
            if (price != null) {
                holder2.tvPrice.setText(price + "元");
            } else {
                holder2.tvPrice.setText("");
            }

            if (bbxx != null) {
                holder2.tvBottle.setText("版别：" + bbxx);
            } else {
                holder2.tvBottle.setText("版别：");
            }


            holder2.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = list.get(position).isIsSelected();
                    list.get(position).setIsSelected(!selected);
                    notifyDataSetChanged();
                }
            });

        }

        // Walks the rows until it finds the first unselected one, so the field ends true only if
        // all rows are selected. For flags [true, false, true] it stops at index 1 with false.
        // With an empty list the loop does not run and the previous value stays.
        for (int i = 0; i < list.size(); i++) {
            boolean selected = list.get(i).isIsSelected();
            select_all_status = selected;
            if (!select_all_status) {
                break;
            }
        }

        // This runs on every row bind, so the shared select-all icon follows the latest state.
        if (select_all_status) {
            ivSelectAll.setImageResource(R.mipmap.delete_select);
        } else {
            ivSelectAll.setImageResource(R.mipmap.delete_select_no);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_all://全选
                // Flips the state computed at the last bind. With 2 of 3 rows selected the state
                // was false, so a tap selects all three; with all rows selected, a tap clears them
                // all.
                select_all_status = !select_all_status;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIsSelected(select_all_status);
                    notifyDataSetChanged();
                }
                break;
            case R.id.btn_delete://删除
                // Removing the selected rows is left to the listener; if none is set, the button
                // does nothing.
                if (mListener != null) {
                    mListener.onDelete();
                }
                break;
            case R.id.btn_cancel://取消
                // Clearing open on every bean hides all delete toggles at the next bind, and then
                // the bar itself is hidden.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setOpen(false);
                }
                notifyDataSetChanged();
                rl.setVisibility(View.GONE);
                break;
        }
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.mListener = listener;
    }

    /**
     * onDelete takes no arguments, so the receiver has to read the selection from the isSelected
     * flags of the shared list.
     */
    public interface OnDeleteListener {
        void onDelete();
    }

    /**
     * Holds the views of a type "1" row. ButterKnife.inject fills every field in the constructor,
     * so a holder is complete once it is created.
     */
    static class ViewHolder {
        ImageView ivDelete;
        TextView tvActuallyRealizedNumber;
        TextView tvNumberOfInput;
        TextView tvShouldBeToNumber;
        ImageView ivPhoto;
        TextView tvTitle;
        TextView tvIsbn;
        TextView tvPrice;
        TextView tvBottle;
        LinearLayout ll;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for type "2" rows. Like ViewHolder, it is filled in its constructor, but it has no
     * photo view.
     */
    class ViewHolder2 {
        ImageView ivDelete;
        TextView tvActuallyRealizedNumber;
        TextView tvNumberOfInput;
        TextView tvShouldBeToNumber;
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
}
