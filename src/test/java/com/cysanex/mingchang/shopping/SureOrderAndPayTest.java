/*
 * Runs the shop's order flow under Robolectric against the TestSupport server, logged in before
 * each test and logged out after. It covers confirm-order pages for buy-now and cart goods, the
 * pay page with Alipay and WeChat, and the pay result page. Pages are opened through
 * OrderTestData.open with extras given as name and value pairs. Orders are then checked on the
 * server through OrderTestData.order by the order_sn the pay page receives.
 */
package com.cysanex.mingchang.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.mine.OrderTestData;
import com.cysanex.mingchang.shopping.activity.NowPayActivity;
import com.cysanex.mingchang.shopping.activity.PayResultActivity;
import com.cysanex.mingchang.shopping.activity.SureOrderActivity;
import com.cysanex.mingchang.shopping.entity.SureOrderInfoBean;
import com.google.gson.JsonObject;
import com.zjn.baselibrary.utils.GsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * 确认下单（立即购买、购物车）→ 支付（支付宝答未支付、微信发出请求）→ 支付结果页的两个按钮
 */
@RunWith(RobolectricTestRunner.class)
public class SureOrderAndPayTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent submit(Activity a) {
        a.findViewById(R.id.rl_sure).performClick();
        Intent[] next = new Intent[1];
        // The wait keeps the first started activity, which must be the pay page;
        // getNextStartedActivity removes what it returns.
        TestSupport.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(NowPayActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static boolean inCart(String productId) {
        // Posts to the path that Api routes to its cart list and looks for the exact text
        // "product_id":"<id>" in the result, so the id must appear there as a quoted string.
        return TestSupport.post("/api/v1/654a1b35637b5").get("result").toString().contains("\"product_id\":\"" + productId + "\"");
    }

    @Test
    public void buyNowWithDefaultAddress() {
        OrderTestData.addAddress();
        String goods = GsonUtils.toJson(List.of(new SureOrderInfoBean("4", "0", "2")));
        Activity a = OrderTestData.open(SureOrderActivity.class, "goods_list", goods, "goodsType", "0");
        TestSupport.waitFor(() -> text(a, R.id.tv_user_info).length() > 0);
        // The same total comes back as the pay page's money extra, without the ¥ sign and space.
        assertEquals("¥ 398.00", text(a, R.id.tv_total_money));
        assertEquals("张三 13900139000", text(a, R.id.tv_user_info));
        assertEquals("暂无优惠券", text(a, R.id.tv_select_coupon));

        Intent pay = submit(a);
        String sn = pay.getBundleExtra("bundle").getString("order_sn");
        assertEquals("398.00", pay.getBundleExtra("bundle").getString("money"));
        JsonObject order = OrderTestData.order(sn);
        // Status 0 is the unpaid tab in Api's order lists.
        assertEquals("0", order.get("status").getAsString());
        assertEquals("张三", order.getAsJsonObject("address").get("consignee").getAsString());
    }

    /** 没有收货地址的新用户：默认地址答无，页面留着添加地址一栏 */
    @Test
    public void newUserWithoutAddressKeepsTheAddAddressRow() {
        TestSupport.newUser();
        String goods = GsonUtils.toJson(List.of(new SureOrderInfoBean("4", "0", "1")));
        Activity a = OrderTestData.open(SureOrderActivity.class, "goods_list", goods, "goodsType", "0");
        TestSupport.waitFor(() -> text(a, R.id.tv_total_money).length() > 0);
        // After settle, the empty default-address answer must leave the add-address row visible
        // and the chosen-address row hidden.
        TestSupport.settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_no_address).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_select_address).getVisibility());
    }

    @Test
    public void cartOrderWithChosenAddressInvoiceAndRemark() {
        OrderTestData.addAddress();
        // Two addresses are added so that the chosen one differs from the default; the order must
        // carry the chosen id.
        String chosen = OrderTestData.addAddress();
        String invoice = OrderTestData.addInvoiceTitle("李四");
        // Adds one of goods 7 through the path Api routes to cartUpdate, with type inc.
        TestSupport.post("/api/v1/654ade75d7027", "product_id", "7", "sku_price_id", "0", "type", "inc", "num", "1");
        assertTrue(inCart("7"));
        String goods = GsonUtils.toJson(List.of(new SureOrderInfoBean("7", "0", "1")));
        Activity a = OrderTestData.open(SureOrderActivity.class, "goods_list", goods, "goodsType", "1");
        TestSupport.waitFor(() -> text(a, R.id.tv_user_info).length() > 0);

        a.findViewById(R.id.ll_select_address).performClick();
        // receiveResult answers the picker's recorded intent with RESULT_OK and the extras the
        // page reads, without opening the picker.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("addressId", chosen).putExtra("userInfo", "张三 13900139000").putExtra("addressName", "广东省广州市"));
        a.findViewById(R.id.tv_select_invoice).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("invoiceId", invoice).putExtra("invoiceName", "李四"));
        assertEquals("李四", text(a, R.id.tv_select_invoice));
        ((EditText) a.findViewById(R.id.et_input_tips)).setText("请尽快发货");

        JsonObject order = OrderTestData.order(submit(a).getBundleExtra("bundle").getString("order_sn"));
        assertEquals("请尽快发货", order.get("remark").getAsString());
        assertEquals(chosen, order.getAsJsonObject("address").get("id").getAsString());
        assertEquals("李四", order.getAsJsonObject("invoice").get("name").getAsString());
        // The cart line must be gone after the order; Api's unifiedOrder removes cart lines only
        // when the request's from param is cart.
        assertFalse(inCart("7"));
    }

    @Test
    public void alipayAnswersUnpaidAndWechatSendsItsRequest() {
        // placeOrder gives an unpaid order, which the pay page then shows as 199.00.
        String sn = OrderTestData.placeOrder("");
        Activity a = OrderTestData.open(NowPayActivity.class, "order_sn", sn, "money", "199.00");
        assertEquals("199.00", text(a, R.id.tv_pay_money));
        a.findViewById(R.id.ll_ali_pay).performClick();
        a.findViewById(R.id.rl_sure).performClick();
        // Alipay does not complete here: the page shows a failure toast and the order stays at
        // status 0.
        TestSupport.waitFor(() -> "支付失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", OrderTestData.order(sn).get("status").getAsString());

        a.findViewById(R.id.ll_wechat_pay).performClick();
        a.findViewById(R.id.rl_sure).performClick();
        // 没有装微信：看微信 SDK 收到的支付请求（PayReq 类型 5，参数检查通过）
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq, req type = 5")));
        // The SDK must log no argument check failure for the request.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().noneMatch(l -> l.msg.contains("checkArgs fail")));

        // 支付宝下单被拒：提示原因
        TestSupport.server().markPaid(sn);
        // After markPaid, Api's payable rejects the new pay request with 订单已支付, since it checks
        // paid before status.
        a.findViewById(R.id.ll_ali_pay).performClick();
        a.findViewById(R.id.rl_sure).performClick();
        TestSupport.waitFor(() -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payResultButtons() {
        // payType 2 is shown as Alipay and payType 1 as WeChat.
        Activity a = OrderTestData.open(PayResultActivity.class, "payType", "2");
        assertEquals("支付方式：支付宝支付", text(a, R.id.tv_pay_type));
        a.findViewById(R.id.rl_query_order).performClick();
        Intent orders = shadowOf(a).getNextStartedActivity();
        assertEquals("com.cysanex.mingchang.mine.activity.MyOrderListActivity", orders.getComponent().getClassName());
        // Query order opens the order list on tab index 3 and finishes the result page.
        assertEquals(3, orders.getBundleExtra("bundle").getInt("index"));
        assertTrue(a.isFinishing());

        Activity b = OrderTestData.open(PayResultActivity.class, "payType", "1");
        assertEquals("支付方式：微信支付", text(b, R.id.tv_pay_type));
        b.findViewById(R.id.rl_back_home).performClick();
        assertEquals("com.cysanex.mingchang.home.activity.MainActivity", shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        assertTrue(b.isFinishing());
    }
}
