/*
 * Checks the wallet screen's balance, pending settlement and navigation buttons, and the monthly
 * details list, against values read from the server. Each test logs in first and clears the user
 * afterwards. Both tests wait for the "新用户奖励" (new user reward) entry as the sign that the bill
 * list has loaded.
 */
package com.cysanex.mingchang.wallet;

import static com.cysanex.mingchang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.mine.activity.MyWalletActivity;
import com.cysanex.mingchang.mine.activity.MyWalletDetailsListActivity;
import com.cysanex.mingchang.mine.activity.WithDrawMoneyActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * 我的钱包：余额与账单，按月查看明细
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    @Test
    public void balanceAndBills() {
        JsonObject me = TestSupport.post("/api/v1/6486f3c53f10f").getAsJsonObject("result");
        String balance = me.get("user_money").getAsString();
        MyWalletActivity a = Robolectric.buildActivity(MyWalletActivity.class, new Intent()).setup().get();
        TextView money = a.findViewById(R.id.tv_lj_earn);
        // Waits on both the balance text and the reward entry, because either may appear later
        // than the other.
        waitFor(() -> balance.contentEquals(money.getText()) && Views.text(a, "新用户奖励") != null);
        assertEquals(me.get("be_settled").getAsString(), ((TextView) a.findViewById(R.id.tv_djs)).getText().toString());
        // Both buttons only start activities. Robolectric records the intents in order, so each
        // check takes the next recorded one.
        a.findViewById(R.id.rl_query_all).performClick();
        assertEquals(MyWalletDetailsListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.rl_tixian).performClick();
        assertEquals(WithDrawMoneyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailsOfAPickedMonth() {
        MyWalletDetailsListActivity a = Robolectric.buildActivity(MyWalletDetailsListActivity.class, new Intent()).setup().get();
        waitFor(() -> Views.text(a, "新用户奖励") != null);
        a.findViewById(R.id.tv_select_month).performClick();
        // Picks March 2020, a month earlier than the reward entry. The list comes back empty, so
        // the empty view shows and the list is gone.
        Views.pick(2020, 3);
        TextView month = a.findViewById(R.id.tv_select_month);
        assertEquals("2020-03", month.getText().toString());
        waitFor(() -> a.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.rlv_list).getVisibility());
    }
}
