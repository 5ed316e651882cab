/*
 * Binds each book row of a ranking list to a card with picture, title, ISBN, edition, price, sales
 * and stock, plus an editable purchase amount with plus and minus buttons. When the buttons or
 * typed digits change the amount, it is written into the row's DataBean count and the optional
 * listener is called, so the hosting screen can recompute from the shared list. A plus tap also
 * flies a small icon from the button to the cart position that RankingListActivity supplies, along
 * a quadratic Bézier path from the inner evaluator. Each bind swaps out the holder's previous
 * TextWatcher.
 */
package com.welrovia.xjxh.xjmendianguanli.ranking;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.graphics.PointF;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.customview.MoveImageView;
import com.welrovia.xjxh.xjmendianguanli.util.GlideUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class RankingOrgTypeAdapter extends RecyclerView.Adapter<RankingOrgTypeAdapter.MyViewHolder> {
    /**
     * Left null unless it is set, and every call site checks for null. The callback carries no
     * data, so the receiver must read the counts from the list itself.
     */
    public RecyclerviewOnNumItemClickListener recyclerviewOnNumItemClickListener;
    public static final String TAG = "RankingOrgTypeAdapter";
    /**
     * Supplies the overlay container and the cart's window coordinates for the flying icon.
     */
    private RankingListActivity mRankingListActivity;

    /**
     * Returns the adapter's own list reference, so counts written during binding are visible to
     * whoever holds it.
     */
    public List<RankingOrgComPanyInfoBean.DataBean> getmList() {
        return mList;
    }

    private List<RankingOrgComPanyInfoBean.DataBean> mList;

    public RankingOrgTypeAdapter(RankingListActivity rankingListActivity, List<RankingOrgComPanyInfoBean.DataBean> mEventList) {
        mRankingListActivity = rankingListActivity;
        mList = mEventList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_org_type_list, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final RankingOrgComPanyInfoBean.DataBean dataBean = mList.get(position);
        // 图片
        GlideUtils.loadImg(holder.iv_photo, dataBean.getPicUrl());
        // 标题
        holder.tv_title.setText(dataBean.getPm());
        // ISBN
        holder.tv_isbn.setText("ISBN:" + dataBean.getSpbh());
        // 版别
        holder.tv_bottle.setText("版别:" + dataBean.getBbxxName());
        // 价格
        holder.tv_price.setText("定价:" + dataBean.getDj());
        // 销量
        holder.tv_sale_number.setText("销量:" + dataBean.getQty());
        // 库存数量
        holder.tv_inventory.setText("库存数量:" + dataBean.getKc());

        holder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                String text_add = holder.tv_amount.getText().toString();
                // Empty text counts as 0; any other non-digit text makes parseInt throw.
                int number_add = text_add.isEmpty() ? 0 : Integer.parseInt(text_add);

                // Rejects the tap when adding one would exceed getKc, and rejects negatives.
                if (number_add >= dataBean.getKc() || number_add < 0) {
                    ToastUtil.makeText("采购数量不能大于库存数量！！！");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                // Writing the new amount at once fires the row's TextWatcher, which stores the
                // count and notifies the listener before the flight starts. It also lets a second
                // quick tap read the raised value.
                holder.tv_amount.setText(String.valueOf(number_add + 1));
                int[] start_loctaion = new int[2];
                v.getLocationInWindow(start_loctaion);// 获取开始坐标

                int[] rv_location = new int[2];// 获取容器坐标
                // Both positions are window coordinates, and subtracting the container's origin
                // turns them into coordinates inside the container. For example, a button at (600,
                // 900) in a container at (0, 200) starts at (600, 700).
                mRankingListActivity.getContainer().getLocationInWindow(rv_location);
                final int[] end_loction = mRankingListActivity.getCartLocation();// 购物车坐标
                final MoveImageView moveImageView = new MoveImageView(mRankingListActivity);
                moveImageView.setImageResource(R.mipmap.iv_add);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(v.getWidth(), v.getHeight());
                moveImageView.setX(start_loctaion[0] - rv_location[0]);
                moveImageView.setY(start_loctaion[1] - rv_location[1]);
                mRankingListActivity.getContainer().addView(moveImageView, layoutParams);

                PointF startPF = new PointF();      //开始坐标
                PointF endPF = new PointF();        //结束坐标
                PointF controlPF = new PointF();    //控制点坐标

                startPF.x = start_loctaion[0] - rv_location[0];
                startPF.y = start_loctaion[1] - rv_location[1];
                endPF.x = end_loction[0] - rv_location[0];
                endPF.y = end_loction[1] - rv_location[1];
                // With the control point at the end's x and the start's y, the path leaves the
                // button moving sideways and reaches the cart moving vertically.
                controlPF.x = endPF.x;
                controlPF.y = startPF.y;

                // ObjectAnimator finds the property by name, so MoveImageView needs a public
                // setMPointF(PointF) setter; each frame passes it the point the evaluator
                // computes.
                final ObjectAnimator moveImageViewAnim = ObjectAnimator.ofObject(moveImageView, "mPointF", new PointFTypeEvaluator(controlPF), startPF, endPF);
                moveImageViewAnim.setDuration(500).start();
                moveImageViewAnim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mRankingListActivity.getContainer().removeView(moveImageView);
                        // Uses the value captured at tap time, so the count becomes n + 1 even if
                        // the text was edited during the flight. The setText below then fires the
                        // watcher again with the same value.
                        dataBean.setCount(number_add + 1);
                        if (null != recyclerviewOnNumItemClickListener) {
                            recyclerviewOnNumItemClickListener.onItemSelector();
                        }
                        holder.tv_amount.setText(String.valueOf(dataBean.getCount()));
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // 减号
        holder.iv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The field must hold digits or be empty, because parseInt throws on anything else.
                String text = holder.tv_amount.getText().toString();
                int number = text.isEmpty() ? 0 : Integer.parseInt(text);
                // At 0 the text is left alone and Math.max keeps the count at 0. For example, text
                // 3 gives count 2 and text 2, and text 0 gives count 0.
                if (number >= 1) {
                    holder.tv_amount.setText(String.valueOf(number - 1));
                }
                dataBean.setCount(Math.max(number - 1, 0));
                // Rewriting the text fires the watcher, which stores the same count and notifies
                // the listener once more before the call below.
                holder.tv_amount.setText(String.valueOf(dataBean.getCount()));
                if (null != recyclerviewOnNumItemClickListener) {
                    recyclerviewOnNumItemClickListener.onItemSelector();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The holder may be recycled from another row. Removing its old watcher first keeps the
        // next setText from writing this row's amount into the previous row's DataBean.
        if (holder.amountWatcher != null) {
            holder.tv_amount.removeTextChangedListener(holder.amountWatcher);
        }
        // Runs while no watcher is attached, so showing the saved count does not write it back or
        // call the listener.
        holder.tv_amount.setText(String.valueOf(dataBean.getCount()));
        holder.amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // An emptied field leaves the stored count unchanged and sends no notification.
                if (string.isEmpty()) {
                    return;
                }

                int value = Integer.parseInt(s.toString());
                // A value that is too large is replaced by the stock value, and that setText runs
                // this watcher again with a valid number, which gets stored. For example, stock 5
                // and typed 8 become text 5 and count 5.
                if (value > dataBean.getKc() || value < 0) {
                    ToastUtil.makeText("采购数量不能大于库存数量！！！");
                    holder.tv_amount.setText("" + dataBean.getKc());
                } else {
                    dataBean.setCount(Integer.parseInt(s.toString()));
                }

                // Reached for every non-empty change, including a rejected one, so a clamp
                // notifies the listener twice.
                if (null != recyclerviewOnNumItemClickListener) {
                    recyclerviewOnNumItemClickListener.onItemSelector();
                }
            }
        };
        holder.tv_amount.addTextChangedListener(holder.amountWatcher);
    }

    @Override
    public int getItemCount() {
        return mList.size() == 0 ? 0 : mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_photo;  // 书本图片
        ImageView iv_reduce; // 减号
        ImageView iv_add;    // 加号
        TextView tv_title;   // 书本标题
        TextView tv_isbn;    // ISBN
        TextView tv_bottle;  // 版别
        TextView tv_price;   // 价格
        TextView tv_sale_number; // 销量
        TextView tv_inventory;   // 库存数量
        EditText tv_amount;   // 采购数量
        TextWatcher amountWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_photo = (ImageView) itemView.findViewById(R.id.iv_photo);
            iv_reduce = (ImageView) itemView.findViewById(R.id.iv_reduce);
            iv_add = (ImageView) itemView.findViewById(R.id.iv_add);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_isbn = (TextView) itemView.findViewById(R.id.tv_isbn);
            tv_bottle = (TextView) itemView.findViewById(R.id.tv_bottle);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_sale_number = (TextView) itemView.findViewById(R.id.tv_sale_number);
            tv_inventory = (TextView) itemView.findViewById(R.id.tv_inventory);
            tv_amount = (EditText) itemView.findViewById(R.id.tv_amount);
        }
    }

    public void setRecyclerviewOnNumItemClickListener(RecyclerviewOnNumItemClickListener recyclerviewOnNumItemClickListener) {
        this.recyclerviewOnNumItemClickListener = recyclerviewOnNumItemClickListener;
    }

    public interface RecyclerviewOnNumItemClickListener {
        void onItemSelector();
    }

    /**
     * Built once per tap with a fixed control point. It reuses one PointF for every result, so
     * each returned point is overwritten by the next frame.
     */
    public class PointFTypeEvaluator implements TypeEvaluator<PointF> {

        PointF control;
        PointF mPointF = new PointF();  //复用的结果点

        public PointFTypeEvaluator(PointF control) {
            this.control = control;
        }

        @Override
        public PointF evaluate(float t, PointF startValue, PointF endValue) {
            return getBezierPoint(startValue, endValue, control, t);
        }

        /**
         * 二阶贝塞尔方程
         */
        private PointF getBezierPoint(PointF leftPoint, PointF rightPoint, PointF controlPoint, float t) {

            // The weights (1-t)², 2t(1-t) and t² sum to 1, so t = 0 gives the start and t = 1
            // gives the end. For example, start (600,700), control (100,700) and end (100,0) at t
            // = 0.5 give x = 150 + 50 + 25 = 225 and y = 175 + 350 + 0 = 525.
            mPointF.x = (1 - t) * (1 - t) * leftPoint.x + 2 * t * (1 - t) * controlPoint.x + t * t * rightPoint.x;

            mPointF.y = (1 - t) * (1 - t) * leftPoint.y + 2 * t * (1 - t) * controlPoint.y + t * t * rightPoint.y;

            return mPointF;
        }
    }
}
