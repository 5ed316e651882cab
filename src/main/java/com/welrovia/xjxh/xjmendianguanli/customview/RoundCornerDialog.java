/*
 * Shows a caller-supplied view as a dialog under the given theme, centred on screen, and passes
 * each key press to one optional listener before the dialog's own key handling runs.
 */
package com.welrovia.xjxh.xjmendianguanli.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class RoundCornerDialog extends Dialog {

    private static int default_width = 160; //默认宽度
    private static int default_height = 120;//默认高度

    public RoundCornerDialog(Context context, View layout, int style) {
        this(context, default_width, default_height, layout, style);
    }

    public RoundCornerDialog(Context context, int width, int height, View layout, int style) {

        // The theme has to be given to the Dialog constructor, and the window exists only after
        // it, so both must come before the layout and window changes below.
        super(context, style);
        setContentView(layout);

        //居中

        Window window = getWindow();
        // The window's attributes are read, changed and written back with setAttributes so that
        // the new gravity takes effect.
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();

        localLayoutParams.gravity = Gravity.CENTER;

        window.setAttributes(localLayoutParams);

    }

    private DialogOnKeyDownListener dialogOnKeyDownListener;

    public void setDialogOnKeyDownListener(DialogOnKeyDownListener dialogOnKeyDownListener) {
        this.dialogOnKeyDownListener = dialogOnKeyDownListener;
    }

    public interface DialogOnKeyDownListener {
        public void onKeyDownListener(int keyCode, KeyEvent event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listener only watches the key. The return value always comes from Dialog's own
        // handling, so the listener cannot consume a key such as Back.
        if (dialogOnKeyDownListener != null)
            dialogOnKeyDownListener.onKeyDownListener(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }
}
