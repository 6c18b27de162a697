package com.cysanex.mingchang.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cysanex.mingchang.TestSupport;

import org.robolectric.Robolectric;

/**
 * 商品组测试公用：按类名打开详情、列表、搜索三页
 */
final class GoodsScreens {
    static final String SEARCH = "com.cysanex.mingchang.home.activity.SearchGoodsListActivity";
    static final String LIST = "com.cysanex.mingchang.home.activity.GoodsListActivity";
    static final String DETAILS = "com.cysanex.mingchang.home.activity.GoodsDetailsActivity";

    private GoodsScreens() {}

    /** 按类名打开页面，bundle 放在 "bundle" 里，如同代码里的 startActivity */
    @SuppressWarnings("unchecked")
    static Activity open(String cls, Bundle bundle) {
        TestSupport.server();
        Class<? extends Activity> c;
        try {
            c = (Class<? extends Activity>) Class.forName(cls);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(cls + " 不在构建中", e);
        }
        Intent intent = new Intent();
        if (bundle != null) intent.putExtra("bundle", bundle);
        return Robolectric.buildActivity(c, intent).setup().get();
    }
}
