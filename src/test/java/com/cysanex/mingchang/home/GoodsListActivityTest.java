/*
 * Drives GoodsListActivity for category 1 through its sort tabs and price-range popup, checking
 * the product id order in the adapter. tapAndExpect waits for data, taps, then polls until the ids
 * match, so each step starts from the list state the previous one left. The second test checks
 * that one sort direction is shared by all tabs and flipped on every tap, with the arrow icons
 * following it.
 */
package com.cysanex.mingchang.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.home.activity.GoodsListActivity;
import com.cysanex.mingchang.home.entity.GoodsInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表（job 15）：销量、价格正反排序，价格区间筛选；排序切换规则
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {

    private static Activity open() {
        Bundle bundle = new Bundle();
        bundle.putString("cid", "1");
        return GoodsScreens.open(GoodsListActivity.class, bundle);
    }

    /** 点一下，等列表变成期望的商品 id 顺序 */
    private static void tapAndExpect(Activity activity, Runnable click, Integer... expected) {
        // The adapter is read once; its data is re-read on each poll, so reloads that replace the
        // list are seen.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rlv_hot_content)).getAdapter();
        // Waiting for a non-empty list first keeps the tap from racing the first load.
        TestSupport.waitFor(() -> !adapter.getData().isEmpty());
        click.run();
        TestSupport.waitFor(() -> {
            List<Integer> ids = new ArrayList<>();
            for (Object g : adapter.getData()) ids.add(((GoodsInfoBean) g).getId());
            // List.equals compares element by element, so order matters.
            return ids.equals(List.of(expected));
        });
    }

    @Test
    public void sortBySalesAndPriceBothWaysAndPriceRange() {
        Activity activity = open();
        // 分类 1：销量 1280/860/2310/540，价格 2999/1299/599/199（商品 1/2/3/4）
        tapAndExpect(activity, () -> activity.findViewById(R.id.ll_sales).performClick(), 4, 2, 1, 3);
        // The second tap flips the shared direction to descending: 3, 1, 2, 4.
        tapAndExpect(activity, () -> activity.findViewById(R.id.ll_sales).performClick(), 3, 1, 2, 4);
        // The price tap flips it again, to ascending price: 199, 599, 1299, 2999 gives 4, 3, 2, 1.
        tapAndExpect(activity, () -> activity.findViewById(R.id.ll_price).performClick(), 4, 3, 2, 1);
        // The next flip gives descending price: 1, 2, 3, 4.
        tapAndExpect(activity, () -> activity.findViewById(R.id.ll_price).performClick(), 1, 2, 3, 4);

        // 筛选价格区间 500-1500
        activity.findViewById(R.id.rl_select).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.et_start_price)).setText("500");
        ((EditText) pop.getContentView().findViewById(R.id.et_end_price)).setText("1500");
        // 价格降序仍在：1299、599
        tapAndExpect(activity, () -> pop.getContentView().findViewById(R.id.rl_sure).performClick(), 2, 3);
        // Confirming also dismisses the popup.
        assertEquals(false, pop.isShowing());
    }

    /** 排序方向是三个标签共用的：每点一次任何标签都翻转一次，图标跟着方向 */
    @Test
    public void everySortTapFlipsTheSharedDirection() {
        Activity activity = open();
        // 综合：desc → asc；再点销量：asc → desc（销量从高到低）
        tapAndExpect(activity, () -> activity.findViewById(R.id.tv_zonghe).performClick(), 4, 2, 1, 3);
        tapAndExpect(activity, () -> activity.findViewById(R.id.ll_sales).performClick(), 3, 1, 2, 4);
        // Descending sales shows the down icon on the sales arrow.
        assertEquals(R.mipmap.icon_sale_down, iconOf(activity, R.id.iv_sale_desc));
        // 再点价格：desc → asc（价格从低到高），销量图标复位
        tapAndExpect(activity, () -> activity.findViewById(R.id.ll_price).performClick(), 4, 3, 2, 1);
        assertEquals(R.mipmap.icon_sale_up, iconOf(activity, R.id.iv_sale_desc));
        // Ascending price shows the up icon, and the sales arrow is reset to up as well.
        assertEquals(R.mipmap.icon_sale_up, iconOf(activity, R.id.iv_price_desc));
    }

    private static int iconOf(Activity activity, int id) {
        // getCreatedFromResId gives the drawable's source resource id, so icons are compared by
        // resource.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
