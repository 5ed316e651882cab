/*
 * Shows the goods list handed over by the launching screen and sends back the index of the row the
 * user picks. onCreate inflates the layout and injects the view fields. It then reads the list
 * from the "list" extra and sets up the title bar and the adapter, which must come last because
 * both steps use the injected fields and the list. A pick arrives through the adapter's
 * OnGoodsListListener or through an Enter or D-pad centre key. Both paths call setResult with code
 * 20 and a "position" extra, then finish.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.ReturnBooksListAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksSearchInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class ReturnBooksListActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;
    /**
     * Set to this in onCreate and used as the Context for the adapter and the toast.
     */
    private Context context;
    ImageView ivTitlebarCenter;
    ImageView ivTitlebarLeft;
    ImageView ivTitlebarRight;
    ImageView ivTitlebarRightLeft;
    ListView lvGoods;
    RelativeLayout titlebar;
    TextView tvInfo;
    TextView tvTitlebarCenter;
    TextView tvTitlebarLeft;
    TextView tvTitlebarLeftRight;
    TextView tvTitlebarRight;
    View view;
    /**
     * Starts empty but is replaced in onCreate by the intent extra. The adapter and
     * dispatchKeyEvent read this same instance, so a position from either path indexes the same
     * list.
     */
    private List<ReturnBooksSearchInfo.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // startTracing comes before super.onCreate and exitMethod after initListView, so the trace
        // covers the whole creation.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_books_list);
        // Must follow setContentView, since the injector looks views up in the inflated layout,
        // and precede init and initListView, which dereference the injected fields.
        ButterKnife.inject(this);
        context = this;
        // The launching intent must carry a "list" extra; the cast is unchecked, so its elements
        // must be ReturnBooksSearchInfo.DataBean.ListBean.
        list = (List<ReturnBooksSearchInfo.DataBean.ListBean>) getIntent().getExtras().get("list");
        init();
        initListView();
        NBSTraceEngine.exitMethod();
    }


    /**
     * Enter counts only on its first event (repeat count 0), while D-pad centre counts on repeats
     * too. For either key, true is returned on both down and up events, so neither reaches super.
     * The result is sent on the event that is not ACTION_UP. A held Enter key's repeats have a
     * repeat count above 0, so they fall through to super.dispatchKeyEvent.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP && !list.isEmpty()) {

                Intent intent = new Intent();
                // A key press selects the focused row, or the first row when no row is focused.
                // With an empty list the key press does nothing.
                int position = lvGoods.getSelectedItemPosition();
                if (position == ListView.INVALID_POSITION) {
                    position = 0;
                }
                intent.putExtra("position",position);
                // Code 20 matches the adapter listener, so the caller gets one result shape
                // whichever way the row was chosen.
                setResult(20,intent);
                finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * tv_version is not an injected field, so it is looked up here and passed with tvInfo to
     * UserNewsUtils.setString after both are made visible.
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("还书——商品选择");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);
    }

    /**
     * The injector wires the three title-bar images here, so the method switches on view id and
     * ignores any other id. Leaving by the left image finishes without setResult, so the caller
     * gets RESULT_CANCELED rather than 20.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context,"敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }


    private void initListView() {
        ReturnBooksListAdapter adapter = new ReturnBooksListAdapter(context, list);
        lvGoods.setAdapter(adapter);
        adapter.setOnGoodsListListener(new ReturnBooksListAdapter.OnGoodsListListener() {
            @Override
            public void onGoodsList(int position) {
                Intent intent = new Intent();
                intent.putExtra("position",position);
                setResult(20,intent);
                finish();
            }
        });
    }

    /**
     * Each lifecycle override below reports its event to the NBS agent under this class's name,
     * then calls super. onRestart also marks the end after super returns.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
