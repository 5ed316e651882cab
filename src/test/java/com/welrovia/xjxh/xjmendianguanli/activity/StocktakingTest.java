/*
 * Drives the stocktaking screens under Robolectric against a local StoreServer. Each test starts
 * the server with named answer sets, points the app at it and opens the bill screen from the menu.
 * From there it walks the bill code, the shelf, and the bar code and count, or the shelf
 * completion and browse screens. Assertions read both the screen text and the last request the
 * server logged for a path, so each test checks what the app sent as well as what it showed. The
 * server and the main-thread flag are per-test state, and tearDown stops the server after each
 * test.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.global.Constant;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.ResponseInfoAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** 盘点录入: bill, shelf, bar code and count, shelf completion, browse. */
@RunWith(RobolectricTestRunner.class)
public class StocktakingTest {

    private StoreServer server;
    /**
     * Off by default; only the completion test sets it, so every other test keeps
     * MyApplication.responseInfoAPI as pointAppAt left it.
     */
    private boolean repliesOnTheMainThread;

    @After
    public void tearDown() {
        stopServer(server);
    }

    /** Logged in, from the menu label 盘点录入 to the bill screen, the bill codes loaded. */
    private SaveEntryActivity open(String... data) {
        server = startServer(data);
        pointAppAt(server, "EQ1");
        if (repliesOnTheMainThread) {
            // On a device Retrofit hands each reply to the main thread; on the JVM it answers on
            // OkHttp's thread. 货架完成 opens its dialog straight from a reply, so this gives the
            // app the device's behaviour (the app's own client, plus the main-thread executor).
            Handler main = new Handler(Looper.getMainLooper());
            // callbackExecutor(main::post) queues each reply callback on the main looper, so the
            // completion dialog appears only once that looper runs, which is why the completion
            // test waits for it instead of checking at once.
            MyApplication.responseInfoAPI = new Retrofit.Builder().baseUrl(Constant.DOMAIN)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .callbackExecutor(main::post)
                    .build().create(ResponseInfoAPI.class);
        }
        // Returns as soon as the screen opens; the wait below holds the test until the server has
        // logged the bill codes request.
        SaveEntryActivity bill = openFromMenu(SaveEntryActivity.class, "盘点录入");
        idleUntil("the bill codes", () -> asked(server, "check/find/allcodes"));
        return bill;
    }

    /** Bill PD001 and shelf A01 chosen: the shelf screen, its finish buttons shown. */
    private SaveEntryShelvesActivity openShelf(String... data) {
        SaveEntryActivity bill = open(data);
        // The confirm with a typed bill code leads to the shelf screen, and the assertion after
        // checks the code went out as checkBillCode.
        type(bill, R.id.et_goods_coding, "PD001");
        click(bill, R.id.btn_confirm);
        SaveEntryShelvesActivity shelves = awaitNext(bill, SaveEntryShelvesActivity.class);
        assertEquals("PD001", last(server, "check/find/disshelf").fields.get("checkBillCode"));
        View finish = shelves.findViewById(R.id.btn_huojia_finish);
        // Waiting for the finish button to turn visible lets the shelf screen's own reply land
        // before the shelf code is typed.
        idleUntil("the finish buttons", () -> finish.getVisibility() == View.VISIBLE);
        // The shelf is typed but not confirmed; each test makes its own next click.
        type(shelves, R.id.et_goods_coding, "A01");
        return shelves;
    }

    /**
     * Traces the count: the goods lookup puts 1 in the count field, two clicks on the add icon
     * make it 3, and that 3 is what goodscheck sends.
     */
    @Test
    public void aBarCodeIsCountedAndEnteredOnTheChosenShelf() {
        SaveEntryShelvesActivity shelves = openShelf("stocktaking/ok");
        click(shelves, R.id.btn_confirm);
        SaveEntrySecondActivity entry = awaitNext(shelves, SaveEntrySecondActivity.class);
        // B1, H1 and G1 come from the stocktaking/ok answers, not from anything typed, so these
        // checks show the returned ids being passed back on later requests.
        assertEquals("B1", last(server, "check/check/shelfCode").fields.get("billid"));
        assertEquals("货架编号：A01", text(entry, R.id.tv_goods_coding));

        type(entry, R.id.et_bar_code, "9787536692930");
        click(entry, R.id.btn_search);
        View goods = entry.findViewById(R.id.ll);
        idleUntil("the goods", () -> goods.getVisibility() == View.VISIBLE);
        assertEquals("H1", last(server, "check/find/goods").fields.get("shelfid"));
        assertEquals("9787536692930", last(server, "check/find/goods").fields.get("txm"));
        assertEquals("三体", text(entry, R.id.tv_title));
        assertEquals("1", text(entry, R.id.et_physical_inventory));

        click(entry, R.id.iv_edit_add);
        click(entry, R.id.iv_edit_add);
        click(entry, R.id.btn_entering);
        awaitToast("成功");
        StoreServer.Request entered = last(server, "check/confirm/goodscheck");
        assertEquals("3", entered.fields.get("count"));
        assertEquals("G1", entered.fields.get("spxxid"));
        assertEquals("H1", entered.fields.get("shelfid"));
        assertEquals("B1", entered.fields.get("billid"));
        // After a successful entry the goods panel is hidden again, ready for the next bar code.
        assertEquals(View.GONE, goods.getVisibility());
    }

