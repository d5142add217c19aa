/*
 * Zero-argument callback that scrolls the bound message list to its end when invoked.
 */
package com.tencent.im.chat

import com.privoto.databinding.FragmentChatSsBinding
import com.live.message.util.scrollToEnd

internal class ScrollToEndAction(private val binding: FragmentChatSsBinding) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        binding.messageLayout.scrollToEnd()
    }
}
