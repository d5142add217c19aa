/*
 * Requests older chat history once scrolling settles with the message list at its top, using the
 * fragment's anchorId as the starting point.
 */
package com.tencent.im.chat

import androidx.recyclerview.widget.RecyclerView
import com.privoto.databinding.FragmentChatSsBinding

internal class ChatScrollListener(
    private val binding: FragmentChatSsBinding,
    private val fragment: ChatFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Direction -1 means upward, so false means the list already sits at its top.
            if (!binding.messageLayout.canScrollVertically(-1)) {
                if (fragment.context != null && fragment.anchorId.isNotEmpty()) fragment.messageAdapter.getHistoryMessages(
                    fragment.requireContext(),
                    fragment.anchorId
                )
            }
        }
    }
}
