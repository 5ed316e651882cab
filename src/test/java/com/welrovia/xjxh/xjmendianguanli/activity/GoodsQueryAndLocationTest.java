/*
 * Robolectric tests for the goods query screen, the location screen opened from it, and the goods
 * location screens, each reached from the main menu. They run against a StoreServer loaded with
 * goodsquery/common plus any folders a test adds, and check screen text and the fields of sent
 * requests. Where a flow crosses screens or arrives from outside, the tests play the system's part
 * themselves: they build the next activity from its recorded intent, deliver results by hand,
 * pause and resume screens, and send the C5 scanner broadcast.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.yzq.zxinglibrary.android.CaptureActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 商品查询 (goods query) and 商品定位 (goods location), each from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class GoodsQueryAndLocationTest {

    /**
     * Set by open and stopped after every test.
     */
    private StoreServer server;

    @After
    public void tearDown() {
        stopServer(server);
    }

    /** Starts the server with the goods-query answers (later folders win), logs in and opens the label. */
    private <T extends Activity> T open(String label, Class<T> screen, String... extraData) {
        // Common answers come first, so a test's extra folders override them for the same paths.
        String[] folders = new String[extraData.length + 1];
        folders[0] = "goodsquery/common";
        System.arraycopy(extraData, 0, folders, 1, extraData.length);
        server = startServer(folders);
        pointAppAt(server, "EQ1");
        return openFromMenu(screen, label);
    }

    @Test
    public void aTypedBarCodeShowsTheGoodsWhichTheLocationButtonMovesOntoAShelfOnConfirming() {
        GoodsQueryActivity query = open("商品查询", GoodsQueryActivity.class);

        type(query, R.id.et_bar_code, "9787020002207");
        click(query, R.id.btn_bar_code_query);
        // The lookup is asynchronous, so the test waits for the title before reading the other
        // fields.
        idleUntil("the goods' detail", () -> "红楼梦".equals(text(query, R.id.tv_title)));

        assertEquals("39.8元", text(query, R.id.tv_price));
        assertEquals(View.VISIBLE, query.findViewById(R.id.ll).getVisibility());
        // A typed bar code is sent as goodsTxt together with the store id S1.
        StoreServer.Request list = last(server, "wechat/buy/fetch_goods_list");
        assertEquals("9787020002207", list.fields.get("goodsTxt"));
        assertEquals("S1", list.fields.get("storeId"));
        assertEquals("G1", last(server, "wechat/buy/fetch_goods_detail").fields.get("spxxid"));
        // The stock distribution list is filled after the title, so the test waits for its adapter
        // separately.
        idleUntil("the stock row", () -> ((ListView) query.findViewById(R.id.lv_inventory_distribution)).getAdapter() != null);
        ListAdapter stock = ((ListView) query.findViewById(R.id.lv_inventory_distribution)).getAdapter();
        View row = stock.getView(0, null, query.findViewById(R.id.lv_inventory_distribution));
        assertEquals("主仓", text(row, R.id.tv_1));
        assertEquals("12", text(row, R.id.tv_3));

        click(query, R.id.btn_loction);
        CopyGoodsLocationActivity location = awaitNext(query, CopyGoodsLocationActivity.class);

        type(location, R.id.et_goods_coding, "A01");
        click(location, R.id.btn_query);
        // The test waits until the move question dialog, with its tv_btn1 button, is showing.
        idleUntil("the question to move", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn1) != null);
        Dialog question = ShadowDialog.getLatestDialog();
        assertEquals("取消", text(question.getWindow().getDecorView(), R.id.tv_btn2));
        assertEquals("确定", text(question.getWindow().getDecorView(), R.id.tv_btn1));
        // Opening the question does not move the goods; only confirming does.
        assertFalse(asked(server, "mobile/location/goods_location"));

        question.findViewById(R.id.tv_btn1).performClick();
        awaitToast("移动成功");
        StoreServer.Request sent = last(server, "mobile/location/goods_location");
        // The goods move from their current shelf SH-B02 onto SH-A01, the id behind the typed code
        // A01.
        assertEquals("SH-B02", sent.fields.get("fromShelf"));
        assertEquals("SH-A01", sent.fields.get("targetShelf"));
    }

    @Test
    public void anEmptyOrTooShortBarCodeAndEmptyFuzzyFieldsAreRefused() {
        GoodsQueryActivity query = open("商品查询", GoodsQueryActivity.class);

        click(query, R.id.btn_bar_code_query);
        awaitToast("请输入条码");
        // A five-digit code is refused as too short.
        type(query, R.id.et_bar_code, "12345");
        click(query, R.id.btn_bar_code_query);
        awaitToast("信息太少不予查询,请重新输入");
        // Switches to fuzzy mode, which has its own field and button.
        click(query, R.id.tv_fuzzy_query);
        click(query, R.id.btn_fuzzy_query);
        awaitToast("请输入模糊查询条件");

        // None of the three refusals reached the server.
        assertFalse(asked(server, "wechat/buy/fetch_goods_list"));
    }

    @Test
    public void aBarCodeWithTwoHitsListsBothTitlesAndThePickedOneIsShown() throws Exception {
        GoodsQueryActivity query = open("商品查询", GoodsQueryActivity.class, "goodsquery/twohits");
        MyApplication.instance.onCreate(); // as on the app's next start: its own client, to the stored server

        type(query, R.id.et_bar_code, "红楼");
        click(query, R.id.btn_bar_code_query);
        // peekNextStartedActivity leaves the recorded start in place for the build below.
        idleUntil("the list", () -> shadowOf(query).peekNextStartedActivity() != null);
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // The query screen is paused as the system would pause it before the list opens.
        system.callActivityOnPause(query);
        // getNextStartedActivity consumes the recorded intent, so the later null check only sees
        // starts made after this point.
        ActivityController<GoodsQueryListActivity> listScreen =
                Robolectric.buildActivity(GoodsQueryListActivity.class, shadowOf(query).getNextStartedActivity()).setup();
        GoodsQueryListActivity list = listScreen.get();
        ListView goods = list.findViewById(R.id.lv_goods);
        assertEquals(2, goods.getAdapter().getCount());
        View first = goods.getAdapter().getView(0, null, goods);
        View second = goods.getAdapter().getView(1, null, goods);
        assertEquals("红楼梦", text(first, R.id.tvTitle));
        assertEquals("西游记", text(second, R.id.tvTitle));

        // Replaces the list answer, so loading more returns two new titles.
        server.answer("wechat/buy/fetch_goods_list", "{\"errorCode\":\"0000\",\"hasErrors\":false,\"page\":2,"
                + "\"list\":[{\"spxxid\":\"G3\",\"pm\":\"红楼梦新注\"},{\"spxxid\":\"G4\",\"pm\":\"红楼梦辞典\"}]}");
        // A negative drag pulls up to load page 2.
        drag(list.findViewById(R.id.customize_to_decorate_pull_refresh_view), -300);
        idleUntil("page 2", () -> goods.getAdapter().getCount() == 4);
        assertEquals("2", last(server, "wechat/buy/fetch_goods_list").fields.get("page"));
        // Loading more happens inside the list and starts nothing from the query screen.
        assertNull(shadowOf(query).getNextStartedActivity());

        // The row is rebuilt because the adapter's contents changed.
        second = goods.getAdapter().getView(1, null, goods);
        second.findViewById(R.id.ll).performClick();
        assertTrue(list.isFinishing());
        // Picking a row closes the list with result code 10.
        assertEquals(10, shadowOf(list).getResultCode());
        // the list closes as the system closes it: the query comes to the front before the list goes
        listScreen.pause();
        // The result is delivered by hand, between the list's pause and its stop, as the comment
        // above describes.
        shadowOf(query).receiveResult(list.getIntent(), 10, shadowOf(list).getResultIntent());
        system.callActivityOnResume(query);
        listScreen.stop().destroy();
        idleUntil("the picked goods' detail", () -> "西游记".equals(text(query, R.id.tv_title)));
        // G2 is the second hit of the twohits answer, so the picked title's detail is fetched by
        // that id.
        assertEquals("G2", last(server, "wechat/buy/fetch_goods_detail").fields.get("spxxid"));
    }

    @Test
    public void theCameraIconOpensTheScannerWhoseCodeIsQueried() {
        // The camera permission is granted before the screen opens; the test expects the icon to
        // start the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GoodsQueryActivity query = open("商品查询", GoodsQueryActivity.class);

        click(query, R.id.iv_scan);
        // The scanner is started for a result, so the test reads its intent from the recorded
        // starts.
        ShadowActivity.IntentForResult scanner = shadowOf(query).getNextStartedActivityForResult();
        assertNotNull("no scanner opened", scanner);
        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // The scanner's code is returned in the codedContent extra.
        shadowOf(query).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "9787020002207"));
        idleUntil("the goods' detail", () -> "红楼梦".equals(text(query, R.id.tv_title)));
        // A camera scan is sent as txm, while typed and C5 codes are sent as goodsTxt.
        assertEquals("9787020002207", last(server, "wechat/buy/fetch_goods_list").fields.get("txm"));
    }

    @Test
    public void aC5ScanIsQueried() {
        GoodsQueryActivity query = open("商品查询", GoodsQueryActivity.class);

        scan("9787020002207");
        idleUntil("the goods' detail", () -> "红楼梦".equals(text(query, R.id.tv_title)));
        assertEquals("9787020002207", last(server, "wechat/buy/fetch_goods_list").fields.get("goodsTxt"));
    }

    @Test
    public void aBarCodeTheServerRefusesShowsItsMessageAndHidesTheResult() {
        GoodsQueryActivity query = open("商品查询", GoodsQueryActivity.class, "goodsquery/notfound");

        type(query, R.id.et_bar_code, "9787000000000");
        click(query, R.id.btn_bar_code_query);
        awaitToast("商品不存在");

        // A refused lookup hides the result area and fetches no detail.
        assertEquals(View.GONE, query.findViewById(R.id.ll).getVisibility());
        assertFalse(asked(server, "wechat/buy/fetch_goods_detail"));
    }

    @Test
    public void goodsMovedFromTheirShelfToTheChosenOneAfterConfirming() {
        GoodsLocationActivity location = open("商品定位", GoodsLocationActivity.class);

        click(location, R.id.btn_query);
        // An empty shelf code is refused before any shelf lookup.
        awaitToast("请输入货架编号");
        assertFalse(asked(server, "mobile/location/shelfCode"));

        type(location, R.id.et_goods_coding, "A01");
        click(location, R.id.btn_query);
        GoodsLocationSecondActivity move = awaitNext(location, GoodsLocationSecondActivity.class);
        assertEquals("A01", last(server, "mobile/location/shelfCode").fields.get("shelfCode"));
        // The shelf's name is shown after its code, separated by a bar.
        assertEquals("货架编号: A01|一号架", text(move, R.id.tv_goods_coding));

        type(move, R.id.et_bar_code, "9787020002207");
        click(move, R.id.btn_search);
        // Searching the bar code both shows the goods and opens the move question.
        idleUntil("the goods and the question to move", () -> "红楼梦".equals(text(move, R.id.tv_title))
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(asked(server, "mobile/location/goods_location"));

        Dialog question = ShadowDialog.getLatestDialog();
        // This dialog confirms with tv_confirm, unlike the tv_btn1 button on the query screen's
        // location dialog.
        question.findViewById(R.id.tv_confirm).performClick();
        awaitToast("移动成功");
        assertFalse(question.isShowing());
        StoreServer.Request sent = last(server, "mobile/location/goods_location");
        assertEquals("G1", sent.fields.get("spxxid"));
        assertEquals("SH-B02", sent.fields.get("fromShelf"));
        assertEquals("SH-A01", sent.fields.get("targetShelf"));
        // The move also sends the target warehouse, W1.
        assertEquals("W1", sent.fields.get("targetWarehouse"));
    }

    @Test
    public void aC5ScanIsQueriedWhenTheUserComesBackToTheLocationScreen() {
        GoodsLocationActivity location = open("商品定位", GoodsLocationActivity.class);
        // A pause and then a resume, as when the user leaves the screen and comes back; a scan
        // after this must still be handled.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(location);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(location);

        scan("A01");
        awaitNext(location, GoodsLocationSecondActivity.class);
        assertEquals("A01", last(server, "mobile/location/shelfCode").fields.get("shelfCode"));
    }

    /** The C5 scanner's broadcast of a code. */
    private static void scan(String code) {
        // The broadcast carries the action and the Scan_context extra key that the app handles as
        // a C5 scan.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.scancontext").putExtra("Scan_context", code));
        // Running the main looper delivers the broadcast before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
