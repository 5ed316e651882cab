/*
 * Shows a swipeable list of PIdListBean calls, each counting down once per second from its time
 * field, and reports menu taps and expiries to an ItemTouchListeners. Timers live in sparseArray,
 * keyed by the adapter position at bind time. A timer starts only when that position has none, so
 * rebinding does not restart it. Each tick writes the remaining seconds back into the bean and
 * updates whichever holder boundHolders links to that bean, so the text stays right after
 * RecyclerView reuses holders.
 */
package com.welrovia.xjxh.xjmendianguanli.callresponse;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeItemLayout;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.impl.ItemTouchListeners;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class CallResponseListAdapter extends RecyclerView.Adapter<CallResponseListAdapter.MyViewHolder> {
    private List<CallResponseMatchBeanInfo.PIdListBean> mList = new ArrayList<>();
    private SparseArray<CountDownTimer> sparseArray = new SparseArray<>();
    /**
     * onFinish fills this with the pId of each expired item, but only while a listener is set;
     * callers read or replace it through the accessors.
     */
    private ArrayList<String> listPid = new ArrayList<>();//超时未响应
    /**
     * Links each bean to the holder now bound to it, comparing beans by identity rather than
     * equals, so a tick finds the live view.
     */
    private final Map<CallResponseMatchBeanInfo.PIdListBean, MyViewHolder> boundHolders = new IdentityHashMap<>();

    public ArrayList<String> getListPid() {
        return listPid;
    }

    public void setListPid(ArrayList<String> listPid) {
        this.listPid = listPid;
    }

    public SparseArray<CountDownTimer> getSparseArray() {
        return sparseArray;
    }

    public void setSparseArray(SparseArray<CountDownTimer> sparseArray) {
        this.sparseArray = sparseArray;
    }

    private ItemTouchListeners mItemTouchListener;

    public void setmList(List<CallResponseMatchBeanInfo.PIdListBean> mList) {
        this.mList = mList;
    }

    public List<CallResponseMatchBeanInfo.PIdListBean> getmList() {
        return mList;
    }

    public CallResponseListAdapter(ItemTouchListeners itemTouchListener) {
        mItemTouchListener = itemTouchListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //最后一个参数表示 true:将inflate的view添加到parent里面 ；false 不添加
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_and_right_menu, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final CallResponseMatchBeanInfo.PIdListBean bean = mList.get(position);
        holder.txt_call_response_device.setText("呼叫设备:" + bean.getCalldev());
        holder.txt_call_response_location.setText("呼叫位置:" + bean.getPosition());
        // Unlinks this holder from the bean it showed before it was recycled, so that bean's timer
        // stops writing into a view that now shows another item.
        boundHolders.values().remove(holder);
        boundHolders.put(bean, holder);
        // An existing timer for this position is reused, and its text refreshes on the next tick
        // rather than here.
        if (sparseArray.get(position) == null) {
            // The duration is time plus one second, ticking every second. For time 30 this gives
            // 31000 ms, so the truncated tick values start near 30 rather than 29.
            holder.countDownTimer = new CountDownTimer((bean.getTime() * 1000) + 1 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long times = millisUntilFinished / 1000;
                    // Storing the remainder lets a timer created later for this bean resume from
                    // it instead of from the first value.
                    bean.setTime(times);
                    MyViewHolder current = boundHolders.get(bean);
                    if(null!=current && null!=current.mSwipeItemLayout){
                        // The countdown text is left unchanged while the item is swiped open.
                        if(!(current.mSwipeItemLayout.isOpen())){
                            current.txt_response_timer.setText("响应倒计时:" + times + "s");
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // position is the value captured at bind time, not the item's current adapter
                    // position.
                    if (sparseArray.get(position) != null) {
                        sparseArray.remove(position);
                    }
                    if (mItemTouchListener != null) {
                        listPid.add(bean.getpId());
                        mItemTouchListener.onOverTimeClick(position);
                    }
                }
            }.start();
            sparseArray.put(position, holder.countDownTimer);
        }

        if (null != mItemTouchListener) {
            if (holder.mLeftMenu != null) {
                // Each menu first cancels and drops this position's timer, then reports a label
                // with the current adapter position plus the bind-time position, and finally
                // closes the swipe.
                holder.mLeftMenu.setOnClickListener(view -> {
                    sparseArray.get(position).cancel();
                    sparseArray.remove(position);
                    mItemTouchListener.onLeftMenuClick("left " + holder.getAdapterPosition(), position);
                    holder.mSwipeItemLayout.close();
                });
            }
            if (holder.mRightMenu != null) {
                holder.mRightMenu.setOnClickListener(view -> {
                    sparseArray.get(position).cancel();
                    sparseArray.remove(position);
                    mItemTouchListener.onRightMenuClick("right " + holder.getAdapterPosition(), position);
                    holder.mSwipeItemLayout.close();
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_call_response_location, txt_call_response_device, txt_response_timer;
        private CountDownTimer countDownTimer;
        final SwipeItemLayout mSwipeItemLayout;
        final View mLeftMenu;
        final View mRightMenu;

        public MyViewHolder(View view) {
            super(view);
            txt_call_response_location = view.findViewById(R.id.txt_call_response_location);
            txt_call_response_device = view.findViewById(R.id.txt_call_response_device);

            txt_response_timer = view.findViewById(R.id.txt_response_timer);

            mSwipeItemLayout = view.findViewById(R.id.swipe_layout);
            mLeftMenu = view.findViewById(R.id.left_menu);
            mRightMenu = view.findViewById(R.id.right_menu);
        }
    }
}
