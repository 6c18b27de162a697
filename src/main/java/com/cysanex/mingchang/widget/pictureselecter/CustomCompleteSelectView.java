/*
 * Complete button for the picture preview that keeps CompleteSelectView's behavior but inflates
 * ps_custom_complete_selected_layout into itself.
 */
package com.cysanex.mingchang.widget.pictureselecter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cysanex.mingchang.R;
import com.luck.picture.lib.widget.CompleteSelectView;

/**
 * 图片预览页自定义完成按钮
 */
public class CustomCompleteSelectView extends CompleteSelectView {

    /**
     * All three constructors defer to the parent, so the view can be built in code or from XML.
     */
    public CustomCompleteSelectView(Context context) {
        super(context);
    }

    public CustomCompleteSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCompleteSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout() {
        // The layout's views are attached to this view as its children.
        LayoutInflater.from(getContext()).inflate(R.layout.ps_custom_complete_selected_layout, this);
    }
}
