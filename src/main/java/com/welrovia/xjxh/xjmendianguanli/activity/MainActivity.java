/*
 * Builds the main menu from the names the server allows plus fixed entries, shows it in a
 * three-column grid, and opens a screen for the tapped label. MainCallBack asks for the menu on
 * create and again after a fresh login, and the MainBean subscriber merges the answer and shows
 * it. Taps go through open, which maps a label to an activity; 卖场收款 instead swaps the grid to a
 * submenu, which the back arrow undoes. The static instance and region flags are read by other
 * screens, and logout ends the session and returns to the login screen.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.MainListAdapter;
import com.welrovia.xjxh.xjmendianguanli.adapter.SimpleItemTouchHelperCallback;
import com.welrovia.xjxh.xjmendianguanli.exection.Exection;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.network.NewWorkService;
import com.welrovia.xjxh.xjmendianguanli.presenter.LogoutPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.MainCallBack;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.MainBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.MainListModel;
import com.welrovia.xjxh.xjmendianguanli.goodspurchase.GoodsPurchaseQueryActivity;
import com.welrovia.xjxh.xjmendianguanli.liugong.activity.LiuGongMainActivity;
import com.welrovia.xjxh.xjmendianguanli.offlinenew.activity.OfflineShuMuDownloadAct;
import com.welrovia.xjxh.xjmendianguanli.ranking.RankingListActivity;
import com.welrovia.xjxh.xjmendianguanli.spaceverification.SpaceVerificationAct;
import com.welrovia.xjxh.xjmendianguanli.storemoves.MovesGatherActivity;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.MainDataListUtils;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The main menu: the entries the server allows this user, each opening its screen.
 */
public class MainActivity extends BaseActivity {

    /** The main menu while it is open; other screens close it on logout. */
    public static Activity instance;
    /** The screen most recently resumed (set by the base activities). */
    public static Activity allActivity;
    /** Regional variants of some flows; no region is set in this build. */
    public static boolean IS_FUJIAN_URL;
    public static boolean IS_HUNAN_URL;
    public static boolean IS_JIANGXI_URL;
    public static boolean IS_XINJIANG_URL;

