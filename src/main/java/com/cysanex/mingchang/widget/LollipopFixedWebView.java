/*
 * WebView whose constructors replace the given context on API 21 and 22 only; every other version
 * receives the caller's context unchanged.
 */
package com.cysanex.mingchang.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 修复 Android 5.x 上 WebView 使用 appcompat 上下文崩溃的问题
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
            // createConfigurationContext builds a new context from the original one with the given
            // configuration, so the WebView is not handed the original context object.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
