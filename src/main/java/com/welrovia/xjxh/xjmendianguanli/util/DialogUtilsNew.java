/*
 * Builds and shows a modal two-button dialog from one layout that is inflated once per instance
 * and reused. The constructor caches the child views. Each show call wraps that view in a new
 * RoundCornerDialog, blocks every way of dismissing it except the in-dialog controls, and wires
 * clicks to the ExecuteImpl and ExecuteImgImpl callbacks. The chainable setters restyle the cached
 * views and can run before or after show. The ones that resolve colors or sizes through mActivity
 * only work after show has stored the activity.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DialogUtilsNew {
    private TextView tv_logout_confirm;
    private TextView tv_logout_cancel;
    private TextView tv_title_top;
    private Activity mActivity;
    private View mView;
    private AppCompatImageView mImgBg;
    private LinearLayout mLinearLayout;
    private RelativeLayout mRlBg;
    private RelativeLayout mRelativeLayout;
    private CardView mCardView;
    /**
     * Inflated once in the constructor, so every show on the same instance reuses these view
     * objects and any styling already applied to them.
     */
    private final View mDialogView;
    private TextView tv_know;
    private LinearLayout ll;
    /**
     * When true, a tap on the background image leaves the dialog open. It is set only through the
     * two-argument setImgBgVisiblity.
     */
    private boolean isDismiss;
    private ExecuteImgImpl mExecuteImg;

    public DialogUtilsNew() {
        // Inflated against the application context, because no activity is known until show is
        // called.
        mDialogView = View.inflate(MyApplication.getInstance(), R.layout.dialog_two_btn_new, null);
        initView(mDialogView);
    }

    private TextView tv_message;

    private void initView(View view) {
        tv_message = view.findViewById(R.id.tv_message);
        // With a ScrollingMovementMethod, a message longer than the TextView's bounds scrolls
        // inside it instead of being cut off.
        tv_message.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_message.setScrollbarFadingEnabled(true);
        tv_logout_confirm = view.findViewById(R.id.tv_logout_confirm);
        tv_logout_cancel = view.findViewById(R.id.tv_logout_cancel);
        mLinearLayout = view.findViewById(R.id.ll);
        tv_title_top = view.findViewById(R.id.tv_title_top);
        mRelativeLayout = view.findViewById(R.id.rl);
        mCardView = view.findViewById(R.id.card);
        mView = view.findViewById(R.id.view);
        mRlBg = view.findViewById(R.id.rl_bg);
        mImgBg = view.findViewById(R.id.img_bg);
        tv_know = view.findViewById(R.id.tv_know);
        ll = view.findViewById(R.id.ll);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCardView.getLayoutParams();
        mCardView.setLayoutParams(layoutParams);
    }

    public DialogUtilsNew show(String content, Activity activity) {
        mActivity = activity;
        // A null message is shown as empty text.
        if (content == null) {
            content = "";
        }
        // The two zero arguments are passed straight to RoundCornerDialog.
        RoundCornerDialog roundCornerDialog = new RoundCornerDialog(mActivity, 0, 0, mDialogView, R.style.RoundCornerDialog);
        initData(content, activity, roundCornerDialog);
        return this;
    }

    /**
     * The arguments come in the order height then width, and are assigned in pixels to the
     * background image's layout params before the dialog is built.
     */
    public DialogUtilsNew show(String content, Activity activity, int height, int width) {
        mActivity = activity;
        if (content == null) {
            content = "";
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImgBg.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mImgBg.setLayoutParams(layoutParams);
        RoundCornerDialog roundCornerDialog = new RoundCornerDialog(mActivity, mDialogView, R.style.RoundCornerDialog);
        initData(content, activity, roundCornerDialog);
        return this;
    }

    private void initData(String content, Activity activity, RoundCornerDialog roundCornerDialog) {
        // If the activity is finishing, the dialog is not shown, but the remaining steps still run
        // and the text and listeners are still set.
        if (!activity.isFinishing()) {
            roundCornerDialog.show();
        }
        // 设置点击屏幕Dialog不消失
        roundCornerDialog.setCancelable(false);
        // 设置点击外部 Dialog 不消失
        roundCornerDialog.setCanceledOnTouchOutside(false);
        //禁用返回按键
        roundCornerDialog.setOnKeyListener(keylistener);
        tv_message.setText(content);
        // Each listener is attached per show and captures that show's dialog. It looks up the
        // callback at click time, so setExecute may be called after show.
        tv_logout_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (roundCornerDialog != null) {
                    // The dialog is dismissed before the callback runs.
                    roundCornerDialog.dismiss();
                }
                if (getExecute() != null) {
                    getExecute().onConfirm();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tv_logout_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (roundCornerDialog != null) {
                    roundCornerDialog.dismiss();
                }
                if (getExecute() != null) {
                    getExecute().onCancel();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The "know" button reports onCancel, just like the cancel button.
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (roundCornerDialog != null) {
                    roundCornerDialog.dismiss();
                }
                if (getExecute() != null) {
                    getExecute().onCancel();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Closes the dialog unless isDismiss was set, then calls the image callback if one is
        // registered.
        mImgBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (roundCornerDialog != null) {
                    if (!isDismiss) {
                        roundCornerDialog.dismiss();
                        isDismiss = false;
                    }
                }
                if (getExecuteImg() != null) {
                    getExecuteImg().onClickImg();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Passing false disables the image, so its click listener no longer fires.
     */
    public DialogUtilsNew setImgEnabled(boolean isFlag) {
        if (mImgBg != null) {
            mImgBg.setEnabled(isFlag);
        }
        return this;
    }

    /**
     * Changes the visibility of the card, not of mRelativeLayout.
     */
    public DialogUtilsNew setRlVisiblity(int visiblity) {
        if (mCardView != null) {
            mCardView.setVisibility(visiblity);
        }
        return this;
    }

    public DialogUtilsNew setImgBgVisiblity(int visiblity) {
        if (mImgBg != null) {
            mImgBg.setVisibility(visiblity);
        }
        return this;
    }

    /**
     * Also stores the flag that decides whether an image tap dismisses the dialog. True keeps the
     * dialog open.
     */
    public DialogUtilsNew setImgBgVisiblity(int visiblity, boolean isFlag) {
        if (mImgBg != null) {
            mImgBg.setVisibility(visiblity);
        }
        isDismiss = isFlag;
        return this;
    }

    public DialogUtilsNew setConfirmVisibility(int visiblity) {
        tv_logout_confirm.setVisibility(visiblity);
        return this;
    }

    public DialogUtilsNew setCancelVisibility(int visiblity) {
        tv_logout_cancel.setVisibility(visiblity);
        return this;
    }

    /**
     * The color is a resource id resolved through ContextCompat. Before show, mActivity is null,
     * so this call does nothing.
     */
    public DialogUtilsNew setCancelStrColor(int color) {
        if (tv_logout_cancel != null && mActivity != null) {
            tv_logout_cancel.setTextColor(ContextCompat.getColor(mActivity, color));
        }
        return this;
    }

    public DialogUtilsNew setTitleTopVisibility(int visiblity) {
        tv_title_top.setVisibility(visiblity);
        return this;
    }

    public DialogUtilsNew setTitleTopText(String content) {
        if (tv_title_top != null) {
            tv_title_top.setText(content);
        }
        return this;
    }

    /**
     * TextView.setTextSize(float) treats the value as sp.
     */
    public DialogUtilsNew setTitleTopTextSize(Float size) {
        if (tv_title_top != null) {
            tv_title_top.setTextSize(size);
        }
        return this;
    }

    public DialogUtilsNew setMessagepTextSize(Float size) {
        if (tv_message != null) {
            tv_message.setTextSize(size);
        }
        return this;
    }

    public DialogUtilsNew setContentText(String content) {
        if (tv_message != null) {
            tv_message.setText(content);
        }
        return this;
    }

    public DialogUtilsNew setContenSpannable(Spanned spanned) {
        if (tv_message != null) {
            tv_message.setText(spanned);
        }
        return this;
    }

    /**
     * A height of 0 keeps the current height. The margin is applied in pixels to both the left and
     * right sides.
     */
    public DialogUtilsNew setHeight(int height, int magin) {
        if (tv_message != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_message.getLayoutParams();
            if (height != 0) {
                layoutParams.height = height;
            }
            layoutParams.leftMargin = magin;
            layoutParams.rightMargin = magin;
            tv_message.setLayoutParams(layoutParams);
        }
        return this;
    }

    public DialogUtilsNew setLeftText(String cancel) {
        if (tv_logout_cancel != null) {
            tv_logout_cancel.setText(cancel);
        }
        return this;
    }

    public DialogUtilsNew setRightText(String confin) {
        if (tv_logout_confirm != null) {
            tv_logout_confirm.setText(confin);
        }
        return this;
    }

    public DialogUtilsNew setContentGrivate() {
        if (tv_message != null) {
            tv_message.setGravity(Gravity.CENTER);
        }
        return this;
    }

    public DialogUtilsNew setTopAndBottomMargin(int topmargin, int bottommargin) {
        if (tv_message != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_message.getLayoutParams();
            layoutParams.topMargin = topmargin;
            layoutParams.bottomMargin = bottommargin;
            tv_message.setLayoutParams(layoutParams);
        }
        return this;
    }

    public DialogUtilsNew setCancelStr(String text) {
        if (tv_logout_cancel != null) {
            tv_logout_cancel.setText(text);
        }
        return this;
    }

    public DialogUtilsNew setConfirStr(String text) {
        if (tv_logout_confirm != null) {
            tv_logout_confirm.setText(text);
        }
        return this;
    }

    /**
     * The string is parsed as HTML, so markup such as tags becomes styled spans.
     */
    public DialogUtilsNew setMessageHtmlText(String text) {
        if (tv_message != null) {
            tv_message.setText(Html.fromHtml(text));
        }
        return this;
    }

    /**
     * The type is a Gravity constant or a combination of them.
     */
    public DialogUtilsNew setMessageAlignType(int type) {
        if (tv_message != null) {
            tv_message.setGravity(type);
        }
        return this;
    }

    public DialogUtilsNew setMessageStrColor(int color) {
        if (tv_message != null && mActivity != null) {
            tv_message.setTextColor(ContextCompat.getColor(mActivity, color));
        }
        return this;
    }

    /**
     * The spacing is passed through DensityUtil.dip2px as extra line spacing, with the multiplier
     * fixed at 1.0. It needs mActivity, so it only takes effect after show.
     */
    public DialogUtilsNew setMessageLineSpace(float space) {
        if (tv_message != null && mActivity != null) {
            tv_message.setLineSpacing(DensityUtil.dip2px(space, mActivity), 1.0f);
        }
        return this;
    }

    public DialogUtilsNew setKonwVisible() {
        tv_know.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Removes the button row and hides the divider with INVISIBLE, so the divider keeps its space.
     * It then changes the title and message margins through DensityUtil with mActivity, so it
     * relies on show having run first.
     */
    public DialogUtilsNew setYesButtonVisible() {
        ll.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_title_top.getLayoutParams();
        layoutParams.topMargin =DensityUtil.dip2px(35,mActivity);
        layoutParams = (RelativeLayout.LayoutParams) tv_message.getLayoutParams();
        layoutParams.topMargin =DensityUtil.dip2px(30,mActivity);
        layoutParams.bottomMargin =DensityUtil.dip2px(37,mActivity);
        mView.setVisibility(View.INVISIBLE);
        return this;
    }

    /**
     * Consumes the first back-key event (repeat count 0) so the back key cannot close the dialog.
     * Every other key, including repeated back events, returns false and goes to default handling.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

                return true;
            }
            return false;
        }
    };

    /**
     * onConfirm comes from the confirm button. onCancel is sent by both the cancel button and the
     * "know" button.
     */
    public interface ExecuteImpl {
        void onConfirm();

        void onCancel();
    }

    private ExecuteImpl execute;

    public ExecuteImpl getExecute() {
        return execute;
    }

    public void setExecute(ExecuteImpl execute) {
        this.execute = execute;
    }

    /**
     * Callback for taps on the background image, fired after the optional dismiss.
     */
    public interface ExecuteImgImpl {

        void onClickImg();
    }

    public ExecuteImgImpl getExecuteImg() {
        return mExecuteImg;
    }

    public void setExecuteImg(ExecuteImgImpl execute) {
        this.mExecuteImg = execute;
    }
}
