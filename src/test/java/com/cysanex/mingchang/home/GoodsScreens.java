package com.cysanex.mingchang.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cysanex.mingchang.TestSupport;

import org.robolectric.Robolectric;

/**
 * 商品组测试公用：打开详情、列表、搜索三页
 */
final class GoodsScreens {

    /**
     * The class holds only static helpers.
     */
    private GoodsScreens() {}

    /** 打开页面，bundle 放在 "bundle" 里，如同代码里的 startActivity */
    static Activity open(Class<? extends Activity> cls, Bundle bundle) {
        // Start the server first so mingchang.api is set before the page's first request.
        TestSupport.server();
        Intent intent = new Intent();
        // A null bundle leaves the intent without extras.
        if (bundle != null) intent.putExtra("bundle", bundle);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
