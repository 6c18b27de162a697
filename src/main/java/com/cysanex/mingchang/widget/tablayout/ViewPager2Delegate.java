/*
 * Links a ViewPager2 and a DslTabLayout both ways: page changes select the tab, and tab clicks
 * move the pager, whose callback then reselects that tab.
 */
package com.cysanex.mingchang.widget.tablayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 标签栏与 ViewPager2 联动：点标签翻页，翻页选中标签
 */
public class ViewPager2Delegate {

    public static void install(final ViewPager2 viewPager, final DslTabLayout dslTabLayout) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                dslTabLayout.setCurrentItem(position);
            }
        });
        dslTabLayout.setOnTabSelectListener(index -> viewPager.setCurrentItem(index));
    }
}
