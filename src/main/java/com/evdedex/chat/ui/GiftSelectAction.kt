/*
 * Gift selection listener that dismisses the gift popup, if one is shown, and then hands the
 * chosen VPBProp to the fragment's sendGift.
 */
package com.evdedex.chat.ui

import com.privoto.data.model.pay.VPBProp

/**
 * 礼物选择监听
 */
class GiftSelectAction(
    private val fragment: CallConversationFragment
) : (VPBProp) -> Unit {

    override fun invoke(item: VPBProp) {
        fragment.giftPopup?.dismiss()
        fragment.sendGift(item)
    }
}
