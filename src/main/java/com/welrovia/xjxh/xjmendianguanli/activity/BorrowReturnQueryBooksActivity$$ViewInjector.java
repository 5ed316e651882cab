/*
 * Binds the views of BorrowReturnQueryBooksActivity to its package-private fields and wires their
 * click handling. inject resolves each id against source through the ButterKnife finder, casts the
 * result to the field's type and stores it on target. Seven of those views also get a listener
 * that forwards the click to target.onViewClicked, wrapped in NBSActionInstrumentation enter and
 * exit calls. reset clears every field that inject assigns, so a field added to one method must be
 * added to the other. The activity triggers inject through ButterKnife.inject after its layout is
 * set, and the fields are usable only from then on.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class BorrowReturnQueryBooksActivity$$ViewInjector {
    /**
     * findRequiredView fails with an error when an id is absent from source, so every id listed
     * here must exist in the activity's layout. The last argument is the text that error reports,
     * for example "field 'tvInfo'" for R.id.tv_info.
     */
    public static void inject(ButterKnife.Finder finder, final BorrowReturnQueryBooksActivity target, Object source) {
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        // view holds each clickable view just long enough to cast it into its field and attach a
        // listener. The same local is reused for all seven click sources.
        View view;
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // The anonymous listener captures target, so the clicked view keeps a reference to the
        // activity for as long as this listener stays attached.
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        // Enter receives the view and the listener before dispatch and exit is
                        // called after it, so the instrumentation brackets exactly the handler's
                        // work.
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
                        // Every listener calls this same method, which tells the seven sources
                        // apart by the clicked view's id.
                        target.onViewClicked(p0);
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
                    }
                }
        );
        // tv_titlebar_left_right is only stored, with no listener, so taps on it reach no handler
        // from this class.
        target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
                    }
                }
        );
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // The id view is kept as a plain View, so it needs no cast.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        // ivBorrowBooks gets no listener. The click for this entry is wired on ll_borrow_books
        // just below, and the same pattern holds for the return and query icons.
        target.ivBorrowBooks = (ImageView) finder.findRequiredView(source, R.id.iv_borrow_books, "field 'ivBorrowBooks'");
        view = finder.findRequiredView(source, R.id.ll_borrow_books, "field 'llBorrowBooks' and method 'onViewClicked'");
        target.llBorrowBooks = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
                    }
                }
        );
        target.ivReturnBooks = (ImageView) finder.findRequiredView(source, R.id.iv_return_books, "field 'ivReturnBooks'");
        view = finder.findRequiredView(source, R.id.ll_return_books, "field 'llReturnBooks' and method 'onViewClicked'");
        target.llReturnBooks = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
                    }
                }
        );
        target.ivBorrowQuery = (ImageView) finder.findRequiredView(source, R.id.iv_borrow_query, "field 'ivBorrowQuery'");
        view = finder.findRequiredView(source, R.id.ll_borrow_query, "field 'llBorrowQuery' and method 'onViewClicked'");
        target.llBorrowQuery = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
                    }
                }
        );
        // activityMain is bound for the activity's own use only and has no listener.
        target.activityMain = (LinearLayout) finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
        // ll_loan is the last click source, and onViewClicked matches its id to open the loan
        // screen.
        view = finder.findRequiredView(source, R.id.ll_loan, "field 'llLoan' and method 'onViewClicked'");
        target.llLoan = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
                    }
                }
        );
    }

    /**
     * Sets each of the nineteen fields that inject assigns back to null, which drops the
     * activity's references to its views. The listeners attached by inject stay on the views.
     */
    public static void reset(BorrowReturnQueryBooksActivity target) {
        target.tvTitlebarCenter = null;
        target.ivTitlebarCenter = null;
        target.ivTitlebarLeft = null;
        target.tvTitlebarLeftRight = null;
        target.ivTitlebarRight = null;
        target.ivTitlebarRightLeft = null;
        target.tvTitlebarLeft = null;
        target.tvTitlebarRight = null;
        target.view = null;
        target.titlebar = null;
        target.tvInfo = null;
        target.ivBorrowBooks = null;
        target.llBorrowBooks = null;
        target.ivReturnBooks = null;
        target.llReturnBooks = null;
        target.ivBorrowQuery = null;
        target.llBorrowQuery = null;
        target.activityMain = null;
        target.llLoan = null;
    }
}
