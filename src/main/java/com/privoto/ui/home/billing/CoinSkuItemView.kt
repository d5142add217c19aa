package com.privoto.ui.home.billing

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.BindingAdapters
import com.privoto.data.model.pay.IabSkuEntity

/**
 * One coin item of InsufficientCoinPopup: the coin count, the reward coins when there are any,
 * and the price.
 */
class CoinSkuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val countsText = TextView(context)
    private val rewardText = TextView(context)
    private val priceText = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(countsText)
        addView(rewardText)
        addView(priceText)
    }

    /** The item itself: InsufficientCoinPopup takes each item's taps on it (not on the window's root). */
    val rootView: LinearLayout
        @JvmName("getItemView") get() = this

    fun bind(item: IabSkuEntity) {
        BindingAdapters.bindIntText(countsText, item.counts)
        if (item.rewardCounts > 0) {
            rewardText.text = "+" + item.rewardCounts
            rewardText.visibility = VISIBLE
        } else {
            rewardText.visibility = GONE
        }
        priceText.text = item.price
    }
}
