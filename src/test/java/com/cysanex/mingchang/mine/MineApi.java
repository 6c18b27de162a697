package com.cysanex.mingchang.mine;

import com.cysanex.mingchang.TestSupport;

import android.content.Intent;
import android.graphics.Bitmap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 测试准备数据：相册选图、以当前登录账号下单
 */
final class MineApi {

    /** 相册防连点按时钟计，各测试时钟会重置：清掉上次点击时间 */
    static void allowAlbum() {
        try {
            // lastClickTime is a static field, so setLong takes null as the target.
            java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // A time far in the past makes the next album click count as a first click, whatever
            // the reset test clock reads.
            last.setLong(null, -10_000L);
        } catch (ReflectiveOperationException e) {
            // Unchecked, so callers declare nothing. A renamed field fails the test at once.
            throw new RuntimeException(e);
        }
    }

    /** 新画一张图片存成文件，返回路径 */
    static String tempImage() throws IOException {
        // Each call makes a new, uniquely named file.
        File image = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 4x4 bitmap is enough for a valid PNG. PNG is lossless, so the quality of 100 is
            // ignored.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return image.getAbsolutePath();
    }

    /** 相册返回的结果：一张新画的图片 */
    static Intent albumResult() throws IOException {
        String image = tempImage();
        LocalMedia media = LocalMedia.generateLocalMedia(image, "image/png");
        // The real path is set as well, so whichever path the consumer reads points to the file.
        media.setRealPath(image);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
    }

    /** 下一单（先加一个地址），产生一条订单消息 */
    static void placeOrder() {
        // The order needs an address, so one is added and its result.id is reused.
        String addressId = TestSupport.post("/api/v1/6548a096aa007", "consignee", "张三", "mobile", "13800138000",
                "province_id", "1", "city_id", "2", "address", "测试路 1 号")
                .getAsJsonObject("result").get("id").getAsString();
        TestSupport.post("/api/v1/654b227c8f8fa", "address_id", addressId,
                "goods_list", "[{\"product_id\":\"4\",\"sku_price_id\":\"\",\"num\":\"1\"}]");
    }
}
