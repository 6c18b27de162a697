package com.cysanex.mingchang.mine;

import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.mine.entity.UserInfoBean;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.utils.PreferenceProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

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

    /** 注册一个新用户并登录，各测试的数据互不影响 */
    static UserInfoBean newUser() {
        String mobile = "139" + (10_000_000 + (int) (Math.random() * 89_999_999));
        post("/api/v1/5b5bdc44796e8", "mobile", mobile, "type", "1");
        JsonObject result = post("/api/v1/645b0ae5e26ba", "mobile", mobile, "password", "123456",
                "code", TestSupport.server().lastSmsCode(mobile)).getAsJsonObject("result");
        UserInfoBean user = new Gson().fromJson(result.get("data"), UserInfoBean.class);
        LoginCheckUtils.INSTANCE.saveLoginInfo(user);
        return user;
    }

    /** 按类名打开页面 */
    @SuppressWarnings("unchecked")
    static Activity open(String cls) {
        try {
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(cls)).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(cls + " 不在构建中", e);
        }
    }

    /** 相册防连点按时钟计，各测试时钟会重置：清掉上次点击时间 */
    static void allowAlbum() {
        try {
            java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -10_000L);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** 新画一张图片存成文件，返回路径 */
    static String tempImage() throws IOException {
        File image = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return image.getAbsolutePath();
    }

    /** 相册返回的结果：一张新画的图片 */
    static Intent albumResult() throws IOException {
        String image = tempImage();
        LocalMedia media = LocalMedia.generateLocalMedia(image, "image/png");
        media.setRealPath(image);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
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
