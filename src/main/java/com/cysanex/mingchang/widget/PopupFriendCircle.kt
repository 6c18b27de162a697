/*
 * A focusable, wrap-content popup around the inflated layout; the binding is not kept, so callers
 * reach its inner views through contentView.
 */
package com.cysanex.mingchang.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.cysanex.mingchang.databinding.PopupFriendCircleCommentBinding

/**
 * 朋友圈（动态）更多按钮的弹窗：删除
 */
class PopupFriendCircle(context: Context) : PopupWindow(
    PopupFriendCircleCommentBinding.inflate(LayoutInflater.from(context)).root,
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    init {
        // A background drawable is set so that taps outside can dismiss the window on older
        // Android versions.
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
    }
}
