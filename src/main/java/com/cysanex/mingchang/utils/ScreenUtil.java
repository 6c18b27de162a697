/*
 * Reads the system navigation_bar_height dimension in pixels, or 0 when that resource is absent;
 * it does not check whether a bar is currently shown.
 */
package com.cysanex.mingchang.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    /**
     * 导航栏高度（px）
     */
    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
