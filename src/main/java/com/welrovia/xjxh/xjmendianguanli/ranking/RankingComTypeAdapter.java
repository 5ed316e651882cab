/*
 * Binds ranking items to rows where the user raises or lowers a purchase amount, capped by each
 * item's getKc. The plus button validates the typed amount, then flies a small image from the
 * button toward the cart position from RankingListActivity along a quadratic Bezier curve. When
 * that animation ends, it stores the count in the item bean and notifies the listener. The minus
 * button and direct typing update the bean at once. Each bind swaps the row's TextWatcher, so a
 * recycled row stops writing to the bean it showed before.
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

/**
 * Keeps the list object passed in rather than a copy. Changing that list and then calling a notify
 * method is what refreshes the rows.
 */
public class RankingComTypeAdapter extends RecyclerView.Adapter<RankingComTypeAdapter.MyViewHolder> {
    private RankingListActivity mRankingListActivity;
    private List<RankingOrgComPanyInfoBean.DataBean> mList;

    /**
     * Declared with the listener interface from RankingOrgTypeAdapter. It may stay null, and every
     * call site here checks for that before calling onItemSelector.
     */
    public RankingOrgTypeAdapter.RecyclerviewOnNumItemClickListener recyclerviewOnNumItemClickListener;

    public RankingComTypeAdapter(RankingListActivity rankingListActivity, List<RankingOrgComPanyInfoBean.DataBean> list) {
        mRankingListActivity = rankingListActivity;
        mList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_com_type_list, viewGroup,false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {
        // bean is final so the listeners and the watcher created below can capture it. They keep
        // writing to this item until the row is bound again.
        final RankingOrgComPanyInfoBean.DataBean bean = mList.get(i);
        GlideUtils.loadImg(holder.iv_photo,bean.getPicUrl());
        holder.tv_title.setText(bean.getPm());
        holder.tv_isbn.setText("ISBN:"+bean.getSpbh());
        holder.tv_bottle.setText("版别:"+bean.getBbxxName());
        holder.tv_price.setText("定价:"+bean.getDj());
        holder.tv_sale_number.setText("销量:"+bean.getQty());
        holder.tv_inventory.setText("库存数量:"+bean.getKc());
        holder.iv_add.setOnClickListener(new View.OnClickListener() { //添加
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Empty amount text counts as zero; Integer.parseInt throws if it is not a number.
                String text_add = holder.tv_amount.getText().toString();
                int number_add = text_add.isEmpty() ? 0 : Integer.parseInt(text_add);
                // Rejects the tap when adding one would exceed getKc, and rejects negatives.
                if (number_add >= bean.getKc() || number_add < 0){
                    ToastUtil.makeText("采购数量不能大于库存数量！！！");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // This setText fires the row's TextWatcher, which already stores the new count and
                // notifies the listener; the animation end repeats both. With getKc 5, the text
                // "4" becomes "5", and a further tap is rejected because 5 >= 5.
                holder.tv_amount.setText(String.valueOf(number_add+1));
                // The flying image is added to the activity's container, so that container's
                // window offset is subtracted from each window position to get coordinates inside
                // it.
                int[] goodsLocation = new int[2];
                v.getLocationInWindow(goodsLocation);
                int[] containerLocation = new int[2];
                mRankingListActivity.getContainer().getLocationInWindow(containerLocation);
                int[] endLoaction = mRankingListActivity.getCartLocation();
                final MoveImageView iv = new MoveImageView(mRankingListActivity);
                iv.setImageResource(R.mipmap.iv_add);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(v.getWidth(), v.getHeight());
                iv.setX(goodsLocation[0] - containerLocation[0]);
                iv.setY(goodsLocation[1] - containerLocation[1]);
                mRankingListActivity.getContainer().addView(iv, lp);
                //利用属性动画实现小球运动效果
                // 开始掉落的商品的起始点：商品起始点-父布局起始点
                PointF mStartPosition = new PointF();
                // 商品掉落后的终点坐标：购物车起始点-父布局起始点
                PointF mEndPosition = new PointF();
                mStartPosition.x = goodsLocation[0] - containerLocation[0];
                mStartPosition.y = goodsLocation[1] - containerLocation[1];
                mEndPosition.x = endLoaction[0] - containerLocation[0];
                mEndPosition.y = endLoaction[1] - containerLocation[1];

                // 贝塞尔曲线的控制点（不让它走直线）
                PointF controllPointF =new PointF(mEndPosition.x,mStartPosition.y);
                // Animates the MoveImageView property mPointF by reflection, so MoveImageView
                // needs a setMPointF(PointF) setter. Example: start (100, 400) and end (20, 40)
                // give the control point (20, 400), and at t = 0.5 the point is (40, 310).
                ObjectAnimator animator = ObjectAnimator.ofObject(iv, "mPointF", new PointFTypeEvaluator(controllPointF), mStartPosition, mEndPosition);
                animator.setDuration(500).start();
                // 动画结束后的处理
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 移除图片
                        mRankingListActivity.getContainer().removeView(iv);
                        // number_add is the value read before the tap. This stores the amount
                        // shown right after the tap, even if the user typed another amount during
                        // the 500 ms flight.
                        bean.setCount(number_add+1);
                        if (recyclerviewOnNumItemClickListener != null){
                            recyclerviewOnNumItemClickListener.onItemSelector();
                        }
                        // Writing the text again fires the watcher, which sets the same count and
                        // calls onItemSelector a second time.
                        holder.tv_amount.setText(String.valueOf(bean.getCount()));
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

        holder.iv_reduce.setOnClickListener(new View.OnClickListener() { //减少
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                String text_reduce = holder.tv_amount.getText().toString();
                int number_reduce = text_reduce.isEmpty() ? 0 : Integer.parseInt(text_reduce);
                // Zero or negative text is not decremented. The next lines force both the bean and
                // the field to 0: text "3" becomes 2, while "0" or "-2" becomes 0.
                if (number_reduce >= 1) {
                    holder.tv_amount.setText(String.valueOf(number_reduce - 1));
                }
                bean.setCount(number_reduce >= 1 ? number_reduce - 1 : 0);
                // This setText fires the watcher, which stores the same count and notifies once;
                // the call below notifies again.
                holder.tv_amount.setText(String.valueOf(bean.getCount()));
                if (recyclerviewOnNumItemClickListener != null){
                    recyclerviewOnNumItemClickListener.onItemSelector();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // A recycled holder still carries the watcher from its previous item. Removing it before
        // the setText below keeps that write out of the old bean.
        if (holder.amountWatcher != null) {
            holder.tv_amount.removeTextChangedListener(holder.amountWatcher);
        }
        // Set before the new watcher is attached, so binding itself causes no count write and no
        // listener call.
        holder.tv_amount.setText(String.valueOf(bean.getCount()));
        holder.amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing the field leaves the bean's last count
                // unchanged.
                if (!s.toString().isEmpty()){
                    // Integer.parseInt throws on text that is not a whole number in int range.
                    int a = Integer.parseInt(s.toString());
                    // Out-of-range input is replaced by the stock amount, and that setText
                    // re-enters this method with a value that passes and is stored. Example: with
                    // getKc 5, typing "9" or "-1" shows the message, and the field and the count
                    // both become 5.
                    if (a > bean.getKc() || a < 0){
                        ToastUtil.makeText("采购数量不能大于库存数量！！！");
                        holder.tv_amount.setText(bean.getKc()+"");
                    }else{
                        bean.setCount(Integer.parseInt(s.toString()));
                    }
                    if (recyclerviewOnNumItemClickListener != null){
                        recyclerviewOnNumItemClickListener.onItemSelector();
                    }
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

        ImageView iv_photo;
        ImageView iv_reduce;
        ImageView iv_add;
        TextView tv_title;
        EditText tv_amount;
        TextView tv_bottle;
        TextView tv_isbn;
        TextView tv_price;
        TextView tv_sale_number;
        TextView tv_inventory;
        /**
         * The watcher currently attached to tv_amount, kept so the next bind can detach it.
         */
        TextWatcher amountWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_photo = (ImageView)itemView.findViewById(R.id.iv_photo);
            iv_reduce = (ImageView)itemView.findViewById(R.id.iv_reduce);
            iv_add = (ImageView)itemView.findViewById(R.id.iv_add);
            tv_title = (TextView)itemView.findViewById(R.id.tv_title);
            tv_isbn = (TextView)itemView.findViewById(R.id.tv_isbn);
            tv_bottle = (TextView)itemView.findViewById(R.id.tv_bottle);
            tv_price = (TextView)itemView.findViewById(R.id.tv_price);
            tv_sale_number = (TextView)itemView.findViewById(R.id.tv_sale_number);
            tv_inventory = (TextView)itemView.findViewById(R.id.tv_inventory);
            tv_amount = (EditText)itemView.findViewById(R.id.tv_amount);
        }
    }

    public interface RecyclerviewOnNumItemClickListener{
        void onItemSelector();
    }

    public void setRecyclerviewOnNumItemClickListener(RankingOrgTypeAdapter.RecyclerviewOnNumItemClickListener recyclerviewOnNumItemClickListener) {
        this.recyclerviewOnNumItemClickListener = recyclerviewOnNumItemClickListener;
    }

    /**
     * Supplies points along a quadratic Bezier curve from the start point to the end point, bent
     * toward the fixed control point.
     */
    public class  PointFTypeEvaluator implements TypeEvaluator<PointF> {
        PointF control;
        public PointFTypeEvaluator(PointF control) {
            this.control = control;
        }
        /**
         * A single PointF is reused for every frame, so each evaluate result is overwritten by the
         * next call. The animated view must read it and not keep it.
         */
        PointF mPointF =new PointF();
        @Override
        public PointF evaluate(float t, PointF startValue, PointF endValue) {
            return getBezierPoint(startValue,endValue,control,t);
        }
        // 下面的公式通过B=（1-t）^2*P0+2*t*(1-t)*P1+t^2*P2算出t时刻贝塞尔曲线的坐标
        private PointF getBezierPoint(PointF startValue,PointF endValue,PointF control,float t) {
            // At t 0 this gives the start and at t 1 the end; the control point only pulls the
            // middle of the path.
            mPointF.x = (1 - t) * (1 - t) * (startValue.x) + 2 * t * (1 - t) * (control.x) + (t * t) * (endValue.x);
            mPointF.y = (1 - t) * (1 - t) * (startValue.y) + 2 * t * (1 - t) * (control.y) + (t * t) * (endValue.y);
            return mPointF;
        }
    }
}
