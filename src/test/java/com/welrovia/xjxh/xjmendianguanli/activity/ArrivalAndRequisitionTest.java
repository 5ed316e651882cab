/*
 * Walks three purchase flows from the main menu through their screens, against the arrival answers
 * of a local StoreServer. The first enters, browses and deletes a requisition line for a bar code.
 * The second looks up an arrival order by invoice number, shows its bill and signs it in. The
 * third counts an inspection bill and completes it. Every test starts the server through open, so
 * the server field is set per test and tearDown stops it. request(path) demands exactly one
 * request to a path, so a screen that repeats or skips a call fails there. Two further tests check
 * that empty numbers are refused before any request and that a number the server refuses keeps the
 * screen in place.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.welrovia.xjxh.xjmendianguanli.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Store requisitions (卖场请购), arrival registration (到货登记), receiving inspection (到货验点). */
@RunWith(RobolectricTestRunner.class)
public class ArrivalAndRequisitionTest {

    private StoreServer server;

    @After
    public void tearDown() {
        stopServer(server);
    }

    @Test
    public void aRequisitionLineIsEnteredForABarCodeThenBrowsedAndDeleted() {
        StoresRequisitionsBeforeActivity before = open("卖场请购", StoresRequisitionsBeforeActivity.class);
        // The screen asks for its requisition numbers on start; waiting for that request puts the
        // typed number and confirm click after the load.
        idleUntil("the requisition numbers", () -> asked(server, "mobile/purreq/code"));
        type(before, R.id.et_number_of_stores_requisitions, "QG001");
        click(before, R.id.btn_confirm);
        StoresRequisitionsActivity entry = awaitNext(before, StoresRequisitionsActivity.class);
        // awaitNext returning means the checkcode answer let the entry screen open; the code field
        // carries the typed QG001.
        assertEquals("QG001", request("mobile/purreq/checkcode").fields.get("code"));

        type(entry, R.id.et_bar_code, "9787536692930");
        click(entry, R.id.btn_search);
        // The goods panel ll becomes visible only once the txm answer has been shown, so its
        // visibility is the signal that the lookup finished.
        idleUntil("the goods", () -> entry.findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        assertEquals("三体", text(entry, R.id.tv_title));
        assertEquals("总仓", text(entry, R.id.tv_cangkuxuanze));
        // Q1 is never typed by the test, so the entry screen must carry it forward from an earlier
        // answer into the bar-code lookup.
        assertEquals("Q1", request("mobile/purreq/txm").fields.get("purReqId"));

        type(entry, R.id.et_please_purchase_quantity, "3");
        click(entry, R.id.btn_entering);
        awaitToast("录入成功");
        // batchQty is the typed 3, while goodsId, arrWhId and orderClfsId are not typed and must
        // come from the answers shown earlier.
        StoreServer.Request sent = request("mobile/purreq/entry");
        assertEquals("G1", sent.fields.get("goodsId"));
        assertEquals("3", sent.fields.get("batchQty"));
        assertEquals("W1", sent.fields.get("arrWhId"));
        assertEquals("C1", sent.fields.get("orderClfsId"));

        click(entry, R.id.btn_browse);
        StoresRequisitionsBrowseActivity browse = next(entry, StoresRequisitionsBrowseActivity.class);
        ListView lines = browse.findViewById(R.id.lv_goods);
        // The browse screen loads its lines after opening, so the test waits for the adapter to
        // hold the single entered line.
        idleUntil("the lines", () -> lines.getAdapter().getCount() == 1);
        assertEquals("总记录数：3", text(browse, R.id.tv_total_number_of_records));
        View row = row(lines, 0);
        assertEquals("数量：3", text(row, R.id.tv_please_purchase_quantity));

        // The long press switches the row into delete mode; the row is then fetched anew from the
        // list rather than reusing the old view before its delete icon is tapped.
        row.findViewById(R.id.ll).performLongClick();
        row(lines, 0).findViewById(R.id.iv_delete).performClick();
        click(browse, R.id.btn_delete);
        // The latest dialog is the delete confirmation; the deletion goes to delitemlist as a JSON
        // array of itemId objects, here only L1.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        awaitToast("删除成功");
        assertEquals("[{\"itemId\":\"L1\"}]", request("mobile/purreq/delitemlist").fields.get("itemsId_list"));
    }

    @Test
    public void anArrivalOrderIsPickedAndSignedIn() {
        RegistrationOfArrivalActivity arrival = open("到货登记", RegistrationOfArrivalActivity.class);
        // The screen fetches its order numbers on start; waiting for that request orders the
        // typing after the load.
        idleUntil("the order numbers", () -> asked(server, "arrireg/getallcode"));
        type(arrival, R.id.et_number_of_invoice, "FH001");
        click(arrival, R.id.rl_supplier);
        // Tapping the supplier row makes the screen fill et_supplier from the server, and the test
        // waits until the vendor name appears there.
        idleUntil("the vendor", () -> "新华书店".equals(text(arrival, R.id.et_supplier)));

        click(arrival, R.id.btn_sign_in);
        RegistrationOfArrivalSecondActivity bill = awaitNext(arrival, RegistrationOfArrivalSecondActivity.class);
        // getbill is sent with the vendor chosen above, so the bill screen only opens once a
        // supplier has been picked.
        assertEquals("新华书店", request("arrireg/getbill").fields.get("vender"));
        assertEquals("发运单号:FY001", text(bill, R.id.tv_fydh));

        click(bill, R.id.btn_detail);
        RegistrationOfArrivalSignInActivity signIn = next(bill, RegistrationOfArrivalSignInActivity.class);
        idleUntil("the details", () -> signIn.findViewById(R.id.btn_sign_in).getVisibility() == View.VISIBLE);
        assertEquals("发货单号：FH001", text(signIn, R.id.tv_fahuodanhao));

        click(signIn, R.id.btn_sign_in);
        // Signing in asks for confirmation in a dialog whose tv_determine button has to be tapped
        // before confirmsign is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        awaitToast("签到成功");
        StoreServer.Request sent = request("arrireg/confirmsign");
        assertEquals("FH001", sent.fields.get("code"));
        assertEquals("新华书店", sent.fields.get("vender"));
        // A successful sign-in finishes both the sign-in and bill screens but not
        // MainActivity.instance.
        assertTrue(signIn.isFinishing() && bill.isFinishing());
        assertFalse("the menu stays open", MainActivity.instance.isFinishing());
    }

    @Test
    public void anInspectionBillIsCountedAndCompleted() {
        ReceivingInspectionPointsActivity inspection = open("到货验点", ReceivingInspectionPointsActivity.class);
        // Like the other screens, inspection fetches its bill numbers on start; waiting keeps the
        // typed number after that load.
        idleUntil("the bills", () -> asked(server, "mobile/purin/code"));
        type(inspection, R.id.et_receiving_odd_number, "YD001");
        click(inspection, R.id.btn_physical_check_point);
        ReceivingInspectionPointsSecondActivity count = awaitNext(inspection, ReceivingInspectionPointsSecondActivity.class);
        assertEquals("验点单号：YD001", text(count, R.id.tv_goods_coding));

        type(count, R.id.et_bar_code, "9787506365437");
        click(count, R.id.btn_search);
        idleUntil("the goods", () -> count.findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        assertEquals("应到数量：10", text(count, R.id.tv_should_be_to_number));
        // The realized-number field is prefilled as 10.0; typing 10 replaces it, and the entry
        // request below carries the typed 10.
        assertEquals("10.0", text(count, R.id.et_actually_realized_number));
        type(count, R.id.et_actually_realized_number, "10");
        click(count, R.id.btn_entering);
        awaitToast("录入成功");
        StoreServer.Request sent = request("mobile/purin/entry");
        assertEquals("R1", sent.fields.get("purInId"));
        assertEquals("I1", sent.fields.get("purInItemId"));
        assertEquals("10", sent.fields.get("batchQty"));
        // After a successful entry the recorded count on screen updates to the quantity just
        // entered.
        idleUntil("the count shown", () -> text(count, R.id.tv_have_record_number).equals("已录数量：10"));

        // The complete button sits on the first inspection screen, which is clicked directly while
        // the counting screen is on top.
        click(inspection, R.id.btn_check_point_to_complete);
        ReceivingInspectionPointsShouldBeToNotToBrowseActivity bill =
                awaitNext(inspection, ReceivingInspectionPointsShouldBeToNotToBrowseActivity.class);
        idleUntil("the bill's lines", () -> "10".equals(text(bill, R.id.tv_actually_realized_number)));
        click(bill, R.id.btn_check_point_to_complete);
        awaitToast("验点完成");
        assertEquals("R1", request("mobile/purin/complet").fields.get("purInId"));
        assertTrue(bill.isFinishing());
        // Completion finishes the bill screen and clears the first screen's number field for the
        // next bill.
        assertEquals("", text(inspection, R.id.et_receiving_odd_number));
    }

    @Test
    public void emptyNumbersAreRefusedWithoutARequest() {
        // Only this first screen goes through open, which starts the server; the next two are
        // built directly and reach the same server already pointed at.
        StoresRequisitionsBeforeActivity before = open("卖场请购", StoresRequisitionsBeforeActivity.class);
        click(before, R.id.btn_confirm);
        awaitToast("请选择请购单号");

        ReceivingInspectionPointsActivity inspection = Robolectric.buildActivity(ReceivingInspectionPointsActivity.class).setup().get();
        click(inspection, R.id.btn_physical_check_point);
        awaitToast("请输入验点单号");

        RegistrationOfArrivalActivity arrival = Robolectric.buildActivity(RegistrationOfArrivalActivity.class).setup().get();
        click(arrival, R.id.btn_sign_in);
        awaitToast("请输入发货单号");

        // Neither the number check nor the bill lookup was requested, so each empty number was
        // refused on the device.
        assertFalse(asked(server, "checkcode"));
        assertFalse(asked(server, "arrireg/getbill"));
    }

    @Test
    public void anInspectionNumberTheServerRefusesShowsItsMessage() {
        // Adding the arrival/refused folder to the arrival answers changes the checkcode answer to
        // a refusal.
        ReceivingInspectionPointsActivity inspection =
                open("到货验点", ReceivingInspectionPointsActivity.class, "arrival", "arrival/refused");
        type(inspection, R.id.et_receiving_odd_number, "YD999");
        click(inspection, R.id.btn_physical_check_point);
        // The toast shows the server's error message, and no next screen has been started.
        awaitToast("验点单号不存在");
        assertEquals("YD999", request("mobile/purin/checkcode").fields.get("code"));
        assertNull(shadowOf(inspection).peekNextStartedActivity());
    }

    /** Starts the server with these answers (the arrival ones if none), then opens the menu entry. */
    private <T extends Activity> T open(String label, Class<T> screen, String... folders) {
        // With no folders given the arrival answers are used; e.g. passing arrival and
        // arrival/refused loads both.
        server = startServer(folders.length > 0 ? folders : new String[]{"arrival"});
        pointAppAt(server, "EQ1");
        return openFromMenu(screen, label);
    }

    private StoreServer.Request request(String path) {
        List<StoreServer.Request> found = requests(server, path);
        // Exactly one request to the path is required, so a duplicated or missing call fails here
        // instead of in a later field check.
        assertEquals("requests to " + path, 1, found.size());
        return found.get(0);
    }
}
