/*
 * Robolectric tests of the logistics trace screen and the order invoice screen, logged in through
 * TestSupport.login against the test server. Orders come from OrderTestData, and server hooks move
 * them to paid and then shipped, so the logistics screen has traces to show. Screens are opened
 * with intents built by the local helper, which puts string extras inside a bundle extra named
 * bundle.
 */
package com.cysanex.mingchang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.mine.activity.LogisticsInfoListActivity;
import com.cysanex.mingchang.mine.activity.MyOrderInvoiceDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 查看物流（已发货订单的轨迹）与订单发票（有抬头的订单显示发票，缺 order_sn 提示“订单ID为空”）
 */
@RunWith(RobolectricTestRunner.class)
public class LogisticsAndInvoiceTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        // Logs out so the next test starts without this login.
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    /**
     * Takes keys and values in turn: intent(cls, "order_sn", sn) gives a bundle holding order_sn =
     * sn, and no pairs give an empty bundle. An odd count fails on the last key with an index
     * error.
     */
    private static Intent intent(Class<?> cls, String... kv) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < kv.length; i += 2) bundle.putString(kv[i], kv[i + 1]);
        // The package name is given explicitly because the Intent has no Context to resolve the
        // class from.
        return new Intent().setClassName("com.cysanex.mingchang", cls.getName()).putExtra("bundle", bundle);
    }

    @Test
    public void shippedOrderShowsTraces() {
        // An empty string places the order without an invoice title.
        String sn = OrderTestData.placeOrder("");
        TestSupport.server().markPaid(sn);
        TestSupport.server().markShipped(sn);
        JsonObject order = TestSupport.post("/api/v1/654c852159843", "id", sn).getAsJsonObject("result");
        // The logistics screen needs the express id of the first item alongside the order id.
        String expressId = order.getAsJsonArray("items").get(0).getAsJsonObject().get("order_express_id").getAsString();

        LogisticsInfoListActivity activity = Robolectric.buildActivity(LogisticsInfoListActivity.class,
                intent(LogisticsInfoListActivity.class, "order_id", order.get("id").getAsString(), "express_id", expressId)).setup().get();
        TextView name = activity.findViewById(R.id.tv_logistics_name);
        // Waits for the carrier name, which appears only after the trace request returns.
        TestSupport.waitFor(() -> name.getText().length() > 0);
        assertEquals("顺丰速运", name.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_logistics_num)).getText().toString().startsWith("SF"));
        RecyclerView list = activity.findViewById(R.id.rlv_logistics_info);
        // The shipped order carries two trace entries.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void orderInvoiceIsShown() {
        // The invoice title added here makes the invoice section appear.
        String sn = OrderTestData.placeOrder(OrderTestData.addInvoiceTitle("张三"));
        MyOrderInvoiceDetailsActivity activity = Robolectric.buildActivity(MyOrderInvoiceDetailsActivity.class,
                intent(MyOrderInvoiceDetailsActivity.class, "order_sn", sn)).setup().get();
        TextView money = activity.findViewById(R.id.tv_invoice_money);
        TestSupport.waitFor(() -> money.getText().length() > 0);
        // The amount is shown with a currency sign and two decimals.
        assertEquals("预计发票金额:￥199.00", money.getText().toString());
        assertEquals("个人", ((TextView) activity.findViewById(R.id.tv_title_type)).getText().toString());
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_my_invoice).getVisibility());

        MyOrderInvoiceDetailsActivity empty = Robolectric.buildActivity(MyOrderInvoiceDetailsActivity.class,
                intent(MyOrderInvoiceDetailsActivity.class)).setup().get();
        assertEquals("订单ID为空", ShadowToast.getTextOfLatestToast());
        // When order_sn is missing, the screen shows a toast and closes itself during setup.
        assertTrue(empty.isFinishing());
    }
}
