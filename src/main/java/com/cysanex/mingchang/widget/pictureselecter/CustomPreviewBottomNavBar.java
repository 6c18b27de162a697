/*
 * Subclasses the picture selector's preview bottom bar with its three standard view constructors
 * and overrides nothing, so it behaves as PreviewBottomNavBar under a local class name.
 */
package com.cysanex.mingchang.widget.pictureselecter;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.PreviewBottomNavBar;

/**
 * 图片预览页自定义底部栏
 */
public class CustomPreviewBottomNavBar extends PreviewBottomNavBar {

    public CustomPreviewBottomNavBar(Context context) {
        super(context);
    }

    public CustomPreviewBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPreviewBottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
