/*
 * RecyclerView decoration that reserves a 1-pixel gap under every item and paints that gap in the
 * page background colour, inside the list's horizontal padding.
 */
package com.cysanex.mingchang.home.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.mingchang.R

/**
 * 城市列表条目之间的分割线（1px）
 */
class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Paint colour comes from the page background resource, so the line matches the screen
     * background.
     */
    private val mPaint = Paint().apply { color = context.resources.getColor(R.color.homePageDefaultBg) }
    private val mDividerHeight = 1

    /**
     * For each attached child, fills the 1px strip just below its bottom edge; for example, a
     * child whose bottom is at 120 gets a strip from 120 to 121.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom.toFloat()
            c.drawRect(left, top, right, top + mDividerHeight, mPaint)
        }
    }

    /**
     * Every item, including the last, gets the same 1px bottom offset that onDraw fills.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, mDividerHeight)
    }
}
