/*
 * Drives the newer offline screens under Robolectric, against a local StoreServer started for each
 * test. download must run first: it fills the local database with bill PD1's shelves and goods and
 * keeps the download screen in the field down. open then uses that screen to tap the bill's row
 * and pick a screen from its dialog. count, upload, entries and shelfS1 build on that screen and
 * on the DAOs of DaoManager.INSTANCE, and the tests check toasts, list rows, the recorded requests
 * and the stored rows.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.offlinenew.activity.OffLineEntryBrowseActivity;
import com.welrovia.xjxh.xjmendianguanli.offlinenew.activity.OffLineFuPanDownLoadAct;
import com.welrovia.xjxh.xjmendianguanli.offlinenew.activity.OfflineDataDeleteAct;
import com.welrovia.xjxh.xjmendianguanli.offlinenew.activity.OfflineDataUploadAct;
import com.welrovia.xjxh.xjmendianguanli.offlinenew.activity.OfflineSaveEntryActivity;
import com.welrovia.xjxh.xjmendianguanli.offlinenew.activity.OfflineShuMuDownloadAct;
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineEntryGoodRecodEntity;
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineInventoryInfoEntity;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The new offline screens (shelf-list download, count entry, browse, upload,
 * recount download, delete). The download screen opens from the menu entry 书目下载; the others open
 * from a downloaded bill's row there.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineNewTest {

    /**
     * Replaced in anUploadTheServerRefusesStaysLocal; tearDown stops the current one.
     */
    private StoreServer server;
    /**
     * Set by download and read by open, so open throws a NullPointerException if download has not
     * run.
     */
    private OfflineShuMuDownloadAct down;

    @Before
    public void setUp() {
        server = startServer("offline");
    }

    @After
    public void tearDown() {
        stopServer(server);
    }

    /** The downloaded bill's row tapped in 书目下载 and the screen of this title picked. */
    private <T extends Activity> T open(Class<T> screen, String title) {
        // Always row 0, because download leaves exactly one bill in the list.
        RecyclerView bills = down.findViewById(R.id.rv_bills);
        row(bills, 0).findViewById(R.id.ll_item).performClick();
        // The row opens an AlertDialog list, and the first item whose text contains the title is
        // clicked.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog().getListView()).clickFirstItemContainingText(title);
        T opened = next(down, screen);
        // Every screen opened this way must receive the bill code as the "billCode" extra.
        assertEquals("PD1", opened.getIntent().getStringExtra("billCode"));
        return opened;
    }

    /** Bill PD1's shelves S1, S2 and its two goods go into the local database. */
    private void download() {
        pointAppAt(server, "EQ1");
        down = openFromMenu(OfflineShuMuDownloadAct.class, "书目下载");
        type(down, R.id.et_bill_code, "PD1");
        click(down, R.id.btn_download);
        awaitToast("下载完成");
        RecyclerView bills = down.findViewById(R.id.rv_bills);
        // The toast alone is not enough; the row's state must also reach "已完成" before the database
        // counts are read.
        idleUntil("the bill", () -> bills.getAdapter().getItemCount() == 1 && "已完成".equals(text(row(bills, 0), R.id.tv_state)));
        assertEquals("PD1", text(row(bills, 0), R.id.tv_bill_code));
        // Two shelves, S1 and S2, and two goods.
        assertEquals(2, DaoManager.INSTANCE.getOfflineInventoryInfoEntityDao().count());
        assertEquals(2, DaoManager.INSTANCE.getOfflineGoodsInfoEntityDao().count());
        // The shelf fetch must be the second-to-last request and the goods page the last, so no
        // other request may follow them during the download.
        StoreServer.Request shelves = server.requests().get(server.requests().size() - 2);
        assertEquals("/eshop/rest/api/fine/movego/FetchGoodsInfo", shelves.path);
        assertEquals("1", shelves.fields.get("flag"));
        assertEquals("clerk", shelves.fields.get("userCode"));
        assertEquals("1", server.requests().get(server.requests().size() - 1).fields.get("curPage"));
    }

    /**
     * Opens a fresh entry screen on each call and always counts on shelf S1; it does not wait, so
     * callers await the toast.
     */
    private OfflineSaveEntryActivity count(String code, String quantity) {
        OfflineSaveEntryActivity entry = open(OfflineSaveEntryActivity.class, "离线盘点录入");
        type(entry, R.id.et_shelf_code, "S1");
        type(entry, R.id.et_goods_coding, code);
        type(entry, R.id.et_count, quantity);
        click(entry, R.id.btn_save);
        return entry;
    }

    private List<OfflineEntryGoodRecodEntity> entries() {
        return DaoManager.INSTANCE.getOfflineEntryGoodRecodEntityDao().loadAll();
    }

    private OfflineInventoryInfoEntity shelfS1() {
        for (OfflineInventoryInfoEntity shelf : DaoManager.INSTANCE.getOfflineInventoryInfoEntityDao().loadAll()) {
            if ("S1".equals(shelf.getShelfCode())) return shelf;
        }
        // Fails the test instead of returning null when the download stored no S1.
        throw new AssertionError("no shelf S1");
    }

    /** The shelf S1 of the upload screen: upload it and confirm. */
    private void upload() {
        OfflineDataUploadAct up = open(OfflineDataUploadAct.class, "离线数据上传");
        RecyclerView shelves = up.findViewById(R.id.rv_shelves);
        // Only S1 has counts, so the upload list is expected to hold that shelf alone.
        idleUntil("the counted shelf", () -> shelves.getAdapter().getItemCount() == 1);
        assertEquals("S1", text(row(shelves, 0), R.id.tv_huo_jia));
        assertEquals("未上传", text(row(shelves, 0), R.id.tv_state));
        // ClickUtils' last-click time is set to 0 before the tap, as is also done before the
        // recount download click.
        ClickUtils.Companion.setLastClickTime(0);
        row(shelves, 0).findViewById(R.id.tv_operate).performClick();
        // Confirming the dialog that the operate tap opens sends the upload.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout_confirm).performClick();
    }

    @Test
    public void twoGoodsCountedOnADownloadedShelfAreBrowsedAndUploaded() {
        download();
        OfflineSaveEntryActivity entry = count("9787000000011", "2");
        awaitToast("保存成功");
        TextView counted = entry.findViewById(R.id.tv_maxcan_check);
        // After the save the screen shows the shelf's counted quantity: 2.0 for the quantity 2
        // just entered.
        idleUntil("the counted quantity", () -> "已盘数量:2.0".equals(counted.getText().toString()));
        // The second goods is counted on the same screen, with shelf S1 still filled in.
        type(entry, R.id.et_goods_coding, "9787000000022");
        type(entry, R.id.et_count, "1");
        click(entry, R.id.btn_save);
        idleUntil("the second entry", () -> entries().size() == 2);

        click(entry, R.id.btn_browse);
        OffLineEntryBrowseActivity browse = next(entry, OffLineEntryBrowseActivity.class);
        // 2 + 1 gives the quantity 3, and the amount 25.50 matches what the old offline screens
        // show for the same two counts.
        assertEquals("总数量:3  码洋:25.50", text(browse, R.id.tv_total));
        RecyclerView list = browse.findViewById(R.id.rv_entries);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("书一", text(row(list, 0), R.id.tv_title));

        upload();
        awaitToast("上传完成");
        // The upload is the last request; shelf S1 is sent with isLast "true", and its data
        // includes the second code.
        StoreServer.Request sent = server.requests().get(server.requests().size() - 1);
        assertEquals("/eshop/rest/api/fine/movego/UploadCheckInfo", sent.path);
        assertEquals("PD1", sent.fields.get("billCode"));
        assertEquals("S1", sent.fields.get("shelfCode"));
        assertEquals("true", sent.fields.get("isLast"));
        assertTrue(sent.fields.get("data").contains("9787000000022"));
        // Entries are flagged and the shelf state is set after the upload answer, so both are
        // checked only after the toast.
        idleUntil("the entries marked uploaded", () -> entries().stream().allMatch(OfflineEntryGoodRecodEntity::getIsUp));
        assertEquals("已完成", shelfS1().getUpLoadStata());
    }

    @Test
    public void anUploadTheServerRefusesStaysLocal() {
        stopServer(server);
        // This server also reads "offline/refused", whose upload answer is refused with "货架已盘点完成".
        server = startServer("offline", "offline/refused");
        download();
        count("9787000000011", "2");
        awaitToast("保存成功");

        upload();
        awaitToast("货架已盘点完成");
        // Because the upload was refused, the entry stays unuploaded and S1 keeps "未上传".
        assertFalse(entries().get(0).getIsUp());
        assertEquals("未上传", shelfS1().getUpLoadStata());
    }

    @Test
    public void aShelfOfTheBillIsDownloadedForARecount() {
        download();
        OffLineFuPanDownLoadAct recount = open(OffLineFuPanDownLoadAct.class, "复盘下载");
        // On this screen the code field takes the shelf code.
        type(recount, R.id.et_goods_coding, "S1");
        // Set to 0 here as in upload, before the download click.
        ClickUtils.Companion.setLastClickTime(0);
        click(recount, R.id.btn_download);
        awaitToast("下载完成");
        RecyclerView tasks = recount.findViewById(R.id.rv_shelves);
        idleUntil("the recount task", () -> tasks.getAdapter().getItemCount() == 1 && "已完成".equals(text(row(tasks, 0), R.id.tv_state)));
        assertEquals("S1", text(row(tasks, 0), R.id.tv_huo_jia));
        StoreServer.Request sent = server.requests().get(server.requests().size() - 1);
        assertEquals("/eshop/rest/api/fine/movego/FetchFuPanInfo", sent.path);
        // The request names the shelf by the id "SU1", not by the typed code S1.
        assertEquals("SU1", sent.fields.get("shelfId"));
        // No count was saved in this test, so the only entry comes from the recount download, with
        // a check quantity of 4.
        assertEquals(4f, entries().get(0).getCheck_qty(), 0f);
    }

    @Test
    public void theEntriesOfAShelfAreDeleted() {
        download();
        count("9787000000011", "2");
        awaitToast("保存成功");

        OfflineDataDeleteAct delete = open(OfflineDataDeleteAct.class, "离线数据删除");
        RecyclerView items = delete.findViewById(R.id.rv_shelves);
        // Three rows: one "书目" row for the bill's goods and one row per shelf.
        idleUntil("the local data", () -> items.getAdapter().getItemCount() == 3);
        assertEquals("书目", text(row(items, 0), R.id.tv_type));
        // S1 may be at row 1 or row 2, so its index is found by its text.
        int s1 = "S1".equals(text(row(items, 1), R.id.tv_huo_jia)) ? 1 : 2;
        row(items, s1).findViewById(R.id.tv_operate).performClick();
        awaitToast("删除成功");
        idleUntil("the deleted row", () -> items.getAdapter().getItemCount() == 2);
        // Deleting S1 removes the counted entry but keeps the two downloaded goods.
        assertTrue(entries().isEmpty());
        assertEquals(2, DaoManager.INSTANCE.getOfflineGoodsInfoEntityDao().count());
    }

    @Test
    public void anEntryNeedsACodeOfTheBillAndAKnownShelf() {
        download();
        // A second download screen is opened; this local variable hides the field, so open still
        // uses the screen that download left in down.
        OfflineShuMuDownloadAct down = openFromMenu(OfflineShuMuDownloadAct.class, "书目下载");
        click(down, R.id.btn_download);
        awaitToast("请输入盘点单号");

        // An empty code is refused first.
        OfflineSaveEntryActivity entry = count("", "1");
        awaitToast("请输入条码");
        type(entry, R.id.et_goods_coding, "0000");
        click(entry, R.id.btn_save);
        awaitToast("未找到该商品");
        // The goods code is still "0000", yet with shelf S9 the toast changes to "货架号不存在", so an
        // unknown shelf is reported before an unknown goods.
        type(entry, R.id.et_shelf_code, "S9");
        click(entry, R.id.btn_save);
        awaitToast("货架号不存在");
        assertTrue(entries().isEmpty());
    }
}
