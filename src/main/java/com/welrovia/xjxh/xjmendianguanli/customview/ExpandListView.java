/*
 * Vertical LinearLayout that acts as a non-scrolling list: setting an adapter clears its children,
 * builds every adapter item at once and adds them in order, putting a divider view before each
 * item but the first. Each item view's id is overwritten with its position, and one shared onClick
 * passes taps to the item listener with that id as the position. Items are rebuilt only by
 * setAdapter, so the listener must be set before setAdapter for the items to become clickable.
 */
package com.welrovia.xjxh.xjmendianguanli.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 用于嵌套在ScrollView或ListView里面的自定义ListView
 */
public class ExpandListView extends LinearLayout implements View.OnClickListener {

    private ListAdapter adapter = null;//ListView的数据适配器
    private OnItemClickListener listener = null;//ListView Item的单击事件监听器
    private Drawable dividerDrawable = null;//分隔线Drawale
    private int dividerHeight = 0;//分隔线高度

    public ExpandListView(Context context) {
        super(context);
        initView(null);
    }

    public ExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }


    //初始化ListView，以Vertical方式排列，并获得自定义属性值
    public void initView(AttributeSet attrs) {

        setOrientation(LinearLayout.VERTICAL);

        if (attrs != null) {
            // Indexes follow the styleable's attribute order: index 0 is read as the divider
            // height in pixels and index 1 as the divider drawable, so absent attributes leave 0
            // and null.
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandListView);
            dividerDrawable = array.getDrawable(1);
            dividerHeight = (int) array.getDimensionPixelSize(0, 0);
            array.recycle();
        }
    }

    // 绑定数据，将ListView的每个Item生成出来，加入到线性布局里面
    public void bindData() {
        if (adapter == null) {
            return;
        }

        for (int i = 0; i < adapter.getCount(); ++i) {

            View v = adapter.getView(i, null, this);

            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            v.setLayoutParams(lp);

            // The id doubles as the position handed to onItemClick; with three items the ids are
            // 0, 1, 2 while the children run item, divider, item, divider, item.
            v.setId(i);
            addDivider(i);

            if (listener != null) {
                v.setOnClickListener(this);
            }
            addView(v);
        }
    }

    /*
     * 在没绑定和绑定完成之前中加入分隔线，分隔线需要特别注意的是宽度为MATCH_PARENT
     * @param idx 绑定Item索引值
     */
    public void addDivider(int idx) {
        // With neither a drawable nor a height there is no divider; with a height but no drawable
        // the ImageView is an empty spacer of that height.
        if (dividerDrawable == null && dividerHeight == 0) {
            return;
        }
        if (idx == 0) {
            return;
        }

        ImageView v = new ImageView(getContext());
        LayoutParams lp = null;

        if (dividerHeight != 0) {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight);
        } else {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        v.setLayoutParams(lp);

        v.setBackgroundDrawable(dividerDrawable);
        addView(v);
    }

    // Set Item数据
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;

        if (this.getChildCount() != 0) {
            removeAllViews();
        }
        bindData();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        listener.onItemClick(v, v.getId(), adapter);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * @描述 setOnItemClickListener
     * @参数 [listener]
     * @返回值 void
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    // 接口（监听器）
    public interface OnItemClickListener {
        public void onItemClick(View v, int position, ListAdapter adapter);
    }
}
