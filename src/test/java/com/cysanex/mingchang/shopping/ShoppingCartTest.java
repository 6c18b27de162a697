/*
 * Exercises the cart tab of the main activity. setUp registers a new user, puts two products in
 * the server-side cart, opens MainActivity on the cart tab and waits until the fragment's adapter
 * holds both lines. Helpers find a line's data bean, its laid-out row view, or the server's copy
 * of the line. Each test acts through the UI and then confirms the adapter data or the backend. A
 * logout after each test clears the stored user.
 */
package com.cysanex.mingchang.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.home.activity.MainActivity;
import com.cysanex.mingchang.shopping.activity.SureOrderActivity;
import com.cysanex.mingchang.shopping.adapter.ShoppingCartListItemAdapter;
import com.cysanex.mingchang.shopping.entity.CartGoodsDataBean;
import com.cysanex.mingchang.shopping.fragment.ShoppingCartListFragment;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.utils.PreferenceProvider;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * 购物车（jobs 22–27）：经主页面的购物车标签，新用户的车里有 T 恤（白色 M）1 件、坚果 2 件
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {

    /**
     * Set in setUp; every helper reaches the cart fragment through this activity's fragment
     * manager.
     */
    private MainActivity main;
    /**
     * Root view of the cart fragment, captured only once both lines are loaded.
     */
    private View cart;

    @Before
    public void setUp() {
        TestSupport.newUser();
        // Adds one of product 5 with SKU 5001 and two of product 7 with SKU 0 before the activity
        // is built, so the first cart load already returns both lines.
        TestSupport.post("/api/v1/654ade75d7027", "product_id", "5", "sku_price_id", "5001", "type", "inc", "num", "1");
        TestSupport.post("/api/v1/654ade75d7027", "product_id", "7", "sku_price_id", "0", "type", "inc", "num", "2");
        // Set before MainActivity is built so the flag is in place when the activity is created.
        PreferenceProvider.INSTANCE.setFirstShowProtocolDialog();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.<BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(R.id.navigation_third);
        // The fragment attaches after the tab switch and fills its list asynchronously; the null
        // checks come first because fragment() is null and rows() would throw until its view
        // exists.
        TestSupport.waitFor(() -> fragment() != null && fragment().getView() != null && rows().size() == 2);
        cart = fragment().getView();
    }

    @After
    public void logOut() {
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    /**
     * Scans the attached fragments for the cart fragment; null while none is attached.
     */
    private Fragment fragment() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCartListFragment) return f;
        }
        return null;
    }

    /**
     * Reads the adapter's own list, so each call sees updates the fragment made after server
     * replies.
     */
    private List<CartGoodsDataBean> rows() {
        RecyclerView list = fragment().getView().findViewById(R.id.rlv_cart_list);
        return ((ShoppingCartListItemAdapter) list.getAdapter()).getData();
    }

    /** 某商品那一行（排好版才有） */
    private View row(String productId) {
        RecyclerView list = cart.findViewById(R.id.rlv_cart_list);
        // Forces a layout pass first; without it no view holders exist and
        // findViewHolderForAdapterPosition returns null.
        TestSupport.layout(list);
        for (int i = 0; i < rows().size(); i++) {
            if (productId.equals(rows().get(i).getProduct_id())) return list.findViewHolderForAdapterPosition(i).itemView;
        }
        throw new AssertionError("购物车里没有商品 " + productId);
    }

    /**
     * Unlike row, gives null when the product is absent, which the delete test uses to wait for
     * removal.
     */
    private CartGoodsDataBean line(String productId) {
        for (CartGoodsDataBean b : rows()) if (productId.equals(b.getProduct_id())) return b;
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** 后端里购物车的这一行 */
    private static JsonElement serverLine(String productId) {
        // Fetches the whole cart from the server on every call and matches on product_id; null
        // means the server no longer has that line.
        for (JsonElement e : TestSupport.post("/api/v1/654a1b35637b5").getAsJsonArray("result")) {
            if (productId.equals(e.getAsJsonObject().get("product_id").getAsString())) return e;
        }
        return null;
    }

    @Test
    public void cartShowsItsRowsAndRecommendations() {
        assertEquals("纯棉休闲T恤", text(row("5"), R.id.tv_goods_title));
        assertEquals("89.00", text(row("5"), R.id.tv_price));
        assertEquals("无规格", text(row("7"), R.id.tv_sku_info));
        assertEquals("2", text(row("7"), R.id.et_num));
        assertEquals(View.GONE, cart.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_bottom_content).getVisibility());
        RecyclerView hot = cart.findViewById(R.id.rlv_hot_content);
        TestSupport.waitFor(() -> hot.getAdapter().getItemCount() > 0);
    }

    @Test
    public void quantityByPlusMinusAndTypedNumber() {
        // Product 5 starts at quantity 1, so minus is refused with a toast.
        row("5").findViewById(R.id.iv_jian).performClick();
        assertEquals("最小只能购买1个", ShadowToast.getTextOfLatestToast());
        row("5").findViewById(R.id.iv_jia).performClick();
        // The plus click goes through the server; the wait lasts until the adapter's bean reports
        // 2.
        TestSupport.waitFor(() -> "2".equals(line("5").getNum()));
        row("7").findViewById(R.id.iv_jian).performClick();
        TestSupport.waitFor(() -> "1".equals(line("7").getNum()));

        row("7").findViewById(R.id.et_num).performClick();
        View decor = main.getWindow().getDecorView();
        TestSupport.waitFor(() -> decor.findViewById(R.id.tv_content) != null);
        // The number dialog's input and confirm button share an ancestor; the loop climbs from the
        // input until a parent contains rl_sure and uses that as the dialog root.
        View dialog = decor.findViewById(R.id.tv_content);
        while (dialog.findViewById(R.id.rl_sure) == null) dialog = (View) dialog.getParent();
        ((EditText) dialog.findViewById(R.id.tv_content)).setText("5");
        dialog.findViewById(R.id.rl_sure).performClick();
        TestSupport.waitFor(() -> "5".equals(line("7").getNum()));
        // The typed quantity must also have reached the server, not only the adapter.
        assertEquals(5, serverLine("7").getAsJsonObject().get("num").getAsInt());
    }

    @Test
    public void rowSpecChangesItsSku() {
        row("5").findViewById(R.id.cv_select_spec).performClick();
        View decor = main.getWindow().getDecorView();
        TestSupport.waitFor(() -> decor.findViewById(R.id.rlv_spec) != null);
        RecyclerView groups = decor.findViewById(R.id.rlv_spec);
        TestSupport.layout(groups);
        // Takes the option list of the second spec group and clicks its third option; after
        // confirming, the line must switch to SKU 5003 priced 99.00.
        RecyclerView sizes = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlv_category);
        TestSupport.layout(sizes);
        sizes.findViewHolderForAdapterPosition(2).itemView.performClick();
        decor.findViewById(R.id.rl_add_goods_cart).performClick();
        TestSupport.waitFor(() -> "5003".equals(line("5").getSku_price_id()));
        assertEquals("99.00", text(row("5"), R.id.tv_price));
    }

    /** 勾选改合计，全选再全不选；结算带上勾选的行 */
    @Test
    public void selectionMakesTheTotalAndChecksOut() {
        // tv_price also exists in each row, so the total is looked up under the bottom bar to
        // avoid matching a row's price.
        TextView total = cart.findViewById(R.id.ll_bottom_content).findViewById(R.id.tv_price);
        cart.findViewById(R.id.rl_sure).performClick();
        assertEquals("您还没有选择商品", ShadowToast.getTextOfLatestToast());

        row("7").findViewById(R.id.rl_select).performClick();
        // Selecting only product 7 gives 238.0, two units at 119; select all adds product 5's 89
        // for 327.0, and a second click clears every selection back to 0.0.
        assertEquals("238.0", total.getText().toString());
        cart.findViewById(R.id.ll_all_select).performClick();
        assertEquals("327.0", total.getText().toString());
        cart.findViewById(R.id.ll_all_select).performClick();
        assertEquals("0.0", total.getText().toString());

        row("5").findViewById(R.id.rl_select).performClick();
        cart.findViewById(R.id.rl_sure).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SureOrderActivity.class.getName(), next.getComponent().getClassName());
        // Only the selected line goes to checkout, as JSON with every value a string; goodsType
        // "1" is the value the cart-order test in SureOrderAndPayTest also passes.
        assertEquals("[{\"product_id\":\"5\",\"sku_price_id\":\"5001\",\"num\":\"1\"}]",
                next.getBundleExtra("bundle").getString("goods_list"));
        assertEquals("1", next.getBundleExtra("bundle").getString("goodsType"));
    }

    /** 管理：批量删除要先选，选中的移入收藏，单行删除 */
    @Test
    public void editModeDeletesAndMovesToFavourites() {
        // rlRight toggles edit mode: its label switches, the edit bar replaces the checkout bar,
        // the list stays shown and rows show their delete icon.
        cart.findViewById(R.id.rlRight).performClick();
        assertEquals("完成", text(cart, R.id.tvRight));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_edit).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.ll_cart).getVisibility());
        assertTrue(cart.findViewById(R.id.rlv_cart_list).isShown());
        assertEquals(View.VISIBLE, row("5").findViewById(R.id.iv_delete).getVisibility());
        // With nothing selected, batch delete only shows a toast.
        cart.findViewById(R.id.rl_delete).performClick();
        assertEquals("您还没选择要删除的商品", ShadowToast.getTextOfLatestToast());

        row("5").findViewById(R.id.rl_select).performClick();
        cart.findViewById(R.id.rl_add_collect).performClick();
        TestSupport.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // The moved product must appear in the server's first favourites page, found by searching
        // the serialized reply for its title.
        assertTrue(TestSupport.post("/api/v1/65549ed32f0ff", "page", "1").toString().contains("纯棉休闲T恤"));

        row("7").findViewById(R.id.iv_delete).performClick();
        // A single-row delete must drop the line from both the adapter and the server cart.
        TestSupport.waitFor(() -> line("7") == null);
        assertEquals(null, serverLine("7"));
    }
}
