/*
 * Minimal BaseVideoController: getLayoutId returns 0, so it supplies no layout of its own, and it
 * turns off the mobile-network warning.
 */
package com.cysanex.mingchang.videoplayer.controller;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * 仿抖音控制器：自身没有布局，控制组件由列表条目的 TikTokView 提供
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    // 不显示移动网络播放提示
    @Override
    public boolean showNetWarning() {
        return false;
    }
}
