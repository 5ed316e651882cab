// Stand-in for hongyangAndroid FlowLayout (com.zhy.view.flowlayout), which cannot be had here.
// Written from the app's callers.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * FlowLayout filled from a TagAdapter. Tapping a tag toggles its checked/selected state (the tag
 * view's drawables see state_checked and state_selected), reports the selected positions to the
 * OnSelectListener, then calls the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private OnTagClickListener mOnTagClickListener;
    private OnSelectListener mOnSelectListener;
    private final Set<Integer> mSelected = new LinkedHashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        // The attributes are ignored here, so any number of tags can be selected; the library's
        // TagFlowLayout reads max_select from them to cap the selection.
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        // The selection always starts empty here; the library's TagFlowLayout can preselect
        // positions that were set on its TagAdapter.
        mSelected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView wrapper = new TagView(getContext());
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            wrapper.setLayoutParams(lp != null ? generateLayoutParams(lp) : generateDefaultLayoutParams());
            tag.setDuplicateParentStateEnabled(true);
            wrapper.addView(tag, new FrameLayout.LayoutParams(
                    lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
            final int position = i;
            wrapper.setOnClickListener(v -> onTagTapped(wrapper, tag, position));
            addView(wrapper);
        }
    }

    /**
     * Unlike the library, no adapter hook is told that a tag was selected or unselected; only the
     * two listeners hear of the tap.
     */
    private void onTagTapped(TagView wrapper, View tag, int position) {
        wrapper.toggle();
        if (wrapper.isChecked()) mSelected.add(position); else mSelected.remove(position);
        if (mOnSelectListener != null) mOnSelectListener.onSelected(new LinkedHashSet<>(mSelected));
        if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(tag, position, this);
    }

    /** Wrapper that carries the checked state for one tag view. */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked == checked) return;
            mChecked = checked;
            setSelected(checked);
            refreshDrawableState();
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) mergeDrawableStates(state, CHECKED);
            return state;
        }
    }
}
