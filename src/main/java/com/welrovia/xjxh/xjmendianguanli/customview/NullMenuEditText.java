/*
 * An EditText that never shows the text selection menu. Long clicks are switched off, and the
 * selection action mode callback refuses to build its menu.
 */
package com.welrovia.xjxh.xjmendianguanli.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.widget.EditText;

/**
 * A password field that offers no copy and paste menu.
 */
public class NullMenuEditText extends EditText {

    public NullMenuEditText(Context context) {
        // Passing null attrs routes through the two-argument constructor, so both constructors
        // switch the menu off.
        this(context, null);
    }

    public NullMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLongClickable(false);
        // Returning false from onCreateActionMode cancels the action mode, so no cut, copy or
        // paste menu appears even if a selection starts without a long click.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, android.view.Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, android.view.Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, android.view.MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }
}
