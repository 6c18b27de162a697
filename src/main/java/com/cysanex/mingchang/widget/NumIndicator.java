/*
 * Draws a page counter such as "2/5" in white over a translucent rounded box of fixed size. It
 * uses the paint and config inherited from the banner library's base indicator. Both measuring and
 * drawing read the page count from config. With one page or none they stop right after the base
 * class call, so a single-image banner gets no counter.
 */
package com.cysanex.mingchang.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.youth.banner.indicator.BaseIndicator;

/**
 * 轮播图数字指示器：当前页/总页数
 */
public class NumIndicator extends BaseIndicator {
    private final int width;
    private final int height;
    private final int radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(dp(10));
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = (int) dp(30);
        height = (int) dp(15);
        radius = (int) dp(15);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        // 半透明底
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, mPaint);
        // 页码
        mPaint.setColor(Color.WHITE);
        // Config positions start at zero, so the text adds one: position 2 of 5 pages reads "3/5".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent puts the midpoint between
        // ascent and descent on the box middle, which centres the text vertically.
        canvas.drawText(text, width / 2f, height / 2f - (fm.ascent + fm.descent) / 2f, mPaint);
    }
}
