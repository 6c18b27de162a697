/*
 * Tests adding, editing, choosing and deleting delivery addresses. pickRegion opens the region
 * field and clicks one label per level. address finds a stored address by its detail line so the
 * saved ids can be checked. The add and edit tests compare the street_id saved on the server with
 * the picked region. The list test chooses an address from one list activity that returns a
 * result, then deletes it from a second one.
 */
package com.cysanex.mingchang.wallet;

import static com.cysanex.mingchang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.cysanex.mingchang.mine.activity.AddressListActivity;
import com.cysanex.mingchang.mine.activity.EditAddressActivity;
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
 * 收货地址：新增（选地区）、编辑、列表里选取与删除
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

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
     * Labels go from the top level down; each wait is needed because a level's options appear only
     * after the previous label is clicked.
     */
    private static void pickRegion(Activity a, String... labels) {
        a.findViewById(R.id.tv_select_address).performClick();
        for (String label : labels) {
            waitFor(() -> Views.text(a, label) != null);
            Views.clickRow(a, label);
        }
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Matches on the detail text, so each test uses a distinct one; returns null once the address
     * is gone.
     */
    private static JsonObject address(String detail) {
        for (JsonElement e : TestSupport.post("/api/v1/65489e972a761").getAsJsonArray("result")) {
            if (detail.equals(e.getAsJsonObject().get("address").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void addAnAddressWithTheRegionPicker() {
        EditAddressActivity a = Robolectric.buildActivity(EditAddressActivity.class, new Intent()).setup().get();
        type(a, R.id.et_name, "张三");
        type(a, R.id.et_phone, "13900001111");
        pickRegion(a, "广东省", "广州市", "天河区", "石牌街道");
        TextView region = a.findViewById(R.id.tv_select_address);
        // The field shows the four picked names joined with no separator.
        waitFor(() -> "广东省广州市天河区石牌街道".contentEquals(region.getText()));
        type(a, R.id.et_details_address, "体育西路1号");
        a.findViewById(R.id.rl_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = address("体育西路1号");
        assertEquals("440106001", saved.get("street_id").getAsString());
        assertEquals("张三", saved.get("consignee").getAsString());
    }

    @Test
    public void aRegionPickedWhileEditingIsSaved() {
        // Creates an address directly on the server and keeps its id to open the edit screen.
        String id = TestSupport.post("/api/v1/6548a096aa007", "consignee", "李四", "mobile", "13900002222", "province_id", "110000",
                "city_id", "110100", "district_id", "110105", "street_id", "110105001", "province_name", "北京市",
                "city_name", "北京市", "district_name", "朝阳区", "street_name", "建外街道", "address", "建国门外大街2号",
                "is_default", "0", "gender", "2").getAsJsonObject("result").get("id").getAsString();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        EditAddressActivity a = Robolectric.buildActivity(EditAddressActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        EditText name = a.findViewById(R.id.et_name);
        // The edit screen loads the address by id; picking waits until that load has filled the
        // name, so the new region is chosen over the loaded one.
        waitFor(() -> "李四".contentEquals(name.getText()));
        pickRegion(a, "浙江省", "杭州市", "西湖区", "北山街道");
        TextView region = a.findViewById(R.id.tv_select_address);
        waitFor(() -> "浙江省杭州市西湖区北山街道".contentEquals(region.getText()));
        // Only the region changed, so the detail line stays the same and the lookup below still
        // finds it.
        a.findViewById(R.id.rl_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = address("建国门外大街2号");
        assertEquals("330106001", saved.get("street_id").getAsString());
        assertEquals("北山街道", saved.get("street_name").getAsString());
    }

    @Test
    public void pickAnAddressForAResultAndDeleteOne() {
        TestSupport.post("/api/v1/6548a096aa007", "consignee", "王五", "mobile", "13900003333", "province_id", "440000",
                "city_id", "440300", "district_id", "440305", "street_id", "440305001", "province_name", "广东省",
                "city_name", "深圳市", "district_name", "南山区", "street_name", "粤海街道", "address", "科技园3号",
                "is_default", "0", "gender", "1");
        AddressListActivity a = Robolectric.buildActivity(AddressListActivity.class, new Intent()).setup().get();
        // The list row shows region names and detail line joined into one string, which is how the
        // row is found.
        String shown = "广东省深圳市南山区粤海街道科技园3号";
        waitFor(() -> Views.text(a, shown) != null);
        // Clicking a row chooses it: the activity finishes and returns RESULT_OK with user info,
        // display text and the server id.
        Views.clickRow(a, shown);
        assertTrue(a.isFinishing());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("王五 13900003333", result.getStringExtra("userInfo"));
        assertEquals(shown, result.getStringExtra("addressName"));
        assertEquals(address("科技园3号").get("id").getAsString(), result.getStringExtra("addressId"));

        // A fresh list instance is needed because the first one has finished.
        AddressListActivity b = Robolectric.buildActivity(AddressListActivity.class, new Intent()).setup().get();
        waitFor(() -> Views.text(b, shown) != null);
        // The delete button is looked up in the parent of the text view that shows the address.
        View row = (View) Views.text(b, shown).getParent();
        row.findViewById(R.id.ll_delete).performClick();
        // Waits until both the server and the list no longer show the address.
        waitFor(() -> address("科技园3号") == null && Views.text(b, shown) == null);
    }
}
