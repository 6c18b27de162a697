package com.cysanex.mingchang.videoplayer.util;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 视频预加载任务管理：记录列表中需要预加载的视频及其位置。
 * 未接入视频缓存代理，播放地址即原地址。
 */
public class PreloadManager {
    private static PreloadManager sPreloadManager;

    // 预加载任务：视频地址 -> 列表位置
    private final Map<String, Integer> mPreloadTasks = new LinkedHashMap<>();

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
        if (rawUrl == null || rawUrl.isEmpty()) return;
        mPreloadTasks.put(rawUrl, position);
    }

    public void removePreloadTask(String rawUrl) {
        mPreloadTasks.remove(rawUrl);
    }

    // 播放地址
    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
