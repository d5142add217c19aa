/*
 * Animator listener that scrolls the chat message list to its end once an animation finishes, if
 * it was built with shouldScroll true.
 */
package com.tencent.im.chat

import com.live.message.util.scrollToEnd

internal class ScrollToEndAnimatorListener(
    private val shouldScroll: Boolean,
    private val fragment: ChatFragment
) : android.animation.Animator.AnimatorListener {
    override fun onAnimationStart(animator: android.animation.Animator) {}

    override fun onAnimationEnd(animator: android.animation.Animator) {
        // Android also calls this after a cancel, so cancelled animations still scroll.
        if (shouldScroll) fragment.binding.messageLayout.scrollToEnd()
    }

    override fun onAnimationCancel(animator: android.animation.Animator) {}
    override fun onAnimationRepeat(animator: android.animation.Animator) {}
}
