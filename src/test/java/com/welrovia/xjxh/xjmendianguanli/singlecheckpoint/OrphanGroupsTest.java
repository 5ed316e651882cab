/*
 * Exercises callbacks and adapters that no menu screen reaches, each through its own public call,
 * under Robolectric against a local StoreServer. setUp logs in against the server and builds a
 * bare FragmentActivity to serve as context and fragment host. It also starts listening for posted
 * answers before any request is sent. The network tests read the answer from posted and the
 * request from last, while the JSON-fed tests need no server. Each adapter is shown through show,
 * and the texts of its rows are checked.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.AtAllForBrowseAdapter;
import com.welrovia.xjxh.xjmendianguanli.callback.AtallForBrowseCallBack;
import com.welrovia.xjxh.xjmendianguanli.dianshangselfpick.DianshangPickAdapter;
import com.welrovia.xjxh.xjmendianguanli.dianshangselfpick.DianshangPickBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AtAllForBrowseBean;
import com.welrovia.xjxh.xjmendianguanli.selfpickstore.SelfPickQueryResult;
import com.welrovia.xjxh.xjmendianguanli.selfpickstore.SelfPickStoreAdapterNew;
import com.welrovia.xjxh.xjmendianguanli.storemoves.PurchaseFragment;
import com.welrovia.xjxh.xjmendianguanli.storemoves.SalesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;

/**
 * The groups that no screen names (single-item check, purchase order history, self-pickup,
 * e-commerce pickup, touch-screen order): each through its own public call.
 */
@RunWith(RobolectricTestRunner.class)
public class OrphanGroupsTest {

    private StoreServer server;
    private FragmentActivity screen;
    private Posted posted;

    @Before
    public void setUp() {
        server = startServer("orphangroups");
        pointAppAt(server, "EQ1");
        logIn();
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Listening starts here, before any test sends its request.
        posted = listen();
    }

    @After
    public void tearDown() {
        stopServer(server);
    }

    /**
     * Puts the adapter in a RecyclerView with a vertical LinearLayoutManager on the bare activity,
     * so row can read its rows without a screen layout.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        return list;
    }

    @Test
    public void singleItemCheckListsTheAllocationPerWarehouse() {
        // The call is given the check id and the purchase id; the store id S1 in the request comes
        // from the logged-in state, not from this call.
        new SingleDistributionInfoCallBack(screen).sendHttpRequest("CHK1", "PI1");
        SingleGoodsCheckDistributionInfoBean answer = posted.await(SingleGoodsCheckDistributionInfoBean.class);
        StoreServer.Request sent = last(server, "goodscheck/purincheck/itemlist_spfp");
        assertEquals("S1", sent.fields.get("storeId"));
        assertEquals("CHK1", sent.fields.get("purInCheckId"));
        assertEquals("PI1", sent.fields.get("purInId"));

        // Row 1 is the second warehouse in the answer's list.
        View second = row(show(new SingleDistributionInfoAdapter(answer.getList(), screen)), 1);
        assertEquals("二楼仓", text(second, R.id.txt_warhouse_name));
        assertEquals("3", text(second, R.id.et_distribution_number));
    }

    @Test
    public void purchaseAndSalesHistoryOfAGoodsAreListed() {
        PurchaseFragment purchases = new PurchaseFragment();
        SalesFragment sales = new SalesFragment();
        // Both fragments are added with commitNow, so their views exist before sendData is called.
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, purchases).add(android.R.id.content, sales).commitNow();
        purchases.sendData("G1");
        sales.sendData("G1");
        // The adapters are non-null only once the answers have arrived, so waiting for both means
        // both histories are loaded.
        idleUntil("both histories", () -> purchases.getSalesAdapter() != null && sales.getSalesAdapter() != null);
        assertEquals("G1", last(server, "mobile/rfPurOrder/purOrderHistory").fields.get("spxxId"));
        // The test does not pass deptId D1; it comes from the logged-in state.
        assertEquals("D1", last(server, "mobile/rfPurOrder/saleOutHistory").fields.get("deptId"));

        View bought = row((RecyclerView) purchases.getView().findViewById(R.id.recyclerView), 0);
        assertEquals("2026-12-01", text(bought, R.id.item1));
        assertEquals("5", text(bought, R.id.item2));
        assertEquals("12.5", text(bought, R.id.item3));
        RecyclerView sold = sales.getView().findViewById(R.id.recyclerView);
        assertEquals(2, sold.getAdapter().getItemCount());
        // The sales list has two rows, and the second row's itemll is hidden.
        assertEquals(View.GONE, row(sold, 1).findViewById(R.id.itemll).getVisibility());
    }

    @Test
    public void selfPickupGoodsAreListed() {
        // Parsed from a JSON literal, so no request is made; image is left empty.
        SelfPickQueryResult result = new Gson().fromJson("{\"data\":{\"no\":\"96065\",\"goods_list\":"
                + "[{\"sn\":\"SN1\",\"name\":\"三体\",\"image\":\"\",\"price\":\"20\",\"mktprice\":\"23\",\"quantity\":\"2\"}]}}",
                SelfPickQueryResult.class);

        View goods = row(show(new SelfPickStoreAdapterNew(result.data.goods_list, screen)), 0);
        // The adapter adds its labels: the name under "书名:", the quantity in tv_price and the
        // price in tv_actually_price.
        assertEquals("书名:三体", text(goods, R.id.tv_title));
        assertEquals("数量:2", text(goods, R.id.tv_price));
        assertEquals("售价:20", text(goods, R.id.tv_actually_price));
    }

    @Test
    public void anECommercePickupOrderShowsItsHeadAndGoods() {
        DianshangPickBeanInfo order = new Gson().fromJson("{\"data\":{\"uuid\":\"D1\",\"status\":\"待收货\",\"zmy\":\"46\","
                + "\"itemList\":[{\"pm\":\"三体\",\"qty\":\"2\",\"yfsl\":\"1\"}]}}", DianshangPickBeanInfo.class);
        // Row 0 is the order head and the rest are its goods, all in one Object list that the
        // adapter shows together.
        List<Object> rows = new ArrayList<>();
        rows.add(order.data);
        rows.addAll(order.data.itemList);

        RecyclerView list = show(new DianshangPickAdapter(rows, screen));
        assertEquals("订单号：D1", text(row(list, 0), R.id.tv_orderId));
        View goods = row(list, 1);
        // The goods row shows yfsl (1), not qty (2), as the arrived quantity.
        assertEquals("实到数量：1", text(goods, R.id.tv_shidao_shu_liang));
        // The separator of this goods row, the only one in the list, is INVISIBLE.
        assertEquals(View.INVISIBLE, goods.findViewById(R.id.view_line).getVisibility());
    }

    @Test
    public void aTouchScreenOrderIsBrowsed() {
        new AtallForBrowseCallBack(screen).sendHttpRequest("FS1");
        AtAllForBrowseBean answer = posted.await(AtAllForBrowseBean.class);
        StoreServer.Request sent = last(server, "freesale/goods_view");
        assertEquals("FS1", sent.fields.get("freesaleId"));
        assertEquals("S1", sent.fields.get("storeId"));

        View goods = row(show(new AtAllForBrowseAdapter(answer.getList())), 0);
        assertEquals("三体", text(goods, R.id.item_tv_title));
        assertEquals("数量:2", text(goods, R.id.tv_atallforbro_number));
        // The price is shown with two decimals.
        assertEquals("销价:18.40", text(goods, R.id.tv_atallforbro_price));
    }
}
