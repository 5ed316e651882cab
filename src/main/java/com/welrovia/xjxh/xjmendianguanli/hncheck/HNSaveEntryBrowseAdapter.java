/*
 * Fills list rows from a shared list of ListBean items and adds a bulk mode driven by the views
 * handed to the constructor. A long press on a row marks every item open and shows rl. The
 * select-all control flips every item's selection, and cancel closes every item and hides rl
 * again. getView recycles row views through ViewHolder, copies each item's fields into text views,
 * and routes typing and the plus/minus buttons into the item's editShuliang. It also recomputes
 * the select-all icon from the whole list. Deletion itself goes to the OnDeleteListener, which can
 * read the chosen items back through getDatas.
 */
package com.welrovia.xjxh.xjmendianguanli.hncheck;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils;

import java.util.List;

public class HNSaveEntryBrowseAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private List<HNSaveEntryShelvesBrowseInfo.ListBean> datas;
    private RelativeLayout rl;
    private LinearLayout llSelectAll;
    private ImageView ivSelectAll;
    private Button btnDelete;
    private Button btnCancel;
    private boolean select_all_status = false;

    /**
     * None of the view arguments may be null. This adapter becomes the click listener of all three
     * controls, and onClick tells them apart by view id, so their ids must be ll_select_all,
     * btn_delete and btn_cancel.
     */
    public HNSaveEntryBrowseAdapter(Context context, RelativeLayout rl, LinearLayout llSelectAll, ImageView ivSelectAll, Button btnDelete, Button btnCancel) {
        this.context = context;

        this.rl = rl;
        this.llSelectAll = llSelectAll;
        this.ivSelectAll = ivSelectAll;
        this.btnDelete = btnDelete;
        this.btnCancel = btnCancel;

        //设置监听器
        llSelectAll.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /**
     * 供外界调用刷新数据
     */
    public void setData(List<HNSaveEntryShelvesBrowseInfo.ListBean> datas) {
        // The list is kept by reference, not copied. Selections and edits made in the rows land on
        // the caller's own objects.
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 供外界调用返回数据（ListBean）
     */
    public List<HNSaveEntryShelvesBrowseInfo.ListBean> getDatas() {
        return datas;
    }

    /**
     * A null list and an empty list both count as zero rows, so the list view can be drawn before
     * setData is called.
     */
    @Override
    public int getCount() {
        if (datas != null) {
            if (datas.size() > 0) {
                return datas.size();
            } else {
                return 0;
            }
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this assumes setData has already supplied a list.
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Fetched once per bind and captured by the listeners below, so every listener acts on the
        // item shown at this position.
        final HNSaveEntryShelvesBrowseInfo.ListBean goods = datas.get(position);

        final String banbie = goods.getBanbie();//版别
        final String dj = goods.getDj() + "";//单价
        String img_url = goods.getImg_url();//网址
        final String isbn = goods.getIsbn();//isbn
        int pandiancishu = goods.getPandiancishu();//盘

        String pdsl = NumberFormatUtils.test(goods.getPdsl());

        final String pm = goods.getPm();//商品名称
        final boolean selected = goods.isSelected();//选择
        final boolean open = goods.isOpen();//打开

        View item_view;
        final ViewHolder holder;
        // A fresh row inflates the layout and stores its holder in the view tag. A recycled row
        // takes the holder back from that tag instead of looking the views up again.
        if (convertView == null) {
            item_view = View.inflate(context, R.layout.hn_item_save_entry_browse_1, null);
            holder = new ViewHolder(item_view);
            item_view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            item_view = convertView;
        }
        // The tag is reset on every bind because the TextWatcher is attached only once, when the
        // row is created. The watcher reads the tag to decide which item receives the typed text,
        // so this line must run before the setText below. Otherwise a recycled row would copy this
        // item's text into the previous item.
        holder.et_input.setTag(goods);

        // The listener is added only for new rows, because adding it on each rebind would stack
        // more watchers on the same field.
        if (convertView == null) {
        holder.et_input.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            // Also fires for the programmatic setText calls in this method and in the plus/minus
            // handlers, so editShuliang follows every change to the field.
            @Override
            public void afterTextChanged(Editable s) {
                ((HNSaveEntryShelvesBrowseInfo.ListBean) holder.et_input.getTag()).editShuliang = s.toString();
            }
        });
        }


        // Restores this item's own edited value into the recycled field. A null value shows as
        // empty text.
        holder.et_input.setText(goods.editShuliang);

        if (pdsl != null) {
            holder.tvPhysicalInventory.setText("数量：" + pdsl);
        } else {
            holder.tvPhysicalInventory.setText("数量：");
        }
        if (goods.getFlow_code() != null) {
            holder.tvCountTheNumber.setText("盘存流水号：" + goods.getFlow_code());
        } else {
            holder.tvCountTheNumber.setText("盘存流水号：暂无");
        }

        /**
         * 软键盘弹出的监听
         */
        if (convertView == null) {
        // Compares the root view's height with the bottom of the visible window frame. For
        // example, a root 1920 tall with a frame bottom of 1100 gives a difference of 820, which
        // is above 200, so the field's text is selected. The listener is added once per row view.
        holder.et_input.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                holder.et_input.getWindowVisibleDisplayFrame(r);
                int screenHeight = holder.et_input.getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;

                int softHeightDifference = 200;
                if (heightDifference > softHeightDifference) {
                    holder.et_input.selectAll();
                }
            }
        });
        }

        // Does nothing when the field is empty or reads exactly "0". Otherwise it parses the text
        // as an int, so "5" becomes "4", then moves the cursor to the end of the text.
        holder.ic_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!holder.et_input.getText().toString().isEmpty()) {
                    if (!TextUtils.equals(holder.et_input.getText().toString(), "0")) {
                        holder.et_input.setText((Integer.parseInt(holder.et_input.getText().toString()) - 1) + "");
                        holder.et_input.setSelection(holder.et_input.getText().toString().length());
                    }
                }
            }
        });
        // Empty text is left unchanged. Otherwise, for example, "5" becomes "6", with the same int
        // parsing and cursor move as minus.
        holder.ic_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!holder.et_input.getText().toString().isEmpty()) {
                    holder.et_input.setText((Integer.parseInt(holder.et_input.getText().toString()) + 1) + "");
                    holder.et_input.setSelection(holder.et_input.getText().toString().length());
                }
            }
        });


        // error_gray is shown while the image loads and again if loading fails. dontAnimate makes
        // a recycled row swap its picture without a transition.
        Glide.with(context)
                .load(img_url)
                .dontAnimate()
                .placeholder(R.drawable.error_gray)
                .error(R.drawable.error_gray)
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

        // dj is built by string concatenation, so the price text always ends in 元. For example,
        // 12.5 is shown as "12.5元".
        if (dj != null) {
            holder.tvPrice.setText(dj + "元");
        } else {
            holder.tvPrice.setText("");
        }

        if (banbie != null) {
            holder.tvBottle.setText("版别：" + banbie);
        } else {
            holder.tvBottle.setText("版别：");
        }

        holder.tv_goods_class.setVisibility(View.VISIBLE);
        // 商品归属
        if (goods.getFxflid2() != null) {
            holder.tv_goods_class.setText("商品归属：" + goods.getFxflid2());
        } else {
            holder.tv_goods_class.setText("商品归属：");
        }

        // open decides whether the selection icon shows at all, and selected decides which of the
        // two images it uses.
        if (open) {
            holder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.ivDelete.setVisibility(View.GONE);
        }
        if (selected) {
            holder.ivDelete.setImageResource(R.mipmap.delete_select);
        } else {
            holder.ivDelete.setImageResource(R.mipmap.delete_select_no);
        }

        // rl's visibility, set by a long press or by cancel, decides whether each row shows its
        // edit area.
        if (rl.getVisibility() == View.VISIBLE) {
            holder._item_ll.setVisibility(View.VISIBLE);
            holder.actv_edit_number.setVisibility(View.VISIBLE);
        } else {
            holder._item_ll.setVisibility(View.GONE);
            holder.actv_edit_number.setVisibility(View.GONE);
        }
        // Marks every item open, not only the pressed one, then shows rl. It returns false, so the
        // long press is reported as not consumed.
        holder.ll.setOnLongClickListener(new View.OnLongClickListener() {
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

        // Toggles the item at the position captured in this bind. The redraw then updates this
        // row's icon and the select-all icon.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = datas.get(position).isSelected();//选择
                datas.get(position).setSelected(!selected);
                notifyDataSetChanged();
            }
        });
        // select_all_status ends true only if every item is selected, and the loop stops at the
        // first unselected item. With an empty list the loop does not run, so the previous value
        // stays.
        for (int i = 0; i < datas.size(); i++) {
            boolean itemSelected = datas.get(i).isSelected();
            if (itemSelected) {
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

        return item_view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Flips the shared flag and applies it to every item, so one press selects all items
            // or clears all of them.
            case R.id.ll_select_all:
                //如果是false，改为true;如果是true，改为false
                select_all_status = !select_all_status;
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setSelected(select_all_status);
                    notifyDataSetChanged();
                }
                break;
            // The adapter removes nothing itself. The listener is expected to read the selected
            // items through getDatas.
            case R.id.btn_delete:
                if (mListener != null) {
                    mListener.onDelete();
                }
                break;
            // Undoes the long-press mode: every item is closed, the rows are redrawn and rl is
            // hidden, which also hides each row's edit area.
            case R.id.btn_cancel:
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setOpen(false);
                }
                notifyDataSetChanged();
                rl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Filled by ButterKnife.inject through HNSaveEntryBrowseAdapter$ViewHolder$$ViewInjector, so
     * field names and types must match that class.
     */
    static class ViewHolder {
        ImageView ivDelete;
        TextView tvPhysicalInventory;
        TextView tvCountTheNumber;
        ImageView ivPhoto;
        TextView tvTitle;
        TextView tvIsbn;
        TextView tvPrice;
        TextView tvBottle;
        LinearLayout ll;
        LinearLayout _item_ll;
        TextView tv_goods_class;

        AppCompatTextView actv_edit_number;
        ImageView ic_minus;
        ImageView ic_plus;
        EditText et_input;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**************************** 删除操作 *************************/
    private OnDeleteListener mListener;

    /**
     * Passing null is allowed; the delete button then does nothing.
     */
    public void setOnDeleteListener(OnDeleteListener mListener) {
        this.mListener = mListener;
    }

    public interface OnDeleteListener {
        public void onDelete();
    }
}
