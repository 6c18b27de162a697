/*
 * Subclasses the picture selector's preview title bar with its three standard view constructors
 * and overrides nothing, so it behaves as PreviewTitleBar under a local class name.
 */
package com.cysanex.mingchang.widget.pictureselecter;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.PreviewTitleBar;

/**
 * 图片预览页自定义标题栏
 */
public class CustomPreviewTitleBar extends PreviewTitleBar {

    public CustomPreviewTitleBar(Context context) {
        super(context);
    }

    public CustomPreviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPreviewTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
