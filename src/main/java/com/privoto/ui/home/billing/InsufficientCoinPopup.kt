/*
 * Shows a centered popup telling the user they lack coins, with three purchasable items and a
 * "more" option. onCreate binds the inflated layout and runs updateView once, which picks the
 * illustration and message from popupType and wires every click. Each click handler disables the
 * tapped view, reports to the listener, dismisses the popup, then re-enables the view after one
 * second.
 */
package com.privoto.ui.home.billing

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.ResourceHelper
import com.privoto.R
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.databinding.DialogInsufficientCoinBinding
import com.lxj.xpopup.core.CenterPopupView

class InsufficientCoinPopup(
    context: Context,
    private val popupType: Int,
    private val amount: Int,
    private val firstItem: IabSkuEntity,
    private val doubleItem: IabSkuEntity,
    private val tripleItem: IabSkuEntity,
    val listener: InsufficientCoinListener
) : CenterPopupView(context) {
    /**
     * Set in onCreate; stays null if binding the popup view fails, in which case no text or click
     * handler is set.
     */
    private var binding: DialogInsufficientCoinBinding? = null

    /**
     * The click handlers call these before dismiss runs, so the popup is still attached while they
     * run.
     */
    interface InsufficientCoinListener {
        fun onMoreClicked()

        fun onItemSelected(item: IabSkuEntity)

        fun close()
    }

    @SuppressLint("SetTextI18n")
    private fun updateView(binding: DialogInsufficientCoinBinding) {
        // The popup type picks the illustration and the message shown
        when (popupType) {
            // Types 1 and 3 show the static image and hide the animation; type 2 and any other
            // value do the reverse.
            1 -> {
                binding.lottieView.visibility = View.GONE
                binding.imageSecond.visibility = View.VISIBLE
                // The coin amount is formatted into the type's message, so the same amount appears
                // whatever the type.
                binding.lastText.text = ResourceHelper.getFormattedNumberString(
                    R.string.insufficient_coin_content_video_conference,
                    amount
                )
            }
            2 -> {
                binding.lottieView.visibility = View.VISIBLE
                binding.imageSecond.visibility = View.GONE
                binding.lastText.text = ResourceHelper.getFormattedNumberString(
                    R.string.insufficient_coin_content_video,
                    amount
                )
            }
            3 -> {
                binding.lottieView.visibility = View.GONE
                binding.imageSecond.visibility = View.VISIBLE
                binding.lastText.text = ResourceHelper.getFormattedNumberString(
                    R.string.insufficient_coin_content_txt,
                    amount
                )
            }
            else -> {
                binding.lottieView.visibility = View.VISIBLE
                binding.imageSecond.visibility = View.GONE
                binding.lastText.text = ResourceHelper.getFormattedNumberString(
                    R.string.insufficient_coin_content_call,
                    amount
                )
            }
        }

        // Disabling the view first stops a fast double tap from calling close twice; the 1000 ms
        // post re-enables it.
        binding.ivClose.setOnClickListener {
            it.isClickable = false
            listener.close()
            dismiss()
            it.postDelayed({ it.isClickable = true }, 1000L)
        }

        // Each item view shows its SKU; the same entity is later passed to onItemSelected, so
        // display and purchase always match.
        binding.firstView.bind(firstItem)
        binding.doubleView.bind(doubleItem)
        binding.tripleView.bind(tripleItem)

        binding.moreView.setOnClickListener {
            it.isClickable = false
            listener.onMoreClicked()
            dismiss()
            it.postDelayed({ it.isClickable = true }, 1000L)
        }

        binding.firstView.rootView.setOnClickListener {
            it.isClickable = false
            listener.onItemSelected(firstItem)
            dismiss()
            it.postDelayed({ it.isClickable = true }, 1000L)
        }

        binding.doubleView.rootView.setOnClickListener {
            it.isClickable = false
            listener.onItemSelected(doubleItem)
            dismiss()
            it.postDelayed({ it.isClickable = true }, 1000L)
        }

        binding.tripleView.rootView.setOnClickListener {
            it.isClickable = false
            listener.onItemSelected(tripleItem)
            dismiss()
            it.postDelayed({ it.isClickable = true }, 1000L)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_insufficient_coin

    override fun onCreate() {
        super.onCreate()
        // Must follow super.onCreate, which is where the popup's content view exists to be bound.
        binding = DataBindingUtil.bind(getPopupImplView())
        binding?.let { updateView(it) }
    }

    override fun getMaxWidth(): Int {
        // Example: a 1080 px screen with a 16 px gap_tiny gives a 1064 px maximum width.
        return ResourceHelper.getScreenWidth() - ResourceHelper.getDimensionPixelSize(R.dimen.gap_tiny)
    }
}
