/*
 * Detaches a view from its parent ViewGroup; a null view, a missing parent or a parent that is not
 * a ViewGroup leaves everything unchanged.
 */
package com.cysanex.mingchang.videoplayer.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class Utils {

    /**
     * 把播放器从原来的条目中移除，以便加到新的条目
     */
    public static void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
