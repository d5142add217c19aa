/*
 * Feeds a ViewPager2 from a fixed list of fragments, one page per list entry in order.
 */
package com.privoto.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentViewPagerAdapter(fragmentActivity: FragmentActivity, fragments: List<Fragment>?) : FragmentStateAdapter(fragmentActivity) {
    private val fragments: List<Fragment>?
    override fun createFragment(position: Int): Fragment {
        // Throws if the list was null; the count is then 0, so this is not normally reached.
        return fragments!![position]
    }

    override fun getItemCount(): Int {
        return fragments?.size ?: 0
    }

    init {
        this.fragments = fragments
    }
}
