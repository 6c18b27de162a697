/*
 * Tests adding a bank card and editing one opened from the card list, checking what the server
 * stores. card fetches the server's list with account_type "3" and picks the card by its number.
 * Setup starts the server and logs in; teardown logs out.
 */
package com.cysanex.mingchang.wallet;

import static com.cysanex.mingchang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.mine.activity.BankCardListActivity;
import com.cysanex.mingchang.mine.activity.EditBankCardActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 银行卡：新增、列表、编辑
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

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
     * Returns null when no card has that number.
     */
    static JsonObject card(String account) {
        for (JsonElement e : TestSupport.post("/api/v1/64880c9123483", "account_type", "3").getAsJsonArray("result")) {
            if (account.equals(e.getAsJsonObject().get("account").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static void type(EditBankCardActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addACard() {
        EditBankCardActivity a = Robolectric.buildActivity(EditBankCardActivity.class, new Intent()).setup().get();
        // The bank field is saved as bank_type and the branch field as bank_name, as the asserts
        // below show.
        type(a, R.id.et_bank_name, "招商银行");
        type(a, R.id.et_sub_bank_name, "天河支行");
        type(a, R.id.et_bank_num, "6225880000001111");
        type(a, R.id.et_user_name, "张三");
        a.findViewById(R.id.rl_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = card("6225880000001111");
        assertEquals("招商银行", saved.get("bank_type").getAsString());
        assertEquals("天河支行", saved.get("bank_name").getAsString());
        assertEquals("张三", saved.get("true_name").getAsString());
    }

    @Test
    public void listCardsAndEditOne() {
        // Creates the card directly on the server so the list has a row to click.
        TestSupport.post("/api/v1/665455da7d693", "true_name", "李四", "account", "6222020000002222", "bank_name", "越秀支行", "bank_type", "工商银行");
        BankCardListActivity list = Robolectric.buildActivity(BankCardListActivity.class, new Intent()).setup().get();
        waitFor(() -> Views.text(list, "6222020000002222") != null);
        Views.clickRow(list, "6222020000002222");
        // The intent the list started is reused below, so the edit screen receives whatever extras
        // the list put in it.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(EditBankCardActivity.class.getName(), next.getComponent().getClassName());

        EditBankCardActivity a = Robolectric.buildActivity(EditBankCardActivity.class, next).setup().get();
        EditText branch = a.findViewById(R.id.et_sub_bank_name);
        // Waits until the stored branch fills the form before changing it, so the edit is made
        // over loaded data.
        waitFor(() -> "越秀支行".contentEquals(branch.getText()));
        branch.setText("海珠支行");
        a.findViewById(R.id.rl_submit).performClick();
        waitFor(a::isFinishing);
        // The edit flow shows the same toast text as adding; the server must now hold the new
        // branch.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("海珠支行", card("6222020000002222").get("bank_name").getAsString());
    }
}
