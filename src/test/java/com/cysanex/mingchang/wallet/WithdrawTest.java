/*
 * Covers withdrawal to a bank card: picking a card, the confirm tips, the result screen, the
 * withdrawal history, and the checks the screen makes on submit. Cards and earlier withdrawals are
 * created directly through the server where a test needs them. open() returns only after the bank
 * label has been filled in.
 */
package com.cysanex.mingchang.wallet;

import static com.cysanex.mingchang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.mine.activity.EditBankCardActivity;
import com.cysanex.mingchang.mine.activity.WithDrawMoneyActivity;
import com.cysanex.mingchang.mine.activity.WithDrawMoneyDetailsListActivity;
import com.cysanex.mingchang.mine.activity.WithDrawMoneyResultActivity;
import com.cysanex.mingchang.mine.entity.BankCardInfoBean;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 提现：选卡、提示框、结果页、提现明细，以及提交前的检查
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    /**
     * The bank label ends up either as the branch name with the last four digits in brackets, or
     * as "银行卡" when there is no card. Waiting on either form means the card lookup has finished.
     */
    private static WithDrawMoneyActivity open() {
        WithDrawMoneyActivity a = Robolectric.buildActivity(WithDrawMoneyActivity.class, new Intent()).setup().get();
        TextView bank = a.findViewById(R.id.tv_bank_name);
        waitFor(() -> bank.getText().toString().contains("(") || "银行卡".contentEquals(bank.getText()));
        return a;
    }

    @Test
    public void withdrawToAPickedCard() {
        // Adds a card ending in 4444 for the logged-in user before the screen opens.
        TestSupport.post("/api/v1/665455da7d693", "true_name", "张三", "account", "6228480000004444", "bank_name", "白云支行", "bank_type", "农业银行");
        WithDrawMoneyActivity a = open();
        a.findViewById(R.id.ll_bind_card).performClick();
        // The card list is found through Views.root, so it is searched in the whole laid-out
        // window.
        waitFor(() -> Views.root(a).findViewById(R.id.rlv_list) != null);
        RecyclerView cards = Views.root(a).findViewById(R.id.rlv_list);
        int row = 0;
        while (!"6228480000004444".equals(((BankCardInfoBean) ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getItem(row)).getAccount())) row++;
        // Scrolls and lays out again so the row has a view holder before it is clicked.
        cards.scrollToPosition(row);
        Views.root(a);
        cards.findViewHolderForAdapterPosition(row).itemView.performClick();
        TextView bank = a.findViewById(R.id.tv_bank_name);
        // After the pick, the label shows the branch name and the last four digits.
        assertEquals("白云支行(4444)", bank.getText().toString());

        ((EditText) a.findViewById(R.id.et_money)).setText("10");
        // Submitting 10 first shows the tips dialog, whose text must contain ¥10.00. Confirming it
        // sends the withdrawal.
        a.findViewById(R.id.rl_submit).performClick();
        waitFor(() -> Views.text(a, "提示") != null);
        TextView tips = Views.root(a).findViewById(R.id.tv_content);
        assertTrue(tips.getText().toString().contains("¥10.00"));
        Views.root(a).findViewById(R.id.rl_sure).performClick();
        waitFor(a::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The server's balance log must contain "提现到农业银行(4444)", which is the bank type plus the
        // last four digits of the account.
        boolean logged = false;
        for (JsonElement e : TestSupport.post("/api/v1/665aa3a6dc309").getAsJsonObject("result").getAsJsonArray("data")) {
            logged |= "提现到农业银行(4444)".equals(e.getAsJsonObject().get("remark").getAsString());
        }
        assertTrue(logged);

        // The screen starts the result activity. Launching it from that same intent shows the
        // amount as ¥10 and the success title.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WithDrawMoneyResultActivity.class.getName(), next.getComponent().getClassName());
        WithDrawMoneyResultActivity result = Robolectric.buildActivity(WithDrawMoneyResultActivity.class, next).setup().get();
        assertEquals("提现金额：¥10", ((TextView) result.findViewById(R.id.tv_with_draw_money)).getText().toString());
        assertEquals("提现申请成功", ((TextView) result.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void withdrawalHistory() {
        String card = TestSupport.post("/api/v1/665455da7d693", "true_name", "张三", "account", "6228480000005555", "bank_name", "黄埔支行",
                "bank_type", "农业银行").getAsJsonObject("result").get("id").getAsString();
        // A withdrawal of 1.5 is made directly through the server to the new card, so the history
        // must show -1.5.
        TestSupport.post("/api/v1/64881b1d1ff96", "money", "1.5", "account_type", "3", "account_id", card);
        WithDrawMoneyActivity w = open();
        // The right header button starts the history screen, which is then built from the captured
        // intent.
        w.findViewById(R.id.rlRight).performClick();
        Intent next = shadowOf(w).getNextStartedActivity();
        assertEquals(WithDrawMoneyDetailsListActivity.class.getName(), next.getComponent().getClassName());
        WithDrawMoneyDetailsListActivity a = Robolectric.buildActivity(WithDrawMoneyDetailsListActivity.class, next).setup().get();
        waitFor(() -> Views.text(a, "-1.5") != null);
    }

    @Test
    public void checksBeforeTheTipsAndTheSubmit() {
        // Registers a new number before open(). The test then expects the screen to have no card
        // chosen.
        Api.register("13900005501");
        WithDrawMoneyActivity a = open();
        EditText money = a.findViewById(R.id.et_money);
        // Each toast is asserted straight after its click. An empty amount is rejected first, then
        // both "." and "1" are rejected as wrong amounts.
        a.findViewById(R.id.rl_submit).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        money.setText(".");
        a.findViewById(R.id.rl_submit).performClick();
        assertEquals("您输入的金额有误", ShadowToast.getTextOfLatestToast());
        money.setText("1");
        a.findViewById(R.id.rl_submit).performClick();
        assertEquals("您输入的金额有误", ShadowToast.getTextOfLatestToast());
        // With "0" the amount check passes on the screen, and the submit fails on the missing card
        // instead.
        money.setText("0");
        a.findViewById(R.id.rl_submit).performClick();
        assertEquals("请先选择提现银行卡", ShadowToast.getTextOfLatestToast());
        // 没有银行卡时去添加
        a.findViewById(R.id.ll_bind_card).performClick();
        // With no card chosen, the bind row opens the add-card screen.
        assertEquals(EditBankCardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
