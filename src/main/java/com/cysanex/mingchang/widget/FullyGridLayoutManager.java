/*
 * A GridLayoutManager that refuses vertical scrolling, so vertical drags are left to any enclosing
 * scroll container.
 */
package com.cysanex.mingchang.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 嵌在滚动布局里、高度随内容全部展开的网格（选图列表）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
