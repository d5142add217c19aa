/*
 * Shows a two-page tabbed screen where a pager holds a conversations page and a call history page,
 * built by the nested adapter. A TabLayoutMediator keeps the tab strip in step with the pager and
 * labels each tab from its position. Pages are hosted in the child fragment manager and tied to
 * this fragment's lifecycle.
 */
package com.privoto.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.paging.ExperimentalPagingApi
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.common.ViewUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.privoto.R
import com.privoto.databinding.FragmentMessagesBinding
import com.privoto.ui.base.BaseFragment
import com.privoto.ui.home.call.CallHistoryFragment
import com.tencent.im.conversation.ConversationsFragment

@ExperimentalPagingApi
class MessagesFragment : BaseFragment<FragmentMessagesBinding>() {
    companion object {
        fun create(): MessagesFragment {
            return MessagesFragment()
        }
    }

    override fun getLayout() = R.layout.fragment_messages

    /**
     * Any position other than 0 gets the call history title, matching the adapter's two pages.
     */
    private fun tabTitle(position: Int): String {
        return if (position == 0) {
            getString(R.string.conversations)
        } else {
            getString(R.string.call_history)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtils.applyStatusBarTopMargin(dataBinding.messagesTabLayout)

        val tabLayout = dataBinding.messagesTabLayout
        val pagerAdapter = MessagePagerAdapter(childFragmentManager, lifecycle)
        dataBinding.messagesPager.adapter = pagerAdapter
        // With saving off, the pager does not restore its current page or adapter state after the
        // view is recreated.
        dataBinding.messagesPager.isSaveEnabled = false
        dataBinding.messagesTabLayout.getTabAt(0)?.select()

        // The mediator is attached after the adapter is set, and it builds one tab per adapter
        // item.
        TabLayoutMediator(tabLayout, dataBinding.messagesPager) { tab, position ->
            tab.text = tabTitle(position)
        }.attach()
    }

    internal class MessagePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            // This count must stay in step with createFragment and tabTitle, which treat every
            // position but 0 as call history.
            return 2 // conversations/call history
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                ConversationsFragment.create()
            } else {
                CallHistoryFragment.newInstance()
            }
        }

    }

}
