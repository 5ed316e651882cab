/*
 * Shows a list of received items in one of two row layouts and runs a multi-select delete mode
 * over it. The caller passes in a bar together with its select-all, delete and cancel controls.
 * setData supplies the list, and getView fills each row from its ListBean. A long press on any row
 * sets every item open, which reveals a delete toggle on each row and shows the bar; tapping a
 * toggle flips that item's selected flag. The items' open and selected flags are the only mode
 * state, so every change is followed by notifyDataSetChanged, which redraws the rows and the
 * select-all icon. The delete button passes control to the OnDeleteListener.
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
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBrowseInfo;

import java.util.List;

public class ReceivingInspectionPointsBrowseAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    /**
     * Held by reference, not copied. The adapter writes each item's open and selected flags
     * straight into these objects.
     */
    private List<ReceiveInspectionPointsBrowseInfo.ListBean> datas;
    private final RelativeLayout rl;
    private final LinearLayout llSelectAll;
    private final ImageView ivSelectAll;
    private final Button btnDelete;
    private final Button btnCancel;
    private OnDeleteListener mListener;
    /**
     * Cached result of the all-selected check. getView recomputes it from the items and the
     * select-all click inverts it, so it matches the data again only after a redraw.
     */
    private boolean select_all_status = false;
    /**
     * Chooses the row layout for the whole list: "1" for the layout with a photo, "2" for the one
     * without. Because type is final, a recycled row always carries the holder class of the layout
     * it was inflated from.
     */
    private final String type;

    /**
     * The adapter is the click handler for all three bar controls, so onClick tells them apart by
     * view id.
     */
    public ReceivingInspectionPointsBrowseAdapter(Context context, RelativeLayout rl, LinearLayout llSelectAll, ImageView ivSelectAll, Button btnDelete, Button btnCancel, String type) {
        this.context = context;
        this.rl = rl;
        this.llSelectAll = llSelectAll;
        this.ivSelectAll = ivSelectAll;
        this.btnDelete = btnDelete;
        this.btnCancel = btnCancel;
        this.type = type;
        llSelectAll.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /**
     * Replaces the list reference and redraws. Passing null or an empty list makes getCount return
     * 0.
     */
    public void setData(List<ReceiveInspectionPointsBrowseInfo.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null and empty both give 0, so the list shows no rows before setData.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ViewHolder2 holder2 = null;
        // Every field is read once here and then used by both layout branches.
        ReceiveInspectionPointsBrowseInfo.ListBean listBean = datas.get(position);
        boolean isSelected = listBean.isIsSelected();
        boolean isOpen = listBean.isOpen();
        String version = listBean.getBbxx();
        String price = listBean.getPrice();
        String pic_adress = listBean.getPicAdress();
        String isbn = listBean.getISBN();
        String actuallyRealized = listBean.sdQty;
        String title = listBean.getPm();
        String shouldBeTo = listBean.getYdQty();
        if (type.equals("1")) {
            // Inflates a row and binds a holder only when there is no view to reuse; a recycled
            // row already carries its holder in its tag.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_receiving_inspection_points_browse_1, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Delete toggles stay hidden until a long press sets open on the items.
            if (isOpen) {
                holder.ivDelete.setVisibility(View.VISIBLE);
            } else {
                holder.ivDelete.setVisibility(View.GONE);
            }

            if (isSelected) {
                holder.ivDelete.setImageResource(R.mipmap.delete_select);
            } else {
                holder.ivDelete.setImageResource(R.mipmap.delete_select_no);
            }
            // A null value still sets text (the label alone, or an empty string), so a recycled
            // row never keeps the previous item's value.
            if (actuallyRealized != null) {
                holder.tvActuallyRealizedNumber.setText("实到数量：" + actuallyRealized);
            } else {
                holder.tvActuallyRealizedNumber.setText("实到数量：");
            }
            if (shouldBeTo != null) {
                holder.tvShouldBeToNumber.setText("应到数量：" + shouldBeTo);
            } else {
                holder.tvShouldBeToNumber.setText("应到数量：");
            }
            // error_gray is shown while the image loads and also when loading fails.
            Glide.with(context).load(pic_adress).dontAnimate().placeholder(R.drawable.error_gray).error(R.drawable.error_gray).into(holder.ivPhoto);
            if (title != null) {
                holder.tvTitle.setText(title);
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
            if (version != null) {
                holder.tvBottle.setText("版别：" + version);
            } else {
                holder.tvBottle.setText("版别：");
            }

            //长按显示删除选项
            holder.ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Opens every item, not just this row, so all rows show their toggles after
                    // the redraw. Returning false leaves the long press unconsumed.
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setOpen(true);
                    }
                    notifyDataSetChanged();
                    rl.setVisibility(View.VISIBLE);
                    return false;
                }
            });
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // position is the one bound in this getView call. The listener is replaced on
                    // every bind, so a recycled view always toggles the item it currently shows.
                    boolean isSelected = datas.get(position).isIsSelected();
                    datas.get(position).setIsSelected(!isSelected);
                    notifyDataSetChanged();
                }
            });
        } else if (type.equals("2")) {

            // Same steps as the first branch, except this layout has no photo, so no image is
            // loaded.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_receiving_inspection_points_browse_2, null);
                holder2 = new ViewHolder2(convertView);
                convertView.setTag(holder2);
            } else {
                holder2 = (ViewHolder2) convertView.getTag();
            }

            if (isOpen) {
                holder2.ivDelete.setVisibility(View.VISIBLE);
            } else {
                holder2.ivDelete.setVisibility(View.GONE);
            }

            if (isSelected) {
                holder2.ivDelete.setImageResource(R.mipmap.delete_select);
            } else {
                holder2.ivDelete.setImageResource(R.mipmap.delete_select_no);
            }
            if (actuallyRealized != null) {
                holder2.tvActuallyRealizedNumber.setText("实到数量：" + actuallyRealized);
            } else {
                holder2.tvActuallyRealizedNumber.setText("实到数量：");
            }
            if (shouldBeTo != null) {
                holder2.tvShouldBeToNumber.setText("应到数量：" + shouldBeTo);
            } else {
                holder2.tvShouldBeToNumber.setText("应到数量：");
            }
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
            if (price != null) {
                holder2.tvPrice.setText(price + "元");
            } else {

                holder2.tvPrice.setText("");
            }
            if (version != null) {
                holder2.tvBottle.setText("版别：" + version);
            } else {
                holder2.tvBottle.setText("版别：");
            }

            //长按显示删除选项
            holder2.ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setOpen(true);
                    }
                    notifyDataSetChanged();
                    rl.setVisibility(View.VISIBLE);
                    return false;
                }
            });
            holder2.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    boolean isSelected = datas.get(position).isIsSelected();
                    datas.get(position).setIsSelected(!isSelected);
                    notifyDataSetChanged();
                }
            });
        }


        // Recomputes select-all from every item in the list, not only the visible rows. It stays
        // true only if every item is selected and stops at the first unselected one. For example,
        // flags true, false, true give false at the second item. On an empty list the loop does
        // not run and the previous value is kept.
        for (int i = 0; i < datas.size(); i++) {
            boolean isCanStatus = datas.get(i).isIsSelected();
            if (isCanStatus) {
                select_all_status = true;
            } else {
                select_all_status = false;
                break;
            }
        }
        if (select_all_status) {
            ivSelectAll.setImageResource(R.mipmap.delete_select);
        } else {
            ivSelectAll.setImageResource(R.mipmap.delete_select_no);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_all:
                // Inverts the cached state and writes it into every item. If one of three items
                // was unselected, the icon showed not-all-selected, and one click selects all
                // three.
                select_all_status = !select_all_status;
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setIsSelected(select_all_status);
                    notifyDataSetChanged();
                }
                break;
            // Closes delete mode for every item and hides the bar, undoing the long press.
            // Selected flags are left unchanged.
            case R.id.btn_cancel:
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setOpen(false);
                }
                notifyDataSetChanged();
                rl.setVisibility(View.GONE);
                break;
            case R.id.btn_delete:
                // The deletion itself is left to the listener; with no listener set, the click
                // does nothing.
                if (mListener != null) {
                    mListener.onDelete();
                }
                break;
        }
    }

    /**
     * Holds the views of the layout used when type is "2". It binds ll_price and has no photo
     * view.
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

    /**
     * Holds the views of the layout used when type is "1", including the photo.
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
     * The callback carries no arguments, so the chosen items can only be found through the items'
     * selected flags.
     */
    public interface OnDeleteListener {
        public void onDelete();
    }

    /**
     * Replaces any earlier listener. Passing null makes delete taps do nothing.
     */
    public void setOnDeleteListener(OnDeleteListener mListener) {
        this.mListener = mListener;
    }
}
