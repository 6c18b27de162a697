/*
 * Lays tags out from left to right, starting a new row when the next tag would pass the right
 * padding, and scrolls vertically over the whole block. onLayoutChildren places every item at once
 * and records the total content height. scrollVerticallyBy clamps each scroll to that height and
 * shifts the existing children instead of laying them out again.
 */
package com.cysanex.mingchang.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局（标签）：一行放不下时换行
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /** 内容总高度 */
    private int totalHeight = 0;
    /** 纵向已滚动距离 */
    private int verticalScrollOffset = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            totalHeight = 0;
            verticalScrollOffset = 0;
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            //换行
            if (left + w > getPaddingLeft() + width && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top - verticalScrollOffset, left + w, top + h - verticalScrollOffset);
            left += w;
            lineHeight = Math.max(lineHeight, h);
        }
        totalHeight = top + lineHeight + getPaddingBottom();
        // Clamps the saved offset into 0..totalHeight-height, so a shorter list does not stay
        // scrolled past its end.
        verticalScrollOffset = Math.max(0, Math.min(verticalScrollOffset, totalHeight - getHeight()));
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalHeight - getHeight());
        // Example: totalHeight 1000, height 600, offset 350 and dy 100 give travel 50. The return
        // value tells RecyclerView how much of the scroll was used.
        int travel = Math.max(-verticalScrollOffset, Math.min(dy, max - verticalScrollOffset));
        verticalScrollOffset += travel;
        offsetChildrenVertical(-travel);
        return travel;
    }
}
