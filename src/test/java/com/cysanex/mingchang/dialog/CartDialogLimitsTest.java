/*
 * Checks the quantity limits of two cart dialogs hosted in a bare FragmentActivity. The
 * number-input dialog reports only counts of at least one. The spec dialog refuses to go below one
 * and ignores an empty quantity. Dialog views are looked up through the window's decor view after
 * waiting for them to attach.
 */
package com.cysanex.mingchang.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.home.entity.GoodsInfoBean;
import com.cysanex.mingchang.mine.OrderTestData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车弹框的数量限制：输入数量至少 1 件（空输入不处理），规格弹框减到 1 件为止
 */
@RunWith(RobolectricTestRunner.class)
public class CartDialogLimitsTest {

    /**
     * Waits until the view exists in the window, then looks it up again; a dialog's views attach
     * only after its queued show work runs.
     */
    private static <T extends View> T find(FragmentActivity activity, int id) {
        TestSupport.waitFor(() -> activity.getWindow().getDecorView().findViewById(id) != null);
        return activity.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void inputGoodsNumNeedsAtLeastOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> counts = new ArrayList<>();
        InputGoodsNumDialog.OnDialogListener listener = new InputGoodsNumDialog.OnDialogListener() {
            public void onClickOk(int count) { counts.add(count); }
            public void onClickCancel() { }
        };
        // Each input opens a fresh dialog preset to 2: "0" is refused with a toast, "" is passed
        // over without a toast check, and only "3" should reach onClickOk.
        String[] inputs = {"0", "", "3"};
        for (String input : inputs) {
            InputGoodsNumDialog.showDialog(activity, 2, listener);
            EditText et = find(activity, R.id.tv_content);
            assertEquals("2", et.getText().toString());
            et.setText(input);
            find(activity, R.id.rl_sure).performClick();
            // Waits for the dialog to close before the next round, so find() cannot return the
            // previous dialog's EditText.
            TestSupport.waitFor(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_content) == null);
            if (input.equals("0")) assertEquals("您至少输入1件商品", ShadowToast.getTextOfLatestToast());
        }
        // Exactly one callback: the "0" and empty inputs produced none.
        assertEquals(List.of(3), counts);
    }

    @Test
    public void specDialogKeepsAtLeastOne() {
        TestSupport.server();
        // Product 2 is loaded straight from the server, so the dialog gets real spec and SKU
        // lists.
        GoodsInfoBean goods = new Gson().fromJson(TestSupport.post("/api/v1/65483b5f97c31", "id", "2").get("result"), GoodsInfoBean.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> added = new ArrayList<>();
        CartSelectGoodsSpecDialog.getInstance().showSelectDialog(activity, goods, "1", goods.getSpec_data(), goods.getSku_data(),
                (num, skuId, bean) -> added.add(num + ":" + skuId));
        // The quantity starts at 1, so minus is refused with a toast.
        find(activity, R.id.rl_jian).performClick();
        assertEquals("至少要购买1件", ShadowToast.getTextOfLatestToast());
        // 清空数量再点：不加购，加号从 1 起
        EditText num = find(activity, R.id.et_num);
        num.setText("");
        find(activity, R.id.rl_add_goods_cart).performClick();
        assertEquals(List.of(), added);
        // Here the empty field counts as 0: the first tap gives 1 and the second gives 2.
        find(activity, R.id.rl_jia).performClick();
        find(activity, R.id.rl_jia).performClick();
        assertEquals("2", num.getText().toString());
        find(activity, R.id.rl_add_goods_cart).performClick();
        // The callback gets the quantity and the first SKU's id, which shows the default selection
        // is the first SKU.
        assertEquals(List.of("2:" + goods.getSku_data().get(0).getId()), added);
    }
}
