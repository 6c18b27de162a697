/*
 * Robolectric tests of the message centre, the order message list and platform notices. Each test
 * calls TestSupport.newUser against the TestSupport server and clears the login afterwards.
 * Placing an order through MineApi produces an order message; notices come from the server's fixed
 * data. A screen opened by a click is checked through the next started intent.
 */
package com.cysanex.mingchang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.mine.activity.MyMessageActivity;
import com.cysanex.mingchang.mine.activity.MyOrderMsgListActivity;
import com.cysanex.mingchang.mine.activity.MyPlatMsgListActivity;
import com.cysanex.mingchang.mine.activity.NormalLightWebViewActivity;
import com.cysanex.mingchang.mine.adapter.MyOrderMsgListAdapter;
import com.cysanex.mingchang.mine.entity.OrderMsgInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 消息：消息中心、订单消息、平台公告
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @After
    public void logOut() {
        // Logs out so the next test's user is not mixed with this one.
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.newUser();
    }

    @Test
    public void messageCentreShowsLatestOrderMessageAndNotice() {
        // The order message checked below comes from placing this order.
        MineApi.placeOrder();
        MyMessageActivity activity = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        TextView orderTitle = activity.findViewById(R.id.tv_order_title);
        // The centre fills its tiles after requests return, so the order title is polled.
        TestSupport.waitFor(() -> "订单提交成功".equals(orderTitle.getText().toString()));
        assertEquals("春季促销活动", ((TextView) activity.findViewById(R.id.tv_plat_title)).getText().toString());
        // The notice tile shows the latest notice's title and its text.
        assertEquals("活动期间精选商品限时优惠。", ((TextView) activity.findViewById(R.id.tv_plat_last_msg)).getText().toString());
        activity.findViewById(R.id.ll_order_msg).performClick();
        assertEquals(MyOrderMsgListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_plat_msg).performClick();
        assertEquals(MyPlatMsgListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderMessagesListTheOrderJustPlaced() {
        MineApi.placeOrder();
        MyOrderMsgListActivity activity = Robolectric.buildActivity(MyOrderMsgListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Reads the beans behind the adapter, so no layout is needed to check title and content.
        OrderMsgInfoBean first = ((MyOrderMsgListAdapter) list.getAdapter()).getData().get(0);
        assertEquals("订单提交成功", first.getTitle());
        assertTrue(first.getContent().contains("已提交"));
        // The empty view stays hidden once the list has rows.
        assertEquals(View.GONE, activity.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void noticeOpensItsPage() {
        MyPlatMsgListActivity activity = Robolectric.buildActivity(MyPlatMsgListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_list);
        // The server holds two notices.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        TestSupport.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        Bundle bundle = next.getBundleExtra("bundle");
        assertEquals("春季促销活动", bundle.getString("title"));
        // The url extra carries the notice text itself, and isHtmlText makes the page render that
        // text instead of loading an address.
        assertEquals("活动期间精选商品限时优惠。", bundle.getString("url"));
        assertTrue(bundle.getBoolean("isHtmlText"));
        NormalLightWebViewActivity page = Robolectric.buildActivity(NormalLightWebViewActivity.class, next).setup().get();
        assertEquals("春季促销活动", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        // The WebView receives the content through loadDataWithBaseURL, which is checked through
        // its shadow.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("活动期间精选商品限时优惠。"));
    }
}
