/*
 * Drives the reader lending screens under the 读者借阅 menu entry: borrowing, returning, loan queries
 * and moving loans between cards. Each test runs against a StoreServer started from the
 * readerservices answer set in setUp. Most tests go through openHub, which points the app at the
 * server, opens the hub and taps one entry. readCard then opens the card screen, submits card C1
 * and waits for the screen that follows. Results from screens started for a result are handed back
 * by hand with receiveResult, since Robolectric does not deliver them itself. Question dialogs are
 * answered through confirm, which also checks their text.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksCardNumberInfo;
import com.welrovia.xjxh.xjmendianguanli.zxing.BGAQRCodeZxingSecondActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reader services under 读者借阅 (borrow, return, borrow query, transfer loan). */
@RunWith(RobolectricTestRunner.class)
public class ReaderServicesTest {

    /**
     * Replaced in aCardTheServerRefusesShowsItsMessage, which stops this one first; tearDown stops
     * whichever server is current.
     */
    private StoreServer server;

    @Before
    public void setUp() {
        server = startServer("readerservices");
    }

    @After
    public void tearDown() {
        stopServer(server);
    }

    @Test
    public void aCardIsReadAndTwoBooksAreBorrowedAndConfirmed() {
        BorrowBooksSecondActivity second = readCard(openHub(R.id.ll_borrow_books), BorrowBooksActivity.class, BorrowBooksSecondActivity.class);
        // The member lookup is the first rent request and carries the typed card C1.
        assertEquals("C1", requests(server, "rent/fetch_member").get(0).fields.get("cardCode"));
        assertEquals("会员名称：王小明", text(second, R.id.tv_member_name));

        // the search finds two books each time; the first pick, then the second, goes on the bill
        for (int i = 0; i < 2; i++) {
            type(second, R.id.et_search, "978711");
            click(second, R.id.iv_search);
            BorrowBooksListActivity list = awaitNext(second, BorrowBooksListActivity.class);
            ListView books = list.findViewById(R.id.lv_goods);
            // Index i picks the first book on the first pass and the second book on the next;
            // clicking a row's ll view chooses it and finishes the list.
            books.getAdapter().getView(i, null, books).findViewById(R.id.ll).performClick();
            assertTrue(list.isFinishing());
            // Hands the list's result back to the borrow screen, which then asks for the bill
            // detail.
            shadowOf(second).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
            // A fresh effectively final copy, because the lambda cannot capture the changing i;
            // the loop waits for exactly this pass's detail request.
            int entered = i + 1;
            idleUntil("the bill detail", () -> requests(server, "rent/query/detail").size() == entered);
        }
        List<StoreServer.Request> entries = requests(server, "rent/confirmItem");
        assertEquals("S1", entries.get(0).fields.get("spxxId"));
        // The first entry goes out with an empty mainBillId and the second with M1, so the bill id
        // from the first confirmItem answer is reused.
        assertEquals("", entries.get(0).fields.get("mainBillId"));
        assertEquals("S2", entries.get(1).fields.get("spxxId"));
        assertEquals("M1", entries.get(1).fields.get("mainBillId"));
        ListView bill = second.findViewById(R.id.lv);
        idleUntil("two books on the bill", () -> bill.getAdapter().getCount() == 2);
        assertEquals("总册数：2", text(second, R.id.tv_zongceshu));

        click(second, R.id.btn_confirm);
        // The borrow question is answered with tv_confirm, while the return question later uses
        // tv_logout_confirm.
        confirm("确定要确认借书吗？", R.id.tv_confirm);
        awaitToast("借书成功");
        StoreServer.Request rentOut = requests(server, "rent/rentOut").get(0);
        assertEquals("M1", rentOut.fields.get("mainBillId"));
        assertEquals("C1", rentOut.fields.get("cardCode"));
        assertTrue(second.isFinishing());
    }

