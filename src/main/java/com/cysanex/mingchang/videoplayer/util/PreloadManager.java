/*
 * Lazily creates one shared instance that offers a preload interface. addPreloadTask and
 * removePreloadTask have empty bodies, and getPlayUrl returns the raw URL unchanged, so playback
 * always uses the address it is given.
 */
package com.cysanex.mingchang.videoplayer.util;

import android.content.Context;

/**
 * 视频预加载任务管理：未接入视频缓存代理，不做预加载，播放地址即原地址。
 */
public class PreloadManager {
    private static PreloadManager sPreloadManager;

    /**
     * The context is not stored.
     */
    private PreloadManager(Context context) {
    }

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    sPreloadManager = new PreloadManager(context.getApplicationContext());
                }
            }
        }
        return sPreloadManager;
    }

    public void addPreloadTask(String rawUrl, int position) {
    }

    public void removePreloadTask(String rawUrl) {
    }

    // 播放地址
    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
