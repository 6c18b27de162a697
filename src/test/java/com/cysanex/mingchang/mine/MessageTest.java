package com.cysanex.mingchang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.mine.activity.MyOrderMsgListActivity;
import com.cysanex.mingchang.mine.adapter.MyOrderMsgListAdapter;
import com.cysanex.mingchang.mine.entity.OrderMsgInfoBean;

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

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    @Test
    public void orderMessagesListTheOrderJustPlaced() {
        MineApi.placeOrder();
        MyOrderMsgListActivity activity = Robolectric.buildActivity(MyOrderMsgListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        OrderMsgInfoBean first = ((MyOrderMsgListAdapter) list.getAdapter()).getData().get(0);
        assertEquals("订单提交成功", first.getTitle());
        assertTrue(first.getContent().contains("已提交"));
        assertEquals(View.GONE, activity.findViewById(R.id.llEmpty).getVisibility());
    }
}