    @Test
    public void comingBackFromTheCameraScannerWithoutACodeKeepsTheBorrowScreen() {
        BorrowBooksSecondActivity second = readCard(openHub(R.id.ll_borrow_books), BorrowBooksActivity.class, BorrowBooksSecondActivity.class);
        // The camera permission is granted first so the click can start the scanner.
        shadowOf(second.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(second, R.id.btn_borrow_books);
        Intent scanner = shadowOf(second).getNextStartedActivityForResult().intent;
        assertEquals(BGAQRCodeZxingSecondActivity.class.getName(), scanner.getComponent().getClassName());

        // A cancelled result with no data must neither close the screen nor send a scanBooks
        // request.
        shadowOf(second).receiveResult(scanner, Activity.RESULT_CANCELED, null);
        assertFalse(second.isFinishing());
        assertFalse(asked(server, "rent/scanBooks"));
    }

    @Test
    public void aBookIsReturned() {
        // The screen asks for the card's loans in onCreate but listens from onResume; the stand-in
        // answers on an OkHttp thread at once, so that first answer may pass it by here. The
        // reload after the entry below comes while it listens.
        ReturnBooksSecondActivity second = readCard(openHub(R.id.ll_return_books), ReturnBooksActivity.class, ReturnBooksSecondActivity.class);
        // Waits until fetch_member has been asked twice before searching.
        idleUntil("the card's loans asked for", () -> requests(server, "rentBack/fetch_member").size() == 2);

        type(second, R.id.et_search, "978711");
        click(second, R.id.iv_search);
        awaitToast("录入成功");
        assertEquals("I1", requests(server, "rentBack/confirmItem").get(0).fields.get("itemId"));
        ListView bill = second.findViewById(R.id.lv);
        idleUntil("the book on the return bill", () -> bill.getAdapter().getCount() == 1);
        assertEquals("在借册数：1.0", text(second, R.id.tv_zaijieceshu));

        click(second, R.id.btn_confirm);
        confirm("确定要确认还书吗？", R.id.tv_logout_confirm);
        awaitToast("还书成功");
        StoreServer.Request back = requests(server, "rentBack/returnBack").get(0);
        // items is a JSON array of the returned item ids, here the single I1.
        assertEquals("[\"I1\"]", back.fields.get("items"));
        assertEquals("C1", back.fields.get("cardCode"));
        assertTrue(second.isFinishing());
    }

    @Test
    public void aReturnWhoseCardLookupFailsHasNothingToConfirm() throws IOException {
        // EventBus only logs what a screen's handler throws; here that fails the test
        EventBus.builder().throwSubscriberException(true).installDefaultEventBus();
        ReturnBooksSecondActivity second = readCard(openHub(R.id.ll_return_books), ReturnBooksActivity.class, ReturnBooksSecondActivity.class);
        idleUntil("the card's loans", () -> text(second, R.id.tv_member_name).equals("会员名称：王小明"));

        // the reload after an entry is refused, with no card data
        server.answer("rentBack/fetch_member", "{\"errorCode\":\"0000\",\"hasErrors\":true,\"errorMessage\":\"查询失败\"}");
        // Listening starts before the search so the card-info event posted by the reload cannot be
        // missed.
        Posted posted = listen();
        type(second, R.id.et_search, "978711");
        click(second, R.id.iv_search);
        // Waits for the event itself, because the refused reload shows no toast to wait on.
        posted.await(ReturnBooksCardNumberInfo.class);
        assertEquals("I1", last(server, "rentBack/confirmItem").fields.get("itemId"));

        click(second, R.id.btn_confirm);
        confirm("确定要确认还书吗？", R.id.tv_logout_confirm);
        // With no card data after the refused reload, confirming asks for a scan instead, sends no
        // returnBack and leaves the screen open.
        awaitToast("请扫码还书");
        assertFalse(asked(server, "rentBack/returnBack"));
        assertFalse(second.isFinishing());
    }

    @Test
    public void aCardsLoansAreListedAndPullingUpLoadsTheNextPage() throws IOException {
        BorrowQueryBrowseActivity browse = readCard(openHub(R.id.ll_borrow_query), BorrowQueryActivity.class, BorrowQueryBrowseActivity.class);
        ListView loans = browse.findViewById(R.id.lv);
        idleUntil("the loans", () -> loans.getAdapter().getCount() == 1);
        StoreServer.Request query = requests(server, "rentBack/queryRentInfo").get(0);
        assertEquals("now", query.fields.get("type"));
        assertEquals("C1", query.fields.get("cardCode"));
        // Pages count from 1.
        assertEquals("1", query.fields.get("page"));
        View row = loans.getAdapter().getView(0, null, loans);
        assertEquals("三体", text(row, R.id.tv_title));
        assertEquals("应还时间：2024-06-01", text(row, R.id.tv_yinghuanshijian));

        ((ScrollView) browse.findViewById(R.id.scrollView)).scrollTo(0, 100_000);
        View pull = browse.findViewById(R.id.pull_refresh_view);
        // page 2 fails first; the next pull asks for page 2 again
        server.answer("rentBack/queryRentInfo", "{\"errorCode\":\"2001\",\"hasErrors\":true,\"errorMessage\":\"查询超时\"}");
        drag(pull, -300);
        awaitToast("查询超时");
        // Restores the answer from the answer set's file; the path is relative to the directory
        // the tests run in.
        server.answer("rentBack/queryRentInfo", new String(Files.readAllBytes(Paths.get("src/test/resources/server/readerservices/rentBack/queryRentInfo.json")), StandardCharsets.UTF_8));
        drag(pull, -300);
        awaitToast("加载完成");
        // Requests 1 and 2 both ask for page 2, so the failed pull did not advance the page.
        assertEquals("2", requests(server, "rentBack/queryRentInfo").get(1).fields.get("page"));
        assertEquals("2", requests(server, "rentBack/queryRentInfo").get(2).fields.get("page"));
        // The first page plus the one loaded page.
        assertEquals(2, loans.getAdapter().getCount());
    }

    @Test
    public void aLoanIsTransferredToAnotherCard() {
        LoanActivity loan = next(openHub(R.id.ll_loan), LoanActivity.class);
        type(loan, R.id.et_source_card_number, "C1");
        type(loan, R.id.et_target_card_number, "C2");
        click(loan, R.id.btn_confirm);
        // Polled until the latest dialog has a tv_message view, because before that the latest
        // dialog may be another one, such as a loading dialog.
        idleUntil("the transfer question", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        assertEquals("C1", requests(server, "underlease/fetch_rentinfo").get(0).fields.get("cardCode"));
        assertEquals(2, ((ListView) loan.findViewById(R.id.lv)).getAdapter().getCount()); // totals + the one loan

        confirm("确定要转借吗？", R.id.tv_sure);
        awaitToast("转借成功");
        StoreServer.Request check = requests(server, "underlease/beforconfirmunderlease").get(0);
        // The card ids MC1 and MC2 are not typed; they come from the server's answers for C1 and
        // C2, while the check still sends the typed code C2.
        assertEquals("MC1", check.fields.get("srcCardId"));
        assertEquals("C2", check.fields.get("tarCardCode"));
        StoreServer.Request transfer = requests(server, "underlease/confirmunderlease").get(0);
        assertEquals("MC1", transfer.fields.get("srcCardId"));
        assertEquals("MC2", transfer.fields.get("tarCardId"));
        assertEquals("T", transfer.fields.get("rentOld"));
        // A finished transfer clears the source card field.
        assertEquals("", text(loan, R.id.et_source_card_number));
    }

    @Test
    public void aTransferTheServerRefusesShowsItsMessageAndIsNotSent() throws IOException {
        // hasErrors true counts as a refusal even with errorCode 0000, and the text shown is
        // errorMessage.
        server.answer("underlease/beforconfirmunderlease", "{\"errorCode\":\"0000\",\"hasErrors\":true,\"errorMessage\":\"目标会员卡已挂失\"}");
        LoanActivity loan = next(openHub(R.id.ll_loan), LoanActivity.class);
        type(loan, R.id.et_source_card_number, "C1");
        type(loan, R.id.et_target_card_number, "C2");
        click(loan, R.id.btn_confirm);
        idleUntil("the transfer question", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        confirm("确定要转借吗？", R.id.tv_sure);
        awaitToast("目标会员卡已挂失");
        assertEquals("C2", last(server, "underlease/beforconfirmunderlease").fields.get("tarCardCode"));
        // A refused check stops the transfer before confirmunderlease.
        assertFalse(asked(server, "underlease/confirmunderlease"));
    }

    @Test
    public void anEmptyCardNumberIsRefused() {
        BorrowBooksActivity card = next(openHub(R.id.ll_borrow_books), BorrowBooksActivity.class);
        click(card, R.id.btn_confirm);
        awaitToast("请输入会员卡号");
        // An empty card number is refused before any lookup and starts no screen.
        assertTrue(requests(server, "rent/fetch_member").isEmpty());
        assertNull(shadowOf(card).peekNextStartedActivity());
    }

    @Test
    public void aCardTheServerRefusesShowsItsMessage() {
        stopServer(server);
        // Restarted with readerservices/refused as a second answer set, so the card lookup is
        // refused.
        server = startServer("readerservices", "readerservices/refused");
        BorrowBooksActivity card = next(openHub(R.id.ll_borrow_books), BorrowBooksActivity.class);
        type(card, R.id.et_membership_card_number, "C9");
        click(card, R.id.btn_confirm);
        awaitToast("会员卡已挂失");
        assertNull(shadowOf(card).peekNextStartedActivity());
    }

    /** Logs in as LoginActivity would, taps 读者借阅 in the menu, then the hub's entry. */
    /** Opens the card screen from the hub, reads card C1 and returns the screen that follows. */
    private static <T extends Activity> T readCard(BorrowReturnQueryBooksActivity hub, Class<? extends Activity> cardScreen, Class<T> following) {
        // The card screen must have et_membership_card_number and btn_confirm, and following must
        // be the activity it starts once the card is accepted.
        Activity card = next(hub, cardScreen);
        type(card, R.id.et_membership_card_number, "C1");
        click(card, R.id.btn_confirm);
        return awaitNext(card, following);
    }

    private BorrowReturnQueryBooksActivity openHub(int entry) {
        // Each test calls this before any screen opens, so the app talks to the server started in
        // setUp, or to the one a test started in its place.
        pointAppAt(server, "EQ1");
        BorrowReturnQueryBooksActivity hub = openFromMenu(BorrowReturnQueryBooksActivity.class, "读者借阅");
        // The hub is returned after the click so callers can pick up the screen the entry started.
        click(hub, entry);
        return hub;
    }

    /** Answers the shown question dialog with its confirm button. */
    private static void confirm(String question, int button) {
        // Reads the latest dialog, so callers must first wait until the question is the newest
        // one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(button).performClick();
    }
}
