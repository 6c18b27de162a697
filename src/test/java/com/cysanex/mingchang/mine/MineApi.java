package com.cysanex.mingchang.mine;

import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.utils.PreferenceProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 测试准备数据：以当前登录的 token 直接调后端替身
 */
final class MineApi {

    static JsonObject post(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(TestSupport.server().baseUrl() + path)
                .header("token", PreferenceProvider.INSTANCE.getToken())
                .post(form.build()).build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** 下一单（先加一个地址），产生一条订单消息 */
    static void placeOrder() {
        String addressId = post("/api/v1/6548a096aa007", "consignee", "张三", "mobile", "13800138000",
                "province_id", "1", "city_id", "2", "address", "测试路 1 号")
                .getAsJsonObject("result").get("id").getAsString();
        post("/api/v1/654b227c8f8fa", "address_id", addressId,
                "goods_list", "[{\"product_id\":\"4\",\"sku_price_id\":\"\",\"num\":\"1\"}]");
    }
}
