/*
 * Drives the goods search screen in a single test, so each step inherits the previous one's typed
 * text and result list, and the order matters. It waits for the search-discovery chips to load,
 * then searches by keyword and checks the results. It then taps a chip, opens the one result's
 * details page, and finally searches a term that matches nothing.
 */
package com.cysanex.mingchang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.home.activity.GoodsDetailsActivity;
import com.cysanex.mingchang.home.activity.SearchGoodsListActivity;
import com.cysanex.mingchang.home.entity.GoodsInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 搜索商品（job 14）：关键词搜索、点搜索发现、无结果、进详情
 */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsListActivityTest {

    @Test
    public void searchByKeywordAndByDiscoveryChip() {
        Activity activity = GoodsScreens.open(SearchGoodsListActivity.class, null);
        RecyclerView chips = activity.findViewById(R.id.rlvList);
        RecyclerView results = activity.findViewById(R.id.rlv_hot_content);
        // Six chips must be loaded before anything else, because the chip tap below uses adapter
        // position 3.
        TestSupport.waitFor(() -> chips.getAdapter().getItemCount() == 6);

        // 关键词
        EditText edit = activity.findViewById(R.id.edt_content);
        edit.setText("耳机");
        // Sending IME_ACTION_SEARCH imitates the keyboard's search key; the screen has to handle
        // the editor action, not a button.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(() -> results.getAdapter().getItemCount() > 0);
        // Every returned item is checked, not just the first, so a partial match anywhere in the
        // list fails the test.
        for (Object g : ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData()) {
            assertTrue(((GoodsInfoBean) g).getName().contains("耳机"));
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_search_result).getVisibility());

        // 搜索发现标签"跑步鞋"
        TestSupport.layout(chips);
        // findViewHolderForAdapterPosition returns null for rows that were never laid out, hence
        // the layout call first. The wait then requires exactly one result, and that result's name
        // must be the expected shoe.
        chips.findViewHolderForAdapterPosition(3).itemView.performClick();
        TestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().size() == 1
                && "轻便跑步鞋".equals(((GoodsInfoBean) ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().get(0)).getName()));

        // 结果进详情
        TestSupport.layout(results);
        // This is the single result left by the chip search, so the details intent must carry its
        // id in the "bundle" extra, here 6.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getBundleExtra("bundle").getInt("id"));

        // 无结果
        edit.setText("不存在的商品");
        // The same edit box is reused, so the old keyword is replaced rather than appended to.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(() -> activity.findViewById(R.id.ll_no_search_data).getVisibility() == View.VISIBLE);
        // The no-data view and the result container are expected to switch together: one visible,
        // the other gone.
        assertEquals(View.GONE, activity.findViewById(R.id.fl_search_result).getVisibility());
    }
}
