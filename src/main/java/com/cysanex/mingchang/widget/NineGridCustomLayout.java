/*
 * Shows a list of image URLs as a grid of square cells sized from the available width. setUrlList
 * copies the list, builds one cell per shown image with an optional overlay mark and requests
 * layout. onMeasure and onLayout then derive the column count and cell size from the number of
 * cells. isShowAll and isVideo are read while the cells are built, so they must be set before
 * setUrlList; the click listener is read at tap time.
 */
package com.cysanex.mingchang.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：1 张放大显示，4 张两列，其余三列；不显示全部时最多 9 张，第 9 张上显示剩余张数
 */
public class NineGridCustomLayout extends ViewGroup {

    private static final int MAX_COUNT = 9;

    private final int spacing;
    private boolean isShowAll = false;
    private boolean isVideo = false;
    private List<String> urlList = new ArrayList<>();
    private OnClickListener listener;

    public NineGridCustomLayout(Context context) {
        this(context, null);
    }

    public NineGridCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gap between cells: 3 dp converted to pixels.
        spacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public boolean getIsShowAll() {
        return isShowAll;
    }

    public void setIsShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    public boolean getIsVideo() {
        return isVideo;
    }

    /**
     * 为视频时只有一项，显示播放标记
     */
    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public OnClickListener getListener() {
        return listener;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList == null ? new ArrayList<>() : new ArrayList<>(urlList);
        removeAllViews();
        int size = this.urlList.size();
        int count = isShowAll ? size : Math.min(size, MAX_COUNT);
        for (int i = 0; i < count; i++) {
            final int position = i;
            final String url = this.urlList.get(i);
            FrameLayout cell = new FrameLayout(getContext());
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            ImageUtils.getPic(url, imageView, getContext(), R.mipmap.icon_default_pre_load);
            String mark = null;
            if (isVideo) {
                mark = "▶";
            } else if (i == count - 1 && size > count) {
                mark = "+" + (size - count);
            }
            if (mark != null) {
                TextView tvMark = new TextView(getContext());
                tvMark.setText(mark);
                tvMark.setTextColor(Color.WHITE);
                tvMark.setTextSize(24);
                tvMark.setGravity(Gravity.CENTER);
                tvMark.setBackgroundColor(0x44000000);
                cell.addView(tvMark, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            cell.setOnClickListener(v -> {
                if (listener != null) {
                    // The callback gets a fresh copy of the full URL list, hidden entries
                    // included, so changes to it do not affect this layout.
                    listener.onClickImage(position, url, new ArrayList<>(NineGridCustomLayout.this.urlList));
                }
            });
            addView(cell);
        }
        requestLayout();
    }

    private int columns() {
        int n = getChildCount();
        // Example: 1 cell gives 1 column, 4 cells give 2, and 2, 3, 5 or more cells give 3.
        return n == 1 ? 1 : n == 4 ? 2 : 3;
    }

    /**
     * A single cell takes two thirds of the width. Otherwise each cell takes a third of the width
     * minus the two gaps, the two-column case included.
     */
    private int cellSize(int width) {
        //一张时放大为宽度的三分之二
        return getChildCount() == 1 ? width * 2 / 3 : (width - 2 * spacing) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int n = getChildCount();
        int cell = cellSize(width);
        // Rows round up: 5 cells in 3 columns need 2 rows. With a width of 303 px and 3 px spacing
        // each cell is 99 px, so the height is 2*99+3 = 201 px.
        int rows = n == 0 ? 0 : (n + columns() - 1) / columns();
        int childSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < n; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // An empty list measures to zero height, and the width is taken from the spec as it is.
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * spacing);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            // Cell i sits at column i % columns and row i / columns, measured from the layout's
            // top-left corner with no padding offset.
            int left = (i % columns) * (cell + spacing);
            int top = (i / columns) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    /**
     * 点击第 position 张
     */
    public interface OnClickListener {
        void onClickImage(int position, String url, List<String> urlList);
    }
}
