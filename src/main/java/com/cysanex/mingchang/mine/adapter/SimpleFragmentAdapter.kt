/*
 * Pager adapter for viewing large images: setFragments swaps in a new list of pages and refreshes
 * the pager, and getItem and getCount read that list. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
 * only the page on screen is resumed.
 */
package com.cysanex.mingchang.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 查看大图的分页适配器
 */
class SimpleFragmentAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Starts empty, so the pager shows no pages until setFragments is called.
     */
    private var fragments: List<Fragment> = ArrayList()

    /**
     * The list passed in is stored as given and not copied.
     */
    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
