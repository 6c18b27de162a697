/*
 * Robolectric tests of the favourites and browsing-history screens, run against the test server
 * from TestSupport. Each test calls TestSupport.newUser before it runs and clears the login
 * afterwards, so entries seeded through TestSupport.post belong to that test alone. Each test
 * seeds two goods and opens the list. It checks that tapping a row launches the goods detail
 * screen with the right id. It then uses edit mode to delete and confirms that the server-side
 * list shrank.
 */
package com.cysanex.mingchang.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.mine.activity.MyBrowsingHistoryListActivity;
import com.cysanex.mingchang.mine.activity.MyCollectListActivity;
import com.cysanex.mingchang.utils.LoginCheckUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的收藏、我的足迹：列表、打开商品、编辑删除
 */
@RunWith(RobolectricTestRunner.class)
public class CollectHistoryTest {

    @After
    public void logOut() {
        // Clears the stored login so the next test does not inherit this user.
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    @Before
    public void setUp() {
        TestSupport.server();
        // The list counts below assume this user starts with no entries.
        TestSupport.newUser();
    }


    @Test
    public void favouritesOpenGoodsAndDeleteSelected() {
        // Seeds two entries; the list later shows goods 7 at row 0, so the most recent entry comes
        // first.
        TestSupport.post("/api/v1/65549eb647ff5", "id", "3");
        TestSupport.post("/api/v1/65549eb647ff5", "id", "7");
        Activity activity = Robolectric.buildActivity(MyCollectListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_list);
        // The list loads asynchronously, so the count is polled until both entries arrive.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The list must be laid out before findViewHolderForAdapterPosition can return a holder.
        TestSupport.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cysanex.mingchang.home.activity.GoodsDetailsActivity", next.getComponent().getClassName());
        // The goods id travels as an int inside the bundle extra.
        assertEquals(7, next.getBundleExtra("bundle").getInt("id"));

        // The right title button switches to edit mode, which shows the bottom delete bar.
        activity.findViewById(R.id.rlRight).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom_content).getVisibility());
        activity.findViewById(R.id.rl_delete).performClick();
        // Pressing delete with nothing selected only shows a toast; no entry is removed.
        assertEquals("您还没有选择", ShadowToast.getTextOfLatestToast());
        TestSupport.layout(list);
        // Ticks the select box of row 0 (goods 7) only, so one entry must remain.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_select).performClick();
        activity.findViewById(R.id.rl_delete).performClick();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Reads the server list back to prove the delete reached the backend, not just the
        // adapter.
        assertEquals(1, TestSupport.post("/api/v1/65549ed32f0ff", "page", "1")
                .getAsJsonObject("result").getAsJsonArray("data").size());
    }

    @Test
    public void historyByDayOpensGoodsAndDeletesAll() {
        TestSupport.post("/api/v1/65483b5f97c31", "id", "2");
        TestSupport.post("/api/v1/65483b5f97c31", "id", "5");
        Activity activity = Robolectric.buildActivity(MyBrowsingHistoryListActivity.class).setup().get();
        RecyclerView days = activity.findViewById(R.id.rlv_list);
        // Both visits fall on the same day, so the outer list groups them into one row.
        TestSupport.waitFor(() -> days.getAdapter().getItemCount() == 1);
        TestSupport.layout(days);
        // Each day row holds its own nested RecyclerView under the same id as the outer list.
        RecyclerView goods = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlv_list);
        assertEquals(2, goods.getAdapter().getItemCount());
        TestSupport.layout(goods);
        // Row 1 of the day is goods 2, the earlier visit, which matches newest-first order.
        goods.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cysanex.mingchang.home.activity.GoodsDetailsActivity", next.getComponent().getClassName());
        assertEquals(2, next.getBundleExtra("bundle").getInt("id"));

        activity.findViewById(R.id.rlRight).performClick();
        activity.findViewById(R.id.rl_delete).performClick();
        assertEquals("您还没有选择", ShadowToast.getTextOfLatestToast());
        // Select-all marks every entry, so the following delete empties the list and shows the
        // empty view.
        activity.findViewById(R.id.ll_all_select).performClick();
        activity.findViewById(R.id.rl_delete).performClick();
        TestSupport.waitFor(() -> activity.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, TestSupport.post("/api/v1/6598ef90783cd", "page", "1").getAsJsonArray("result").size());

        // 列表请求失败后仍可点编辑
        LoginCheckUtils.INSTANCE.clearUserInfo();
        // Without a login the empty view still appears, and the edit button still opens the bottom
        // bar.
        Activity failed = Robolectric.buildActivity(MyBrowsingHistoryListActivity.class).setup().get();
        TestSupport.waitFor(() -> failed.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        failed.findViewById(R.id.rlRight).performClick();
        assertEquals(View.VISIBLE, failed.findViewById(R.id.ll_bottom_content).getVisibility());
    }
}
