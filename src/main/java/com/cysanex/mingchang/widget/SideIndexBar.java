/*
 * A vertical index strip that spreads a fixed list of 29 labels evenly over its height, less an
 * optional bottom inset. It highlights the label under the finger and reports each change to a
 * listener. Touch events set mCurrentIndex, which onDraw reads to pick the highlight colour.
 * Lifting or cancelling resets it to -1 and hides the optional overlay text view. The setters
 * return this for chaining.
 */
package com.cysanex.mingchang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

/**
 * 城市列表右侧的字母索引栏
 */
public class SideIndexBar extends View {
    private static final List<String> INDEX_ITEMS = Arrays.asList("定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no label is pressed, so onDraw highlights none.
     */
    private int mCurrentIndex = -1;
    /**
     * Pixels at the bottom left out of the label area; the setter does not call invalidate, so a
     * change shows only on the next draw.
     */
    private int mNavigationBarHeight;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNavigationBarHeight(int height) {
        mNavigationBarHeight = height;
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        mOverlayTextView = overlay;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        mOnIndexChangedListener = listener;
        return this;
    }

    // 每个索引占的高度
    private float itemHeight() {
        // Height of one label slot: a 580px view with no inset gives 580 / 29 = 20px. The max with
        // 1 keeps the slot positive when the inset reaches the view height, so the touch division
        // never divides by zero.
        return (float) Math.max(getHeight() - mNavigationBarHeight, 1) / INDEX_ITEMS.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        for (int i = 0; i < INDEX_ITEMS.size(); i++) {
            mPaint.setColor(i == mCurrentIndex ? Color.parseColor("#FC2E55") : Color.parseColor("#666666"));
            // The baseline sits three quarters down each slot, 15px into a 20px slot, so the text
            // falls in the lower part of its slot.
            canvas.drawText(INDEX_ITEMS.get(i), getWidth() / 2f, itemHeight * i + itemHeight * 0.75f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Touches beyond either end are clamped to the first or last label, so dragging
                // above the top still selects 定位 and dragging below the labels selects #.
                int index = (int) (event.getY() / itemHeight());
                index = Math.max(0, Math.min(INDEX_ITEMS.size() - 1, index));
                // The overlay and listener are updated only when the slot changes, not on every
                // move event.
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    String item = INDEX_ITEMS.get(index);
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(item);
                    }
                    if (mOnIndexChangedListener != null) {
                        mOnIndexChangedListener.onIndexChanged(item, index);
                    }
                    invalidate();
                }
                // Returning true for the down event keeps this view receiving the following move
                // and up events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
