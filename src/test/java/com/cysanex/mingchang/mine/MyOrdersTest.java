/*
 * Robolectric tests of the order screens, logged in through TestSupport.login. They cover the
 * tabbed order list, the button set each status shows, and the details screen's pay, cancel,
 * delete, logistics and confirm-receipt actions. Orders are placed through OrderTestData and moved
 * to paid or shipped by server hooks; the status helper reads the server's copy back. Dialog views
 * are found by polling the activity's decor view, and most checks wait on a toast because requests
 * finish asynchronously.
 */
package com.cysanex.mingchang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.home.adapter.MainAdapter;
import com.cysanex.mingchang.mine.activity.MyOrderDetailsActivity;
import com.cysanex.mingchang.mine.activity.MyOrderListActivity;
import com.cysanex.mingchang.mine.adapter.MyOrderListAdapter;
import com.cysanex.mingchang.shopping.entity.MyOrderInfoBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：五个状态页、订单详情（剩余时间）、取消（选原因）、删除（确认框）、确认收货、立即支付、查看物流；按状态显示的按钮
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {


    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        // Logs out so the next test's login starts clean.
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    /** 排好版后的第 i 行 */
    private static View row(RecyclerView rv, int i) {
        // Measures at 1080 px wide and up to 5000 px high, so only rows that fit in 5000 px are
        // laid out; findViewByPosition returns null for the others.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static View dialogView(Activity a, int id) {
        // Polls until a view with the id appears, then looks it up again to return it.
        TestSupport.waitFor(() -> a.getWindow().getDecorView().findViewById(id) != null);
        return a.getWindow().getDecorView().findViewById(id);
    }

    private static Activity details(String sn) {
        Activity a = OrderTestData.open(MyOrderDetailsActivity.class, "order_sn", sn);
        // The order number showing up marks the end of the details request.
        TestSupport.waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_order_sn).equals(sn));
        return a;
    }

    private static String status(String sn) {
        // Status is the server's string code, for example "-1" after cancel and "3" after receipt.
        return OrderTestData.order(sn).get("status").getAsString();
    }

    @Test
    public void fiveStatusTabs() {
        String sn = OrderTestData.placeOrder("");
        // Index 1 in the bundle selects the second tab.
        FragmentActivity a = OrderTestData.open(MyOrderListActivity.class, OrderTestData.intent(MyOrderListActivity.class).putExtra("bundle", bundleIndex(1)));
        ViewPager2 vp = a.findViewById(R.id.vpContent);
        assertEquals(1, vp.getCurrentItem());
        List<String> statuses = new ArrayList<>();
        for (Fragment f : ((MainAdapter) vp.getAdapter()).getFragments()) statuses.add(f.getArguments().getString("status"));
        // The five pages differ only in their status argument, with the empty string for all
        // orders.
        assertEquals(List.of("", "unpaid", "nosend", "noget", "nocomment"), statuses);

        // Fetches the fragment tagged f1 to read the list on the page at position 1.
        RecyclerView rv = a.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.rlv_list);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals("订单号：" + sn, text(row(rv, 0), R.id.tv_time));
        // A newly placed order is listed on this page with the status text 待付款.
        assertEquals("待付款", text(row(rv, 0), R.id.tv_status_desc));
    }

    private static android.os.Bundle bundleIndex(int index) {
        android.os.Bundle b = new android.os.Bundle();
        b.putInt("index", index);
        return b;
    }

    @Test
    public void statusDecidesRowButtons() {
        // Hosts the adapter in a bare activity so rows are bound from hand-made beans, with no
        // server involved.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(rv);
        MyOrderListAdapter adapter = new MyOrderListAdapter();
        rv.setAdapter(adapter);
        String[] statuses = {"0", "-1", "-2", "1", "2", "3", "6"};
        List<MyOrderInfoBean> orders = new ArrayList<>();
        for (String s : statuses)
            orders.add(new Gson().fromJson("{\"status\":\"" + s + "\",\"pay_status\":\"0\",\"order_sn\":\"S" + s + "\"}", MyOrderInfoBean.class));
        adapter.setList(orders);
        int[] buttons = {R.id.rl_cancel_order, R.id.rl_now_pay, R.id.rl_delete_order, R.id.rl_query_details, R.id.rl_query_invoice, R.id.rl_sure_shouhuo};
        // One digit per button in the order above, with 1 meaning visible. Status "0" gives 110000
        // (cancel and pay), "1" gives 000110 (details and invoice) and "2" gives 000011 (invoice
        // and receipt). Statuses "-1" and "-2" show only delete, while "3" and "6" show delete and
        // invoice.
        String[] expected = {"110000", "001000", "001000", "000110", "000011", "001010", "001010"};
        for (int i = 0; i < statuses.length; i++) {
            View r = row(rv, i);
            StringBuilder shown = new StringBuilder();
            for (int id : buttons) shown.append(r.findViewById(id).getVisibility() == View.VISIBLE ? '1' : '0');
            assertEquals("status " + statuses[i], expected[i], shown.toString());
        }
    }

    @Test
    public void unpaidDetailsCountDownAndPay() {
        String sn = OrderTestData.placeOrder("");
        Activity a = details(sn);
        // Just after placing, the remaining-time label starts at 29 minutes.
        assertTrue(text(a.getWindow().getDecorView(), R.id.tv_order_state).startsWith("剩余时间：29:"));
        // An empty remark is displayed as 暂无.
        assertEquals("暂无", ((TextView) a.findViewById(R.id.tv_remark)).getText().toString());
        assertEquals("张三 13900139000", ((TextView) a.findViewById(R.id.tv_user_info)).getText().toString());
        a.findViewById(R.id.rl_now_pay).performClick();
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals("com.cysanex.mingchang.shopping.activity.NowPayActivity", pay.getComponent().getClassName());
        assertEquals(sn, pay.getBundleExtra("bundle").getString("order_sn"));
        // The pay screen receives the total as the string 199.00 along with the order number.
        assertEquals("199.00", pay.getBundleExtra("bundle").getString("money"));

        // Opening with no extras makes the screen show a toast and finish.
        Activity none = OrderTestData.open(MyOrderDetailsActivity.class);
        assertEquals("订单ID为空", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void cancelWithReason() {
        String sn = OrderTestData.placeOrder("");
        Activity a = details(sn);
        a.findViewById(R.id.rl_cancel_order).performClick();
        RecyclerView reasons = (RecyclerView) dialogView(a, R.id.rlv_list);
        // Reason row 1 is chosen; the server then stores 不想买了 as the cancel reason.
        row(reasons, 1).performClick();
        dialogView(a, R.id.rl_sure_cancel).performClick();
        TestSupport.waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("-1", status(sn));
        assertEquals("不想买了", OrderTestData.order(sn).get("cancel_reason").getAsString());
    }

    @Test
    public void deleteAfterConfirm() {
        String sn = OrderTestData.placeOrder("");
        TestSupport.post("/api/v1/65556da3e542f", "id", sn, "reason", "不喜欢");
        Activity a = details(sn);
        a.findViewById(R.id.rl_delete_order).performClick();
        // The confirm dialog's title is checked before confirming.
        assertEquals("确定删除订单？", text(dialogView(a, R.id.tv_title), R.id.tv_title));
        dialogView(a, R.id.rl_sure).performClick();
        TestSupport.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The details screen closes itself after a successful delete.
        assertTrue(a.isFinishing());
        // Fetches all orders, 100 per page, and checks that the order number is gone from the
        // server's reply.
        assertFalse(TestSupport.post("/api/v1/654c81a07c0ce", "status", "", "type", "goods", "page", "1", "page_size", "100").get("result").toString().contains(sn));
    }

    @Test
    public void confirmReceiptAndLogistics() {
        String sn = OrderTestData.placeOrder("");
        TestSupport.server().markPaid(sn);
        // Paid and then shipped gives the state that shows the logistics and receipt buttons.
        TestSupport.server().markShipped(sn);
        Activity a = details(sn);
        // The logistics button sits on the first goods row inside the details list.
        View goods = row(a.findViewById(R.id.rlv_my_order_list), 0);
        goods.findViewById(R.id.rl_query_wuliu).performClick();
        Intent logistics = shadowOf(a).getNextStartedActivity();
        assertEquals("com.cysanex.mingchang.mine.activity.LogisticsInfoListActivity", logistics.getComponent().getClassName());
        // The logistics screen receives the server's order id, not the order number.
        assertEquals(OrderTestData.order(sn).get("id").getAsString(), logistics.getBundleExtra("bundle").getString("order_id"));

        a.findViewById(R.id.rl_sure_shouhuo).performClick();
        // The confirm dialog's button text reads 确认收货.
        assertEquals("确认收货", text(dialogView(a, R.id.tv_sure), R.id.tv_sure));
        dialogView(a, R.id.rl_sure).performClick();
        TestSupport.waitFor(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming receipt moves the server status to "3".
        assertEquals("3", status(sn));
    }
}
