// AgentWeb 库（com.just.agentweb）的替身：只有应用用到的成员，建在系统 WebView 之上。
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    public IAgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** 网页放进 parent */
        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(activity, parent, lp);
        }
    }

    public static class IndicatorBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams lp;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.activity = activity;
            this.parent = parent;
            this.lp = lp;
        }

        /** 不显示进度条 */
        public CommonBuilder closeIndicator() {
            return new CommonBuilder(this);
        }
    }

    public static class CommonBuilder {
        private final IndicatorBuilder b;

        CommonBuilder(IndicatorBuilder b) {
            this.b = b;
        }

        /**
         * The stub creates a plain WebView with JavaScript enabled and adds it to the parent with
         * the given layout params.
         */
        public PreAgentWeb createAgentWeb() {
            WebView webView = new WebView(b.activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            b.parent.addView(webView, b.lp);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * This returns itself without doing any setup, so get() and go() behave the same whether
         * or not it was called.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }

        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
