/*
 * Hosts a two-page ViewPager2 whose first page is the anchor list and whose second is the followed
 * list, with a TabLayout kept in step by TabLayoutMediator. The pager adapter is built from
 * childFragmentManager and this fragment's lifecycle, so the pages belong to this fragment rather
 * than the activity. Tapping the logo opens search.
 */
package com.privoto.ui.home.anchor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.paging.ExperimentalPagingApi
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.core.ui.directions.AppNavDirections
import com.privoto.R
import com.privoto.databinding.FragmentDiscoverBinding
import com.privoto.ui.base.BaseFragment
import com.privoto.ui.home.mine.FollowedFragment

@ExperimentalPagingApi
class DiscoverFragment : BaseFragment<FragmentDiscoverBinding>() {

    class MessagePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            // Any position other than 0 yields the followed page.
            return if (position == 0)
                AnchorListFragment.create()
            else
                FollowedFragment.newInstance()
        }

        override fun getItemCount(): Int {
            // Fixed at two; the mediator's title lambda only tells position 0 apart, so a third
            // page would reuse the attention title.
            return 2
        }
    }

    companion object {
        fun newInstance() = DiscoverFragment()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_discover
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = MessagePagerAdapter(childFragmentManager, lifecycle)
        dataBinding.viewPager.adapter = adapter
        // Turns off ViewPager2's own saved-state handling, so the view does not restore the
        // current page after recreation.
        dataBinding.viewPager.isSaveEnabled = false
        dataBinding.tabLayout.getTabAt(0)?.select()
        // attach() builds one tab per adapter item, so the adapter must already be set on the
        // pager when this runs.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager) { tab, position ->
            tab.text = if (position == 0) getString(R.string.home_anchor_tab_zb) else getString(R.string.home_anchor_tab_attention)
        }.attach()

        dataBinding.logoImage.setOnClickListener {
            navigateIfAt(R.id.homeFragment, AppNavDirections.search())
        }
    }

}
