package com.cysanex.mingchang.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.cysanex.mingchang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * 网页：标题栏显示 bundle 的 title，加载 bundle 的 url；浅色版可把 url 当 HTML 文本显示
 */
@RunWith(RobolectricTestRunner.class)
public class NormalWebViewActivityTest {

    private static Intent intent(Class<?> cls, String title, String url, boolean isHtmlText) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        if (isHtmlText) bundle.putBoolean("isHtmlText", true);
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("bundle", bundle);
    }

    @Test
    public void showsTitleAndLoadsUrl() {
        NormalWebViewActivity activity = Robolectric.buildActivity(NormalWebViewActivity.class,
                intent(NormalWebViewActivity.class, "用户协议", "https://protocol.example/yonghuxieyi.html", false)).setup().get();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("https://protocol.example/yonghuxieyi.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void lightVariantShowsHtmlText() {
        NormalLightWebViewActivity activity = Robolectric.buildActivity(NormalLightWebViewActivity.class,
                intent(NormalLightWebViewActivity.class, "平台公告", "<p>系统维护通知</p>", true)).setup().get();
        assertEquals("平台公告", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL();
        assertTrue(data.data.contains("<p>系统维护通知</p>"));
    }
}
