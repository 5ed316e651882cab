/*
 * Shows menu entries with text and icon in a RecyclerView whose rows can be reordered by drag.
 * Taps are reported to an optional listener with the item's current index and text. onItemMove
 * moves the model within the adapter's data and announces the move, so a later tap reports the
 * index in the new order.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.MainListModel;

import java.util.List;

public class MainListAdapter extends BaseQuickAdapter<MainListModel> implements ItemTouchHelperAdapter {
    public MainListAdapter(List<MainListModel> data) {
        super(data, R.layout.item_main);
    }

    /**
     * The click looks up the model's current position in the data and reports it with the model's text as the title.
     */
    @Override
    public void convert(BaseViewHolder helper, final int position,
                        final MainListModel mainListModel) {
        helper.setText(R.id.item_tv, mainListModel.text);
        helper.setImageResource(R.id.item_iv, mainListModel.img);
        RelativeLayout rl = helper.getView(R.id.rl);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null)
                    getOnItemClickListener().onItemClickListener(getData().indexOf(mainListModel), mainListModel.text);
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(int position, String title);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Removing and then inserting at toPosition shifts the items in between; for example,
        // moving 0 to 2 in [A,B,C] gives [B,C,A]. notifyItemMoved need not rebind rows, which is
        // why taps look up the index instead of using the bound position.
        MainListModel model = getData().remove(fromPosition);
        getData().add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }
}
