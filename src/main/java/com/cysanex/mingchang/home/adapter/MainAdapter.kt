/*
 * Backs a ViewPager2 with a list of fragments; each page returns the fragment instance stored at
 * its position.
 */
package com.cysanex.mingchang.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Assign a whole new list rather than editing it in place, since only the setter calls
     * notifyDataSetChanged.
     */
    var fragments: MutableList<Fragment> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]
}
