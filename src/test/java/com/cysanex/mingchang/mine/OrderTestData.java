package com.cysanex.mingchang.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.utils.PreferenceProvider;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 订单测试数据：以当前登录账号经接口加收货地址、发票抬头、下单（接口同确认下单页所用）；
 * 按类名打开界面
 */
public final class OrderTestData {

    public static Intent intent(String cls, String... kv) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < kv.length; i += 2) bundle.putString(kv[i], kv[i + 1]);
        return new Intent().setClassName("com.cysanex.mingchang", cls).putExtra("bundle", bundle);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String cls, Intent intent) {
        Class<T> c;
        try {
            c = (Class<T>) Class.forName(cls);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(cls + " 不在构建中", e);
        }
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    public static <T extends Activity> T open(String cls, String... kv) {
        return open(cls, intent(cls, kv));
    }

    /** 订单详情（接口） */
    public static JsonObject order(String sn) {
        return post("/api/v1/654c852159843", "id", sn).getAsJsonObject();
    }

    public static final String GOODS_LIST = "[{\"product_id\":\"4\",\"sku_price_id\":\"0\",\"num\":\"1\"}]";

    public static JsonElement post(String path, String... kv) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) body.add(kv[i], kv[i + 1]);
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(TestSupport.server().baseUrl() + path).header("token", PreferenceProvider.INSTANCE.getToken())
                .post(body.build()).build()).execute()) {
            String text = response.body().string();
            assertEquals(text, 200, response.code());
            return new Gson().fromJson(text, JsonObject.class).get("result");
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String addAddress() {
        return post("/api/v1/6548a096aa007", "consignee", "张三", "mobile", "13900139000", "province_id", "440000",
                "province_name", "广东省", "city_id", "440100", "city_name", "广州市", "district_id", "440106",
                "district_name", "天河区", "address", "体育西路1号", "is_default", "1")
                .getAsJsonObject().get("id").getAsString();
    }

    public static String addInvoiceTitle(String name) {
        return post("/api/v1/6618a9d4e8882", "name", name, "type", "person").getAsJsonObject().get("id").getAsString();
    }

    /** 下单，返回 order_sn；invoiceId 为空则不开发票 */
    public static String placeOrder(String invoiceId) {
        return post("/api/v1/654b227c8f8fa", "goods_list", GOODS_LIST, "address_id", addAddress(), "from", "goods",
                "type", "goods", "invoice_id", invoiceId).getAsJsonObject().get("order_sn").getAsString();
    }
}
