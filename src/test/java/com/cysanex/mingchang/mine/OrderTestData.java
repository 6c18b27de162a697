package com.cysanex.mingchang.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cysanex.mingchang.TestSupport;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * 订单测试数据：以当前登录账号经接口加收货地址、发票抬头、下单（接口同确认下单页所用）；
 * 带 bundle 打开界面
 */
public final class OrderTestData {

    public static Intent intent(Class<?> cls, String... kv) {
        Bundle bundle = new Bundle();
        // Keys and values alternate. An odd count throws ArrayIndexOutOfBoundsException. With no
        // pairs the bundle is empty but still present.
        for (int i = 0; i < kv.length; i += 2) bundle.putString(kv[i], kv[i + 1]);
        // No activity exists yet, so the intent uses the application context. Screens read their
        // extras under "bundle".
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("bundle", bundle);
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup runs the lifecycle through resume, so views and initial requests start here.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> cls, String... kv) {
        return open(cls, intent(cls, kv));
    }

    /** 订单详情（接口） */
    public static JsonObject order(String sn) {
        return TestSupport.post("/api/v1/654c852159843", "id", sn).getAsJsonObject("result");
    }

    /**
     * sku_price_id "0" is for a product without specs.
     */
    public static final String GOODS_LIST = "[{\"product_id\":\"4\",\"sku_price_id\":\"0\",\"num\":\"1\"}]";

    public static String addAddress() {
        // Each call adds a new address. The name and mobile are what the details screen is
        // expected to show.
        return TestSupport.post("/api/v1/6548a096aa007", "consignee", "张三", "mobile", "13900139000", "province_id", "440000",
                "province_name", "广东省", "city_id", "440100", "city_name", "广州市", "district_id", "440106",
                "district_name", "天河区", "address", "体育西路1号", "is_default", "1")
                .getAsJsonObject("result").get("id").getAsString();
    }

    public static String addInvoiceTitle(String name) {
        return TestSupport.post("/api/v1/6618a9d4e8882", "name", name, "type", "person").getAsJsonObject("result").get("id").getAsString();
    }

    /** 下单，返回 order_sn；invoiceId 为空则不开发票 */
    public static String placeOrder(String invoiceId) {
        // An empty invoiceId orders without an invoice.
        return TestSupport.post("/api/v1/654b227c8f8fa", "goods_list", GOODS_LIST, "address_id", addAddress(), "from", "goods",
                "type", "goods", "invoice_id", invoiceId).getAsJsonObject("result").get("order_sn").getAsString();
    }
}
