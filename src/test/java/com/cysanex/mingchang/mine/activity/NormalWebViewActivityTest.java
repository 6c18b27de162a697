/*
 * Opens the web page activity with a title and url nested in a Bundle under the "bundle" extra and
 * checks the title bar text and the url the WebView loaded.
 */
package com.cysanex.mingchang.mine.activity;

import static org.junit.Assert.assertEquals;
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

/**
 * 网页：标题栏显示 bundle 的 title，加载 bundle 的 url
 */
@RunWith(RobolectricTestRunner.class)
public class NormalWebViewActivityTest {

    @Test
    public void showsTitleAndLoadsUrl() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议");
        bundle.putString("url", "https://protocol.example/yonghuxieyi.html");
        // The values sit inside a Bundle stored as the "bundle" extra, not as top-level extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalWebViewActivity.class).putExtra("bundle", bundle);
        NormalWebViewActivity activity = Robolectric.buildActivity(NormalWebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        WebView webView = activity.findViewById(R.id.web_view);
        // Robolectric's WebView shadow records the last url passed to loadUrl, so the request is
        // checked without network access.
        assertEquals("https://protocol.example/yonghuxieyi.html", shadowOf(webView).getLastLoadedUrl());
    }
}