    @Test
    public void theShelfIsCompletedAndShowsInTheCompletionQuery() {
        // Set before openShelf, because open builds the main-thread client only when this flag is
        // already true.
        repliesOnTheMainThread = true;
        SaveEntryShelvesActivity shelves = openShelf("stocktaking/ok");
        click(shelves, R.id.btn_huojia_finish);
        // Waits for a dialog that holds the confirm button, not just any dialog, because
        // getLatestDialog returns whatever dialog was shown last.
        idleUntil("the completion dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_huojia_confirm) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // One record with a total of 3, both taken from the stocktaking/ok answers.
        assertEquals("总记录数：1", ((TextView) dialog.findViewById(R.id.tv_atallfor_sum)).getText().toString());
        assertEquals("总数量:3", ((TextView) dialog.findViewById(R.id.tv_sum)).getText().toString());
        dialog.findViewById(R.id.btn_huojia_confirm).performClick();
        awaitToast("操作成功");
        assertEquals("H1", last(server, "check/shelf/complate").fields.get("shelfid"));
        assertEquals("B1", last(server, "check/shelf/complate").fields.get("billid"));

        click(shelves, R.id.btn_huojia_finish_query);
        HuoJiaCompleteQueryActivity query = next(shelves, HuoJiaCompleteQueryActivity.class);
        RecyclerView list = query.findViewById(R.id.recycler_info);
        idleUntil("the completed shelves", () -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("A01 (文学)", text(row, R.id.tv_shlef_name));
        assertEquals("已完成", text(row, R.id.tv_state));
        assertEquals("B1", last(server, "check/get/shelf/complate").fields.get("billid"));
    }

    /**
     * Changing the count through the long-press dialog sends goodscheck again with the line's
     * itemId I1, and the total drops from 3 to 2.
     */
    @Test
    public void theEntryShowsInTheShelfBrowseAndItsCountIsChangedThere() {
        SaveEntryShelvesActivity shelves = openShelf("stocktaking/ok");
        click(shelves, R.id.btn_browse);
        SaveEntryShelvesBrowseActivity browse = next(shelves, SaveEntryShelvesBrowseActivity.class);
        ListView goods = browse.findViewById(R.id.lv_goods);
        idleUntil("the shelf's entries", () -> goods.getAdapter().getCount() == 1);
        assertEquals("A01", last(server, "check/find/disshelfdetail").fields.get("shelfCode"));
        assertEquals("总数量:3", text(browse, R.id.tv_total_number));

        View row = goods.getAdapter().getView(0, null, goods);
        assertEquals("三体", text(row, R.id.tv_title));
        row.findViewById(R.id.ll).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_message)).setText("2");
        dialog.findViewById(R.id.tv_sure).performClick();
        awaitToast("录入成功");
        StoreServer.Request changed = last(server, "check/confirm/goodscheck");
        assertEquals("2", changed.fields.get("count"));
        assertEquals("I1", changed.fields.get("itemId"));
        assertEquals("总数量:2", text(browse, R.id.tv_total_number));
    }

    @Test
    public void anEmptyBillCodeIsRefused() {
        SaveEntryActivity bill = open("stocktaking/ok");
        click(bill, R.id.btn_confirm);
        awaitToast("请输入盘点单号");
        // The refusal happens before any request, so no disshelf call is logged.
        assertFalse(asked(server, "check/find/disshelf"));
    }

    @Test
    public void aShelfTheServerRejectsShowsItsMessageAndOpensNothing() {
        // Two answer sets are given; the shelf rejection message comes from the second.
        SaveEntryShelvesActivity shelves = openShelf("stocktaking/ok", "stocktaking/shelf-error");
        click(shelves, R.id.btn_confirm);
        awaitToast("货架不属于该盘点单");
        // Nothing is started and the shelf screen stays open, so another shelf can be typed.
        assertFalse(shelves.isFinishing());
        assertEquals(null, org.robolectric.Shadows.shadowOf(shelves).getNextStartedActivity());
    }
}
