package com.cysanex.mingchang.videoplayer.widget;

/**
 * ViewPagerLayoutManager 的翻页回调
 */
public interface OnViewPagerListener {

    /* 第一页显示完成 */
    void onInitComplete();

    /* 页面离开屏幕 */
    void onPageRelease(boolean isNext, int position);

    /* 选中页面 */
    void onPageSelected(int position, boolean isBottom);
}
