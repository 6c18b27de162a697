/*
 * A FrameLayout that switches between its own content children and one inflated state layout for
 * loading, empty, error or no-network. Each show call removes the previous state view, toggles
 * every other child, and inflates the chosen layout on top. Error and no-network views forward
 * taps to the reload listener. Resource ids come from chained setters, and build only returns
 * this.
 */
package com.zjn.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 多状态布局：内容、加载中、空、出错、无网络
 */
public class SimpleMultiStateView extends FrameLayout {

    public interface OnReloadListener {
        void onReload();
    }

    private int emptyRes, retryRes, loadingRes, noNetRes;
    private View stateView;
    private OnReloadListener listener;

    public SimpleMultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleMultiStateView setEmptyResource(int res) {
        emptyRes = res;
        return this;
    }

    public SimpleMultiStateView setRetryResource(int res) {
        retryRes = res;
        return this;
    }

    public SimpleMultiStateView setLoadingResource(int res) {
        loadingRes = res;
        return this;
    }

    public SimpleMultiStateView setNoNetResource(int res) {
        noNetRes = res;
        return this;
    }

    public SimpleMultiStateView build() {
        return this;
    }

    public void setonReLoadlistener(OnReloadListener listener) {
        this.listener = listener;
    }

    public void showContent() {
        show(0);
    }

    public void showLoadingView() {
        show(loadingRes);
    }

    public void showEmptyView() {
        show(emptyRes);
    }

    public void showErrorView() {
        show(retryRes);
    }

    public void showNoNetView() {
        show(noNetRes);
    }

    private void show(int res) {
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        // The old state view is already removed here, so the loop touches only the content
        // children.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(res == 0 ? VISIBLE : GONE);
        }
        // A resource id of 0 means content, so a state whose layout was never set acts like
        // showContent: showEmptyView before setEmptyResource shows the content.
        if (res != 0) {
            stateView = LayoutInflater.from(getContext()).inflate(res, this, false);
            // States are matched by id value, so if the empty or loading id equals the retry or
            // no-network id, that view also triggers reload.
            if (res == retryRes || res == noNetRes) {
                stateView.setOnClickListener(v -> {
                    if (listener != null) listener.onReload();
                });
            }
            // Added last, the state view is drawn above the hidden children.
            addView(stateView);
        }
    }
}
