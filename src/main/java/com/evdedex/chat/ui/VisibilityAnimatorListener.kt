/*
 * Animator listener for the emoji panel that sets bgEmoji visibility around the animation. When
 * showing, the panel becomes visible at the start; when hiding, it becomes gone only at the end,
 * so it stays on screen while it animates out.
 */
package com.evdedex.chat.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.common.ViewAnimator

/**
 * 表情面板显示隐藏的动画监听器
 */
class VisibilityAnimatorListener(
    private val visible: Boolean,
    private val fragment: CallConversationFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (!visible) fragment.dataBinding.bgEmoji.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        if (visible) fragment.dataBinding.bgEmoji.visibility = View.VISIBLE
        // The bottom panel is updated at the start in both directions, with the visible flag and
        // false.
        ViewAnimator.updateBottomPanel(fragment.dataBinding.root, visible, false)
    }
}