    private final List<MainListModel> menu = new ArrayList<>();
    private MainListAdapter adapter;
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.removeActivity(this); // the screens' finishAllActivity() goes back to this menu
        setContentView(R.layout.activity_main);
        // Set after the collector removal; onDestroy clears it only if it still points to this
        // menu.
        instance = this;
        // Replaces the process-wide handler for uncaught exceptions on any thread that has no
        // handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(new Exection(this));
        startService(new Intent(this, NewWorkService.class));
        tvTitle = (TextView) findViewById(R.id.tv_titlebar_center);
        tvTitle.setText("主菜单");
        TextView logout = (TextView) findViewById(R.id.tv_titlebar_right);
        logout.setText("退出");
        logout.setVisibility(View.VISIBLE);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
        findViewById(R.id.iv_titlebar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(menu, "主菜单");
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_menu);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts empty; the grid fills when the menu answer arrives.
        adapter = new MainListAdapter(new ArrayList<MainListModel>());
        adapter.setOnItemClickListener(new MainListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, String title) {
                // Only the label is used, so submenu rows go through the same lookup as main menu
                // rows.
                open(title);
            }
        });
        recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new SimpleItemTouchHelperCallback(adapter)).attachToRecyclerView(recyclerView);

        // Registered before the request is sent, so its answer has a subscriber.
        EventBus.getDefault().register(this);
        new MainCallBack(this).sendHttpRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(MainBean mainBean) {
        // Server names come first in their order, then each fixed entry whose text is not already
        // present: server 商品查询 and 盘点录入 with fixed 商品查询 and 扫描销售 give 商品查询, 盘点录入, 扫描销售.
        menu.clear();
        if (mainBean.list != null) {
            for (MainBean.MenuBean item : mainBean.list) {
                // Each server name gets its image by name from MainDataListUtils.
                menu.add(model(item.name));
            }
        }
        for (MainListModel fixed : MainDataListUtils.getListData()) {
            if (!contains(menu, fixed.text)) {
                menu.add(fixed);
            }
        }
        showMenu(menu, "主菜单");
    }

    /** The login that tokenInvalidProcess sends after errorCode 1001: keep its token, then ask for the menu again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo info) {
        SharedPreferencesUtil.putString(MyApplication.instance, "token", info.getAccess_token());
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", info.getExpir());
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", DateUtil.getCurrentDateTotal());
        new MainCallBack(this).sendHttpRequest();
    }

    private void showMenu(List<MainListModel> items, String title) {
        // The adapter gets its own copy, so clearing menu for a new answer does not change the
        // grid until showMenu runs again.
        adapter.setList(new ArrayList<>(items));
        adapter.notifyDataSetChanged();
        tvTitle.setText(title);
        // Compared by reference: only the menu list itself hides the back arrow. Any other list,
        // such as the 收款 submenu, shows it, and the arrow then brings the menu back.
        findViewById(R.id.iv_titlebar_left).setVisibility(items == menu ? View.GONE : View.VISIBLE);
    }

    /** Opens the screen of a menu label. */
    private void open(String title) {
        // 卖场收款 opens no screen; it replaces the grid with the 收款 submenu.
        if ("卖场收款".equals(title)) {
            showMenu(MainDataListUtils.getGathListData(), "收款");
            return;
        }
        Class<?> screen;
        Intent extras = new Intent();
        // Each label maps to one screen class; extras collects the flags that a few of those
        // screens read.
        switch (title) {
            case "商品查询": screen = GoodsQueryActivity.class; break;
            case "商品定位": screen = GoodsLocationActivity.class; break;
            case "商品摆放": screen = GoodsPutActivity.class; break;
            case "商品理货": screen = GoodsTallYingActivity.class; break;
            case "商品采集": screen = CommodityCollectionActivity.class; break;
            case "卖场请购": screen = StoresRequisitionsBeforeActivity.class; break;
            case "到货登记": screen = RegistrationOfArrivalActivity.class; break;
            case "到货验点": screen = ReceivingInspectionPointsActivity.class; break;
            case "盘点录入": screen = SaveEntryActivity.class; break;
            case "卖场批销": screen = StoresForActivity.class; break;
            case "卖场销退": screen = StoresReturnActivity.class; break;
            case "销退实收": screen = SaleReturnActivity.class; break;
            case "读者借阅": screen = BorrowReturnQueryBooksActivity.class; break;
            case "流供": screen = LiuGongMainActivity.class; break;
            case "采购入库": screen = PurchaseConfirmActivity.class; break;
            case "退货出库": screen = AdvanceEnteringActivtiy.class; break;
            case "排行榜": screen = RankingListActivity.class; break;
            case "商品位置分布": screen = ShelfQueryActivity.class; break;
            case "商品上架": screen = GoodsShangJiaSecondActivity.class; break;
            case "书目下载": screen = OfflineShuMuDownloadAct.class; break;
            // Both move labels open the same screen; kdycFlag is "T" for 跨店移仓 and "F" for 卖场移仓.
            case "卖场移仓":
            case "跨店移仓":
                screen = MovesGatherActivity.class;
                extras.putExtra("kdycFlag", "跨店移仓".equals(title) ? "T" : "F");
                break;
            case "卖场采购": screen = GoodsPurchaseQueryActivity.class; break;
            case "扫描销售": screen = ScanSellActivity.class; break;
            case "历次销售": screen = ScanSellTicketActivity.class; break;
            case "交班日结": screen = DailySettleActivity.class; break;
            // Likewise, both verification labels open the same screen, and isHuoDong is true only
            // for 活动核销.
            case "活动核销":
            case "空间核销":
                screen = SpaceVerificationAct.class;
                extras.putExtra("isHuoDong", "活动核销".equals(title));
                break;
            default:
                // Any label not listed here opens nothing.
                screen = null;
        }
        if (screen != null) {
            // The extras are copied onto the screen's intent; they are empty for most labels.
            startActivity(new Intent(this, screen).putExtras(extras));
        }
    }

    private void logout() {
        // The arguments are read before the token is blanked below, so the logout request still
        // carries the current token.
        new LogoutPresenter().getData(SharedPreferencesUtil.getString(MyApplication.instance, "login_username", ""),
                SharedPreferencesUtil.getAuthoCode(), SharedPreferencesUtil.getToken());
        SharedPreferencesUtil.putString(this, "token", "");
        startActivity(new Intent(this, LoginActivity.class));
        // finishAllActivity closes the collected screens; the menu is not among them, so it
        // finishes itself on the next line.
        ActivityCollectorUtil.finishAllActivity();
        finish();
    }

    /**
     * Builds an entry whose image is looked up by its name.
     */
    private static MainListModel model(String name) {
        MainListModel model = new MainListModel();
        model.text = name;
        model.img = MainDataListUtils.getImg(name);
        return model;
    }

    /**
     * Compares labels by exact text with equals.
     */
    private static boolean contains(List<MainListModel> list, String text) {
        for (MainListModel model : list) {
            if (model.text.equals(text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A newer menu may already have replaced instance, so it is cleared only if it still
        // refers to this one.
        if (instance == this) {
            instance = null;
        }
    }
}
