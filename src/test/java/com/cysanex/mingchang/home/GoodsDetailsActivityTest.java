/*
 * Exercises GoodsDetailsActivity, opened through GoodsScreens with a product id in a bundle. It
 * covers the shown title, sales, price and favourite state, and favourite toggling. It covers the
 * spec dialog's quantity and option choice feeding add-to-cart and buy-now, and SKU matching from
 * the chosen option ids. It also covers the service button and leaving before the reply. Cart
 * contents are checked by calling the server directly through TestSupport.post, which carries the
 * saved login token.
 */
package com.cysanex.mingchang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.home.activity.GoodsDetailsActivity;
import com.cysanex.mingchang.mine.activity.ConnectUsActivity;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * 商品详情（jobs 16–21）：详情、收藏、规格数量加购、立即购买、选地址、联系客服；SKU 匹配规则
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest {

    /** 登录状态存在偏好里，跨测试保留：每个测试后退出 */
    @After
    public void logOutAfter() {
        // Runs even when a test fails, so a logged-in test cannot leave its session to the next
        // one.
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    private static Activity open(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        Activity activity = GoodsScreens.open(GoodsDetailsActivity.class, bundle);
        // The favourite label is set only once details arrive, so a non-empty label marks the page
        // as loaded.
        TestSupport.waitFor(() -> text(activity, R.id.tv_collect_status).length() > 0);
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** 打开规格弹窗，返回弹窗的布局 */
    private static View openSpecDialog(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        // idle() runs the queued show so the dialog's views are attached before the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        View spec = activity.getWindow().getDecorView().findViewById(R.id.rlv_spec);
        // The spec list's parent serves as the dialog root for later lookups.
        return (View) spec.getParent();
    }

    /** 在弹窗里点第 group 组的第 child 个规格 */
    private static void chooseSpec(View dialog, int group, int child) {
        RecyclerView groups = dialog.findViewById(R.id.rlv_spec);
        // Laid out first: without a layout pass, findViewHolderForAdapterPosition returns null.
        TestSupport.layout(groups);
        // Each group row holds its own nested option list; group and child are adapter positions
        // starting at 0.
        RecyclerView children = groups.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.rlv_category);
        TestSupport.layout(children);
        children.findViewHolderForAdapterPosition(child).itemView.performClick();
    }

    @Test
    public void detailsShowPriceSalesAndFavouriteState() {
        // Starts logged out so the favourite tap below leads to the login page.
        LoginCheckUtils.INSTANCE.clearUserInfo();
        Activity activity = open(1);
        assertEquals("星耀X5 智能手机", text(activity, R.id.tv_goods_title));
        assertEquals("销量1280", text(activity, R.id.tv_sale_count));
        assertEquals("2999.00", text(activity, R.id.tv_price));
        assertEquals("收藏", text(activity, R.id.tv_collect_status));
        // 轮播图半秒后装入两张封面
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, ((Banner<?, ?>) activity.findViewById(R.id.banner)).getRealCount());
        // 未登录收藏去登录
        activity.findViewById(R.id.rl_collect).performClick();
        assertEquals("com.cysanex.mingchang.mine.activity.PhonePwdLoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouriteAndUnfavourite() {
        TestSupport.login();
        Activity activity = open(3);
        // Product 3 starts unfavourited, and the test unfavourites it again at the end, leaving
        // the server state as it was found.
        assertEquals("收藏", text(activity, R.id.tv_collect_status));
        activity.findViewById(R.id.rl_collect).performClick();
        TestSupport.waitFor(() -> "已收藏".equals(text(activity, R.id.tv_collect_status)));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.rl_collect).performClick();
        TestSupport.waitFor(() -> "收藏".equals(text(activity, R.id.tv_collect_status)));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chooseSpecAndQuantityThenAddToCart() {
        TestSupport.login();
        Activity activity = open(5);
        View dialog = openSpecDialog(activity, R.id.rl_add_goods_cart);
        // The quantity starts at 1: minus is refused, and plus then gives 2.
        dialog.findViewById(R.id.rl_jian).performClick();
        assertEquals("至少要购买1件", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.rl_jia).performClick();
        assertEquals("2", text(dialog, R.id.et_num));
        // Second option of group 0 and third of group 1; on product 5 this combination is SKU
        // 5006, checked below.
        chooseSpec(dialog, 0, 1);
        chooseSpec(dialog, 1, 2);
        dialog.findViewById(R.id.rl_add_goods_cart).performClick();
        TestSupport.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        boolean found = false;
        // Reads the cart from the server as the logged-in user; found stays true once any line has
        // product 5, SKU 5006 and quantity 2.
        for (JsonElement e : TestSupport.post("/api/v1/654a1b35637b5").getAsJsonArray("result")) {
            JsonObject line = e.getAsJsonObject();
            found |= "5".equals(line.get("product_id").getAsString()) && "5006".equals(line.get("sku_price_id").getAsString())
                    && line.get("num").getAsInt() == 2;
        }
        assertTrue(found);
    }

    @Test
    public void buyNowSendsChosenSkuAndAddress() {
        TestSupport.login();
        Activity activity = open(6);
        // 选地址
        activity.findViewById(R.id.ll_select_address).performClick();
        Intent forResult = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cysanex.mingchang.mine.activity.AddressListActivity", forResult.getComponent().getClassName());
        // receiveResult delivers this id and name to onActivityResult, as if the address list had
        // returned them.
        shadowOf(activity).receiveResult(forResult, Activity.RESULT_OK,
                new Intent().putExtra("addressId", "88").putExtra("addressName", "广州市天河区"));
        assertEquals("广州市天河区", text(activity, R.id.tv_address));
        // 选尺码 39，立即购买
        View dialog = openSpecDialog(activity, R.id.rl_right_now);
        // Third option of group 0; the assertion below shows it maps to SKU 6003.
        chooseSpec(dialog, 0, 2);
        dialog.findViewById(R.id.rl_right_now).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cysanex.mingchang.shopping.activity.SureOrderActivity", next.getComponent().getClassName());
        Bundle bundle = next.getBundleExtra("bundle");
        // Product id, chosen SKU and quantity 1 travel as a JSON array string, with goodsType "0"
        // and the address id from the earlier result alongside.
        assertEquals("[{\"product_id\":\"6\",\"sku_price_id\":\"6003\",\"num\":\"1\"}]", bundle.getString("goods_list"));
        assertEquals("0", bundle.getString("goodsType"));
        assertEquals("88", bundle.getString("addressId"));
    }

    /** SKU 由选中的规格项 id 用 "-" 连起来匹配；无规格商品用商品自身价格、空 SKU */
    @Test
    public void skuIsMatchedFromChosenSpecIds() {
        TestSupport.login();
        Activity activity = open(5);
        View dialog = openSpecDialog(activity, R.id.ll_select_space);
        // On opening, the default selection is the first option of each group.
        assertEquals("已选：白色 M", text(dialog, R.id.tv_yixuan));
        assertEquals("89.00", text(dialog, R.id.tv_price));
        // Only group 1 changes, while group 0 keeps its first option, and the price follows the
        // newly matched SKU.
        chooseSpec(dialog, 1, 2);
        assertEquals("已选：白色 XL", text(dialog, R.id.tv_yixuan));
        assertEquals("99.00", text(dialog, R.id.tv_price));

        // Opened while the first activity still exists; open() waits on this new activity's own
        // label.
        Activity plain = open(7);
        View plainDialog = openSpecDialog(plain, R.id.ll_select_space);
        assertEquals(View.GONE, plainDialog.findViewById(R.id.tv_yixuan).getVisibility());
        assertEquals("119.00", text(plainDialog, R.id.tv_price));
        plainDialog.findViewById(R.id.rl_add_goods_cart).performClick();
        TestSupport.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        boolean found = false;
        for (JsonElement e : TestSupport.post("/api/v1/654a1b35637b5").getAsJsonArray("result")) {
            JsonObject line = e.getAsJsonObject();
            // For a product without specs, the cart line's sku_price_id is "0".
            found |= "7".equals(line.get("product_id").getAsString()) && "0".equals(line.get("sku_price_id").getAsString());
        }
        assertTrue(found);
    }

    @Test
    public void serviceButtonOpensContactUs() {
        // Not logged in here: the service button works without a session.
        Activity activity = open(2);
        activity.findViewById(R.id.rl_kefu).performClick();
        assertEquals(ConnectUsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** 回包前就退出详情页：回包不再交给已关闭的页面 */
    @Test
    public void leavingBeforeTheAnswerArrives() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", 3);
        // Replies are held while the runnable runs, so the activity is destroyed before its
        // details reply is delivered.
        TestSupport.server().whileHeld(() -> Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().pause().stop().destroy());
        // No assertion: the test passes if about 500 ms of draining the late reply throws nothing.
        TestSupport.settle();
    }
}
