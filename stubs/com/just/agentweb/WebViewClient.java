// AgentWeb 库（com.just.agentweb）的替身：只有应用用到的成员，建在系统 WebView 之上。
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
