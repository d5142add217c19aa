/*
 * Shows a centered rating prompt with five tappable stars and a pointer image, starTwo. An endless
 * ValueAnimator slides the pointer across the stars and lights them in turn. Tapping a star stops
 * the animation, hides the pointer and passes the star's index to setRating. The last star opens
 * the app's store page and closes the popup. On the first tap only, a lower star lifts the stars
 * and buttons by 200 dp and then enables the rate-later views.
 */
package com.privoto.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.context.AppContextHolder
import app.prefs.AppPreferences
import app.common.ResourceHelper
import app.common.ViewUtils
import com.privoto.BuildConfig
import com.privoto.R
import com.privoto.databinding.PopupRatingBinding
import com.privoto.ui.MainActivity
import com.lxj.xpopup.core.CenterPopupView

class RatingPopup(
    val activity: MainActivity,
    val dismissListener: () -> Unit
) : CenterPopupView(activity) {

    private var binding: PopupRatingBinding? = null
    /**
     * Holds starThree to starSeven in order, so list index 0 to 4 is the rating index that
     * setRating and the click handlers use.
     */
    private val stars = mutableListOf<ImageView>()
    /**
     * Set on the first tap below the last star, so the lift animation runs only once.
     */
    var rated = false
    var isRtl = false
    private var animator: ValueAnimator? = null

    override fun getImplLayoutId(): Int = R.layout.popup_rating

    override fun getMaxWidth(): Int = ResourceHelper.getScreenWidth()

    override fun getPopupHeight(): Int = ResourceHelper.screenHeight

    override fun onCreate() {
        super.onCreate()
        // Stores 99 under oncam_count_rating each time the popup is created.
        AppPreferences.obtainInstance().putInt("oncam_count_rating", 99)
        binding = DataBindingUtil.bind(popupImplView)
        binding?.titleView?.text = AppContextHolder.getContext().getString(R.string.enjoying_title_text) +
                AppContextHolder.getContext().getString(R.string.enjoying_title_question)
        // starOne works as the dismiss control and is not one of the rating stars.
        binding?.starOne?.setOnClickListener { onDismissClick(it) }

        binding?.starThree?.let { stars.add(it) }
        binding?.starFour?.let { stars.add(it) }
        binding?.starFive?.let { stars.add(it) }
        binding?.starSix?.let { stars.add(it) }
        binding?.starSeven?.let { stars.add(it) }

        stars.forEachIndexed { i, star ->
            star.setOnClickListener { onStarClick(i, it) }
        }

        isRtl = ResourceHelper.isRtl()

        // Each 3 s cycle counts from 0 to 190, read as dp for the pointer offset, and repeats
        // until a star or starOne is tapped.
        animator = ValueAnimator.ofInt(0, 190).apply {
            addUpdateListener { onAnimationUpdate(it) }
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    private fun onDismissClick(view: View) {
        animator?.cancel()
        dismissListener()
        dismiss()
    }

    private fun onStarClick(i: Int, view: View) {
        binding?.starTwo?.visibility = View.GONE
        animator?.cancel()
        setRating(i, true)
    }

    // Slides the pointer across the stars and fades it out at the end of each cycle
    private fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        val mult = if (isRtl) -1 else 1
        // The pointer stays opaque below 180 and fades over the last 10 steps: 185 gives
        // (190-185)*25 = 125, and 190 gives 0.
        if (value < 180) {
            binding?.starTwo?.imageAlpha = 255
        } else {
            binding?.starTwo?.imageAlpha = (190 - value) * 25
        }
        // In RTL layouts the offset is negated, so the pointer moves the other way.
        binding?.starTwo?.translationX = (ResourceHelper.dpToPx(value.toFloat()) * mult).toFloat()
        // Integer division lights the stars as the pointer passes them: 0–44 marks star 0, 90
        // marks star 2, and 180–190 marks star 4, so the index never goes past the last star.
        setRating(value / 45, false)
    }

    private fun onRateLaterClick(view: View) {
        activity.showToast(R.string.thank_you)
        dismissListener()
        dismiss()
    }

    /**
     * Stars before index get level 1, star index gets level 2 and later ones level 0. An index past the last
     * star leaves every star at level 1. byUser is true only for a real tap.
     */
    fun setRating(index: Int, byUser: Boolean) {
        // Without a binding nothing changes, and the store is not opened either.
        val binding = this.binding ?: return
        for (star in 0 until stars.size) {
            when {
                star < index -> stars[star].setImageLevel(1)
                star == index -> stars[star].setImageLevel(2)
                else -> stars[star].setImageLevel(0)
            }
        }
        if (byUser) {
            // Index 4 is the fifth star, so only the top rating leaves the app for the store.
            if (index >= 4) {
                ViewUtils.openInPlayStore(activity, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID))
                dismissListener()
                dismiss()
            } else if (!rated) {
                rated = true
                this.binding?.starEight?.isEnabled = false
                this.binding?.negativeButtonText?.isEnabled = false
                // Each holder animates y from the view's current position to 200 dp higher. The
                // shared star holder uses starFive's position for all five stars.
                val move = PropertyValuesHolder.ofFloat("y", binding.negativeButtonText.y, binding.negativeButtonText.getY() - ResourceHelper.dpToPx(200.0f))
                val moveDown = PropertyValuesHolder.ofFloat("y", binding.starFive.y, binding.starFive.getY() - ResourceHelper.dpToPx(200.0f))
                val moveTop = PropertyValuesHolder.ofFloat("y", binding.positiveButtonText.y, binding.positiveButtonText.getY() - ResourceHelper.dpToPx(200.0f))
                val set = AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofPropertyValuesHolder(binding.negativeButtonText, move),
                        ObjectAnimator.ofPropertyValuesHolder(binding.starThree, moveDown),
                        ObjectAnimator.ofPropertyValuesHolder(binding.starFour, moveDown),
                        ObjectAnimator.ofPropertyValuesHolder(binding.starFive, moveDown),
                        ObjectAnimator.ofPropertyValuesHolder(binding.starSix, moveDown),
                        ObjectAnimator.ofPropertyValuesHolder(binding.starSeven, moveDown),
                        ObjectAnimator.ofPropertyValuesHolder(binding.positiveButtonText, moveTop)
                    )
                }
                set.setDuration(500).start()
                // Once the lift finishes, enables the rate-later views and connects messageView to
                // onRateLaterClick.
                set.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.ratingInput.isEnabled = true
                        binding.titleView.isEnabled = true
                        binding.messageView.isEnabled = true
                        binding.messageView.setOnClickListener { onRateLaterClick(it) }
                    }
                })
            }
        }
    }
}
