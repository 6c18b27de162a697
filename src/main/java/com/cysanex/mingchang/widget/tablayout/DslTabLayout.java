/*
 * A horizontal LinearLayout that turns its inflated children into equal-width tabs. A click on a
 * tab marks it selected and passes its index to a single package-private listener. Selection
 * exists only as the children's selected state, and the first tab starts selected.
 */
package com.cysanex.mingchang.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 横向标签栏：布局里的子 View 即各标签，点击选中，选中的标签 isSelected 为 true
 */
public class DslTabLayout extends LinearLayout {

    private OnTabSelectListener onTabSelectListener;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children present at inflation get the weight and click handler; views added later
        // are left untouched.
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            View child = getChildAt(i);
            //标签等分宽度
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.width = 0;
            lp.weight = 1;
            if (child instanceof TextView) {
                ((TextView) child).setGravity(Gravity.CENTER);
            }
            // The selection is applied before the listener runs, and the listener fires even when
            // the tapped tab was already selected.
            child.setOnClickListener(v -> {
                setCurrentItem(index);
                if (onTabSelectListener != null) {
                    onTabSelectListener.onTabSelect(index);
                }
            });
        }
        // With no children, this call returns at the range check.
        setCurrentItem(0);
    }

    /**
     * 选中第 index 个标签
     */
    public void setCurrentItem(int index) {
        // Out-of-range indexes leave the old selection: index 3 with three tabs does nothing.
        if (index < 0 || index >= getChildCount()) return;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    interface OnTabSelectListener {
        void onTabSelect(int index);
    }
}
