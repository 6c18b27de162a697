/*
 * RecyclerView decoration for the city list that inserts a header above the first city of each
 * section and keeps the current section's header pinned at the top. getItemOffsets opens a gap
 * above each section's first row, onDraw paints the header into that gap, and onDrawOver paints a
 * header at y = 0 over the content for the first visible row. All three read section boundaries
 * from the same list, so setData must be given the same list the adapter shows.
 */
package com.cysanex.mingchang.home.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.City

/**
 * 城市列表的分组标题（拼音首字母），列表顶部的标题悬停
 */
class SectionItemDecoration(context: Context, private var mData: List<City>?) : RecyclerView.ItemDecoration() {

    /**
     * Sizes are given in dp and scaled by density; at density 3 the header is 96 px high and the
     * text is 42 px.
     */
    private val density = context.resources.displayMetrics.density
    private val mSectionHeight = (32 * density).toInt()
    private val mBgPaint = Paint().apply { color = context.resources.getColor(R.color.homePageDefaultBg) }
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resources.getColor(R.color.text_666666)
        textSize = 14 * density
    }
    private val mBounds = Rect()

    /**
     * Replaces the list used to find section boundaries; it does not redraw, so the list must be
     * refreshed afterwards.
     */
    fun setData(data: List<City>?) {
        mData = data
    }

    /** 是否是分组的第一项 */
    private fun isFirstOfSection(position: Int): Boolean {
        // A null list or an out-of-range position means no header, so no gap and no drawing.
        val data = mData ?: return false
        if (position < 0 || position >= data.size) return false
        // Position 0 always starts a section; later rows start one only when their section differs
        // from the row above.
        return position == 0 || data[position].section != data[position - 1].section
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Uses the layout position so the header follows the row while items are being laid
            // out or animated.
            val position = (child.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            if (isFirstOfSection(position)) {
                // The header sits in the gap getItemOffsets reserved above the child;
                // isFirstOfSection returns false when mData is null, so the !! is reached only
                // with data present.
                drawSection(c, parent, child.top - mSectionHeight, mData!![position].section)
            }
        }
    }

    /**
     * Drawn after the children, so this header covers whatever row is scrolled under the top edge.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val data = mData ?: return
        if (parent.childCount == 0) return
        val position = (parent.getChildAt(0).layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        if (position < 0 || position >= data.size) return
        // Always drawn at top 0 using the first attached child's section, so it changes as soon as
        // that child belongs to a new section.
        drawSection(c, parent, 0, data[position].section)
    }

    private fun drawSection(c: Canvas, parent: RecyclerView, top: Int, section: String) {
        c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(),
            (top + mSectionHeight).toFloat(), mBgPaint)
        mTextPaint.getTextBounds(section, 0, section.length, mBounds)
        // The baseline sits halfway down the header plus half the text height, which centres the
        // text; for a 96 px header and 30 px text bounds the baseline is top + 63.
        c.drawText(section, parent.paddingLeft + 16 * density, top + (mSectionHeight + mBounds.height()) / 2f, mTextPaint)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        // Only the first row of each section gets the top gap; all other rows get no offset.
        outRect.set(0, if (isFirstOfSection(position)) mSectionHeight else 0, 0, 0)
    }
}
