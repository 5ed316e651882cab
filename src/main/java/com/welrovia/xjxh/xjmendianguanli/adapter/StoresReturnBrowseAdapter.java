/*
 * Shows return-browse items in one of two row layouts, chosen by the type string given to the
 * constructor: "1" has a cover photo and "2" has none. It also runs a multi-select delete mode
 * over the items. The open and selected flags are kept on each ListBean, so getView only reads
 * them, while the row listeners flip them and call notifyDataSetChanged to redraw. A long press on
 * a row opens delete mode for every item and shows the rl bar, and onClick handles the select-all,
 * delete and cancel controls passed in. The deletion itself is left to the OnDeleteListener the
 * caller sets.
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
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBrowseInfo;

import java.util.List;

public class StoresReturnBrowseAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    /**
     * setData stores the caller's list as given, so the flags changed here are written into those
     * same bean objects.
     */
    private List<StoresReturnBrowseInfo.ListBean> datas;
    /**
     * This bar is shown when a long press opens delete mode and hidden again by the cancel button.
     */
    private final RelativeLayout rl;
    private final LinearLayout llSelectAll;
    private final ImageView ivSelectAll;
    private final Button btnDelete;
    private final Button btnCancel;
    /**
     * Picks the row layout, and only "1" and "2" build a row. It never changes after construction,
     * which is what lets recycled views keep their holder type.
     */
    private final String type;
    private OnDeleteListener mListener;
    /**
     * True only when every item is selected. getView recomputes it on each call, and the
     * select-all control toggles it.
     */
    private boolean select_all_status = false;

    public StoresReturnBrowseAdapter(Context context, RelativeLayout rl, LinearLayout llSelectAll, ImageView ivSelectAll, Button btnDelete, Button btnCancel, String type) {
        this.context = context;
        this.rl = rl;
        this.llSelectAll = llSelectAll;
        this.ivSelectAll = ivSelectAll;
        this.btnDelete = btnDelete;
        this.btnCancel = btnCancel;
        this.type = type;
        // The adapter itself handles clicks on the three shared controls; see onClick.
        llSelectAll.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /**
     * Replaces the list and redraws. A null list is allowed here, and getCount then returns 0.
     */
    public void setData(List<StoresReturnBrowseInfo.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give 0, so no rows are asked for before setData.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // The flags are read once for drawing. The click handlers below read datas.get(position)
        // again because the bean may have changed after this row was drawn.
        final StoresReturnBrowseInfo.ListBean bean = datas.get(position);
        final boolean isSelected = bean.isIsSelected();
        final boolean isOpen = bean.isOpen();
        String price = bean.getPrice();
        String isbn = bean.getISBN();
        String pm = bean.getPm();
        String batchMy = bean.getBatchMy();
        bean.getBatchSy();
        String batchQty = bean.getBatchQty();
        String picAddress = bean.getPicAddress();
        String bbxx = bean.getBbxx();
        // Each branch keeps one holder per inflated view in the view's tag. A recycled view is
        // cast to the holder type of this branch, which works because type stays fixed.
        if (type.equals("1")) {
            ViewHolder viewHolder;
            if (view == null) {
                view = View.inflate(context, R.layout.item_stores_return_browse_1, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            // The delete checkbox shows only while delete mode is open, and its image reflects the
            // selected flag either way.
            if (isOpen) {
                viewHolder.ivDelete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivDelete.setVisibility(View.GONE);
            }

            if (isSelected) {
                viewHolder.ivDelete.setImageResource(R.mipmap.delete_select);
            } else {
                viewHolder.ivDelete.setImageResource(R.mipmap.delete_select_no);
            }
            //退货数量
            if (batchQty != null) {
                // A null field still shows its label, so a null batchQty gives "数量：" with nothing
                // after it.
                viewHolder.tvReturnNumber.setText("数量：" + batchQty);
            } else {
                viewHolder.tvReturnNumber.setText("数量：");
            }
            //码洋
            if (batchMy != null) {
                viewHolder.tvReturnMinistrial.setText("码洋：" + batchMy);
            } else {
                viewHolder.tvReturnMinistrial.setText("码洋：");
            }
            // Glide shows error_gray while the image loads and also when picAddress can't be
            // loaded. dontAnimate turns off the fade-in.
            Glide.with(context).load(picAddress).dontAnimate().placeholder(R.drawable.error_gray).error(R.drawable.error_gray).into(viewHolder.ivPhoto);
            //书名
            if (pm != null) {
                viewHolder.tvTitle.setText(pm);
            } else {
                viewHolder.tvTitle.setText("");
            }
            //ISBN
            if (isbn != null) {
                viewHolder.tvIsbn.setText("ISBN：" + isbn);
            } else {
                viewHolder.tvIsbn.setText("ISBN：");
            }
            if (price != null) {
                // A price is shown as given with 元 appended, so "25.5" becomes "25.5元". A null
                // price leaves the field empty rather than showing the unit alone.
                viewHolder.tvPrice.setText(price + "元");
            } else {
                viewHolder.tvPrice.setText("");
            }
            //版别
            if (bbxx != null) {
                viewHolder.tvBottle.setText("版别：" + bbxx);
            } else {
                viewHolder.tvBottle.setText("版别：");
            }
            // A new listener is set on each bind and replaces the old one on a recycled view. A
            // long press marks every item open, redraws so every row shows its checkbox, and
            // reveals rl. Returning false leaves the long-click event unconsumed.
            viewHolder.ll.setOnLongClickListener(new View.OnLongClickListener() {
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

            viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles this row's selected flag by position. The redraw that follows also
                    // refreshes the select-all icon below.
                    boolean isSelected1 = datas.get(position).isIsSelected();
                    datas.get(position).setIsSelected(!isSelected1);
                    notifyDataSetChanged();
                }
            });
        } else if (type.equals("2")) {
            ViewHolder2 viewHolder2;
            if (view == null) {
                view = View.inflate(context, R.layout.item_stores_return_browse_2, null);
                viewHolder2 = new ViewHolder2(view);
                view.setTag(viewHolder2);
            } else {
                viewHolder2 = (ViewHolder2) view.getTag();
            }

            if (isOpen) {
                viewHolder2.ivDelete.setVisibility(View.VISIBLE);
            } else {
                viewHolder2.ivDelete.setVisibility(View.GONE);
            }

            if (isSelected) {
                viewHolder2.ivDelete.setImageResource(R.mipmap.delete_select);
            } else {
                viewHolder2.ivDelete.setImageResource(R.mipmap.delete_select_no);
            }
            //退货数量
            if (batchQty != null) {
                viewHolder2.tvReturnNumber.setText("数量：" + batchQty);
            } else {
                viewHolder2.tvReturnNumber.setText("数量：");
            }
            //码洋
            if (batchMy != null) {
                viewHolder2.tvReturnMinistrial.setText("码洋：" + batchMy);
            } else {
                viewHolder2.tvReturnMinistrial.setText("码洋：");
            }
            //书名
            if (pm != null) {
                viewHolder2.tvTitle.setText(pm);
            } else {
                viewHolder2.tvTitle.setText("");
            }
            //ISBN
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
            //版别
            if (bbxx != null) {
                viewHolder2.tvBottle.setText("版别：" + bbxx);
            } else {
                viewHolder2.tvBottle.setText("版别：");
            }
            viewHolder2.ll.setOnLongClickListener(new View.OnLongClickListener() {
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
            viewHolder2.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isSelected1 = datas.get(position).isIsSelected();
                    datas.get(position).setIsSelected(!isSelected1);
                    notifyDataSetChanged();
                }
            });
        }
        // Scans until the first unselected item, so select_all_status ends true only when every
        // item is selected. For example, the flags true, false, true stop the scan at index 1 with
        // false. With an empty list the loop does not run and the previous value stays.
        for (int i = 0; i < datas.size(); i++) {
            select_all_status = datas.get(i).isIsSelected();
            if (!select_all_status) {
                break;
            }
        }
        if (select_all_status) {
            ivSelectAll.setImageResource(R.mipmap.delete_select);
        } else {
            ivSelectAll.setImageResource(R.mipmap.delete_select_no);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // Only the ids ll_select_all, btn_delete and btn_cancel lead to any action.
        switch (view.getId()) {
            case R.id.ll_select_all:
                // Flips the all-selected state and writes it into every bean. For example, with
                // two of three items selected the state is false, so one click selects all three.
                select_all_status = !select_all_status;
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setIsSelected(select_all_status);
                    notifyDataSetChanged();
                }
                break;
            case R.id.btn_delete:
                // The listener does the deletion, and nothing here removes items from the list.
                if (mListener != null) {
                    mListener.onDelete();
                }
                break;
            case R.id.btn_cancel:
                // Closing delete mode hides every checkbox and the bar, but each item keeps its
                // selected flag.
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setOpen(false);
                }
                notifyDataSetChanged();
                rl.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Holds the views of the type "2" layout. ButterKnife.inject fills its fields from the
     * inflated row.
     */
    class ViewHolder2 {
        ImageView ivDelete;
        TextView tvReturnNumber;
        TextView tvReturnReason;
        TextView tvReturnMinistrial;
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
     * Holds the views of the type "1" layout, including the cover photo.
     */
    static class ViewHolder {
        ImageView ivDelete;
        TextView tvReturnNumber;
        TextView tvReturnReason;
        TextView tvReturnMinistrial;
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
     * Only one listener is kept, and a later call replaces it.
     */
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.mListener = onDeleteListener;
    }

    /**
     * Called when the delete button is tapped. The selected flags stay on the beans for the
     * implementer to read.
     */
    public interface OnDeleteListener {
        void onDelete();
    }
}
