/*
 * Shows and hides the fragment's emoji view around an animation, and updates the bottom panel when
 * the animation starts. The view appears at start and goes away at end, so it stays on screen
 * while it animates in either direction.
 */
package com.evdedex.chat.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.common.ViewAnimator

class EmojiViewAnimatorListener(
    val visible: Boolean, private val fragment: RobotCallFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        if (visible) {
            fragment.dataBinding.emojiView.visibility = View.VISIBLE
        }
        ViewAnimator.updateBottomPanel(fragment.dataBinding.root, visible, false)
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // It is hidden only here, so the closing animation still has a visible view to run on.
        if (!visible) {
            fragment.dataBinding.emojiView.visibility = View.GONE
        }
    }
}
