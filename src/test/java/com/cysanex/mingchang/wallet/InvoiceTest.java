/*
 * Drives the invoice-title edit screen and list screen under Robolectric, checks the toasts they
 * show, then reads the saved titles back from the test server. Every test starts the server and
 * logs in first, and clears the stored user afterwards. Helpers create a company title directly
 * through the server, open the edit screen with or without an id, and look up a saved title by
 * name. Tests that submit wait until the activity is finishing before reading the last toast,
 * because that is the point at which the test treats the submit as done.
 */
package com.cysanex.mingchang.wallet;

import static com.cysanex.mingchang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.mine.activity.EditUserInvoiceActivity;
import com.cysanex.mingchang.mine.activity.UserInvoiceListActivity;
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
 * 发票抬头：新增（个人、公司及其检查）、编辑、删除、列表里选取
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    /**
     * Runs before each test. server() is called before login(), so every screen below is opened
     * with a logged-in user.
     */
    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        // Clearing the user info undoes login(), so the next test starts logged out and logs in
        // again.
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    /**
     * Scans the server's result array and returns the first entry whose name equals the given one,
     * or null when none does. deleteATitle relies on that null.
     */
    private static JsonObject invoice(String name) {
        for (JsonElement e : TestSupport.post("/api/v1/6618aa3da0db0").getAsJsonArray("result")) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Creates a company title straight through the server without using the screen, and returns
     * its id from result.id. Every company field is filled, so later edits start from a complete
     * record.
     */
    private static String addCompany(String name) {
        return TestSupport.post("/api/v1/6618a9d4e8882", "name", name, "type", "company", "tax_no", "91440101MA5", "address", "广州市天河路1号",
                "mobile", "02088880000", "bank_name", "招商银行", "bank_no", "120900000001", "email", "a@b.cn").get("result")
                .getAsJsonObject().get("id").getAsString();
    }

    /**
     * The screen reads its id from a Bundle stored under the "bundle" extra. With no id the bundle
     * is empty and the screen adds a new title; with an id it edits that title ("编辑成功" toast
     * instead of "添加成功").
     */
    private static EditUserInvoiceActivity open(String id) {
        Bundle bundle = new Bundle();
        if (id != null) bundle.putString("id", id);
        return Robolectric.buildActivity(EditUserInvoiceActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
    }

    /**
     * Asserts the latest toast straight after the click without waiting. It therefore suits only
     * messages the screen shows at once on the click, such as the empty-field checks.
     */
    private static void submitExpecting(Activity a, String toast) {
        a.findViewById(R.id.rl_submit).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addAPersonalTitle() {
        // No id, so this adds a new title. The company option is never clicked, and the test
        // expects the saved type to be "person".
        EditUserInvoiceActivity a = open(null);
        type(a, R.id.et_invoice_title, "张三个人");
        a.findViewById(R.id.rl_submit).performClick();
        // Wait until the activity is finishing before reading the toast, which must be "添加成功"
        // (added).
        waitFor(a::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("person", invoice("张三个人").get("type").getAsString());
    }

    @Test
    public void companyTitleFieldChecks() {
        EditUserInvoiceActivity a = open(null);
        // Choosing company shows the extra company fields. Each submit below fails on the first
        // field still empty, so the expected toasts follow the screen's checking order: title, tax
        // number, address, phone, bank, account, email.
        a.findViewById(R.id.rl_company).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_company_info).getVisibility());
        submitExpecting(a, "请输入发票抬头");
        type(a, R.id.et_invoice_title, "明畅科技有限公司");
        submitExpecting(a, "请输入单位税号");
        type(a, R.id.et_invoice_num, "91440101MA59");
        submitExpecting(a, "请填写注册地址");
        type(a, R.id.et_company_address, "广州市天河路2号");
        submitExpecting(a, "请填写注册电话");
        type(a, R.id.et_company_phone, "02088881111");
        submitExpecting(a, "请填写单位开户银行");
        type(a, R.id.et_bank_name, "工商银行");
        submitExpecting(a, "请填写单位银行账号");
        type(a, R.id.et_bank_num, "360200000002");
        submitExpecting(a, "请输入收票邮箱");
        type(a, R.id.et_email, "fp@mc.cn");
        // With every field filled, the submit goes through. The saved record must have type
        // "company" and the typed tax number and email.
        a.findViewById(R.id.rl_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = invoice("明畅科技有限公司");
        assertEquals("company", saved.get("type").getAsString());
        assertEquals("91440101MA59", saved.get("tax_no").getAsString());
        assertEquals("fp@mc.cn", saved.get("email").getAsString());
    }

    @Test
    public void editACompanyTitle() {
        // The title is created through the server so the screen can open in edit mode with a real
        // id.
        String id = addCompany("旧公司名");
        EditUserInvoiceActivity a = open(id);
        EditText title = a.findViewById(R.id.et_invoice_title);
        // The fields are filled in after the screen opens, so wait for the old name before
        // editing. The type label must read as company.
        waitFor(() -> "旧公司名".contentEquals(title.getText()));
        assertEquals("电子发票抬头 -- 公司", ((TextView) a.findViewById(R.id.tv_title_type)).getText().toString());
        title.setText("新公司名");
        // An emptied tax number is still rejected in edit mode before the new values are saved.
        type(a, R.id.et_invoice_num, "");
        submitExpecting(a, "请输入单位税号");
        type(a, R.id.et_invoice_num, "91440101NEW");
        type(a, R.id.et_email, "new@mc.cn");
        a.findViewById(R.id.rl_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // Looking the record up by its new name proves the rename; the tax number and email must
        // be the new ones too.
        assertEquals("91440101NEW", invoice("新公司名").get("tax_no").getAsString());
        assertEquals("new@mc.cn", invoice("新公司名").get("email").getAsString());
    }

    @Test
    public void deleteATitle() {
        String id = addCompany("要删的公司");
        EditUserInvoiceActivity a = open(id);
        EditText title = a.findViewById(R.id.et_invoice_title);
        // Wait for the loaded name so that delete acts on a record the screen has already loaded.
        waitFor(() -> "要删的公司".contentEquals(title.getText()));
        a.findViewById(R.id.rl_delete).performClick();
        waitFor(a::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After deletion the name is no longer in the server's list, so invoice() returns null.
        assertNull(invoice("要删的公司"));
    }

    @Test
    public void listAndPickATitle() {
        String id = addCompany("可选的公司");
        UserInvoiceListActivity a = Robolectric.buildActivity(UserInvoiceListActivity.class, new Intent()).setup().get();
        // Rows appear only after the list loads. Views.text lays out the window before searching
        // the shown text.
        waitFor(() -> Views.text(a, "可选的公司") != null);
        // The row is the parent of the name text. Its edit icon starts the edit screen with the
        // row's id in the nested bundle; Robolectric records that intent instead of launching it.
        View row = (View) Views.text(a, "可选的公司").getParent();
        row.findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(EditUserInvoiceActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, edit.getBundleExtra("bundle").getString("id"));

        // Clicking the row itself picks the title. The list sets RESULT_OK and puts the id and
        // name into the result intent for its caller.
        Views.clickRow(a, "可选的公司");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(id, shadowOf(a).getResultIntent().getStringExtra("invoiceId"));
        assertEquals("可选的公司", shadowOf(a).getResultIntent().getStringExtra("invoiceName"));
    }
}
